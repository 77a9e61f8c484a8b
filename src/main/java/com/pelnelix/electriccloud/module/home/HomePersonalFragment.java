/*
 * Shows the signed-in user's profile from shared preferences and sends each menu tap to the right
 * place: a detail screen, a web page picked by a "where" string, a version check, logout or face
 * capture. showUserInfo redraws the profile text and avatar on every resume and whenever the
 * fragment becomes visible again, so edits made on other screens appear on return. Face setup runs
 * as a chain: the button checks the camera permission, then the button or the permission result
 * starts the camera writing into faceFile, then onActivityResult compresses that file and uploads
 * it while a waiting dialog is shown. The version check asks the server and hands any upgrade
 * prompt to the host HomeActivity.
 */
package com.pelnelix.electriccloud.module.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelnelix.electriccloud.R;
import com.pelnelix.electriccloud.arcface.OnSaveSuccessListener;
import com.pelnelix.electriccloud.base.BaseApplication;
import com.pelnelix.electriccloud.base.BaseFragment;
import com.pelnelix.electriccloud.http.AppNewVersionResponse;
import com.pelnelix.electriccloud.http.DefaultResponseListener;
import com.pelnelix.electriccloud.http.HttpCallback;
import com.pelnelix.electriccloud.http.HttpModel;
import com.pelnelix.electriccloud.jpushsetting.JpushSettingUtil;
import com.pelnelix.electriccloud.module.aboutus.AboutUsActivity;
import com.pelnelix.electriccloud.module.eetools.EEWifiSettingActivity;
import com.pelnelix.electriccloud.module.login.LoginByAccountPasswordActivity;
import com.pelnelix.electriccloud.module.mywebview.MyWebViewActivity;
import com.pelnelix.electriccloud.module.personalinfo.PersonalInfoActivity;
import com.pelnelix.electriccloud.tools.BitmapUtils;
import com.pelnelix.electriccloud.tools.SPUtils;
import com.pelnelix.electriccloud.tools.ToastUtil;
import com.pelnelix.electriccloud.tools.VerSionUtils;
import com.pelnelix.electriccloud.weights.FacerecognitionDialog;

import java.io.File;

/**
 * “我的”页：头像、姓名、手机号、登录方式；个人信息、说明页、人脸识别设置、配网工具、关于我们、检查新版本、退出登录。
 */
public class HomePersonalFragment extends BaseFragment {

    @BindView(R.id.iv_headportrait_hpfragment)
    ImageView ivHeadportraitHpfragment;
    @BindView(R.id.tv_name_hpfragment)
    TextView tvNameHpfragment;
    @BindView(R.id.tv_wherelogin_hpfragment)
    TextView tvWhereloginHpfragment;
    @BindView(R.id.tv_phone_hpfragment)
    TextView tvPhoneHpfragment;
    @BindView(R.id.ib_userinfodetail_hpfragment)
    ImageButton ibUserinfodetailHpfragment;
    @BindView(R.id.ib_electricboxdetail_hpfragment)
    Button ibElectricboxdetailHpfragment;
    @BindView(R.id.ib_facesetting_hpfragment)
    Button ibFacesettingHpfragment;
    @BindView(R.id.ib_aboutus_hpfragment)
    Button ibAboutusHpfragment;
    @BindView(R.id.tv_findnewversion_hpfragment)
    TextView tvFindnewversionHpfragment;
    @BindView(R.id.tv_versionname_hpfragment)
    TextView tvVersionnameHpfragment;
    @BindView(R.id.ib_contactus_hpfragment)
    Button ibContactusHpfragment;
    @BindView(R.id.bt_logout_hpfragment)
    Button btLogoutHpfragment;
    @BindView(R.id.ib_normalquestion_hpfragment)
    Button ibNormalquestionHpfragment;
    @BindView(R.id.iv_logone_hpfragment)
    ImageView ivLogoneHpfragment;
    @BindView(R.id.iv_logtwo_hpfragment)
    ImageView ivLogtwoHpfragment;
    @BindView(R.id.iv_logthree_hpfragment)
    ImageView ivLogthreeHpfragment;
    @BindView(R.id.tv_versioncodetest_hpfragment)
    TextView tvVersioncodetestHpfragment;
    @BindView(R.id.tv_versionnametest_hpfragment)
    TextView tvVersionnametestHpfragment;
    @BindView(R.id.tv_timetest_hpfragment)
    TextView tvTimetestHpfragment;
    @BindView(R.id.ll_versioncodetest_hpfragment)
    LinearLayout llVersioncodetestHpfragment;
    @BindView(R.id.rl_aboutus_hpfragment)
    RelativeLayout rlAboutusHpfragment;
    @BindView(R.id.rl_privacyproof_hpfragment)
    RelativeLayout rlPrivacyproofHpfragment;
    @BindView(R.id.rl_contactus_hpfragment)
    RelativeLayout rlContactusHpfragment;

