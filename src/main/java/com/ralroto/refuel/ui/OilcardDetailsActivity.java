/*
 * Shows one record, chosen by the integer "id" extra of the launching Intent, and lets the user
 * fetch a QR image for it or ask the server to delete it. onCreate binds the views, then initView
 * reads the id and builds the loading dialog, then initData posts the id and fills seven text
 * views from the reply's "data" object. A click on the back button finishes the screen; a click on
 * the first row goes to initQrcode and a click on the second row goes to initDetailDelete. All
 * three requests post the same id and share one loading dialog, which is shown before sending and
 * dismissed in both the success and failure callbacks.
 */
package com.ralroto.refuel.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.CustomDialog;
import com.ralroto.refuel.R;
import com.ralroto.refuel.utils.Constant;
import com.ralroto.refuel.utils.HttpUtils;
import com.ralroto.refuel.utils.TextCallBack;
import com.ralroto.refuel.view.LoadingDialog;

import org.json.JSONException;
import org.json.JSONObject;

public class OilcardDetailsActivity extends BaseActivity {

    @BindView(R.id.oilcard_details_view)
    View oilcardDetailsView;
    @BindView(R.id.oilcard_details_back)
    ImageView oilcardDetailsBack;
    @BindView(R.id.oilcard_details_tv)
    TextView oilcardDetailsTv;
    @BindView(R.id.export)
    ImageView export;
    @BindView(R.id.oilcard_details_tv2)
    TextView oilcardDetailsTv2;
    @BindView(R.id.oilcard_details_rv1)
    ConstraintLayout oilcardDetailsRv1;
    @BindView(R.id.destruction)
    ImageView destruction;
    @BindView(R.id.oilcard_details_tv3)
    TextView oilcardDetailsTv3;
    @BindView(R.id.oilcard_details_rv2)
    ConstraintLayout oilcardDetailsRv2;
    @BindView(R.id.oilcard_details_view1)
    ConstraintLayout oilcardDetailsView1;
    @BindView(R.id.oilcard_details_tv1)
    TextView oilcardDetailsTv1;
    @BindView(R.id.oilcard_details_tv4)
    TextView oilcardDetailsTv4;
    @BindView(R.id.oilcard_details_tv5)
    TextView oilcardDetailsTv5;
    @BindView(R.id.oilcard_details_tv6)
    TextView oilcardDetailsTv6;
    @BindView(R.id.oilcard_details_tv7)
    TextView oilcardDetailsTv7;
    @BindView(R.id.oilcard_details_tv8)
    TextView oilcardDetailsTv8;
    @BindView(R.id.oilcard_details_view2)
    ConstraintLayout oilcardDetailsView2;
    @BindView(R.id.oilcard_details_tv9)
    TextView oilcardDetailsTv9;
    @BindView(R.id.oilcard_details_tv10)
    TextView oilcardDetailsTv10;
    @BindView(R.id.oilcard_details_tv11)
    TextView oilcardDetailsTv11;
    @BindView(R.id.oilcard_details_tv12)
    TextView oilcardDetailsTv12;
    @BindView(R.id.oilcard_details_view3)
    ConstraintLayout oilcardDetailsView3;
    @BindView(R.id.oilcard_details_tv13)
    TextView oilcardDetailsTv13;
    @BindView(R.id.oilcard_details_tv14)
    TextView oilcardDetailsTv14;
    @BindView(R.id.oilcard_details_tv15)
    TextView oilcardDetailsTv15;
    @BindView(R.id.oilcard_details_tv16)
    TextView oilcardDetailsTv16;
    @BindView(R.id.oilcard_details_tv17)
    TextView oilcardDetailsTv17;
    @BindView(R.id.oilcard_details_tv18)
    TextView oilcardDetailsTv18;
    /**
     * One dialog is shared by the three requests; it is created in initView, so no request may
     * start before initView has run.
     */
    private LoadingDialog loadingDialog;
    /**
     * Stays 0 when the Intent has no "id" extra, and is then sent to the server as 0.
     */
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oilcard_details);
        // Binding must come before initView, which changes the layout params of oilcardDetailsTv.
        ButterKnife.bind(this);
        // initView must come before initData, because initData needs both id and loadingDialog.
        initView();
        initData();
    }

    private void initData() {
        // Dismissed in both callbacks, so a parse error or a non-200 code still closes the dialog.
        loadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            HttpUtils.post(this, Constant.OIL_DETAIL_DETAIL, jsonObject, new TextCallBack() {
                @Override
                protected void onSuccess(String text) {
                    loadingDialog.dismiss();
                    try {
                        JSONObject jsonObject1 = new JSONObject(text);
                        // Only a code equal to the string "200" fills the views; any other code
                        // shows the server's "message" in a toast instead.
                        if ("200".equals(jsonObject1.getString("code"))) {
                            // Views are filled in order, so a missing key throws at that line and
                            // the views after it keep their layout text, while the earlier ones
                            // stay set.
                            oilcardDetailsTv7.setText(jsonObject1.getJSONObject("data").getString("id"));
                            oilcardDetailsTv8.setText(jsonObject1.getJSONObject("data").getString("agent"));
                            oilcardDetailsTv11.setText(jsonObject1.getJSONObject("data").getString("card_num"));
                            oilcardDetailsTv12.setText(jsonObject1.getJSONObject("data").getString("youbi"));
                            oilcardDetailsTv16.setText(jsonObject1.getJSONObject("data").getString("p_number"));
                            oilcardDetailsTv17.setText(jsonObject1.getJSONObject("data").getString("expire_time"));
                            oilcardDetailsTv18.setText(jsonObject1.getJSONObject("data").getString("desc"));
                        } else {
                            Toast.makeText(OilcardDetailsActivity.this, jsonObject1.getString("message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        // A body that is not valid JSON, or lacks "code", is only logged, and the
                        // screen keeps its layout text.
                        e.printStackTrace();
                    }
                }

                @Override
                protected void onFailure(ResponseException exception) {
                    // On a failed request the dialog is closed and no message is shown to the
                    // user.
                    loadingDialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        // The title is pushed below the status bar with a margin in pixels; for example, a 72 px
        // status bar gives a top margin of 122 px.
        int statusBarHeight = getStatusBarHeight(this);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) oilcardDetailsTv.getLayoutParams();
        params.topMargin = statusBarHeight + 50;
        oilcardDetailsTv.setLayoutParams(params);
        id = getIntent().getIntExtra("id", 0);
        loadingDialog = new LoadingDialog(this);
    }

    /**
     * Only these three ids are wired to this method; the switch picks the action from the clicked
     * view's id.
     */
    @OnClick({R.id.oilcard_details_back, R.id.oilcard_details_rv1, R.id.oilcard_details_rv2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.oilcard_details_back:
                finish();
                break;
            case R.id.oilcard_details_rv1:
                initQrcode();
                break;
            case R.id.oilcard_details_rv2:
                initDetailDelete();
                break;
        }
    }

    /**
     * Posts the id to the QR endpoint and, on code "200", opens a cancelable dialog that shows the
     * image at data.url; any other code shows the server message in a toast.
     */
    private void initQrcode() {
        loadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            HttpUtils.post(this, Constant.QRCODE, jsonObject, new TextCallBack() {
                @Override
                protected void onSuccess(String text) {
                    loadingDialog.dismiss();
                    try {
                        JSONObject json = new JSONObject(text);
                        if ("200".equals(json.getString("code"))) {
                            // The image view only exists once the dialog layout is inflated, so
                            // the image is loaded inside onBind rather than before the dialog is
                            // built.
                            CustomDialog.build(OilcardDetailsActivity.this, R.layout.qrcode, new CustomDialog.OnBindView() {
                                @Override
                                public void onBind(CustomDialog dialog, View v) {
                                    ImageView qrcode = v.findViewById(R.id.oil_card_qrcode);
                                    try {
                                        // Glide is tied to this activity, so the load follows the
                                        // activity's lifecycle; a missing "url" only logs, leaving
                                        // the image empty inside an open dialog.
                                        Glide.with(OilcardDetailsActivity.this).load(json.getJSONObject("data").getString("url")).into(qrcode);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }).setAlign(BaseDialog.ALIGN.DEFAULT).setCancelable(true).show();
                        } else {
                            Toast.makeText(OilcardDetailsActivity.this, json.getString("message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                protected void onFailure(ResponseException exception) {
                    loadingDialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the id to the delete endpoint and shows the reply's "message" in a toast whatever the
     * code is; the screen stays open and its views are left as they were.
     */
    private void initDetailDelete() {
        loadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            HttpUtils.post(this, Constant.DETAIL_DELETE, jsonObject, new TextCallBack() {
                @Override
                protected void onSuccess(String text) {
                    loadingDialog.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(text);
                        // Without a "message" key this throws, and the exception is only logged,
                        // so no toast appears.
                        Toast.makeText(OilcardDetailsActivity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                protected void onFailure(ResponseException exception) {
                    loadingDialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
