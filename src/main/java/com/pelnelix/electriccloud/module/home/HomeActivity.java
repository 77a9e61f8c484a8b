/*
 * Hosts the app's bottom-tab home screen. One FrameLayout swaps four tab fragments: every added
 * fragment is hidden, then the chosen one is added or shown. bottomWhereSelect records the current
 * tab (1 home group, 2 data, 3 messages, 4 personal), and a Handler repaints the tab bar for that
 * same number. On start the activity also asks the server for the newest version. A newer version
 * code travels through the handler to an update dialog, and accepting it starts a download whose
 * listener callbacks drive a progress dialog.
 */
package com.pelnelix.electriccloud.module.home;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnDownloadListener;
import com.azhon.appupdate.manager.DownloadManager;
import com.pelnelix.electriccloud.R;
import com.pelnelix.electriccloud.base.BaseActivity;
import com.pelnelix.electriccloud.base.BaseApplication;
import com.pelnelix.electriccloud.http.AppNewVersionResponse;
import com.pelnelix.electriccloud.http.DefaultResponseListener;
import com.pelnelix.electriccloud.http.HttpCallback;
import com.pelnelix.electriccloud.http.HttpModel;
import com.pelnelix.electriccloud.module.eeadd.ElectricBoxAddActivity;
import com.pelnelix.electriccloud.module.homegroup.HomeGroupFragment;
import com.pelnelix.electriccloud.tools.EECProgressDownloadDialog;
import com.pelnelix.electriccloud.tools.PopUtils;
import com.pelnelix.electriccloud.tools.SPUtils;
import com.pelnelix.electriccloud.tools.ScreenUtil;
import com.pelnelix.electriccloud.tools.StatusBarTools;
import com.pelnelix.electriccloud.tools.ToastUtil;
import com.pelnelix.electriccloud.tools.UpdateDialog;
import com.pelnelix.electriccloud.tools.VerSionUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.List;

/**
 * @Description : 首页
 */
public class HomeActivity extends BaseActivity implements HomeView, OnDownloadListener {

