/*
 * Shows a help screen. On creation it binds its views, moves the title below the status bar and
 * reads the saved token. It then posts that token to the help endpoint and renders the returned
 * kc_text as rich text in helpTv1. initView must run before initData because the request uses the
 * loading dialog and token that initView creates. A failed request only dismisses the dialog, and
 * a non-200 code shows the server's message.
 */
package com.ralroto.refuel.ui;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralroto.refuel.R;
import com.ralroto.refuel.utils.ACache;
import com.ralroto.refuel.utils.Constant;
import com.ralroto.refuel.utils.HttpUtils;
import com.ralroto.refuel.utils.TextCallBack;
import com.ralroto.refuel.view.LoadingDialog;
import com.zzhoujay.richtext.RichText;

import org.json.JSONException;
import org.json.JSONObject;

public class HelpActivity extends BaseActivity {

    @BindView(R.id.help_back)
    ImageView helpBack;
    @BindView(R.id.help_tv)
    TextView helpTv;
    @BindView(R.id.help_tv1)
    TextView helpTv1;
    private LoadingDialog loadingDialog;
    private String token;

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initData() {
        // On success the dialog is dismissed before the response is parsed, and onFailure also
        // dismisses it, so a malformed response cannot leave it showing.
        loadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token",token);
            HttpUtils.post(HelpActivity.this, Constant.HELPS, jsonObject, new TextCallBack() {
                @Override
                protected void onSuccess(String response) {
                    loadingDialog.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // The code is compared as a string; org.json's getString turns a numeric
                        // 200 into "200", so that also matches.
                        if ("200".equals(jsonObject.getString("code"))){
                            JSONObject data = jsonObject.getJSONObject("data");
                            // Only kc_text from the data object is used; other fields in data are
                            // ignored.
                            RichText.from(data.getString("kc_text")).singleLoad(false).into(helpTv1);
                        }else {
                            Toast.makeText(HelpActivity.this,jsonObject.getString("message"),Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                protected void onFailure(ResponseException e) {
                    loadingDialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        int statusBarHeight = getStatusBarHeight(this);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) helpTv.getLayoutParams();
        // The offset is in raw pixels: a 72 px status bar gives a 122 px top margin. The cast
        // requires helpTv's parent to be a ConstraintLayout.
        layoutParams.topMargin = statusBarHeight+50;
        helpTv.setLayoutParams(layoutParams);
        loadingDialog = new LoadingDialog(HelpActivity.this);
        ACache aCache = ACache.get(HelpActivity.this);
        token = aCache.getAsString("token");
    }

    @OnClick(R.id.help_back)
    public void onViewClicked() {
        finish();
    }
}