    /**
     * Request code for the runtime camera permission prompt. onRequestPermissionsResult ignores
     * every other code.
     */
    private static final int ACTION_REQUEST_CAMERA = 0x002;
    /**
     * Request code for the camera capture. onActivityResult acts only on this code, and only when
     * the result is RESULT_OK.
     */
    private static final int REQUEST_FACE_CAMERA = 103;
    /**
     * Photo file of the current capture. takeFacePicture sets it before the camera starts, and
     * onActivityResult reads it back to find the picture the camera wrote.
     */
    private File faceFile;

    public static HomePersonalFragment newInstance() {
        return new HomePersonalFragment();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.homepersonal_fragment;
    }

    @Override
    protected void managerArguments() {

    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container) {
        try {
            // Shows the installed version name with a V prefix, so versionName 1.2.3 becomes
            // V1.2.3. If the package lookup fails, the label is left empty.
            tvVersionnameHpfragment.setText("V" + getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            tvVersionnameHpfragment.setText("");
        }
    }

    //个人信息页改过姓名、手机号、头像后回到这里时重新显示
    @Override
    public void onResume() {
        super.onResume();
        showUserInfo();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // A hidden fragment gets no onResume when it is shown again inside the same activity, so
        // the profile is refreshed here too. Hiding the fragment does nothing.
        super.onHiddenChanged(hidden);
        if (!hidden) {
            showUserInfo();
        }
    }

    /**
     * Reads the name, phone, login method and avatar URL from SPUtils. Each one defaults to an
     * empty string when the key is absent.
     */
    private void showUserInfo() {
        tvNameHpfragment.setText(SPUtils.get(BaseApplication.getInstance(), "name", "").toString());
        tvPhoneHpfragment.setText(SPUtils.get(BaseApplication.getInstance(), "phone", "").toString());
        tvWhereloginHpfragment.setText("登录方式：" + SPUtils.get(BaseApplication.getInstance(), "wherelogin", "").toString());
        // Crops the avatar to a circle and shows the default head image when the load fails.
        RequestOptions requestOptions = RequestOptions.circleCropTransform().error(R.drawable.homepersonal_headportrait_ic);
        Glide.with(this)
                .load(SPUtils.get(BaseApplication.getInstance(), "imageUrl", "").toString())
                .apply(requestOptions)
                .into(ivHeadportraitHpfragment);
    }

    @OnClick({R.id.iv_headportrait_hpfragment, R.id.tv_name_hpfragment, R.id.tv_phone_hpfragment, R.id.ib_userinfodetail_hpfragment, R.id.ib_electricboxdetail_hpfragment, R.id.ib_facesetting_hpfragment, R.id.ib_aboutus_hpfragment, R.id.tv_findnewversion_hpfragment, R.id.ib_contactus_hpfragment, R.id.bt_logout_hpfragment, R.id.ib_normalquestion_hpfragment, R.id.ib_privacyproof_hpfragment, R.id.bt_tools_hpfragment})
    public void onViewClicked(View view) {
        // The avatar, name, phone and arrow all open the personal info screen. The guide, help,
        // company and privacy buttons all open the same web screen, each with a different where
        // key.
        switch (view.getId()) {
            case R.id.iv_headportrait_hpfragment:
            case R.id.tv_name_hpfragment:
            case R.id.tv_phone_hpfragment:
            case R.id.ib_userinfodetail_hpfragment:
                goToWithNoData(PersonalInfoActivity.class);
                break;
            case R.id.ib_electricboxdetail_hpfragment:
                openWebPage("电箱使用说明");
                break;
            case R.id.ib_normalquestion_hpfragment:
                openWebPage("帮助");
                break;
            case R.id.ib_contactus_hpfragment:
                openWebPage("公司简介");
                break;
            case R.id.ib_privacyproof_hpfragment:
                openWebPage("privacy");
                break;
            case R.id.ib_aboutus_hpfragment:
                goToWithNoData(AboutUsActivity.class);
                break;
            case R.id.bt_tools_hpfragment:
                goToWithNoData(EEWifiSettingActivity.class);
                break;
            case R.id.ib_facesetting_hpfragment:
                // Camera permission is checked first. If it is already granted, the camera opens
                // at once; otherwise onRequestPermissionsResult continues the flow after the
                // prompt.
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, ACTION_REQUEST_CAMERA);
                } else {
                    takeFacePicture();
                }
                break;
            case R.id.tv_findnewversion_hpfragment:
                checkNewVersion();
                break;
            case R.id.bt_logout_hpfragment:
                logout();
                break;
        }
    }

    /**
     * Passes the given key to MyWebViewActivity under where in a Bundle. The keys used are the
     * exact strings in onViewClicked.
     */
    private void openWebPage(String where) {
        Bundle bundle = new Bundle();
        bundle.putString("where", where);
        goToWithData(MyWebViewActivity.class, bundle);
    }

    /**
     * 与 HomeActivity 相同的检测：有新版本时由 HomeActivity 弹出升级提示，否则提示已是最新版本
     */
    private void checkNewVersion() {
        HttpModel.checkNewVersion(new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String source, String status) {
                // The reply can arrive after the fragment has been detached, when getContext()
                // returns null, so the reply is dropped in that case.
                if (!isAdded()) {
                    return;
                }
                // On success, a newer build means the server version, parsed as an integer,
                // exceeds the installed version code. For example, server 12 against installed 11
                // hands off to HomeActivity, while 11 against 11, a null response or a null
                // version shows the up-to-date toast.
                if (TextUtils.equals("success", status)) {
                    AppNewVersionResponse response = JSONObject.parseObject(source, AppNewVersionResponse.class);
                    if (response != null && response.getVersion() != null
                            && Integer.parseInt(response.getVersion()) > VerSionUtils.getVersionCode(BaseApplication.getInstance())) {
                        ((HomeActivity) getContext()).checkNewVersion();
                    } else {
                        ToastUtil.show(BaseApplication.getInstance(), "当前已是最新版本");
                    }
                } else {
                    // On failure, the status string itself is the message shown.
                    ToastUtil.show(BaseApplication.getInstance(), status);
                }
            }
        }));
    }

    //退出登录：解除推送别名，清除token，回到登录页
    private void logout() {
        JpushSettingUtil.deleteAlias();
        // Only the token is blanked here. The other cached profile keys are left as they are.
        SPUtils.put(BaseApplication.getInstance(), "token", "");
        Intent intent = new Intent(getContext(), LoginByAccountPasswordActivity.class);
        // NEW_TASK together with CLEAR_TASK finishes every activity in the task, so Back from the
        // login screen cannot return to this logged-in screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    //人脸识别设置：拍一张人脸照片
    private void takeFacePicture() {
        // Every capture reuses the same cache path and overwrites the previous photo. mkdirs
        // creates the face folder on first use.
        faceFile = new File(getContext().getCacheDir(), "face/face.jpg");
        faceFile.getParentFile().mkdirs();
        // The camera app writes through a content URI from FileProvider, so this authority must
        // match the provider declared in the manifest. The write grant lets the camera app write
        // to that URI.
        Uri imageUri = FileProvider.getUriForFile(getContext(), "com.pelnelix.electriccloud.provider", faceFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, REQUEST_FACE_CAMERA);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == ACTION_REQUEST_CAMERA) {
            // An empty result array means the prompt was interrupted, and it is treated the same
            // as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                takeFacePicture();
            } else {
                ToastUtil.show(BaseApplication.getInstance(), "权限被拒绝！");
            }
        }
    }

    //照片压缩保存后上传，上传期间显示人脸识别等待框
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture or any other request code returns here, so nothing is saved or
        // uploaded.
        if (requestCode != REQUEST_FACE_CAMERA || resultCode != Activity.RESULT_OK) {
            return;
        }
        // BitmapUtils saves a processed copy under the name facenew and reports its path. Only
        // that copy is uploaded, not the raw capture.
        BitmapUtils.saveBitmap(faceFile.getAbsolutePath(), "facenew", new OnSaveSuccessListener() {
            @Override
            public void onSuccess(String filePath) {
                // The waiting dialog stays up until the upload reply comes back, whether it
                // succeeds or fails.
                FacerecognitionDialog.showDialog(getContext());
                HttpModel.upLoadFacePicture(new File(filePath), new DefaultResponseListener(new HttpCallback() {
                    @Override
                    public void onResponse(String data, String status) {
                        FacerecognitionDialog.dismissDialog();
                        if (TextUtils.equals("success", status)) {
                            ToastUtil.show(BaseApplication.getInstance(), "人脸信息设置成功");
                        } else {
                            ToastUtil.show(BaseApplication.getInstance(), status);
                        }
                    }
                }));
            }
        });
    }
}
