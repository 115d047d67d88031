/*
 * Wires ProxyRechargeActivity's view fields to the views of its inflated layout and routes clicks
 * on five of them to onViewClicked; unbind undoes this. The constructor looks up every id under
 * the given root and casts each view to the field's declared type. It also stores each clickable
 * view in a private field, so unbind can later detach that view's listener. unbind may run only
 * once: it clears target first, nulls every bound field, then removes the five listeners. The
 * one-argument constructor needs setContentView to have run, since it searches the window's decor
 * view.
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

public class ProxyRechargeActivity_ViewBinding implements Unbinder {
	/**
	 * Set in the constructor and nulled by unbind; a null value marks the bindings as cleared.
	 */
	private ProxyRechargeActivity target;

	/**
	 * The five views that get click listeners; they are kept only so unbind can remove those
	 * listeners, because by then the target's fields are already null.
	 */
	private View backClickView;
	private View tv11ClickView;
	private View viewClickView;
	private View view1ClickView;
	private View view2ClickView;

	public ProxyRechargeActivity_ViewBinding(ProxyRechargeActivity target) {
		// Searching from the decor view covers the whole window, so every id must already have
		// been inflated by setContentView.
		this(target, target.getWindow().getDecorView());
	}

	public ProxyRechargeActivity_ViewBinding(final ProxyRechargeActivity target, View source) {
		this.target = target;

		View view;
		// findRequiredView throws when the id is absent; the description string names the field
		// and the method for that error message.
		view = Utils.findRequiredView(source, R.id.proxy_recharge_back, "field 'proxyRechargeBack' and method 'onViewClicked'");
		// castView checks that the found view is an ImageView and throws with the given
		// description if it is not.
		target.proxyRechargeBack = Utils.castView(view, R.id.proxy_recharge_back, "field 'proxyRechargeBack'", ImageView.class);
		backClickView = view;
		// Every listener passes on the clicked view itself, so onViewClicked tells the five apart
		// by id.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		// findRequiredViewAsType does the lookup and the type check in one call; it is used for
		// views that take no click.
		target.proxyRechargeTv = Utils.findRequiredViewAsType(source, R.id.proxy_recharge_tv, "field 'proxyRechargeTv'", TextView.class);
		view = Utils.findRequiredView(source, R.id.proxy_recharge_tv11, "field 'proxyRechargeTv11' and method 'onViewClicked'");
		target.proxyRechargeTv11 = Utils.castView(view, R.id.proxy_recharge_tv11, "field 'proxyRechargeTv11'", TextView.class);
		tv11ClickView = view;
		// The debouncing listener drops further clicks until a posted re-enable runs on the main
		// thread, so a quick double tap on tv11 calls onViewClicked once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		target.proxyRechargeTv1 = Utils.findRequiredViewAsType(source, R.id.proxy_recharge_tv1, "field 'proxyRechargeTv1'", TextView.class);
		target.proxyRechargeTv2 = Utils.findRequiredViewAsType(source, R.id.proxy_recharge_tv2, "field 'proxyRechargeTv2'", TextView.class);
		target.proxyRechargeTv3 = Utils.findRequiredViewAsType(source, R.id.proxy_recharge_tv3, "field 'proxyRechargeTv3'", TextView.class);
		target.proxyRechargeTv4 = Utils.findRequiredViewAsType(source, R.id.proxy_recharge_tv4, "field 'proxyRechargeTv4'", TextView.class);
		target.proxyRechargeTv5 = Utils.findRequiredViewAsType(source, R.id.proxy_recharge_tv5, "field 'proxyRechargeTv5'", TextView.class);
		target.proxyRechargeTv6 = Utils.findRequiredViewAsType(source, R.id.proxy_recharge_tv6, "field 'proxyRechargeTv6'", TextView.class);
		target.proxyRechargeTv7 = Utils.findRequiredViewAsType(source, R.id.proxy_recharge_tv7, "field 'proxyRechargeTv7'", TextView.class);
		target.proxyRechargeTv8 = Utils.findRequiredViewAsType(source, R.id.proxy_recharge_tv8, "field 'proxyRechargeTv8'", TextView.class);
		target.proxyRechargeTv9 = Utils.findRequiredViewAsType(source, R.id.proxy_recharge_tv9, "field 'proxyRechargeTv9'", TextView.class);
		target.proxyRechargeTv10 = Utils.findRequiredViewAsType(source, R.id.proxy_recharge_tv10, "field 'proxyRechargeTv10'", TextView.class);
		target.proxyRechargeTv17 = Utils.findRequiredViewAsType(source, R.id.proxy_recharge_tv17, "field 'proxyRechargeTv17'", TextView.class);
		target.proxyRechargeTv18 = Utils.findRequiredViewAsType(source, R.id.proxy_recharge_tv18, "field 'proxyRechargeTv18'", TextView.class);
		target.proxyRechargeEt = Utils.findRequiredViewAsType(source, R.id.proxy_recharge_et, "field 'proxyRechargeEt'", EditText.class);
		target.proxyRechargeEt1 = Utils.findRequiredViewAsType(source, R.id.proxy_recharge_et1, "field 'proxyRechargeEt1'", EditText.class);
		target.proxyRechargeEt2 = Utils.findRequiredViewAsType(source, R.id.proxy_recharge_et2, "field 'proxyRechargeEt2'", EditText.class);
		target.proxyRechargeEt3 = Utils.findRequiredViewAsType(source, R.id.proxy_recharge_et3, "field 'proxyRechargeEt3'", EditText.class);
		target.proxyRechargeEt4 = Utils.findRequiredViewAsType(source, R.id.proxy_recharge_et4, "field 'proxyRechargeEt4'", EditText.class);
		target.proxyRechargeTv12 = Utils.findRequiredViewAsType(source, R.id.proxy_recharge_tv12, "field 'proxyRechargeTv12'", TextView.class);
		target.proxyRechargeTv13 = Utils.findRequiredViewAsType(source, R.id.proxy_recharge_tv13, "field 'proxyRechargeTv13'", TextView.class);
		view = Utils.findRequiredView(source, R.id.proxy_recharge_view, "field 'proxyRechargeView' and method 'onViewClicked'");
		// Stored as a plain View, so no cast is needed; the same holds for view1 and view2.
		target.proxyRechargeView = view;
		viewClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		target.proxyRechargeTv14 = Utils.findRequiredViewAsType(source, R.id.proxy_recharge_tv14, "field 'proxyRechargeTv14'", TextView.class);
		target.proxyRechargeGo = Utils.findRequiredViewAsType(source, R.id.proxy_recharge_go, "field 'proxyRechargeGo'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.proxy_recharge_view1, "field 'proxyRechargeView1' and method 'onViewClicked'");
		target.proxyRechargeView1 = view;
		view1ClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		target.proxyRechargeTv15 = Utils.findRequiredViewAsType(source, R.id.proxy_recharge_tv15, "field 'proxyRechargeTv15'", TextView.class);
		target.proxyRechargeGo1 = Utils.findRequiredViewAsType(source, R.id.proxy_recharge_go1, "field 'proxyRechargeGo1'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.proxy_recharge_view2, "field 'proxyRechargeView2' and method 'onViewClicked'");
		target.proxyRechargeView2 = view;
		view2ClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		target.proxyRechargeTv16 = Utils.findRequiredViewAsType(source, R.id.proxy_recharge_tv16, "field 'proxyRechargeTv16'", TextView.class);
		target.proxyRechargeGo2 = Utils.findRequiredViewAsType(source, R.id.proxy_recharge_go2, "field 'proxyRechargeGo2'", ImageView.class);
		target.proxyRechargeEt5 = Utils.findRequiredViewAsType(source, R.id.proxy_recharge_et5, "field 'proxyRechargeEt5'", EditText.class);
		target.proxyRechargeEt6 = Utils.findRequiredViewAsType(source, R.id.proxy_recharge_et6, "field 'proxyRechargeEt6'", EditText.class);
	}

	@Override
	public void unbind() {
		ProxyRechargeActivity target = this.target;
		// A second unbind throws instead of silently running twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared before the fields, so the bindings count as cleared from this point on.
		this.target = null;

		// After this the activity's bound fields read null, and any code that dereferences them
		// then throws NullPointerException.
		target.proxyRechargeBack = null;
		target.proxyRechargeTv = null;
		target.proxyRechargeTv11 = null;
		target.proxyRechargeTv1 = null;
		target.proxyRechargeTv2 = null;
		target.proxyRechargeTv3 = null;
		target.proxyRechargeTv4 = null;
		target.proxyRechargeTv5 = null;
		target.proxyRechargeTv6 = null;
		target.proxyRechargeTv7 = null;
		target.proxyRechargeTv8 = null;
		target.proxyRechargeTv9 = null;
		target.proxyRechargeTv10 = null;
		target.proxyRechargeTv17 = null;
		target.proxyRechargeTv18 = null;
		target.proxyRechargeEt = null;
		target.proxyRechargeEt1 = null;
		target.proxyRechargeEt2 = null;
		target.proxyRechargeEt3 = null;
		target.proxyRechargeEt4 = null;
		target.proxyRechargeTv12 = null;
		target.proxyRechargeTv13 = null;
		target.proxyRechargeView = null;
		target.proxyRechargeTv14 = null;
		target.proxyRechargeGo = null;
		target.proxyRechargeView1 = null;
		target.proxyRechargeTv15 = null;
		target.proxyRechargeGo1 = null;
		target.proxyRechargeView2 = null;
		target.proxyRechargeTv16 = null;
		target.proxyRechargeGo2 = null;
		target.proxyRechargeEt5 = null;
		target.proxyRechargeEt6 = null;

		// Listeners are removed through the views kept here, since the target's fields no longer
		// point at them.
		backClickView.setOnClickListener(null);
		backClickView = null;
		tv11ClickView.setOnClickListener(null);
		tv11ClickView = null;
		viewClickView.setOnClickListener(null);
		viewClickView = null;
		view1ClickView.setOnClickListener(null);
		view1ClickView = null;
		view2ClickView.setOnClickListener(null);
		view2ClickView = null;
	}
}
