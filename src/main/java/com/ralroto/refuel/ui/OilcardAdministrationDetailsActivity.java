/*
 * Shows one oil card's details and lets the user export or delete that card, using the card id
 * passed in the launching intent. Each of the three actions follows the same path: it shows the
 * shared loading dialog, posts the JSON body {"id": id} through HttpUtils.post, and dismisses the
 * dialog in both the success and failure callbacks. A response counts as successful only when its
 * "code" is "200". Otherwise the server's "message" is shown as a toast. initView must run before
 * any request, because it sets the id and creates the dialog.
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

import com.ralroto.refuel.R;
import com.ralroto.refuel.utils.Constant;
import com.ralroto.refuel.utils.HttpUtils;
import com.ralroto.refuel.utils.TextCallBack;
import com.ralroto.refuel.view.LoadingDialog;

import org.json.JSONException;
import org.json.JSONObject;

public class OilcardAdministrationDetailsActivity extends BaseActivity {

    @BindView(R.id.oilcard_administration_details_back)
    ImageView oilcardAdministrationDetailsBack;
    @BindView(R.id.oilcard_administration_details_tv)
    TextView oilcardAdministrationDetailsTv;
    @BindView(R.id.oilcard_administration_details_tv1)
    TextView oilcardAdministrationDetailsTv1;
    @BindView(R.id.oilcard_administration_details_tv2)
    TextView oilcardAdministrationDetailsTv2;
    @BindView(R.id.oilcard_administration_details_tv3)
    TextView oilcardAdministrationDetailsTv3;
    @BindView(R.id.oilcard_administration_details_tv4)
    TextView oilcardAdministrationDetailsTv4;
    @BindView(R.id.oilcard_administration_details_tv5)
    TextView oilcardAdministrationDetailsTv5;
    @BindView(R.id.oilcard_administration_details_tv6)
    TextView oilcardAdministrationDetailsTv6;
    @BindView(R.id.oilcard_administration_details_view)
    View oilcardAdministrationDetailsView;
    @BindView(R.id.oilcard_administration_details_tv7)
    TextView oilcardAdministrationDetailsTv7;
    @BindView(R.id.oilcard_administration_details_tv8)
    TextView oilcardAdministrationDetailsTv8;
    @BindView(R.id.oilcard_administration_details_tv9)
    TextView oilcardAdministrationDetailsTv9;
    @BindView(R.id.oilcard_administration_details_tv10)
    TextView oilcardAdministrationDetailsTv10;
    @BindView(R.id.oilcard_administration_details_tv11)
    TextView oilcardAdministrationDetailsTv11;
    @BindView(R.id.oilcard_administration_details_tv12)
    TextView oilcardAdministrationDetailsTv12;
    @BindView(R.id.oilcard_administration_details_view1)
    ConstraintLayout oilcardAdministrationDetailsView1;
    @BindView(R.id.oilcard_administration_details_tv13)
    TextView oilcardAdministrationDetailsTv13;
    @BindView(R.id.oilcard_administration_details_tv14)
    TextView oilcardAdministrationDetailsTv14;
    @BindView(R.id.oilcard_administration_details_tv15)
    TextView oilcardAdministrationDetailsTv15;
    @BindView(R.id.oilcard_administration_details_tv16)
    TextView oilcardAdministrationDetailsTv16;
    @BindView(R.id.oilcard_administration_details_tv17)
    TextView oilcardAdministrationDetailsTv17;
    @BindView(R.id.oilcard_administration_details_tv18)
    TextView oilcardAdministrationDetailsTv18;
    @BindView(R.id.oilcard_administration_details_view2)
    ConstraintLayout oilcardAdministrationDetailsView2;
    @BindView(R.id.oilcard_administration_details_view3)
    ConstraintLayout oilcardAdministrationDetailsView3;
    @BindView(R.id.oilcard_administration_details_rv1)
    ConstraintLayout oilcardAdministrationDetailsRv1;
    @BindView(R.id.export)
    ImageView export;
    @BindView(R.id.oilcard_administration_details_rv2)
    ConstraintLayout oilcardAdministrationDetailsRv2;
    @BindView(R.id.destruction)
    ImageView destruction;

    /**
     * Read from the intent extra "id" and defaults to 0 when the extra is absent. It is the only
     * field sent in every request.
     */
    private int id;
    /**
     * Created in initView and shared by the detail, export and delete requests.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oilcard_administration_details);
        ButterKnife.bind(this);

        // This order is required: initData calls loadingDialog.show() and sends id, and both are
        // set only in initView.
        initView();

        initData();
    }

    private void initData() {
        loadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            // For example, an id of 5 produces the body {"id":5}.
            jsonObject.put("id", id);
            HttpUtils.post(this, Constant.OIL_LIST_DETAIL, jsonObject, new TextCallBack() {
                @Override
                protected void onSuccess(String response) {
                    loadingDialog.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // Android's org.json getString also turns a numeric 200 into "200", so
                        // either form passes this check.
                        if ("200".equals(jsonObject.getString("code"))) {
                            // The fields are read from "data" in order. If a key is missing,
                            // getString throws JSONException, so the fields after it stay unset
                            // and the catch only prints the trace.
                            oilcardAdministrationDetailsTv7.setText(jsonObject.getJSONObject("data").getString("id"));
                            oilcardAdministrationDetailsTv8.setText(jsonObject.getJSONObject("data").getString("nickname"));
                            oilcardAdministrationDetailsTv11.setText(jsonObject.getJSONObject("data").getString("number"));
                            oilcardAdministrationDetailsTv12.setText(jsonObject.getJSONObject("data").getString("youbi"));
                            oilcardAdministrationDetailsTv16.setText(jsonObject.getJSONObject("data").getString("p_number"));
                            oilcardAdministrationDetailsTv17.setText(jsonObject.getJSONObject("data").getString("expire_time"));
                            oilcardAdministrationDetailsTv18.setText(jsonObject.getJSONObject("data").getString("desc"));
                        } else {
                            Toast.makeText(OilcardAdministrationDetailsActivity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                protected void onFailure(ResponseException e) {
                    // A failed request only closes the dialog. The user gets no message.
                    loadingDialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        int height = getStatusBarHeight(this);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) oilcardAdministrationDetailsTv.getLayoutParams();
        // This uses the same status-bar offset as the management screen.
        params.topMargin = height + 50;
        oilcardAdministrationDetailsTv.setLayoutParams(params);

        id = getIntent().getIntExtra("id", 0);

        loadingDialog = new LoadingDialog(this);
    }

    /**
     * The clickable targets are the ConstraintLayouts rv1 and rv2, not the export and destruction
     * images inside them.
     */
    @OnClick({R.id.oilcard_administration_details_back, R.id.oilcard_administration_details_rv1, R.id.oilcard_administration_details_rv2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.oilcard_administration_details_back:
                finish();
                break;
            case R.id.oilcard_administration_details_rv1:
                initExport();
                break;
            case R.id.oilcard_administration_details_rv2:
                initCardDelete();
                break;
        }
    }

    private void initExport() {
        loadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            HttpUtils.post(this, Constant.EXPORT, jsonObject, new TextCallBack() {
                @Override
                protected void onSuccess(String response) {
                    loadingDialog.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if ("200".equals(jsonObject.getString("code"))) {
                            // The server returns the file location in data.url.
                            String url = jsonObject.getJSONObject("data").getString("url");
                            // For example, "files/export/card.xls" gives the urlDir "files/export"
                            // (12 chars), so fileName starts at index 13 and becomes "card.xls".
                            String urlDir=url.substring(0, url.lastIndexOf("/"));
                            // file name: the part after the last '/'
                            String fileName=url.substring(urlDir.length()+1);
                            // The full URL and the derived file name are passed to
                            // HttpUtils.downFile, with an empty string as the third argument.
                            HttpUtils.downFile(OilcardAdministrationDetailsActivity.this, url, "", fileName);

                            Toast.makeText(OilcardAdministrationDetailsActivity.this, "下载成功", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(OilcardAdministrationDetailsActivity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                protected void onFailure(ResponseException e) {
                    // On failure the dialog closes and no toast appears.
                    loadingDialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initCardDelete() {
        loadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            HttpUtils.post(this, Constant.CARD_DELETE, jsonObject, new TextCallBack() {
                @Override
                protected void onSuccess(String response) {
                    loadingDialog.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // The server's message is shown whatever the code is. The activity stays
                        // open on this card after the request.
                        Toast.makeText(OilcardAdministrationDetailsActivity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                protected void onFailure(ResponseException e) {
                    // Only the dialog is closed here. No message is shown to the user.
                    loadingDialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
