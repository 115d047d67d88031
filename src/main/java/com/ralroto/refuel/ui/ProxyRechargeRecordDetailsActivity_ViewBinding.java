/*
 * Looks up every view of the recharge detail layout by id, checks its type and stores it in the
 * matching ProxyRechargeRecordDetailsActivity field. It also attaches a click listener that sends
 * back-button taps to onViewClicked. The activity's initView and initData read these fields, so
 * this must run before them. unbind reverses the work by nulling each field and removing the
 * listener, and it may run only once per instance.
 */
package com.ralroto.refuel.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralroto.refuel.R;

public class ProxyRechargeRecordDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is null after unbind, which is how a repeated unbind is detected.
   */
  private ProxyRechargeRecordDetailsActivity target;

  /**
   * Only the back view has a listener, so it is the only view kept for unbind.
   */
  private View backView;

  public ProxyRechargeRecordDetailsActivity_ViewBinding(ProxyRechargeRecordDetailsActivity target) {
    // Uses the decor view as the search root, which covers the content view as long as
    // setContentView ran first.
    this(target, target.getWindow().getDecorView());
  }

  public ProxyRechargeRecordDetailsActivity_ViewBinding(
      final ProxyRechargeRecordDetailsActivity target, View source) {
    // Stored first so unbind can later reach the same activity.
    this.target = target;

    View view;
    // Bound as a plain View with no cast. initView casts its layout params to
    // ConstraintLayout.LayoutParams, which holds only while this view's parent is a
    // ConstraintLayout.
    target.proxyRechargeRecordDetailsView = Utils.findRequiredView(source, R.id.proxy_recharge_record_details_view, "field 'proxyRechargeRecordDetailsView'");
    // One lookup serves both the field and the click method, which is why the description names
    // both. The string only appears in the exception raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.proxy_recharge_record_details_back, "field 'proxyRechargeRecordDetailsBack' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView and throws the same kind of exception
    // otherwise.
    target.proxyRechargeRecordDetailsBack = Utils.castView(view, R.id.proxy_recharge_record_details_back, "field 'proxyRechargeRecordDetailsBack'", ImageView.class);
    backView = view;
    // Debounced, so taps in quick succession lead to one finish call rather than several.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls through the final constructor parameter rather than this.target, which unbind sets
        // to null; unbind also removes this listener.
        target.onViewClicked();
      }
    });
    // findRequiredViewAsType combines lookup and type check. Each line throws if its id is absent,
    // so the layout must contain every one of these views, including ones initData never writes
    // to.
    target.proxyRechargeRecordDetailsTv = Utils.findRequiredViewAsType(source, R.id.proxy_recharge_record_details_tv, "field 'proxyRechargeRecordDetailsTv'", TextView.class);
    target.proxyRechargeRecordDetailsTv1 = Utils.findRequiredViewAsType(source, R.id.proxy_recharge_record_details_tv1, "field 'proxyRechargeRecordDetailsTv1'", TextView.class);
    target.proxyRechargeRecordDetailsTv2 = Utils.findRequiredViewAsType(source, R.id.proxy_recharge_record_details_tv2, "field 'proxyRechargeRecordDetailsTv2'", TextView.class);
    // Tv3 and Tv4 receive getRecharge_id and getNickname when the detail request returns code
    // "200".
    target.proxyRechargeRecordDetailsTv3 = Utils.findRequiredViewAsType(source, R.id.proxy_recharge_record_details_tv3, "field 'proxyRechargeRecordDetailsTv3'", TextView.class);
    target.proxyRechargeRecordDetailsTv4 = Utils.findRequiredViewAsType(source, R.id.proxy_recharge_record_details_tv4, "field 'proxyRechargeRecordDetailsTv4'", TextView.class);
    // The three ConstraintLayout fields fix the type, so the views with these ids must be
    // ConstraintLayouts or the check fails.
    target.proxyRechargeRecordDetailsView1 = Utils.findRequiredViewAsType(source, R.id.proxy_recharge_record_details_view1, "field 'proxyRechargeRecordDetailsView1'", ConstraintLayout.class);
    target.proxyRechargeRecordDetailsTv5 = Utils.findRequiredViewAsType(source, R.id.proxy_recharge_record_details_tv5, "field 'proxyRechargeRecordDetailsTv5'", TextView.class);
    target.proxyRechargeRecordDetailsTv6 = Utils.findRequiredViewAsType(source, R.id.proxy_recharge_record_details_tv6, "field 'proxyRechargeRecordDetailsTv6'", TextView.class);
    target.proxyRechargeRecordDetailsTv7 = Utils.findRequiredViewAsType(source, R.id.proxy_recharge_record_details_tv7, "field 'proxyRechargeRecordDetailsTv7'", TextView.class);
    target.proxyRechargeRecordDetailsTv8 = Utils.findRequiredViewAsType(source, R.id.proxy_recharge_record_details_tv8, "field 'proxyRechargeRecordDetailsTv8'", TextView.class);
    target.proxyRechargeRecordDetailsTv9 = Utils.findRequiredViewAsType(source, R.id.proxy_recharge_record_details_tv9, "field 'proxyRechargeRecordDetailsTv9'", TextView.class);
    target.proxyRechargeRecordDetailsTv10 = Utils.findRequiredViewAsType(source, R.id.proxy_recharge_record_details_tv10, "field 'proxyRechargeRecordDetailsTv10'", TextView.class);
    // Tv11 to Tv16 receive getChengben, getRmb, getEdu, getShengyu, getYoubi and getCard_num, the
    // first four prefixed with "¥ ".
    target.proxyRechargeRecordDetailsTv11 = Utils.findRequiredViewAsType(source, R.id.proxy_recharge_record_details_tv11, "field 'proxyRechargeRecordDetailsTv11'", TextView.class);
    target.proxyRechargeRecordDetailsTv12 = Utils.findRequiredViewAsType(source, R.id.proxy_recharge_record_details_tv12, "field 'proxyRechargeRecordDetailsTv12'", TextView.class);
    target.proxyRechargeRecordDetailsTv13 = Utils.findRequiredViewAsType(source, R.id.proxy_recharge_record_details_tv13, "field 'proxyRechargeRecordDetailsTv13'", TextView.class);
    target.proxyRechargeRecordDetailsTv14 = Utils.findRequiredViewAsType(source, R.id.proxy_recharge_record_details_tv14, "field 'proxyRechargeRecordDetailsTv14'", TextView.class);
    target.proxyRechargeRecordDetailsTv15 = Utils.findRequiredViewAsType(source, R.id.proxy_recharge_record_details_tv15, "field 'proxyRechargeRecordDetailsTv15'", TextView.class);
    target.proxyRechargeRecordDetailsTv16 = Utils.findRequiredViewAsType(source, R.id.proxy_recharge_record_details_tv16, "field 'proxyRechargeRecordDetailsTv16'", TextView.class);
    target.proxyRechargeRecordDetailsView2 = Utils.findRequiredViewAsType(source, R.id.proxy_recharge_record_details_view2, "field 'proxyRechargeRecordDetailsView2'", ConstraintLayout.class);
    target.proxyRechargeRecordDetailsTv17 = Utils.findRequiredViewAsType(source, R.id.proxy_recharge_record_details_tv17, "field 'proxyRechargeRecordDetailsTv17'", TextView.class);
    target.proxyRechargeRecordDetailsTv18 = Utils.findRequiredViewAsType(source, R.id.proxy_recharge_record_details_tv18, "field 'proxyRechargeRecordDetailsTv18'", TextView.class);
    target.proxyRechargeRecordDetailsTv19 = Utils.findRequiredViewAsType(source, R.id.proxy_recharge_record_details_tv19, "field 'proxyRechargeRecordDetailsTv19'", TextView.class);
    target.proxyRechargeRecordDetailsTv20 = Utils.findRequiredViewAsType(source, R.id.proxy_recharge_record_details_tv20, "field 'proxyRechargeRecordDetailsTv20'", TextView.class);
    // Tv21 to Tv24 receive getExpire_time, getZk, getCreate_time and getDesc in the activity's
    // success branch.
    target.proxyRechargeRecordDetailsTv21 = Utils.findRequiredViewAsType(source, R.id.proxy_recharge_record_details_tv21, "field 'proxyRechargeRecordDetailsTv21'", TextView.class);
    target.proxyRechargeRecordDetailsTv22 = Utils.findRequiredViewAsType(source, R.id.proxy_recharge_record_details_tv22, "field 'proxyRechargeRecordDetailsTv22'", TextView.class);
    target.proxyRechargeRecordDetailsTv23 = Utils.findRequiredViewAsType(source, R.id.proxy_recharge_record_details_tv23, "field 'proxyRechargeRecordDetailsTv23'", TextView.class);
    target.proxyRechargeRecordDetailsTv24 = Utils.findRequiredViewAsType(source, R.id.proxy_recharge_record_details_tv24, "field 'proxyRechargeRecordDetailsTv24'", TextView.class);
    target.proxyRechargeRecordDetailsView3 = Utils.findRequiredViewAsType(source, R.id.proxy_recharge_record_details_view3, "field 'proxyRechargeRecordDetailsView3'", ConstraintLayout.class);
  }

  /**
   * Must be called at most once. It leaves the activity's view fields null, so any later use of
   * them in the activity throws NullPointerException.
   */
  @Override
  public void unbind() {
    ProxyRechargeRecordDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above rejects any further call.
    this.target = null;

    // Fields are nulled in the same order they were bound, releasing the activity's references to
    // the view tree.
    target.proxyRechargeRecordDetailsView = null;
    target.proxyRechargeRecordDetailsBack = null;
    target.proxyRechargeRecordDetailsTv = null;
    target.proxyRechargeRecordDetailsTv1 = null;
    target.proxyRechargeRecordDetailsTv2 = null;
    target.proxyRechargeRecordDetailsTv3 = null;
    target.proxyRechargeRecordDetailsTv4 = null;
    target.proxyRechargeRecordDetailsView1 = null;
    target.proxyRechargeRecordDetailsTv5 = null;
    target.proxyRechargeRecordDetailsTv6 = null;
    target.proxyRechargeRecordDetailsTv7 = null;
    target.proxyRechargeRecordDetailsTv8 = null;
    target.proxyRechargeRecordDetailsTv9 = null;
    target.proxyRechargeRecordDetailsTv10 = null;
    target.proxyRechargeRecordDetailsTv11 = null;
    target.proxyRechargeRecordDetailsTv12 = null;
    target.proxyRechargeRecordDetailsTv13 = null;
    target.proxyRechargeRecordDetailsTv14 = null;
    target.proxyRechargeRecordDetailsTv15 = null;
    target.proxyRechargeRecordDetailsTv16 = null;
    target.proxyRechargeRecordDetailsView2 = null;
    target.proxyRechargeRecordDetailsTv17 = null;
    target.proxyRechargeRecordDetailsTv18 = null;
    target.proxyRechargeRecordDetailsTv19 = null;
    target.proxyRechargeRecordDetailsTv20 = null;
    target.proxyRechargeRecordDetailsTv21 = null;
    target.proxyRechargeRecordDetailsTv22 = null;
    target.proxyRechargeRecordDetailsTv23 = null;
    target.proxyRechargeRecordDetailsTv24 = null;
    target.proxyRechargeRecordDetailsView3 = null;

    // Removing the listener drops the anonymous class's captured reference to the activity before
    // the stored view itself is released.
    backView.setOnClickListener(null);
    backView = null;
  }
}
