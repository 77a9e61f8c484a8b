/*
 * Shows the user's name, phone and avatar, read from shared preferences, and lets the user change
 * them. Tapping the avatar opens a picker dialog. The album path uses request 101; the camera path
 * uses request 102 and first needs CAMERA and storage permission. onActivityResult uploads the
 * chosen file, and on success stores the returned URL and reloads the avatar. Name and phone are
 * edited in UpdateUserInfoActivity (requests 1 and 2), then re-read from preferences. View
 * refreshes are posted through WeakHandler as message 1 (texts) or 3 (avatar), and onDestroy drops
 * any that are still pending.
 */
package com.pelnelix.electriccloud.module.personalinfo;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.yanzhenjie.nohttp.FileBinary;
import com.yanzhenjie.nohttp.SimpleUploadListener;
import com.pelnelix.electriccloud.R;
import com.pelnelix.electriccloud.arcface.OnSaveSuccessListener;
import com.pelnelix.electriccloud.base.BaseActivity;
import com.pelnelix.electriccloud.base.BaseApplication;
import com.pelnelix.electriccloud.http.DefaultResponseListener;
import com.pelnelix.electriccloud.http.HttpCallback;
import com.pelnelix.electriccloud.http.HttpModel;
import com.pelnelix.electriccloud.picture.GlideEngine;
import com.pelnelix.electriccloud.tools.BitmapUtils;
import com.pelnelix.electriccloud.tools.LogUtil;
import com.pelnelix.electriccloud.tools.PopUtils;
import com.pelnelix.electriccloud.tools.SPUtils;
import com.pelnelix.electriccloud.tools.StatusBarTools;
import com.pelnelix.electriccloud.tools.ToastUtil;
import com.pelnelix.electriccloud.weights.PictureDialog;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class PersonalInfoActivity extends BaseActivity {
    @BindView(R.id.ib_back_personalinfo)
    ImageButton ibBackPersonalinfo;
    @BindView(R.id.iv_headportrait_personalinfo)
    ImageView ivHeadportraitPersonalinfo;
    @BindView(R.id.ib_headportrait_personalinfo)
    ImageButton ibHeadportraitPersonalinfo;
    @BindView(R.id.iv_username_personalinfo)
    TextView ivUsernamePersonalinfo;
    @BindView(R.id.ib_username_personalinfo)
    ImageButton ibUsernamePersonalinfo;
    @BindView(R.id.iv_phone_personalinfo)
    TextView ivPhonePersonalinfo;
    @BindView(R.id.ib_phone_personalinfo)
    ImageButton ibPhonePersonalinfo;
    /**
     * name, phone and imageUrl are local copies of preference values: the first two are re-read
     * after an edit screen returns, and imageUrl is replaced after a successful upload.
     */
    private String name = "";
    private String phone = "";
    private String imageUrl = "";
    private WeakHandler weakHandler;
    /**
     * Output location handed to the camera app in byCamera.
     */
    private Uri imageUri;
    private static final String[] NEEDED_PERMISSIONS = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Matched in onRequestPermissionsResult so only this screen's permission request resumes the
     * camera path.
     */
    private static final int ACTION_REQUEST_PERMISSIONS = 0x001;


    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.personalinfo_activity);
        StatusBarTools.setStatusTextColor(this, true);
        name = SPUtils.get(BaseApplication.getInstance(), "name", "").toString();
        phone = SPUtils.get(BaseApplication.getInstance(), "phone", "").toString();
        imageUrl = SPUtils.get(BaseApplication.getInstance(), "imageUrl", "").toString();
    }

    @Override
    public void initView() {
        weakHandler = new WeakHandler(this);
        //拿到用户的信息
        ivUsernamePersonalinfo.setText(name);
        ivPhonePersonalinfo.setText(phone);
        // Crops the avatar to a circle and shows the default avatar drawable whenever loading
        // imageUrl fails.
        RequestOptions requestOptions = RequestOptions.circleCropTransform().error(R.drawable.homepersonal_headportrait_ic);
        Glide.with(this)
                .load(imageUrl)
                .apply(requestOptions)
                .into(ivHeadportraitPersonalinfo);
    }

    // 1：刷新用户名和手机号，3：刷新头像
    private class WeakHandler extends Handler {
        /**
         * Holding the activity weakly keeps a queued message from keeping the screen alive; if the
         * activity has been collected, the null check drops the message.
         */
        private final WeakReference<PersonalInfoActivity> weakReference;

        public WeakHandler(PersonalInfoActivity activity) {
            this.weakReference = new WeakReference<PersonalInfoActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            PersonalInfoActivity instance = weakReference.get();
            if (instance != null) {
                // Code 1 redraws the two text fields and code 3 reloads the avatar; any other code
                // is ignored.
                switch (msg.what) {
                    case 1:
                        ivUsernamePersonalinfo.setText(name);
                        ivPhonePersonalinfo.setText(phone);
                        break;
                    case 3:
                        RequestOptions requestOptions = RequestOptions.circleCropTransform().error(R.drawable.homepersonal_headportrait_ic);
                        Glide.with(PersonalInfoActivity.this)
                                .load(imageUrl)
                                .apply(requestOptions)
                                .into(ivHeadportraitPersonalinfo);
                        break;
                }
            }
        }
    }

    @OnClick({R.id.ib_back_personalinfo, R.id.ib_headportrait_personalinfo, R.id.ib_username_personalinfo, R.id.ib_phone_personalinfo})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.ib_back_personalinfo:
                onBackPressed();
                break;
            case R.id.ib_headportrait_personalinfo:
                // The album path needs no permission check here. The camera path asks for
                // permissions first, and if they are granted it continues in
                // onRequestPermissionsResult instead of returning to the dialog.
                final PictureDialog picturepicker = new PictureDialog(this);
                picturepicker.setOnPicturePickerListener(new PictureDialog.OnPicturePickerListener() {
                    @Override
                    public void takeByAlbum() {
                        byAlbum();
                    }

                    @Override
                    public void takeByCamera() {
                        if (!checkPermissions(NEEDED_PERMISSIONS)) {
                            ActivityCompat.requestPermissions(PersonalInfoActivity.this, NEEDED_PERMISSIONS, ACTION_REQUEST_PERMISSIONS);
                        } else {
                            byCamera();
                        }
                    }
                });
                picturepicker.show();
                break;
            case R.id.ib_username_personalinfo:
                bundle = new Bundle();
                bundle.putString("where", "name");
                bundle.putString("now", name);
                // Request codes 1 and 2 tell name and phone edits apart when launching, though
                // onActivityResult handles both the same way.
                goToWithDataForResult(UpdateUserInfoActivity.class, bundle, 1);
                break;
            case R.id.ib_phone_personalinfo:
                bundle = new Bundle();
                bundle.putString("where", "phone");
                bundle.putString("now", phone);
                goToWithDataForResult(UpdateUserInfoActivity.class, bundle, 2);
                break;
        }
    }

    /**
     * A null or empty list counts as granted. Otherwise &= lets any single denial make the result
     * false; for example CAMERA granted and storage denied gives true & false = false.
     */
    private boolean checkPermissions(String[] neededPermissions) {
        if (neededPermissions == null || neededPermissions.length == 0) {
            return true;
        }
        boolean allGranted = true;
        for (String neededPermission : neededPermissions) {
            allGranted &= ContextCompat.checkSelfPermission(this, neededPermission) == PackageManager.PERMISSION_GRANTED;
        }
        return allGranted;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == ACTION_REQUEST_PERMISSIONS) {
            // Starts true only for a non-empty result, because an interrupted request returns an
            // empty array that the loop alone would treat as all granted.
            boolean isAllGranted = grantResults.length > 0;
            for (int grantResult : grantResults)
                isAllGranted &= grantResult == PackageManager.PERMISSION_GRANTED;

            if (isAllGranted) {
                byCamera();
            } else {
                Toast.makeText(this, "权限被拒绝！", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results from every request, edit screens included, change nothing.
        if (resultCode != RESULT_OK)
            return;
        if (requestCode == 101) {//相册
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            // Each selected photo is uploaded separately. byAlbum limits selection to one, so
            // normally only one upload and one loading dialog happen.
            for (int i = 0; i < resultPhotos.size(); i++) {
                LogUtil.e("99999999999999999999999", resultPhotos.get(i).path);
                FileBinary fileBinary = new FileBinary(new File(resultPhotos.get(i).path));
                fileBinary.setUploadListener(0, new SimpleUploadListener() {
                    @Override
                    public void onProgress(int progress, int speed) {
                    }
                });
                upLoadPicture(new File(resultPhotos.get(i).path));
            }
            data.getBooleanExtra("keyOfEasyPhotosResultSelectedOriginal", false);
        } else if (requestCode == 102) {//相机
            // The camera wrote to the fixed file passed as EXTRA_OUTPUT in byCamera. That path and
            // the name "ecnew" go to BitmapUtils.saveBitmap, and the upload uses whatever path its
            // success callback reports.
            BitmapUtils.saveBitmap(Environment.getExternalStorageDirectory().getAbsolutePath() + "/electriccloud/register/ec.jpg"
                    , "ecnew", new OnSaveSuccessListener() {
                        @Override
                        public void onSuccess(String filePath) {
                            FileBinary fileBinary = new FileBinary(new File(filePath));
                            fileBinary.setUploadListener(0, new SimpleUploadListener() {
                                @Override
                                public void onProgress(int progress, int speed) {
                                }
                            });
                            upLoadPicture(new File(filePath));
                        }
                    });
        }else if (requestCode == 1 || requestCode == 2) {
            // New values come from preferences, not from the result intent, then message 1 redraws
            // the texts.
            name = SPUtils.get(BaseApplication.getInstance(), "name", "").toString();
            phone = SPUtils.get(BaseApplication.getInstance(), "phone", "").toString();
            weakHandler.sendEmptyMessage(1);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending message, so no refresh runs against a destroyed
        // screen.
        weakHandler.removeCallbacksAndMessages(null);
    }

    private void byAlbum() {
        // Selections arrive in onActivityResult under request 101 and the "keyOfEasyPhotosResult"
        // extra. Images smaller than 500×500 pixels or 10 × 1024 = 10240 bytes are rejected.
        EasyPhotos.createAlbum(this, false, GlideEngine.getInstance())//参数说明：上下文，是否使用拍照，图片加载引擎
                .setFileProviderAuthority("com.pelnelix.electriccloud.provider")//参数说明：适配7.0或更高的FileProvider authority
                .setCount(1)//参数说明：设置最大选择数
                .setMinWidth(500)//参数说明：设置最小宽度，小于它不通过
                .setMinHeight(500)//参数说明：设置最小高度，小于它不通过
                .setMinFileSize(10 * 1024)//参数说明：只显示配置大小以上的图片或视频，单位B
                .setVideo(false)//参数说明：选择图片，不选择视频
                .start(101);
    }

    private void byCamera() {
        String imgPath = Environment.getExternalStorageDirectory()
                .getAbsolutePath();
        // This path must match the one read back for request 102 in onActivityResult.
        File file = new File(imgPath,"/electriccloud/register/ec.jpg");
        if (!file.getParentFile().exists()) {
            //如果该文件夹不存在，则进行创建
            file.getParentFile().mkdirs();//创建文件夹
        }
        //第二个参数为 调用FileProvider时，指定的 清单文件中的 authorities
        //将file对象转换成Uri对象,7.0以上的系统中，不能直接使用
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//判断7.0
            imageUri = FileProvider.getUriForFile(this, "com.pelnelix.electriccloud.provider",
                    file);
        } else {
            imageUri = Uri.fromFile(file);
        }
        Intent intent = new Intent();
        // Lets the camera app access the Uri it is asked to write to.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加权限
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);// 调用android自带的照相功能
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, 102);
    }

    private void upLoadPicture(File file) {
        // The loading dialog stays up until a response arrives, and onResponse cancels it on
        // success and on error.
        PopUtils.showCommonDialog(this);
        HttpModel.upLoadPicture(file, new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String value, String errorMsg) {
                PopUtils.cancelDialog();
                // errorMsg equal to "success" marks a good upload and value carries the new avatar
                // URL; a null value leaves the avatar unchanged, and any other errorMsg is shown
                // as a toast.
                if (TextUtils.equals("success", errorMsg)) {
                    if (value != null) {
                        imageUrl = value;
                        SPUtils.put(BaseApplication.getInstance(),"imageUrl",imageUrl);
                        // The redraw goes through message 3, so the avatar reload is skipped if
                        // the activity has already been collected.
                        weakHandler.sendEmptyMessage(3);
                    }
                } else {
                    ToastUtil.show(BaseApplication.getInstance(), errorMsg);
                }
            }
        }));
    }
}
