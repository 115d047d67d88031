/*
 * Shows the user's profile header and sends each menu row to its screen. Every onResume posts the
 * cached token to SPREAD; a 200 reply fills nickname, phone and avatar, keeps the data for the
 * extension screen and caches logo, nick_name and agent_name. The agent row first asks AGENT_INDEX
 * and picks the application or the state screen by whether the reply's data is null. A "请先登录"
 * message on either request clears the cache and replaces the hosting activity with login.
 */
package com.ralroto.refuel.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ralroto.refuel.R;
import com.ralroto.refuel.bean.AgentIndexBean;
import com.ralroto.refuel.bean.SpreadBean;
import com.ralroto.refuel.utils.ACache;
import com.ralroto.refuel.utils.Constant;
import com.ralroto.refuel.utils.GlideCircleWithBorder;
import com.ralroto.refuel.utils.HttpUtils;
import com.ralroto.refuel.utils.TextCallBack;
import com.ralroto.refuel.view.LoadingDialog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的：头像、昵称、手机号，以及个人信息、账单、推广、代理申请、帮助和设置的入口
 */
public class MeFragment extends Fragment implements View.OnClickListener {

    private TextView meTv;
    private ImageView meAvatar;
    private TextView meNickname;
    private TextView mePhone;

    private LoadingDialog loadingDialog;
    private ACache aCache;
    private Gson gson;
    /**
     * Read once in initView; each onResume reuses this value rather than reading the cache again.
     */
    private String token;
    /**
     * The last SPREAD data, handed to ExtensionActivity as "DataBean". Null until SPREAD answers.
     */
    private SpreadBean.DataBean dataBean;

    /**
     * Empty public constructor, which the framework needs to recreate the fragment.
     */
    public MeFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_me, container, false);
        meTv = view.findViewById(R.id.me_tv);
        meAvatar = view.findViewById(R.id.me_avatar);
        meNickname = view.findViewById(R.id.me_nickname);
        mePhone = view.findViewById(R.id.me_phone);
        view.findViewById(R.id.me_personal_view).setOnClickListener(this);
        view.findViewById(R.id.me_refuel_bill_view).setOnClickListener(this);
        view.findViewById(R.id.me_recharge_bill_view).setOnClickListener(this);
        view.findViewById(R.id.me_extension_view).setOnClickListener(this);
        view.findViewById(R.id.me_agent_view).setOnClickListener(this);
        view.findViewById(R.id.me_help_view).setOnClickListener(this);
        view.findViewById(R.id.me_setting_view).setOnClickListener(this);
        // onCreateView precedes onResume, so loadingDialog, gson and token already exist when
        // initData first uses them.
        initView();
        return view;
    }

    private void initView() {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) meTv.getLayoutParams();
        // Same spacing as the activities: status bar height plus 50 px, measured with the
        // fragment's context.
        layoutParams.topMargin = BaseActivity.getStatusBarHeight(getContext()) + 50;
        meTv.setLayoutParams(layoutParams);
        loadingDialog = new LoadingDialog(getContext());
        aCache = ACache.get(getContext());
        token = aCache.getAsString("token");
        gson = new Gson();
    }

    /**
     * Reloads on every return, so a nickname or avatar changed in PersonalActivity shows here.
     */
    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    private void initData() {
        // Shown on every resume, so coming back from any menu screen shows it again until SPREAD
        // answers.
        loadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", token);
            HttpUtils.post(getContext(), Constant.SPREAD, jsonObject, new TextCallBack() {
                @Override
                protected void onSuccess(String result) {
                    loadingDialog.dismiss();
                    SpreadBean spreadBean = gson.fromJson(result, SpreadBean.class);
                    // The code is compared as text; any other value takes the message branch.
                    if ("200".equals(spreadBean.getCode())) {
                        dataBean = spreadBean.getData();
                        meNickname.setText(dataBean.getNickname());
                        mePhone.setText(dataBean.getTel());
                        // An empty logo shows the bundled icon; any other value is appended to
                        // REALM and drawn round through GlideCircleWithBorder.
                        if (!dataBean.getLogo().equals("")) {
                            GlideCircleWithBorder circleWithBorder = new GlideCircleWithBorder(getContext());
                            // Tied to this fragment, so Glide follows the fragment's lifecycle for
                            // this load.
                            Glide.with(MeFragment.this)
                                    .load(Constant.REALM + dataBean.getLogo())
                                    .transform(circleWithBorder)
                                    .into(meAvatar);
                        } else {
                            meAvatar.setImageResource(R.mipmap.me_icon);
                        }
                        // An empty logo path leaves just REALM, which PersonalActivity reads as
                        // "no avatar".
                        aCache.put("logo", Constant.REALM + dataBean.getLogo());
                        // Cached under these keys next to logo; every 200 reply overwrites them.
                        aCache.put("nick_name", dataBean.getNickname());
                        aCache.put("agent_name", dataBean.getAgent_name());
                    } else {
                        if (spreadBean.getMessage().equals("请先登录")) {
                            toLogin();
                        } else {
                            Toast.makeText(getContext(), spreadBean.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                }

                @Override
                protected void onFailure(ResponseException error) {
                    loadingDialog.dismiss();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 申请代理：还没有申请过的进入申请页面，已经申请过的查看申请状态
     */
    private void initAgentIndex() {
        loadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", token);
            HttpUtils.post(getContext(), Constant.AGENT_INDEX, jsonObject, new TextCallBack() {
                @Override
                protected void onSuccess(String response) {
                    loadingDialog.dismiss();
                    AgentIndexBean agentIndexBean = gson.fromJson(response, AgentIndexBean.class);
                    // Only the message decides the login case; the code is not checked, so any
                    // other reply picks a screen by its data alone.
                    if (agentIndexBean.getMessage().equals("请先登录")) {
                        toLogin();
                    } else if (agentIndexBean.getData() == null) {
                        startActivity(new Intent(getContext(), AgentActivity.class));
                    } else {
                        startActivity(new Intent(getContext(), AgentStateActivity.class));
                    }
                }

                @Override
                protected void onFailure(ResponseException error) {
                    loadingDialog.dismiss();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Finishes the hosting activity rather than just the fragment, after clearing every cached
     * value, token included.
     */
    private void toLogin() {
        Intent intent = new Intent(getContext(), LoginActivity.class);
        startActivity(intent);
        aCache.clear();
        getActivity().finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.me_personal_view:
                startActivity(new Intent(getContext(), PersonalActivity.class));
                break;
            case R.id.me_refuel_bill_view:
                startActivity(new Intent(getContext(), RefuelBillActivity.class));
                break;
            case R.id.me_recharge_bill_view:
                startActivity(new Intent(getContext(), RechargeBillActivity.class));
                break;
            case R.id.me_extension_view:
                // ExtensionActivity needs the SPREAD data, so it opens once that has arrived.
                if (dataBean != null) {
                    Intent intent = new Intent(getContext(), ExtensionActivity.class);
                    // Putting it in an Intent requires SpreadBean.DataBean to be Serializable or
                    // Parcelable.
                    intent.putExtra("DataBean", dataBean);
                    startActivity(intent);
                }
                break;
            case R.id.me_agent_view:
                // Opens no screen directly; which one opens depends on the AGENT_INDEX reply.
                initAgentIndex();
                break;
            case R.id.me_help_view:
                startActivity(new Intent(getContext(), HelpActivity.class));
                break;
            case R.id.me_setting_view:
                startActivity(new Intent(getContext(), SettingActivity.class));
                break;
        }
    }
}
