/*
 * Connects each view field of ConfirmTuanYouActivity to the view with the matching id under a root
 * view, and sends clicks on four of those views to onViewClicked. Every lookup is required: a
 * missing id or a view of the wrong class throws at once, and the message names the field. The
 * four clickable views are also kept here, so unbind can detach their listeners after it has
 * nulled every field on the activity. unbind works once, and a second call throws.
 */
package com.ralroto.refuel.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralroto.refuel.R;

public class ConfirmTuanYouActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind, so a null value means the bindings have
   * already been cleared.
   */
  private ConfirmTuanYouActivity target;

  /**
   * The four clickable views are kept only so unbind can remove the listeners that were set on
   * them.
   */
  private View confirmTuanYouBackView;

  private View confirmTuanYouTv1View;

  private View confirmTuanYouTv11View;

  private View confirmTuanYouTv12View;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole window;
   * setContentView must already have run, as it does in onCreate.
   */
  public ConfirmTuanYouActivity_ViewBinding(ConfirmTuanYouActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmTuanYouActivity_ViewBinding(final ConfirmTuanYouActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description names both the field and
    // the click method for that error.
    view = Utils.findRequiredView(source, R.id.confirm_tuan_you_back, "field 'confirmTuanYouBack' and method 'onViewClicked'");
    target.confirmTuanYouBack = Utils.castView(view, R.id.confirm_tuan_you_back, "field 'confirmTuanYouBack'", ImageView.class);
    confirmTuanYouBackView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // with a posted task, so taps on any bound view within one frame reach onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // findRequiredViewAsType does the lookup and the class check in one call, for fields that take
    // no click listener.
    target.confirmTuanYouTv = Utils.findRequiredViewAsType(source, R.id.confirm_tuan_you_tv, "field 'confirmTuanYouTv'", TextView.class);
    target.confirmTuanYouTv2 = Utils.findRequiredViewAsType(source, R.id.confirm_tuan_you_tv2, "field 'confirmTuanYouTv2'", TextView.class);
    target.confirmTuanYouTv3 = Utils.findRequiredViewAsType(source, R.id.confirm_tuan_you_tv3, "field 'confirmTuanYouTv3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm_tuan_you_tv1, "field 'confirmTuanYouTv1' and method 'onViewClicked'");
    target.confirmTuanYouTv1 = Utils.castView(view, R.id.confirm_tuan_you_tv1, "field 'confirmTuanYouTv1'", TextView.class);
    confirmTuanYouTv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Fields typed as plain View need no cast, so only findRequiredView is used.
    target.confirmTuanYouView = Utils.findRequiredView(source, R.id.confirm_tuan_you_view, "field 'confirmTuanYouView'");
    target.confirmTuanYouIcon = Utils.findRequiredViewAsType(source, R.id.confirm_tuan_you_icon, "field 'confirmTuanYouIcon'", ImageView.class);
    target.confirmTuanYouTv4 = Utils.findRequiredViewAsType(source, R.id.confirm_tuan_you_tv4, "field 'confirmTuanYouTv4'", TextView.class);
    target.confirmTuanYouTv5 = Utils.findRequiredViewAsType(source, R.id.confirm_tuan_you_tv5, "field 'confirmTuanYouTv5'", TextView.class);
    target.confirmTuanYouTv6 = Utils.findRequiredViewAsType(source, R.id.confirm_tuan_you_tv6, "field 'confirmTuanYouTv6'", TextView.class);
    target.oilNumberView1 = Utils.findRequiredView(source, R.id.oil_number_view1, "field 'oilNumberView1'");
    target.oilGunView1 = Utils.findRequiredView(source, R.id.oil_gun_view1, "field 'oilGunView1'");
    target.priceView1 = Utils.findRequiredView(source, R.id.price_view1, "field 'priceView1'");
    target.oilNumber1 = Utils.findRequiredViewAsType(source, R.id.oil_number1, "field 'oilNumber1'", ImageView.class);
    target.oilGun1 = Utils.findRequiredViewAsType(source, R.id.oil_gun1, "field 'oilGun1'", ImageView.class);
    target.price1 = Utils.findRequiredViewAsType(source, R.id.price1, "field 'price1'", ImageView.class);
    target.oilNumberTv1 = Utils.findRequiredViewAsType(source, R.id.oil_number_tv1, "field 'oilNumberTv1'", TextView.class);
    target.oilGunTv1 = Utils.findRequiredViewAsType(source, R.id.oil_gun_tv1, "field 'oilGunTv1'", TextView.class);
    target.priceTv1 = Utils.findRequiredViewAsType(source, R.id.price_tv1, "field 'priceTv1'", TextView.class);
    target.confirmTuanYouTv7 = Utils.findRequiredViewAsType(source, R.id.confirm_tuan_you_tv7, "field 'confirmTuanYouTv7'", TextView.class);
    target.confirmTuanYouTv8 = Utils.findRequiredViewAsType(source, R.id.confirm_tuan_you_tv8, "field 'confirmTuanYouTv8'", TextView.class);
    target.confirmTuanYouTv9 = Utils.findRequiredViewAsType(source, R.id.confirm_tuan_you_tv9, "field 'confirmTuanYouTv9'", TextView.class);
    target.confirmTuanYouTv10 = Utils.findRequiredViewAsType(source, R.id.confirm_tuan_you_tv10, "field 'confirmTuanYouTv10'", TextView.class);
    target.confirmTuanYouEt = Utils.findRequiredViewAsType(source, R.id.confirm_tuan_you_et, "field 'confirmTuanYouEt'", EditText.class);
    // Preset button: besides being bound, it is kept in confirmTuanYouTv11View and gets the shared
    // click handler.
    view = Utils.findRequiredView(source, R.id.confirm_tuan_you_tv11, "field 'confirmTuanYouTv11' and method 'onViewClicked'");
    target.confirmTuanYouTv11 = Utils.castView(view, R.id.confirm_tuan_you_tv11, "field 'confirmTuanYouTv11'", TextView.class);
    confirmTuanYouTv11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Second preset button, wired the same way as the first.
    view = Utils.findRequiredView(source, R.id.confirm_tuan_you_tv12, "field 'confirmTuanYouTv12' and method 'onViewClicked'");
    target.confirmTuanYouTv12 = Utils.castView(view, R.id.confirm_tuan_you_tv12, "field 'confirmTuanYouTv12'", TextView.class);
    confirmTuanYouTv12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.confirmTuanYouTv13 = Utils.findRequiredViewAsType(source, R.id.confirm_tuan_you_tv13, "field 'confirmTuanYouTv13'", TextView.class);
    target.wxpayView = Utils.findRequiredView(source, R.id.wxpay_view, "field 'wxpayView'");
    target.wxpay = Utils.findRequiredViewAsType(source, R.id.wxpay, "field 'wxpay'", ImageView.class);
    target.confirmOrderTv15 = Utils.findRequiredViewAsType(source, R.id.confirm_order_tv15, "field 'confirmOrderTv15'", TextView.class);
    target.orderPayChecked = Utils.findRequiredViewAsType(source, R.id.order_pay_checked, "field 'orderPayChecked'", ImageView.class);
    target.orderPayChecked1 = Utils.findRequiredViewAsType(source, R.id.order_pay_checked1, "field 'orderPayChecked1'", ImageView.class);
    target.confirmOrderTv16 = Utils.findRequiredViewAsType(source, R.id.confirm_order_tv16, "field 'confirmOrderTv16'", TextView.class);
  }

  /**
   * Nulls every view field the constructor set and detaches the four click listeners.
   */
  @Override
  public void unbind() {
    ConfirmTuanYouActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call fails at the check above.
    this.target = null;

    target.confirmTuanYouBack = null;
    target.confirmTuanYouTv = null;
    target.confirmTuanYouTv2 = null;
    target.confirmTuanYouTv3 = null;
    target.confirmTuanYouTv1 = null;
    target.confirmTuanYouView = null;
    target.confirmTuanYouIcon = null;
    target.confirmTuanYouTv4 = null;
    target.confirmTuanYouTv5 = null;
    target.confirmTuanYouTv6 = null;
    target.oilNumberView1 = null;
    target.oilGunView1 = null;
    target.priceView1 = null;
    target.oilNumber1 = null;
    target.oilGun1 = null;
    target.price1 = null;
    target.oilNumberTv1 = null;
    target.oilGunTv1 = null;
    target.priceTv1 = null;
    target.confirmTuanYouTv7 = null;
    target.confirmTuanYouTv8 = null;
    target.confirmTuanYouTv9 = null;
    target.confirmTuanYouTv10 = null;
    target.confirmTuanYouEt = null;
    target.confirmTuanYouTv11 = null;
    target.confirmTuanYouTv12 = null;
    target.confirmTuanYouTv13 = null;
    target.wxpayView = null;
    target.wxpay = null;
    target.confirmOrderTv15 = null;
    target.orderPayChecked = null;
    target.orderPayChecked1 = null;
    target.confirmOrderTv16 = null;

    // Each listener holds the activity through target, so removing it drops the view's reference
    // to the activity.
    confirmTuanYouBackView.setOnClickListener(null);
    confirmTuanYouBackView = null;
    confirmTuanYouTv1View.setOnClickListener(null);
    confirmTuanYouTv1View = null;
    confirmTuanYouTv11View.setOnClickListener(null);
    confirmTuanYouTv11View = null;
    confirmTuanYouTv12View.setOnClickListener(null);
    confirmTuanYouTv12View = null;
  }
}
