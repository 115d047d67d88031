/*
 * Fetches the agreement text from the YIXIE endpoint and shows it in one text view. onCreate binds
 * the view, then initView places it below the status bar, creates the loading dialog and reads the
 * token. initData then posts the token. On code "200" the data object's kc_text is rendered into
 * the view; any other code shows the server message as a toast.
 */
package com.ralroto.refuel.ui;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralroto.refuel.R;
import com.ralroto.refuel.utils.ACache;
import com.ralroto.refuel.utils.Constant;
import com.ralroto.refuel.utils.HttpUtils;
import com.ralroto.refuel.utils.TextCallBack;
import com.ralroto.refuel.view.LoadingDialog;
import com.zzhoujay.richtext.RichText;

import org.json.JSONException;
import org.json.JSONObject;

public class AgreementActivity extends BaseActivity {

    @BindView(R.id.agreement_tv)
    TextView agreementTv;
    private LoadingDialog loadingDialog;
    private String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        ButterKnife.bind(this);
        initView();
        // Runs after initView, which sets loadingDialog and token.
        initData();
    }

    private void initData() {
        loadingDialog.show();
        JSONObject object = new JSONObject();
        try {
            // A null token drops the key from the body, because org.json removes a key when put
            // with null.
            object.put("token", token);
        HttpUtils.post(this, Constant.YIXIE, object, new TextCallBack() {
            @Override
            protected void onFailure(ResponseException e) {
                loadingDialog.dismiss();
            }

            @Override
            protected void onSuccess(String response) {
                loadingDialog.dismiss();

                try {
                    JSONObject object1 = new JSONObject(response);
                    // getString turns a numeric code into a string, so a code of 200 and a code of
                    // "200" both match.
                    String code = object1.getString("code");
                    if ("200".equals(code)) {
                        // If data or kc_text is missing, a JSONException is thrown; the catch
                        // below only prints it, so the view keeps its layout text.
                        JSONObject data = object1.getJSONObject("data");
                        // The agreement text is HTML, rendered as rich text
                        RichText.from(data.getString("kc_text")).singleLoad(false).into(agreementTv);
                    } else {
                        Toast.makeText(AgreementActivity.this,object1.getString("message"),Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        int statusBarHeight = BaseActivity.getStatusBarHeight(this);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) agreementTv.getLayoutParams();
        // The margin is the status bar height in pixels plus 50 pixels.
        layoutParams.topMargin = statusBarHeight + 50;
        agreementTv.setLayoutParams(layoutParams);
        loadingDialog = new LoadingDialog(this);
        ACache aCache = ACache.get(this);
        token = aCache.getAsString("token");
    }
}
