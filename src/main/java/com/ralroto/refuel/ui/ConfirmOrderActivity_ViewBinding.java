/*
 * Connects ConfirmOrderActivity's annotated view fields and its click handler to the inflated
 * layout, then releases them again. The constructor looks up each id in a source view, the
 * window's decor view by default, checks that the view has the declared type and assigns it to the
 * activity. Six ids also get a click listener that forwards to onViewClicked, and this object
 * keeps those views. unbind nulls every bound field, detaches those listeners and may run only
 * once.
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

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null and uses that as its already-unbound marker.
   */
  private ConfirmOrderActivity target;

  /**
   * The six clickable views are kept only so that unbind can remove their listeners afterwards.
   */
  private View backClickView;

  private View tv1ClickView;

  private View tv11ClickView;

  private View tv12ClickView;

  private View alipayClickView;

  private View wxpayClickView;

  /**
   * Binds against the decor view, so every id in the activity's content can be found; the content
   * view must therefore be set before this runs.
   */
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error that includes the description string when the id is
    // absent from the layout, so binding stops at the first missing view.
    view = Utils.findRequiredView(source, R.id.confirm_order_back, "field 'confirmOrderBack' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView and reports the field description if it
    // is not.
    target.confirmOrderBack = Utils.castView(view, R.id.confirm_order_back, "field 'confirmOrderBack'", ImageView.class);
    backClickView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous click has
    // been handled, so a fast double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields without a click handler are found and type-checked in one step.
    target.confirmOrderTv = Utils.findRequiredViewAsType(source, R.id.confirm_order_tv, "field 'confirmOrderTv'", TextView.class);
    target.confirmOrderTv2 = Utils.findRequiredViewAsType(source, R.id.confirm_order_tv2, "field 'confirmOrderTv2'", TextView.class);
    target.confirmOrderTv3 = Utils.findRequiredViewAsType(source, R.id.confirm_order_tv3, "field 'confirmOrderTv3'", TextView.class);
    // The submit view is bound like the back button, with its own listener forwarding to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.confirm_order_tv1, "field 'confirmOrderTv1' and method 'onViewClicked'");
    target.confirmOrderTv1 = Utils.castView(view, R.id.confirm_order_tv1, "field 'confirmOrderTv1'", TextView.class);
    tv1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderIcon = Utils.findRequiredViewAsType(source, R.id.order_icon, "field 'orderIcon'", ImageView.class);
    target.confirmOrderTv4 = Utils.findRequiredViewAsType(source, R.id.confirm_order_tv4, "field 'confirmOrderTv4'", TextView.class);
    target.confirmOrderTv5 = Utils.findRequiredViewAsType(source, R.id.confirm_order_tv5, "field 'confirmOrderTv5'", TextView.class);
    target.confirmOrderTv6 = Utils.findRequiredViewAsType(source, R.id.confirm_order_tv6, "field 'confirmOrderTv6'", TextView.class);
    // These three fields are declared as plain View, so no type check is needed.
    target.oilNumberView = Utils.findRequiredView(source, R.id.oil_number_view, "field 'oilNumberView'");
    target.oilGunView = Utils.findRequiredView(source, R.id.oil_gun_view, "field 'oilGunView'");
    target.priceView = Utils.findRequiredView(source, R.id.price_view, "field 'priceView'");
    target.oilNumber = Utils.findRequiredViewAsType(source, R.id.oil_number, "field 'oilNumber'", ImageView.class);
    target.oilGun = Utils.findRequiredViewAsType(source, R.id.oil_gun, "field 'oilGun'", ImageView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", ImageView.class);
    target.oilNumberTv = Utils.findRequiredViewAsType(source, R.id.oil_number_tv, "field 'oilNumberTv'", TextView.class);
    target.oilGunTv = Utils.findRequiredViewAsType(source, R.id.oil_gun_tv, "field 'oilGunTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.confirmOrderTv7 = Utils.findRequiredViewAsType(source, R.id.confirm_order_tv7, "field 'confirmOrderTv7'", TextView.class);
    target.confirmOrderTv8 = Utils.findRequiredViewAsType(source, R.id.confirm_order_tv8, "field 'confirmOrderTv8'", TextView.class);
    target.confirmOrderTv9 = Utils.findRequiredViewAsType(source, R.id.confirm_order_tv9, "field 'confirmOrderTv9'", TextView.class);
    target.confirmOrderTv10 = Utils.findRequiredViewAsType(source, R.id.confirm_order_tv10, "field 'confirmOrderTv10'", TextView.class);
    target.confirmOrderEt = Utils.findRequiredViewAsType(source, R.id.confirm_order_et, "field 'confirmOrderEt'", EditText.class);
    // The two amount presets, each with a listener that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.confirm_order_tv11, "field 'confirmOrderTv11' and method 'onViewClicked'");
    target.confirmOrderTv11 = Utils.castView(view, R.id.confirm_order_tv11, "field 'confirmOrderTv11'", TextView.class);
    tv11ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_order_tv12, "field 'confirmOrderTv12' and method 'onViewClicked'");
    target.confirmOrderTv12 = Utils.castView(view, R.id.confirm_order_tv12, "field 'confirmOrderTv12'", TextView.class);
    tv12ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.confirmOrderTv13 = Utils.findRequiredViewAsType(source, R.id.confirm_order_tv13, "field 'confirmOrderTv13'", TextView.class);
    // The two payment rows are plain View fields, so the found view is assigned directly without
    // castView.
    view = Utils.findRequiredView(source, R.id.alipay_view, "field 'alipayView' and method 'onViewClicked'");
    target.alipayView = view;
    alipayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wxpay_view, "field 'wxpayView' and method 'onViewClicked'");
    target.wxpayView = view;
    wxpayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining image and text views carry no click handler.
    target.alipay2 = Utils.findRequiredViewAsType(source, R.id.alipay_2, "field 'alipay2'", ImageView.class);
    target.wxpay = Utils.findRequiredViewAsType(source, R.id.wxpay, "field 'wxpay'", ImageView.class);
    target.confirmOrderTv14 = Utils.findRequiredViewAsType(source, R.id.confirm_order_tv14, "field 'confirmOrderTv14'", TextView.class);
    target.confirmOrderTv15 = Utils.findRequiredViewAsType(source, R.id.confirm_order_tv15, "field 'confirmOrderTv15'", TextView.class);
    target.orderPayChecked = Utils.findRequiredViewAsType(source, R.id.order_pay_checked, "field 'orderPayChecked'", ImageView.class);
    target.orderPayChecked1 = Utils.findRequiredViewAsType(source, R.id.order_pay_checked1, "field 'orderPayChecked1'", ImageView.class);
  }

  @Override
  public void unbind() {
    ConfirmOrderActivity target = this.target;
    // A second call throws IllegalStateException, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every bound view.
    target.confirmOrderBack = null;
    target.confirmOrderTv = null;
    target.confirmOrderTv2 = null;
    target.confirmOrderTv3 = null;
    target.confirmOrderTv1 = null;
    target.orderIcon = null;
    target.confirmOrderTv4 = null;
    target.confirmOrderTv5 = null;
    target.confirmOrderTv6 = null;
    target.oilNumberView = null;
    target.oilGunView = null;
    target.priceView = null;
    target.oilNumber = null;
    target.oilGun = null;
    target.price = null;
    target.oilNumberTv = null;
    target.oilGunTv = null;
    target.priceTv = null;
    target.confirmOrderTv7 = null;
    target.confirmOrderTv8 = null;
    target.confirmOrderTv9 = null;
    target.confirmOrderTv10 = null;
    target.confirmOrderEt = null;
    target.confirmOrderTv11 = null;
    target.confirmOrderTv12 = null;
    target.confirmOrderTv13 = null;
    target.alipayView = null;
    target.wxpayView = null;
    target.alipay2 = null;
    target.wxpay = null;
    target.confirmOrderTv14 = null;
    target.confirmOrderTv15 = null;
    target.orderPayChecked = null;
    target.orderPayChecked1 = null;

    // Each anonymous listener holds the activity through target, so the listeners are detached
    // before the views are forgotten here.
    backClickView.setOnClickListener(null);
    backClickView = null;
    tv1ClickView.setOnClickListener(null);
    tv1ClickView = null;
    tv11ClickView.setOnClickListener(null);
    tv11ClickView = null;
    tv12ClickView.setOnClickListener(null);
    tv12ClickView = null;
    alipayClickView.setOnClickListener(null);
    alipayClickView = null;
    wxpayClickView.setOnClickListener(null);
    wxpayClickView = null;
  }
}
