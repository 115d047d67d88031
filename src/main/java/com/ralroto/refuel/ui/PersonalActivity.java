/*
 * Shows the signed-in user's profile screen and lets the user change the avatar and nickname. The
 * phone number, nickname and avatar are read from the ACache store. A new avatar comes from the
 * TakePhoto library and a new nickname from an input dialog; each change is posted to the server
 * with HttpUtils and written back to the cache when the reply has code "200". A photo pick starts
 * in onViewClicked, which sets imageUri and fileName; the library then reports through
 * onActivityResult and takeSuccess, and initData uploads the picked file under that fileName.
 * Permission prompts pass through invoke and onRequestPermissionsResult, which share the
 * invokeParam field.
 */
package com.ralroto.refuel.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.kongzue.dialog.interfaces.OnInputDialogButtonClickListener;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.BottomMenu;
import com.kongzue.dialog.v3.InputDialog;
import com.ralroto.refuel.R;
import com.ralroto.refuel.utils.ACache;
import com.ralroto.refuel.utils.Constant;
import com.ralroto.refuel.utils.GlideCircleWithBorder;
import com.ralroto.refuel.utils.HttpUtils;
import com.ralroto.refuel.utils.TextCallBack;
import com.ralroto.refuel.view.LoadingDialog;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonalActivity extends BaseActivity implements  TakePhoto.TakeResultListener, InvokeListener  {
    private static final String TAG="PersonalActivity";
    @BindView(R.id.personal_back)
    ImageView personalBack;
    @BindView(R.id.personal_tv)
    TextView personalTv;
    @BindView(R.id.personal_tv1)
    TextView personalTv1;
    @BindView(R.id.personal_tv2)
    TextView personalTv2;
    @BindView(R.id.personal_tv3)
    TextView personalTv3;
    @BindView(R.id.personal_tv4)
    TextView personalTv4;
    @BindView(R.id.personal_icon)
    ImageView personalIcon;
    @BindView(R.id.personal_et)
    TextView personalEt;
    @BindView(R.id.personal_view)
    View personalView;
    @BindView(R.id.personal_tv5)
    TextView personalTv5;
    @BindView(R.id.personal_go)
    ImageView personalGo;
    /**
     * Built by getTakePhoto so that each call is checked for permissions through invoke; the
     * activity's state and result callbacks forward to it.
     */
    private TakePhoto takePhoto;
    /**
     * Requests a square 1:1 crop using the system cropper rather than the library's own.
     */
    private CropOptions cropOptions;
    private CompressConfig  compressConfig;
    private ACache aCache;
    private Uri imageUri ;
    private LoadingDialog loadingDialog;
    /**
     * Name of the temp image last created by getImageCropUri; initData sends it as the upload file
     * name, so it must be set before a pick begins.
     */
    private String fileName;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        int statusBarHeight = BaseActivity.getStatusBarHeight(this);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) personalTv.getLayoutParams();
        // The title sits 50 below the status bar, in the units getStatusBarHeight returns; a bar
        // 72 tall gives a top margin of 122.
        layoutParams.topMargin = statusBarHeight+ 50;
        personalTv.setLayoutParams(layoutParams);
        takePhoto = getTakePhoto();
        cropOptions = new CropOptions.Builder()
                        .setAspectX(1)
                        .setAspectY(1)
                .setWithOwnCrop(false)
                        .create();
         // Picked images are compressed to at most 50 * 1024 = 51200 bytes and 800 pixels before
         // the library reports them.
         compressConfig = new CompressConfig.Builder()
                .setMaxSize(50 * 1024)
                .setMaxPixel(800)
                .create();
        takePhoto.onEnableCompress(compressConfig,true);
        aCache = ACache.get(this);
        personalTv4.setText(aCache.getAsString("tel"));
        personalEt.setText(aCache.getAsString("nick_name"));
        // Only a cached logo that differs from the bare Constant.REALM prefix is loaded; initData
        // stores each logo as that prefix plus the server's url.
        if(!aCache.getAsString("logo").equals(Constant.REALM)) {
            GlideCircleWithBorder glideCircleWithBorder = new GlideCircleWithBorder(this);
            Glide.with(this).load(aCache.getAsString("logo")).transform(glideCircleWithBorder).into(personalIcon);
        }
        loadingDialog = new LoadingDialog(this);
    }

    @OnClick({R.id.personal_back, R.id.personal_icon, R.id.personal_et, R.id.personal_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.personal_back:
                finish();
                break;
            case R.id.personal_icon:
                //头像
                BottomMenu.show(PersonalActivity.this,new String[]{"拍照","从手机相册中选择"},new OnMenuItemClickListener() {
                    @Override
                    public void onClick(String text,int index) {
                        if(index == 0){
                            //拍照
                            imageUri = getImageCropUri();
                            takePhoto.onPickFromCaptureWithCrop(imageUri,cropOptions);
                        }else if(index == 1){
                            imageUri = getImageCropUri();
                            takePhoto.onPickFromGalleryWithCrop(imageUri,cropOptions);
                        }
                    }
                });
                break;
            case R.id.personal_et:
                //昵称
                InputDialog
                        .build(PersonalActivity.this)
                        .setTitle("提示")
                        .setMessage("请输入新的昵称")
                        .setOkButton(
                                "确定", new OnInputDialogButtonClickListener() {
                                    @Override
                                    public boolean onClick(BaseDialog baseDialog, View v, String inputStr) {

                                        // Empty input only shows a toast, and no request is sent.
                                        if(TextUtils.isEmpty(inputStr)){
                                            Toast.makeText(PersonalActivity.this,"请输入正确的昵称",Toast.LENGTH_SHORT).show();
                                        }else {
                                            initNickName(inputStr);
                                        }
                                        return false;
                                    }
                                }
                        )
                        .setCancelButton("取消")

                        .setCancelable(true)
                        .show();
                break;
            case R.id.personal_view:
                //修改密码
                startActivity(new Intent(PersonalActivity.this,ModifyPasswordActivity.class));
                break;
        }
    }

    /**
     * Posts {"nickname": inputStr} to Constant.UPDATE_NICKNAME while the loading dialog is shown;
     * both callbacks dismiss the dialog. Only code "200" updates the cache and the displayed
     * nickname. Any other code shows the server's message, and a transport failure shows nothing.
     */
    private void initNickName(String inputStr) {
        loadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("nickname", inputStr);
            HttpUtils.post(this, Constant.UPDATE_NICKNAME, jsonObject, new TextCallBack() {
                @Override
                protected void onSuccess(String response) {
                    loadingDialog.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if ("200".equals(jsonObject.getString("code"))) {
                            aCache.put("nick_name",inputStr);
                            personalEt.setText(inputStr);
                            Toast.makeText(PersonalActivity.this, "修改成功",Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(PersonalActivity.this, jsonObject.getString("message"),Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                protected void onFailure(TextCallBack.ResponseException e) {
                    loadingDialog.dismiss();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the TakePhoto once, lazily. The proxy from TakePhotoInvocationHandler routes calls
     * through invoke for permission checks, and this activity serves as both the context and the
     * result listener.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    private Uri getImageCropUri() {
        //生成存放裁剪图片的本地临时文件地址
        fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + fileName);
        if (!file.getParentFile().exists())
            file.getParentFile().mkdirs();
        return  Uri.fromFile(file);
    }


    @Override
    public void takeSuccess(TResult result) {
        // The picture at its original path is uploaded under the fileName that was set when the
        // pick began.
        String imagePath = result.getImage().getOriginalPath();
        Log.e(TAG,"imagePath:"+imagePath);
        Log.e(TAG, "fileName:"+fileName);
        initData(imagePath);
    }

    /**
     * Uploads the picture at imagePath under fileName. On code "200" it caches and shows the
     * returned url prefixed with Constant.REALM.
     */
    private void initData(String imagePath) {
        loadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        //头像上传
        try {

            // The JSON body is empty; the picture itself is sent through imagePath and fileName.
            // On "200", the cached logo and the round avatar both use Constant.REALM followed by
            // data.url.
            HttpUtils.postHeadPic(this, Constant.UPLOAD_IMG, jsonObject,imagePath,fileName,new TextCallBack() {
                @Override
                protected void onSuccess(String response) {
                    loadingDialog.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if ("200".equals(jsonObject.getString("code"))) {
                            Toast.makeText(PersonalActivity.this, "上传成功",Toast.LENGTH_SHORT).show();
                            aCache.put("logo", Constant.REALM + jsonObject.getJSONObject("data").getString("url"));
                            GlideCircleWithBorder glideCircleWithBorder = new GlideCircleWithBorder(PersonalActivity.this);
                            Glide.with(PersonalActivity.this).load(Constant.REALM + jsonObject.getJSONObject("data").getString("url")).transform(glideCircleWithBorder).into(personalIcon);

                        } else {
                            Toast.makeText(PersonalActivity.this, jsonObject.getString("message"),Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                protected void onFailure(TextCallBack.ResponseException e) {
                    loadingDialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Lets the library keep the state of a pick that is in progress when the activity is
        // recreated.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera and gallery results must reach the library, since that is what leads to
        // takeSuccess.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Turns the grant result into a permission type and passes it, with the invokeParam saved
        // by invoke, back to the library so a waiting pick can continue.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    /**
     * Set only when invoke returns WAIT, and kept until the permission answer arrives.
     */
    private InvokeParam invokeParam;
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Checks the permissions the requested TakePhoto method needs. WAIT means a request is
        // pending, so the call is stored for onRequestPermissionsResult.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if(PermissionManager.TPermissionType.WAIT.equals(type)){
            this.invokeParam = invokeParam;
        }
        return type;
     }
}
