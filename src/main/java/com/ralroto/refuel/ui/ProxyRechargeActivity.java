/*
 * Collects an agent recharge form and posts it to the server. onCreate binds the views and then
 * calls initView, which pushes the title below the status bar and builds the date-time picker and
 * loading dialog once. onViewClicked routes the five clickable views: the agent popup fills tv14
 * and et, the picker fills tv15, the 制卡 dialog sets tv16, and tv11 starts initRecharge.
 * initRecharge reads those displayed values together with the edit texts, so whatever the screen
 * shows at that moment is what gets sent.
 */
package com.ralroto.refuel.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.ralroto.refuel.R;
import com.ralroto.refuel.utils.ACache;
import com.ralroto.refuel.utils.Constant;
import com.ralroto.refuel.utils.HttpUtils;
import com.ralroto.refuel.utils.TextCallBack;
import com.ralroto.refuel.view.LoadingDialog;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ProxyRechargeActivity extends BaseActivity {

	@BindView(R.id.proxy_recharge_back)
	ImageView proxyRechargeBack;
	@BindView(R.id.proxy_recharge_tv)
	TextView proxyRechargeTv;
	@BindView(R.id.proxy_recharge_tv11)
	TextView proxyRechargeTv11;
	@BindView(R.id.proxy_recharge_tv1)
	TextView proxyRechargeTv1;
	@BindView(R.id.proxy_recharge_tv2)
	TextView proxyRechargeTv2;
	@BindView(R.id.proxy_recharge_tv3)
	TextView proxyRechargeTv3;
	@BindView(R.id.proxy_recharge_tv4)
	TextView proxyRechargeTv4;
	@BindView(R.id.proxy_recharge_tv5)
	TextView proxyRechargeTv5;
	@BindView(R.id.proxy_recharge_tv6)
	TextView proxyRechargeTv6;
	@BindView(R.id.proxy_recharge_tv7)
	TextView proxyRechargeTv7;
	@BindView(R.id.proxy_recharge_tv8)
	TextView proxyRechargeTv8;
	@BindView(R.id.proxy_recharge_tv9)
	TextView proxyRechargeTv9;
	@BindView(R.id.proxy_recharge_tv10)
	TextView proxyRechargeTv10;
	@BindView(R.id.proxy_recharge_tv17)
	TextView proxyRechargeTv17;
	@BindView(R.id.proxy_recharge_tv18)
	TextView proxyRechargeTv18;

	/**
	 * Holds the agent's tel, sent as "tel"; the agent popup overwrites it, but the field stays
	 * editable, so a typed number is sent as is.
	 */
	@BindView(R.id.proxy_recharge_et)
	EditText proxyRechargeEt;
	@BindView(R.id.proxy_recharge_et1)
	EditText proxyRechargeEt1;
	@BindView(R.id.proxy_recharge_et2)
	EditText proxyRechargeEt2;
	@BindView(R.id.proxy_recharge_et3)
	EditText proxyRechargeEt3;
	@BindView(R.id.proxy_recharge_et4)
	EditText proxyRechargeEt4;
	@BindView(R.id.proxy_recharge_tv12)
	TextView proxyRechargeTv12;
	@BindView(R.id.proxy_recharge_tv13)
	TextView proxyRechargeTv13;
	@BindView(R.id.proxy_recharge_view)
	View proxyRechargeView;
	@BindView(R.id.proxy_recharge_tv14)
	TextView proxyRechargeTv14;
	@BindView(R.id.proxy_recharge_go)
	ImageView proxyRechargeGo;
	@BindView(R.id.proxy_recharge_view1)
	View proxyRechargeView1;
	@BindView(R.id.proxy_recharge_tv15)
	TextView proxyRechargeTv15;
	@BindView(R.id.proxy_recharge_go1)
	ImageView proxyRechargeGo1;
	@BindView(R.id.proxy_recharge_view2)
	View proxyRechargeView2;
	@BindView(R.id.proxy_recharge_tv16)
	TextView proxyRechargeTv16;
	@BindView(R.id.proxy_recharge_go2)
	ImageView proxyRechargeGo2;
	/**
	 * Sent as "youbi"; et6 below is sent as "desc".
	 */
	@BindView(R.id.proxy_recharge_et5)
	EditText proxyRechargeEt5;
	@BindView(R.id.proxy_recharge_et6)
	EditText proxyRechargeEt6;

	/**
	 * Null until initView runs; onViewClicked shows it without a check, so clicks rely on onCreate
	 * having finished.
	 */
	private TimePickerView pvTime;
	/**
	 * Shown when a submit starts and dismissed in both the success and the failure callback.
	 */
	private LoadingDialog loadingDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_proxy_recharge);
		// Binding must come before initView, which reads proxyRechargeTv; before bind every view
		// field is null.
		ButterKnife.bind(this);
		initView();
	}

	private void initView( ) {
		int statusBarHeight = BaseActivity.getStatusBarHeight(this);
		ConstraintLayout.LayoutParams layoutParams =
				(ConstraintLayout.LayoutParams) proxyRechargeTv.getLayoutParams();
		// Layout params are in pixels, so with a 72 px status bar the title sits 122 px from the
		// top, clear of the bar.
		layoutParams.topMargin=statusBarHeight+50;
		proxyRechargeTv.setLayoutParams(layoutParams);

		// The picker is created once and reused by each view1 click. The six true flags turn on
		// every column, matching the seconds-level format in getTime. A selection is shown in
		// tv15, which the submit sends as expire_time.
		pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
			@Override
			public void onTimeSelect(Date date, View v) {
				proxyRechargeTv15.setText(getTime(date));
				Log.i("pvTime", "onTimeSelect");
			}
		}).setType(new boolean[]{true, true, true, true, true, true}).addOnCancelClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Toast.makeText(ProxyRechargeActivity.this, "取消", Toast.LENGTH_SHORT)
								.show();
					}
				}).build();
		loadingDialog = new LoadingDialog(this);
	}

	@OnClick({R.id.proxy_recharge_back, R.id.proxy_recharge_view, R.id.proxy_recharge_view1,
			  R.id.proxy_recharge_view2,R.id.proxy_recharge_tv11})
	public void onViewClicked(View view) {
		// Each case matches one id in the @OnClick list; an id not listed there never reaches this
		// method.
		switch (view.getId()) {
			case R.id.proxy_recharge_back:
				finish();
				break;
			case R.id.proxy_recharge_tv11:
				initRecharge();
				break;
			case R.id.proxy_recharge_view:
				// A fresh popup is built on every click, so nothing carries between opens except
				// what sits in ACache.
				AgentPop agentPop = new AgentPop(ProxyRechargeActivity.this);
				new XPopup.Builder(ProxyRechargeActivity.this).moveUpToKeyboard(false)
						.setPopupCallback(new SimpleCallback() {
							@Override
							public void onDismiss() {
								// AgentPop leaves the chosen agent in ACache.
								ACache aCache = ACache.get(ProxyRechargeActivity.this);
								// With no cached tel, both fields keep their current text; the
								// name is read from its own key and set as it is.
								if (aCache.getAsString("agent_pick_tel") != null) {
									proxyRechargeTv14.setText(aCache.getAsString("agent_pick_name"));
									proxyRechargeEt.setText(aCache.getAsString("agent_pick_tel"));
								}
							}
						})
						.asCustom(agentPop).show();
				break;
			case R.id.proxy_recharge_view1:
				pvTime.show();
				break;
			case R.id.proxy_recharge_view2:
				// Any answer but 是 (否, or closing the dialog) leaves 否.
				proxyRechargeTv16.setText("否");
				MessageDialog.show(ProxyRechargeActivity.this, "提示", "是否制卡", "是", "否")
						.setButtonOrientation(LinearLayout.VERTICAL)
						.setOkButton(new OnDialogButtonClickListener() {
							@Override
							public boolean onClick(BaseDialog baseDialog, View v) {
								proxyRechargeTv16.setText("是");
								return false;
							}
						});
				break;
		}
	}

	/**
	 * Posts the form to RECHARGE: the agent's tel, the amounts, the picked expiry (tv15) and the
	 * 制卡 answer (tv16). On "200" the screen closes; the server's message is shown either way.
	 */
	private void initRecharge() {
		loadingDialog.show();
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("tel", proxyRechargeEt.getText().toString().trim());
			jsonObject.put("rmb", proxyRechargeEt1.getText().toString().trim());
			jsonObject.put("chengben", proxyRechargeEt2.getText().toString().trim());
			jsonObject.put("edu", proxyRechargeEt3.getText().toString().trim());
			jsonObject.put("card_num", proxyRechargeEt4.getText().toString().trim());
			jsonObject.put("youbi", proxyRechargeEt5.getText().toString().trim());
			jsonObject.put("expire_time", proxyRechargeTv15.getText().toString());
			jsonObject.put("zk", proxyRechargeTv16.getText().toString());
			jsonObject.put("desc", proxyRechargeEt6.getText().toString().trim());
			HttpUtils.post(this, Constant.RECHARGE, jsonObject, new TextCallBack() {
				@Override
				protected void onSuccess(String response) {
					// Dismissed before parsing, so the indicator closes even when the body is not
					// valid JSON.
					loadingDialog.dismiss();
					try {
						JSONObject object = new JSONObject(response);
						// getString turns a numeric code into text, so both "200" and 200 match; a
						// missing code throws, which skips both the close and the toast.
						if ("200".equals(object.getString("code"))) {
							// finish only requests the close, so the toast below still runs and
							// the message shows as the screen goes away.
							finish();
						}
						// Shown for every parsed reply, success or not; a missing message throws
						// into the catch below, and then no toast appears.
						Toast.makeText(ProxyRechargeActivity.this, object.getString("message"), Toast.LENGTH_SHORT).show();
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

				@Override
				protected void onFailure(ResponseException e) {
					// Only the indicator closes; the form keeps its values and no message is
					// shown, so the user can submit again.
					loadingDialog.dismiss();
				}
			});
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	private String getTime(Date date) {
		Log.d("getTime()", "choice date millis: " + date.getTime());
		// A new formatter is made on each call and uses the device's default zone; HH is 24-hour,
		// so 3:05:09 PM becomes 15:05:09, and the picker's seconds column fills ss.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return format.format(date);
	}
}