    @BindView(R.id.home_container_fl)
    FrameLayout homeContainerFl;
    @BindView(R.id.home_home_tv)
    TextView homeHomeTv;
    @BindView(R.id.home_information_tv)
    TextView homeInformationTv;
    @BindView(R.id.home_add_iv)
    ImageView homeAddIv;
    @BindView(R.id.home_data_tv)
    TextView homeDataTv;
    @BindView(R.id.home_my_tv)
    TextView homeMyTv;
    /**
     * Static so the network callback in checkNewVersion can test it. initView creates it and
     * onDestroy sets it to null, which is how a late server reply learns that the screen is gone.
     */
    private static WeakHandler weakHandler;
    private FragmentManager supportFragmentManager;
    private HomeFragment homeFragment;
    private HomeDataCenterFragment dataCenterFragment;
    private HomeMessageFragment homeMessageFragment;
    private HomePersonalFragment homePersonalFragment;
    private HomeGroupFragment homeGroupFragment;
    /**
     * Current tab number, using the same numbering as the handler's message codes 1 to 4. A click
     * on the tab already shown is ignored by comparing against this value.
     */
    private int bottomWhereSelect = 1;//默认选中首页
    /**
     * Set only by handler message 6. showUpdateDialog and downLoadApk both read it, so both assume
     * a version reply has already arrived.
     */
    private AppNewVersionResponse appNewVersionResponse;
    private UpdateDialog updateDialog;
    private EECProgressDownloadDialog eecProgressDownloadDialog;
    /**
     * Kept so cancelLoadApk can cancel and release the running download, and so downloading() can
     * ask whether it is still running.
     */
    private DownloadManager downloadManager;


    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.home_activity);
    }

    @Override
    public void initView() {
        // Created first because the message-page branch below and the later version reply both
        // post to it.
        weakHandler = new WeakHandler(this);
        supportFragmentManager = getSupportFragmentManager();
        //去掉重建时恢复的页面，首页从头开始
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        // Fragments restored after the activity is recreated are all removed. commitNow applies
        // the removal at once, so the fresh transaction below starts from an empty container
        // instead of stacking new fragments over restored ones.
        for (Fragment fragment : supportFragmentManager.getFragments()) {
            fragmentTransaction.remove(fragment);
        }
        fragmentTransaction.commitNow();
        fragmentTransaction = supportFragmentManager.beginTransaction();

        //添加HomeGroupFragment
        homeGroupFragment = HomeGroupFragment.newInstance();
        // The home group fragment is the first tab shown, which matches bottomWhereSelect's
        // starting value of 1.
        fragmentTransaction.add(R.id.home_container_fl, homeGroupFragment).commit();


        //获取是否从消息页进入
        String todo = this.getIntent().getStringExtra("todo");
        if (todo != null && TextUtils.equals("message", todo) && bottomWhereSelect != 3) {
            bottomWhereSelect = 3;
            weakHandler.sendEmptyMessage(3);
            hideFrag();
            fragmentTransaction = supportFragmentManager.beginTransaction();
            if (homeMessageFragment == null) {
                homeMessageFragment = HomeMessageFragment.newInstance();
                fragmentTransaction.add(R.id.home_container_fl, homeMessageFragment).commit();
            } else {
                fragmentTransaction.show(homeMessageFragment).commit();
            }
        }

        checkNewVersion();//检测是否有新版本
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the device shows on-screen navigation keys, the content view gets bottom padding
        // equal to the navigation bar height, so the tab bar is not drawn under it. Otherwise the
        // padding is reset to zero, undoing any earlier value.
        if (ScreenUtil.getVirtualKeyHeight(this) > 0) {
            //设置底部导航栏的padding
            getWindow().getDecorView().findViewById(android.R.id.content).setPadding(0, 0, 0, ScreenUtil.getNavigationHeight(this));

        } else {
            getWindow().getDecorView().findViewById(android.R.id.content).setPadding(0, 0, 0, 0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != weakHandler) {
            // Dropping queued messages stops tab repaints or the update dialog from running after
            // destruction. Nulling the static field makes checkNewVersion's callback skip posting.
            weakHandler.removeCallbacksAndMessages(null);
            weakHandler = null;
        }
    }

    /**
     * Every tab follows the same order: skip if it is already selected, set the status bar text
     * colour (true only for the home tab), store the new tab number, and post it to the handler to
     * repaint the bar. Then all fragments are hidden, and the tab's fragment is added on first use
     * or the kept instance is shown afterwards.
     */
    @OnClick({R.id.home_home_tv, R.id.home_information_tv, R.id.home_add_iv, R.id.home_data_tv, R.id.home_my_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_home_tv:
                if (bottomWhereSelect != 1) {
                    StatusBarTools.setStatusTextColor(HomeActivity.this, true);
                    bottomWhereSelect = 1;
                    weakHandler.sendEmptyMessage(1);
                    hideFrag();
                    FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
                    if (homeGroupFragment == null) {
                        homeGroupFragment = HomeGroupFragment.newInstance();
                        fragmentTransaction.add(R.id.home_container_fl, homeGroupFragment).commit();
                    } else {
                        fragmentTransaction.show(homeGroupFragment).commit();
                    }

                }
                break;
            case R.id.home_information_tv:
                if (bottomWhereSelect != 3) {
                    StatusBarTools.setStatusTextColor(HomeActivity.this, false);
                    bottomWhereSelect = 3;
                    weakHandler.sendEmptyMessage(3);
                    hideFrag();
                    FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
                    if (homeMessageFragment == null) {
                        homeMessageFragment = HomeMessageFragment.newInstance();
                        fragmentTransaction.add(R.id.home_container_fl, homeMessageFragment).commit();
                    } else {
                        fragmentTransaction.show(homeMessageFragment).commit();
                    }
                }
                break;
            case R.id.home_add_iv:
                // The add button is not a tab and never changes bottomWhereSelect. It maps the
                // saved role string to a number; a missing role is read as an empty string and so
                // falls through to -1.
                String roleing = SPUtils.get(BaseApplication.getInstance(), "role", "").toString();
                int role ;
                switch (roleing){
                    case "admin"://管理员
                        role = 0;
                        break;
                    case "agent"://代理商
                        role = 1;
                        break;
                    case "project_admin"://项目管理员
                        role = 2;
                        break;
                    case "phone_user"://电话服务人员
                        role = 3;
                        break;
                    case "social_user"://社会服务人员
                        role = 4;
                        break;
                    case "sale_user"://销售人员
                        role = 5;
                        break;
                    case "project_user"://项目人员
                        role = 6;
                        break;
                    default://未知角色
                        role = -1;
                        break;
                }
                // Roles 0 to 4 may open the add screen with request code 1. Roles 5, 6 and unknown
                // roles get a no-permission toast.
                if(role==0||role==1||role==2||role==3||role==4){
                    //进入主IOD添加页面
                    goToWithNoDataForResult(ElectricBoxAddActivity.class, 1);
                }else{
                    //提示无此权限
                    ToastUtil.show(BaseApplication.getInstance(), "暂无此权限");
                }

                break;
            case R.id.home_data_tv:
                if (bottomWhereSelect != 2) {
                    StatusBarTools.setStatusTextColor(HomeActivity.this, false);
                    bottomWhereSelect = 2;
                    weakHandler.sendEmptyMessage(2);
                    hideFrag();
                    FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
                    if (dataCenterFragment == null) {
                        dataCenterFragment = HomeDataCenterFragment.newInstance();
                        fragmentTransaction.add(R.id.home_container_fl, dataCenterFragment).commit();
                    } else {
                        fragmentTransaction.show(dataCenterFragment).commit();
                    }
                }
                break;
            case R.id.home_my_tv:
                if (bottomWhereSelect != 4) {
                    StatusBarTools.setStatusTextColor(HomeActivity.this, false);
                    bottomWhereSelect = 4;
                    weakHandler.sendEmptyMessage(4);
                    hideFrag();
                    FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
                    if (homePersonalFragment == null) {
                        homePersonalFragment = HomePersonalFragment.newInstance();
                        fragmentTransaction.add(R.id.home_container_fl, homePersonalFragment).commit();
                    } else {
                        fragmentTransaction.show(homePersonalFragment).commit();
                    }
                }
                break;
        }
    }

    /**
     * Puts all four tabs in their unselected look, with gray_three text and the "no" icons. Each
     * handler case calls this first and then highlights one tab, so exactly one tab looks
     * selected.
     */
    private void changNormalButton() {
        homeHomeTv.setTextColor(getResources().getColor(R.color.gray_three));
        Drawable topDrawable = getResources().getDrawable(R.drawable.home_homeno_ic);
        topDrawable.setBounds(0, 10, 0, 0);
        homeHomeTv.setCompoundDrawablesWithIntrinsicBounds(null, topDrawable, null, null);

        homeDataTv.setTextColor(getResources().getColor(R.color.gray_three));
        Drawable topDrawable1 = getResources().getDrawable(R.drawable.home_datano_ic);
        topDrawable1.setBounds(0, 10, 0, 0);
        homeDataTv.setCompoundDrawablesWithIntrinsicBounds(null, topDrawable1, null, null);

        homeInformationTv.setTextColor(getResources().getColor(R.color.gray_three));
        Drawable topDrawable2 = getResources().getDrawable(R.drawable.home_informationno_ic);
        topDrawable2.setBounds(0, 10, 0, 0);
        homeInformationTv.setCompoundDrawablesWithIntrinsicBounds(null, topDrawable2, null, null);

        homeMyTv.setTextColor(getResources().getColor(R.color.gray_three));
        Drawable topDrawable3 = getResources().getDrawable(R.drawable.home_myno_ic);
        topDrawable3.setBounds(0, 10, 0, 0);
        homeMyTv.setCompoundDrawablesWithIntrinsicBounds(null, topDrawable3, null, null);
    }

    /**
     * Hides, in one transaction, every tab fragment that exists and is added; fragments never
     * created are still null and are skipped. The caller then shows or adds the wanted fragment in
     * a second transaction.
     */
    private void hideFrag() {
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        if (homeFragment != null && homeFragment.isAdded())
            fragmentTransaction.hide(homeFragment);
        if (dataCenterFragment != null && dataCenterFragment.isAdded())
            fragmentTransaction.hide(dataCenterFragment);
        if (homeMessageFragment != null && homeMessageFragment.isAdded())
            fragmentTransaction.hide(homeMessageFragment);
        if (homePersonalFragment != null && homePersonalFragment.isAdded())
            fragmentTransaction.hide(homePersonalFragment);
        if (homeGroupFragment != null && homeGroupFragment.isAdded())
            fragmentTransaction.hide(homeGroupFragment);
        fragmentTransaction.commit();
    }

    @Override
    public void setItems(List<String> dataList) {

    }

    /**
     * Runs on the thread whose looper was current when it was built, here the UI thread from
     * initView, so view updates posted from the network callback happen there. Codes 1 to 4
     * highlight a tab, 6 carries a newer version reply in obj, and 10 closes the update dialog.
     */
    private class WeakHandler extends Handler {
        private final WeakReference<HomeActivity> weakReference;

        public WeakHandler(HomeActivity homeActivity) {
            this.weakReference = new WeakReference<>(homeActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            // The weak reference lets handling stop once the activity has been collected.
            HomeActivity homeActivity = weakReference.get();
            if (homeActivity != null) {
                switch (msg.what) {
                    case 1://点击”home“按钮控件
                        changNormalButton();
                        homeHomeTv.setTextColor(getResources().getColor(R.color.normal_blue));
                        Drawable topDrawable = getResources().getDrawable(R.drawable.home_homeyes_ic);
                        topDrawable.setBounds(0, 6, 0, 0);
                        homeHomeTv.setCompoundDrawablesWithIntrinsicBounds(null, topDrawable, null, null);
                        break;
                    case 2://点击”数据中心“按钮控件
                        changNormalButton();
                        homeDataTv.setTextColor(getResources().getColor(R.color.normal_blue));
                        Drawable topDrawable1 = getResources().getDrawable(R.drawable.home_datayes_ic);
                        topDrawable1.setBounds(0, 6, 0, 0);
                        homeDataTv.setCompoundDrawablesWithIntrinsicBounds(null, topDrawable1, null, null);
                        break;
                    case 3://点击”消息“按钮控件
                        changNormalButton();
                        homeInformationTv.setTextColor(getResources().getColor(R.color.normal_blue));
                        Drawable topDrawable2 = getResources().getDrawable(R.drawable.home_informationyes_ic);
                        topDrawable2.setBounds(0, 6, 0, 0);
                        homeInformationTv.setCompoundDrawablesWithIntrinsicBounds(null, topDrawable2, null, null);
                        break;
                    case 4://点击”我的“按钮控件
                        changNormalButton();
                        homeMyTv.setTextColor(getResources().getColor(R.color.normal_blue));
                        Drawable topDrawable3 = getResources().getDrawable(R.drawable.home_myyes_ic);
                        topDrawable3.setBounds(0, 6, 0, 0);
                        homeMyTv.setCompoundDrawablesWithIntrinsicBounds(null, topDrawable3, null, null);
                        break;
                    case 6://检测新版本
                        // Storing the reply here is what makes it available to showUpdateDialog
                        // and, later, to downLoadApk.
                        appNewVersionResponse = (AppNewVersionResponse) msg.obj;
                        //如果版本不一致，弹出是否升级
                        showUpdateDialog();
                        break;
                    case 10://开始下载，关闭升级提示窗口
                        // Sent only by eECProgressBarShow, which the update flow reaches after
                        // showUpdateDialog has created updateDialog.
                        updateDialog.dismiss();
                        break;
                }
            }
        }
    }

    @Override
    public void showProgress() {
        PopUtils.showCommonDialog(HomeActivity.this);
    }

    @Override
    public void hideProgress() {
        PopUtils.cancelDialog();
    }

    @Override
    public void showToastMessage(String message) {
        ToastUtil.show(BaseApplication.getInstance(), message);
    }

    /**
     * 检测新版本
     */
    public void checkNewVersion() {
        // The reply is handled only when status is success. The body is parsed into
        // AppNewVersionResponse, and its version must be a decimal integer string, compared with
        // the installed version code. For example, server 12 against installed 11 posts message 6,
        // while 11 against 11 posts nothing.
        HttpModel.checkNewVersion(new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String source, String status) {
                if (TextUtils.equals("success", status)) {
                    AppNewVersionResponse appNewVersionResponse = JSONObject.parseObject(source, AppNewVersionResponse.class);
                    if (appNewVersionResponse != null && appNewVersionResponse.getVersion() != null) {
                        //判断新旧版本
                        int ofservice = Integer.parseInt(appNewVersionResponse.getVersion());
                        int nativeOf = VerSionUtils.getVersionCode(BaseApplication.getInstance());
                        //页面已销毁时不再弹出升级提示
                        if (ofservice > nativeOf && weakHandler != null) {
                            Message message = new Message();
                            message.obj = appNewVersionResponse;
                            message.what = 6;
                            weakHandler.sendMessage(message);
                        }
                    }
                }

            }
        }));
    }

    /**
     * 弹出升级提示窗口
     */
    public void showUpdateDialog() {
        // The last flag passed to UpdateDialog is true only when upgrade is exactly 1. A null,
        // empty or any other value passes false.
        String upgrade = appNewVersionResponse.getUpgrade();
        if (null != upgrade && !TextUtils.isEmpty(upgrade) && TextUtils.equals("1", upgrade)) {
            //弹出升级提示窗口


            updateDialog = new UpdateDialog(HomeActivity.this, appNewVersionResponse.getVersionName(), appNewVersionResponse.getContent(), true);
            updateDialog.show();
        } else {
            updateDialog = new UpdateDialog(HomeActivity.this, appNewVersionResponse.getVersionName(), appNewVersionResponse.getContent(), false);
            updateDialog.show();
        }
    }

    /**
     * 下载apk
     */
    public void eECProgressBarShow() {
        // Closes the update dialog through message 10 and reuses one progress dialog across calls.
        // The download starts only after that, so the listener callbacks find the dialog already
        // built.
        weakHandler.sendEmptyMessage(10);
        if (null == eecProgressDownloadDialog) {
            eecProgressDownloadDialog = new EECProgressDownloadDialog(true, HomeActivity.this);
            eecProgressDownloadDialog.show();
        } else {
            eecProgressDownloadDialog.show();
        }
        downLoadApk();
    }

    public void downLoadApk() {
        //设置下载监听等配置
        UpdateConfiguration configuration = new UpdateConfiguration()
                //设置下载监听
                .setOnDownloadListener(this)
                //不显示后台下载提示, true:显示
                .setShowBgdToast(false);

        //创建下载,参数可以使用链式
        downloadManager = DownloadManager.getInstance(this);
        // The APK is saved as appupdate.apk and fetched from the reply's install URL. This
        // activity is the download listener, so start, downloading, done, cancel and error below
        // receive its events.
        downloadManager.setApkName("appupdate.apk")
                .setApkUrl(appNewVersionResponse.getInstallUrl())
                .setSmallIcon(R.drawable.app_log_ic)
                .setConfiguration(configuration)
                .download();
    }

    /**
     * Cancels and releases the running download, then drops the reference, so a later downLoadApk
     * asks DownloadManager.getInstance again. Calling this with no download stored does nothing.
     */
    public void cancelLoadApk() {
        if (downloadManager != null) {
            downloadManager.cancel();
            downloadManager.release();
            downloadManager = null;
        }
    }

    @Override
    public void start() {
        // Called when the download begins; it resets the progress dialog's tip to its normal
        // state.
        eecProgressDownloadDialog.setNormalTip();
    }

    @Override
    public void downloading(int max, int progress) {
        // Progress events are ignored once the manager no longer reports a running download. Both
        // counts go through BigDecimal, and the quotient is rounded half-up to two places before
        // being scaled to a percent. For example, max 200 and progress 57 give 0.285, which rounds
        // to 0.29 and is shown as 29.
        if (downloadManager.isDownloading()) {
            BigDecimal maxBig = new BigDecimal(Double.toString(max));
            BigDecimal progressBig = new BigDecimal(Double.toString(progress));
            double ratio = progressBig.divide(maxBig, 2, BigDecimal.ROUND_HALF_UP).doubleValue();
            eecProgressDownloadDialog.setProgress((int) (ratio * 100));
        }
    }

    @Override
    public void done(File apk) {
        // Both finishing and cancelling close the progress dialog, while an error instead leaves
        // it open in its error state.
        eecProgressDownloadDialog.dismiss();
    }

    @Override
    public void cancel() {
        eecProgressDownloadDialog.dismiss();
    }

    @Override
    public void error(Exception e) {
        eecProgressDownloadDialog.setLoadErr();
    }
}
