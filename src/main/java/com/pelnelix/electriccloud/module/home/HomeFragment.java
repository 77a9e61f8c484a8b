/*
 * Runs the home screen: a list of electric boxes in one RecyclerView, with a header view (notice
 * banner and function buttons) and a footer view (empty-list notice and a three-digit day
 * counter). Network callbacks never touch views directly; they fill the shared fields and post
 * numbered messages to uiHandler, which does all the view work. The box list is paged: `current`
 * is the page asked for, and `totalPage` comes from each response. Page 1 replaces
 * `hfElectricBoxResponseList`, while later pages go through `moreHfElectricBoxResponseList` and
 * are appended. Refresh, load-more, delete and the banner timer all feed back into
 * `getElectricBoxList` or `getHomeBannerList`.
 */
package com.pelnelix.electriccloud.module.home;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelnelix.electriccloud.R;
import com.pelnelix.electriccloud.base.BaseApplication;
import com.pelnelix.electriccloud.base.BaseFragment;
import com.pelnelix.electriccloud.http.DefaultResponseListener;
import com.pelnelix.electriccloud.http.HttpModel;
import com.pelnelix.electriccloud.module.eedetail.ElectricBoxDetailActivity;
import com.pelnelix.electriccloud.module.eedetail.ElectricDetailpActivity;
import com.pelnelix.electriccloud.module.eedetail.ElectricPlasticEquipmentDetailActivity;
import com.pelnelix.electriccloud.module.eeelectricleakage.LeakageDetectionActivity;
import com.pelnelix.electriccloud.module.eeenablesetting.ElectricEnableSettingBoxpActivity;
import com.pelnelix.electriccloud.module.eeenergymonitor.ElectricQuantityDetectionActivity;
import com.pelnelix.electriccloud.module.eemore.ElectricBoxListActivity;
import com.pelnelix.electriccloud.module.eemore.ElectricBoxListResponse;
import com.pelnelix.electriccloud.module.eesetting.ElectricEuipmentSettingActivity;
import com.pelnelix.electriccloud.module.eeswitchcontrol.ElectricEquipmentLineSwitchpActivity;
import com.pelnelix.electriccloud.module.eeupdateinfo.ElectricBoxInfoUpdateActivity;
import com.pelnelix.electriccloud.module.eeupdateinfo.ElectricPlasticUpdateInfoActivity;
import com.pelnelix.electriccloud.module.pushandmessage.PushAndMessageSettingActivity;
import com.pelnelix.electriccloud.module.switchrecord.SwitchRecordActivity;
import com.pelnelix.electriccloud.module.timecontrol.TimingControlActivity;
import com.pelnelix.electriccloud.tabdigit.TabDigit;
import com.pelnelix.electriccloud.tools.DateUtil;
import com.pelnelix.electriccloud.tools.PopUtils;
import com.pelnelix.electriccloud.tools.SPUtils;
import com.pelnelix.electriccloud.tools.ToastUtil;
import com.pelnelix.electriccloud.weights.HomeSpaceItemDecoration;
import com.pelnelix.electriccloud.weights.HomeSpaceShortItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Function: 首页
 */
public class HomeFragment extends BaseFragment implements HFView {

    /**
     * Bound by ButterKnife. It hosts hfElectricBoxShowAdapter, and messages 2 and 10 replace its
     * layout manager and decoration depending on how many boxes there are.
     */
    @BindView(R.id.rv_electricboxlistone_homefragment)
    RecyclerView rvElectricboxlistoneHomefragment;
    /**
     * Hidden or shown by messages 15 and 16 from the scroll listener. Tapping it scrolls the list
     * back to the top.
     */
    @BindView(R.id.floatbt_totop_homefragment)
    FloatingActionButton floatbtTotopHomefragment;
    @BindView(R.id.sr_refreshone_homefragment)
    SwipeRefreshLayout srRefreshoneHomefragment;
    /**
     * Header and footer views are looked up once in initView from the inflated headView and
     * footView. They are reached later only through uiHandler messages.
     */
    private ImageView iv_headbg_homefragment;
    private ViewPager vp_banner_homefragment;
    private RadioGroup rg_point_homefragment;
    private TextView tv_nobox_fragmentfootview;
    private View view_positionone_fragmentfootview, view_positiontwo_fragmentfootview;
    private TabDigit tabDigitOne, tabDigitTwo, tabDigitThree;
    private HFElectricBoxShowAdapter hfElectricBoxShowAdapter;
    /**
     * Every box loaded so far, in server order. Item clicks index it by adapter position,
     * isHaveBoxInfoAndBoxOnLine reads only entry 0, and entry 0's fields are written to
     * preferences after each non-empty page.
     */
    private List<ElectricBoxListResponse.ListBean> hfElectricBoxResponseList = new ArrayList<>();
    /**
     * Holds only the most recent later page, between the response arriving and message 3 appending
     * it to the adapter.
     */
    private List<ElectricBoxListResponse.ListBean> moreHfElectricBoxResponseList = new ArrayList<>();
    /**
     * totalPage is overwritten by every successful response and limits how far load-more goes.
     */
    private int totalPage, total;
    /**
     * The 1-based page number sent to the server. Load-more increments it, a failed later page
     * decrements it again, and refresh and delete reset it to 1.
     */
    public int current = 1;
    private int currentposition;
    private View headView, footView;
    private CountDownTimer countDownTimerOne, countDownTimerTwo, countDownTimerThree;
    private boolean isLittleFirst = true, isBigFirst = true;
    /**
     * At most one of these two decorations is attached at a time. Message 2 removes the other
     * before adding its own, so spacing is never applied twice.
     */
    private HomeSpaceItemDecoration homeSpaceItemDecoration = null;
    private HomeSpaceShortItemDecoration homeSpaceShortItemDecoration = null;

    //轮播图，公告
    private List<HomeNoticeBannerResponse> homeNoticeBannerResponseList = new ArrayList<>();
    private HomeNoticeBannerPagerAdapter adapterHome;


    /**
     * Limits pull-to-refresh to one request per 3 seconds. The refresh listener clears it, and
     * message 6 sets it again.
     */
    private boolean isCanRefresh = true;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.homefragment_fragment;
    }

    @Override
    protected void managerArguments() {

    }

    /**
     * Builds the header and footer, wires every listener, and then starts the first banner and box
     * requests. The adapter gets its header, footer and listeners here, before any data arrives;
     * the layout manager is set later by message 2 or 10.
     */
    @Override
    public void initView(LayoutInflater inflater, ViewGroup container) {


        //角标中心数字
        char[] mChars = new char[10];
        mChars[0] = '0';
        mChars[1] = '1';
        mChars[2] = '2';
        mChars[3] = '3';
        mChars[4] = '4';
        mChars[5] = '5';
        mChars[6] = '6';
        mChars[7] = '7';
        mChars[8] = '8';
        mChars[9] = '9';

        //初始化 HeadView
        headView = inflater.inflate(R.layout.homefragment_headview, container, false);
        iv_headbg_homefragment = headView.findViewById(R.id.iv_headbg_homefragment);
        vp_banner_homefragment = headView.findViewById(R.id.vp_banner_homefragment);
        iv_headbg_homefragment.setBackgroundResource(R.drawable.homefragment_headnozhuowenlog_ic);
        rg_point_homefragment = headView.findViewById(R.id.rg_point_homefragment);
        TextView tv_moreelectricbox_homefragment = headView.findViewById(R.id.tv_moreelectricbox_homefragment);
        tv_moreelectricbox_homefragment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ElectricBoxListActivity.class);
                // Started from the activity rather than the fragment, with request code 1, so the
                // result goes to the activity's onActivityResult.
                getActivity().startActivityForResult(intent, 1);
            }
        });
        Button bt_energytesting_homefragment = headView.findViewById(R.id.bt_energytesting_homefragment);//电能检测
        bt_energytesting_homefragment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every header button except push settings first passes isHaveBoxInfoAndBoxOnLine,
                // which toasts and blocks when there is no box or the first box is not type "1".
                if (isHaveBoxInfoAndBoxOnLine()) {
                    goToWithNoData(ElectricQuantityDetectionActivity.class);
                }
            }
        });
        //线路信息
        Button bt_lineinfo_homefragment = headView.findViewById(R.id.bt_lineinfo_homefragment);
        bt_lineinfo_homefragment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isHaveBoxInfoAndBoxOnLine()) {
                    // The stored "role" decides the detail screen. Personal roles open
                    // ElectricBoxDetailActivity; project roles open ElectricDetailpActivity with
                    // the stored projectId. An empty or unknown role only shows a no-permission
                    // toast.
                    switch (SPUtils.get(BaseApplication.getInstance(), "role", "").toString()) {
                        case "phone_user":
                        case "social_user":
                        case "sale_user":
                            Bundle bundle = new Bundle();
                            bundle.putString("what", "detail");
                            goToWithDataForResult(ElectricBoxDetailActivity.class, bundle, 1);
                            break;

                        case "agent":
                        case "admin":
                        case "project_admin":
                        case "project_user":
                            Bundle bundle2 = new Bundle();
                            bundle2.putString("what", "detail");
                            bundle2.putString("projectId", SPUtils.get(BaseApplication.getInstance(), "projectId", "").toString());
                            goToWithDataForResult(ElectricDetailpActivity.class, bundle2, 1);
                            break;

                        default:
                            ToastUtil.show(BaseApplication.getInstance(), "暂无此权限");
                            break;
                    }
                }
            }
        });
        //switchcontrol
        Button bt_switchcontrol_homefragment = headView.findViewById(R.id.bt_switchcontrol_homefragment);
        bt_switchcontrol_homefragment.setOnClickListener(view -> {
            if (isHaveBoxInfoAndBoxOnLine()) {
                goToWithNoData(ElectricEquipmentLineSwitchpActivity.class);
            }
        });
        //开关合闸记录
        Button bt_opencloserecord_homefragment = headView.findViewById(R.id.bt_opencloserecord_homefragment);
        bt_opencloserecord_homefragment.setOnClickListener(view -> {
            if (isHaveBoxInfoAndBoxOnLine()) {
                goToWithNoData(SwitchRecordActivity.class);
            }
        });
        //定时控制
        Button bt_timingcontrol_homefragment = headView.findViewById(R.id.bt_timingcontrol_homefragment);
        bt_timingcontrol_homefragment.setOnClickListener(view -> {
            if (isHaveBoxInfoAndBoxOnLine()) {
                goToWithNoData(TimingControlActivity.class);
            }
        });
        //推送设置
        Button bt_pushsetting_homefragment = headView.findViewById(R.id.bt_pushsetting_homefragment);
        // Push settings opens with no box check, so it works even with an empty list.
        bt_pushsetting_homefragment.setOnClickListener(view -> goToWithNoData(PushAndMessageSettingActivity.class));
        //漏电自检
        Button bt_missingreportselfcheck_homefragment = headView.findViewById(R.id.bt_missingreportselfcheck_homefragment);
        bt_missingreportselfcheck_homefragment.setOnClickListener(view -> {
            if (isHaveBoxInfoAndBoxOnLine()) {
                goToWithNoData(LeakageDetectionActivity.class);
            }
        });
        //使能设置
        Button bt_enablesetting_homefragment = headView.findViewById(R.id.bt_enablesetting_homefragment);
        bt_enablesetting_homefragment.setOnClickListener(view -> {
            if (isHaveBoxInfoAndBoxOnLine()) {
                goToWithNoData(ElectricEnableSettingBoxpActivity.class);
            }
        });

        //初始 FootView.
        footView = inflater.inflate(R.layout.homefragment_footview, container, false);
        tv_nobox_fragmentfootview = footView.findViewById(R.id.tv_nobox_fragmentfootview);
        // The span from 8 to 9 colors only the ninth character of the notice blue; the rest keeps
        // the default color.
        SpannableString spannableString = new SpannableString("分组暂无设备，请设置");
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.normal_blue)), 8, 9, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_nobox_fragmentfootview.setText(spannableString);
        view_positionone_fragmentfootview = footView.findViewById(R.id.view_positionone_fragmentfootview);
        view_positiontwo_fragmentfootview = footView.findViewById(R.id.view_positiontwo_fragmentfootview);
        tabDigitOne = footView.findViewById(R.id.td_one_fragmentfootview);
        tabDigitTwo = footView.findViewById(R.id.td_two_fragmentfootview);
        tabDigitThree = footView.findViewById(R.id.td_three_fragmentfootview);
        tabDigitOne.setChars(mChars);
        tabDigitTwo.setChars(mChars);
        tabDigitThree.setChars(mChars);

        srRefreshoneHomefragment.setColorSchemeResources(R.color.normal_blue);
        srRefreshoneHomefragment.setOnRefreshListener(() -> {
            // A second pull within 3 seconds sends message 1, which only stops the spinner. No
            // request is made.
            if (isCanRefresh) {
                isCanRefresh = false;
                uiHandler.sendEmptyMessageDelayed(6, 3000);
                // Stops the banner auto-advance, because a successful getHomeBannerList posts a
                // new TimerRunnable. Without this line, each refresh would add another 5-second
                // loop.
                uiHandler.removeCallbacks(timerRunnable);
                // The field now points to a fresh list. The adapter still holds the old one until
                // message 2 or 10 passes it in with setNewData.
                hfElectricBoxResponseList = new ArrayList<>();
                current = 1;
                hfElectricBoxResponseList.clear();
                getElectricBoxList();
                getHomeBannerList();
            } else {
                uiHandler.sendEmptyMessage(1);
            }
        });


        hfElectricBoxShowAdapter = new HFElectricBoxShowAdapter(hfElectricBoxResponseList);
        hfElectricBoxShowAdapter.addHeaderView(headView);
        hfElectricBoxShowAdapter.addFooterView(footView);
        // Box type "1" routes by role, in the same way as the line-info button, and adds this
        // box's id and projectId. Type "2" always opens the plastic-case detail screen. Any other
        // type does nothing. The size check skips clicks while the list is empty.
        hfElectricBoxShowAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (hfElectricBoxResponseList.size() > 0) {

                switch (hfElectricBoxResponseList.get(position).getType()) {
                    case "1":
                        switch (SPUtils.get(BaseApplication.getInstance(), "role", "").toString()) {

                            case "phone_user":
                            case "social_user":
                            case "sale_user":
                                Bundle bundle = new Bundle();
                                bundle.putString("what", "detail");
                                bundle.putString("where", "list");
                                bundle.putString("id", hfElectricBoxResponseList.get(position).getId() + "");
                                goToWithDataForResult(ElectricBoxDetailActivity.class, bundle, 1);
                                break;

                            case "project_admin":
                            case "project_user":
                            case "agent":
                            case "admin":
                                Bundle bundle2 = new Bundle();
                                bundle2.putString("what", "detail");
                                bundle2.putString("where", "list");
                                bundle2.putString("projectId", hfElectricBoxResponseList.get(position).getProjectId() + "");
                                bundle2.putString("id", hfElectricBoxResponseList.get(position).getId() + "");
                                goToWithDataForResult(ElectricDetailpActivity.class, bundle2, 1);
                                break;

                            default:
                                ToastUtil.show(BaseApplication.getInstance(), "暂无此权限");
                                break;
                        }

                        break;
                    case "2":
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("projectId", hfElectricBoxResponseList.get(position).getProjectId() + "");
                        bundle2.putString("id", hfElectricBoxResponseList.get(position).getId() + "");
                        bundle2.putString("eqpNumber", hfElectricBoxResponseList.get(position).getEqpNumber() + "");
                        bundle2.putString("eqpName", hfElectricBoxResponseList.get(position).getEqpName() + "");
                        Intent intent2 = new Intent(getActivity(), ElectricPlasticEquipmentDetailActivity.class);
                        intent2.putExtras(bundle2);
                        getActivity().startActivityForResult(intent2, 1);
                        break;

                }
            }
        });
        // The update icon opens ElectricBoxInfoUpdateActivity for type "1" whatever the role. Type
        // "2" uses it only for personal roles; project roles go to
        // ElectricPlasticUpdateInfoActivity with just the id. The settings icon is only for admin
        // and project_admin. Delete asks for confirmation through deleteEE.
        hfElectricBoxShowAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_update_homefragmentlist://修改设备
                    switch (hfElectricBoxResponseList.get(position).getType()) {
                        case "1":
                            Bundle bundle = new Bundle();
                            bundle.putString("id", hfElectricBoxResponseList.get(position).getId() + "");
                            bundle.putString("name", hfElectricBoxResponseList.get(position).getEqpName());
                            bundle.putString("mac", hfElectricBoxResponseList.get(position).getEqpNumber());
                            bundle.putString("projectId", hfElectricBoxResponseList.get(position).getProjectId() + "");
                            bundle.putString("eqpType", hfElectricBoxResponseList.get(position).getEqpType());
                            bundle.putString("groupId", "0");
                            Intent intent = new Intent(getActivity(), ElectricBoxInfoUpdateActivity.class);
                            intent.putExtras(bundle);
                            getActivity().startActivityForResult(intent, 1);
                            break;
                        case "2":
                            switch (SPUtils.get(BaseApplication.getInstance(), "role", "").toString()) {
                                case "phone_user":
                                case "social_user":
                                case "sale_user":
                                    Bundle bundle2 = new Bundle();
                                    bundle2.putString("id", hfElectricBoxResponseList.get(position).getId() + "");
                                    bundle2.putString("name", hfElectricBoxResponseList.get(position).getEqpName());
                                    bundle2.putString("mac", hfElectricBoxResponseList.get(position).getEqpNumber());
                                    bundle2.putString("projectId", hfElectricBoxResponseList.get(position).getProjectId() + "");
                                    bundle2.putString("eqpType", hfElectricBoxResponseList.get(position).getEqpType());
                                    bundle2.putString("groupId", "0");
                                    Intent intent2 = new Intent(getActivity(), ElectricBoxInfoUpdateActivity.class);
                                    intent2.putExtras(bundle2);
                                    getActivity().startActivityForResult(intent2, 1);
                                    break;

                                case "project_admin":
                                case "project_user":
                                case "agent":
                                case "admin":
                                    Bundle bundle3 = new Bundle();
                                    bundle3.putString("id", hfElectricBoxResponseList.get(position).getId() + "");
                                    Intent intent3 = new Intent(getActivity(), ElectricPlasticUpdateInfoActivity.class);
                                    intent3.putExtras(bundle3);
                                    getActivity().startActivityForResult(intent3, 1);
                                    break;

                                default:
                                    ToastUtil.show(BaseApplication.getInstance(), "暂无此权限");
                                    break;
                            }

                            break;
                    }

                    break;
                case R.id.iv_eesetting_homefragmentlist://设备设置
                    switch (SPUtils.get(BaseApplication.getInstance(), "role", "").toString()) {
                        case "admin":
                        case "project_admin":
                            Bundle bundle = new Bundle();
                            bundle.putString("eqpName", hfElectricBoxResponseList.get(position).getEqpName());
                            bundle.putString("eqpNumber", hfElectricBoxResponseList.get(position).getEqpNumber());
                            // These frequencies are read as ints, so the item's getters must
                            // return a value for every box shown.
                            bundle.putInt("sendFrequency", hfElectricBoxResponseList.get(position).getSendFrequency());
                            bundle.putInt("reportFrequency", hfElectricBoxResponseList.get(position).getReportFrequency());
                            goToWithData(ElectricEuipmentSettingActivity.class, bundle);
                            break;

                        default:
                            ToastUtil.show(BaseApplication.getInstance(), "暂无此权限");
                            break;
                    }

                    break;

                case R.id.iv_delete_homefragmentlist://删除设备
                    deleteEE(hfElectricBoxResponseList.get(position).getEqpNumber());
                    break;
            }
        });
        // The page counter is advanced before it is checked. For example, with totalPage 3, a
        // fourth load-more makes current 4, and message 17 turns load-more off without a request.
        hfElectricBoxShowAdapter.setOnLoadMoreListener(() -> {
            current++;
            if (current > totalPage) {
                uiHandler.sendEmptyMessage(17);
            } else {
                getElectricBoxList();
            }
        }, rvElectricboxlistoneHomefragment);
        floatbtTotopHomefragment.setOnClickListener(view -> {
            rvElectricboxlistoneHomefragment.smoothScrollToPosition(0);
        });

        rvElectricboxlistoneHomefragment.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (recyclerView.getLayoutManager() != null) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager)
                            rvElectricboxlistoneHomefragment.getLayoutManager();
                    View childAt = layoutManager.getChildAt(0);
                    if (childAt != null) {
                        int position = layoutManager.getPosition(childAt);
                        if (position > 6) {
                            uiHandler.sendEmptyMessage(15);
                        } else {
                            uiHandler.sendEmptyMessage(16);
                        }
                    }
                }

            }
        });

        getHomeBannerList();

        // The number of days since the stored "createtime", taken as whole dates. A same-day
        // account gives 0, which is raised to 1, so the counter never shows 000.
        String createdTime = DateUtil.date2Str(DateUtil.str2Date(SPUtils.get(BaseApplication.getInstance(), "createtime", "").toString(), "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd");
        String nowTime = DateUtil.getCurDateStr("yyyy-MM-dd");
        int dayDiffCount = DateUtil.getGapCount(createdTime, nowTime);
        if (dayDiffCount < 1) {
            dayDiffCount = 1;
        }
        Message msg = new Message();
        msg.what = 12;
        msg.arg1 = dayDiffCount;
        // Only the last three digits can be shown. For example, 1234 days becomes 2, 3, 4 in
        // message 12, because each digit is taken with integer division and % 10.
        uiHandler.sendMessage(msg);

        getElectricBoxList();

    }


    /**
     * Every view change from network callbacks, timers and scroll events runs here on the main
     * thread. Each message number is one fixed UI action, and the senders choose the order.
     */
    private Handler uiHandler = new Handler() {
        @SuppressLint("RestrictedApi")
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Sent first by every box-list response, and by refresh attempts that are
                    // blocked, so the loading dialog and spinner always close.
                    PopUtils.cancelDialog();
                    srRefreshoneHomefragment.setRefreshing(false);
                    break;
                case 2:
                    // More than 3 boxes gives a 2-column grid; 3 or fewer gives a single column.
                    // For example, 4 boxes gives two rows of two, and 3 boxes gives three
                    // full-width rows. Setting the adapter again after changing the layout manager
                    // makes the list lay out from scratch.
                    if (hfElectricBoxResponseList.size() > 3) {
                        if (homeSpaceShortItemDecoration != null) {
                            rvElectricboxlistoneHomefragment.removeItemDecoration(homeSpaceShortItemDecoration);
                            homeSpaceShortItemDecoration = null;
                        }
                        if (homeSpaceItemDecoration == null) {
                            homeSpaceItemDecoration = new HomeSpaceItemDecoration(16);
                            rvElectricboxlistoneHomefragment.addItemDecoration(homeSpaceItemDecoration);
                        }
                        rvElectricboxlistoneHomefragment.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                    } else {
                        if (homeSpaceItemDecoration != null) {
                            rvElectricboxlistoneHomefragment.removeItemDecoration(homeSpaceItemDecoration);
                            homeSpaceItemDecoration = null;
                        }
                        if (homeSpaceShortItemDecoration == null) {
                            homeSpaceShortItemDecoration = new HomeSpaceShortItemDecoration(16);
                            rvElectricboxlistoneHomefragment.addItemDecoration(homeSpaceShortItemDecoration);
                        }
                        rvElectricboxlistoneHomefragment.setLayoutManager(new LinearLayoutManager(getActivity()));
                    }
                    rvElectricboxlistoneHomefragment.setAdapter(hfElectricBoxShowAdapter);
                    hfElectricBoxShowAdapter.setNewData(hfElectricBoxResponseList);
                    break;
                case 3:
                    // Appends the page staged in moreHfElectricBoxResponseList. If a later page
                    // failed, that list was emptied first, so this only ends the loading state and
                    // keeps load-more on.
                    hfElectricBoxShowAdapter.addData(moreHfElectricBoxResponseList);
                    hfElectricBoxShowAdapter.loadMoreComplete();
                    hfElectricBoxShowAdapter.setEnableLoadMore(true);
                    break;
                case 4:
                    hfElectricBoxShowAdapter.setEnableLoadMore(false);
                    break;
                case 6:
                    isCanRefresh = true;
                    break;

                // The empty or failed first-page state: it shows the footer's no-box notice and
                // two spacer views, and forces a single-column layout.
                case 10:
                    tv_nobox_fragmentfootview.setVisibility(View.VISIBLE);
                    view_positionone_fragmentfootview.setVisibility(View.VISIBLE);
                    view_positiontwo_fragmentfootview.setVisibility(View.VISIBLE);
                    if (homeSpaceItemDecoration != null) {
                        rvElectricboxlistoneHomefragment.removeItemDecorationAt(0);
                        homeSpaceItemDecoration = null;
                    }
                    rvElectricboxlistoneHomefragment.setLayoutManager(new LinearLayoutManager(getActivity()));
                    rvElectricboxlistoneHomefragment.setAdapter(hfElectricBoxShowAdapter);
                    hfElectricBoxShowAdapter.setNewData(hfElectricBoxResponseList);
                    hfElectricBoxShowAdapter.notifyDataSetChanged();
                    break;

                case 11:
                    // Hides the notice again as soon as any page returns boxes.
                    tv_nobox_fragmentfootview.setVisibility(View.GONE);
                    view_positionone_fragmentfootview.setVisibility(View.GONE);
                    view_positiontwo_fragmentfootview.setVisibility(View.GONE);
                    break;
                case 12:
                    // Splits the day count into hundreds, tens and ones. For example, 57 gives 0,
                    // 5 and 7.
                    int mDay = msg.arg1;
                    tabDigitOne.setChar(mDay / 100 % 10);
                    tabDigitTwo.setChar(mDay / 10 % 10);
                    tabDigitThree.setChar(mDay % 10);
                    break;
                case 15://显示回到顶部
                    floatbtTotopHomefragment.setVisibility(View.VISIBLE);
                    break;
                case 16://隐藏回到顶部
                    floatbtTotopHomefragment.setVisibility(View.GONE);
                    break;
                case 17://没有更多数据
                    hfElectricBoxShowAdapter.loadMoreComplete();
                    hfElectricBoxShowAdapter.setEnableLoadMore(false);
                    break;

                case 21:
                    // The dots are rebuilt from scratch for each page change, with the current
                    // banner index checked. There are no dots for a single banner.
                    if (homeNoticeBannerResponseList.size() > 1) {
                        rg_point_homefragment.removeAllViews();//轮播条点
                        setdot(homeNoticeBannerResponseList, msg.arg1);
                    }
                    break;
                case 22:
                    // An empty or missing banner list falls back to the static header image.
                    // Otherwise the pager is rebuilt through initViewPager.
                    if (homeNoticeBannerResponseList == null || homeNoticeBannerResponseList.size() <= 0) {
                        iv_headbg_homefragment.setVisibility(View.VISIBLE);
                        vp_banner_homefragment.setVisibility(View.GONE);
                        rg_point_homefragment.removeAllViews();//轮播条点
                    } else {
                        iv_headbg_homefragment.setVisibility(View.GONE);
                        rg_point_homefragment.removeAllViews();//轮播条点
                        vp_banner_homefragment.setVisibility(View.VISIBLE);
                        initViewPager();
                    }
                    break;

            }
        }
    };

    /**
     * Cancels any countdown timers and drops pending messages. Because uiHandler is set to null
     * afterwards, the network callbacks see null and drop their responses, and TimerRunnable stops
     * posting itself.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimerOne != null) {
            countDownTimerOne.cancel();
            countDownTimerOne = null;
        }
        if (countDownTimerTwo != null) {
            countDownTimerTwo.cancel();
            countDownTimerTwo = null;
        }
        if (countDownTimerThree != null) {
            countDownTimerThree.cancel();
            countDownTimerThree = null;
        }
        uiHandler.removeCallbacksAndMessages(null);
        uiHandler = null;
    }

    /**
     * Only the first box is checked. It must be type "1", and its online state is not read. For
     * example, a list whose first entry is type "2" blocks every guarded button, even if later
     * boxes are type "1".
     */
    private boolean isHaveBoxInfoAndBoxOnLine() {
        if (hfElectricBoxResponseList.size() > 0) {
            if (TextUtils.equals("1", hfElectricBoxResponseList.get(0).getType())) {
                return true;
            } else {
                ToastUtil.show(BaseApplication.getInstance(), "塑壳断路器设备暂不支持此功能");
                return false;
            }
        } else {
            ToastUtil.show(BaseApplication.getInstance(), "暂无电箱信息，请先添加电箱信息");
            return false;
        }
    }

    //查询电箱列表
    public void getElectricBoxList() {
        // Message 1 is the first thing every response does, so the dialog and the refresh spinner
        // close on success, empty and failure alike. A response after onDestroy is dropped.
        PopUtils.showCommonDialog(getActivity());
        // The page number goes as a string, so "" + current turns 2 into "2". The second argument
        // is sent empty.
        HttpModel.getElectricEquipmentList("" + current, "", new DefaultResponseListener((data, status) -> {
            if (uiHandler == null) {
                return;
            }
            uiHandler.sendEmptyMessage(1);
            if (TextUtils.equals("success", status)) {
                // totalPage is updated before the page is checked, so even an empty page changes
                // the load-more limit.
                ElectricBoxListResponse electricBoxListResponse = JSONObject.parseObject(data, ElectricBoxListResponse.class);
                totalPage = electricBoxListResponse.getTotalPage();
                if (electricBoxListResponse.getList() != null && electricBoxListResponse.getList().size() > 0) {
                    uiHandler.sendEmptyMessage(11);
                    if (current > 1) {//showMoreDataElectricBoxListResponse
                        // currentposition records where the new page starts in the list; the
                        // appended rows begin at this index.
                        currentposition = hfElectricBoxResponseList.size();
                        moreHfElectricBoxResponseList.clear();
                        moreHfElectricBoxResponseList.addAll(electricBoxListResponse.getList());
                        uiHandler.sendEmptyMessage(3);

                    } else {//showDefalutElectricBoxListResponse
                        // Page 1 replaces the whole list, so a refresh or a reload after delete
                        // drops any earlier pages.
                        hfElectricBoxResponseList.clear();
                        hfElectricBoxResponseList.addAll(electricBoxListResponse.getList());

                        uiHandler.sendEmptyMessage(2);
                    }
                    // Written after every non-empty page, but always from entry 0. Later pages
                    // therefore rewrite the same first box's id, mac, name, projectId and type.
                    SPUtils.put(BaseApplication.getInstance(), "electricboxid", hfElectricBoxResponseList.get(0).getId() + "");
                    SPUtils.put(BaseApplication.getInstance(), "mac", hfElectricBoxResponseList.get(0).getEqpNumber() + "");
                    SPUtils.put(BaseApplication.getInstance(), "eqpName", hfElectricBoxResponseList.get(0).getEqpName() + "");
                    SPUtils.put(BaseApplication.getInstance(), "projectId", hfElectricBoxResponseList.get(0).getProjectId() + "");
                    SPUtils.put(BaseApplication.getInstance(), "type", hfElectricBoxResponseList.get(0).getType() + "");
                } else if (current > 1) {
                    // An empty later page only means there is no more; the boxes shown stay.
                    uiHandler.sendEmptyMessage(17);
                } else {
                    // Page 1 came back empty, so the list is cleared and message 10 shows the
                    // no-box notice.
                    hfElectricBoxResponseList.clear();
                    uiHandler.sendEmptyMessage(10);
                    ToastUtil.show(BaseApplication.getInstance(), "暂无电箱数据，请先添加电箱");
                }
            } else if (current > 1) {
                // A failed later page appends nothing and is asked for again at the next load-more.
                ToastUtil.show(BaseApplication.getInstance(), status);
                // Undoes the increment from load-more. Message 3, with an empty staged list,
                // re-enables load-more, so the same page is asked for again.
                current--;
                moreHfElectricBoxResponseList.clear();
                uiHandler.sendEmptyMessage(3);
            } else {
                ToastUtil.show(BaseApplication.getInstance(), status);
                uiHandler.sendEmptyMessage(10);
                ToastUtil.show(BaseApplication.getInstance(), "暂无电箱数据，请先添加电箱");
            }
        }));
    }


    //删除电箱信息
    private void deleteElectricBoxInfo(String equipmentMac) {
        // The dialog closes on every response. Only a "success" status leads to the success dialog
        // and the reload; any other status is shown as a toast.
        PopUtils.showCommonDialog(getActivity());
        HttpModel.deleteElectricEquipmentInfo(equipmentMac, new DefaultResponseListener((data, status) -> {
            PopUtils.cancelDialog();
            if (TextUtils.equals("success", status)) {
                deleteInfoSuccess();
            } else {
                ToastUtil.show(BaseApplication.getInstance(), status);
            }

        }));
    }

    //删除成功后弹窗
    private void deleteInfoSuccess() {
        // Confirming or cancelling this dialog both reset to page 1 and reload, so the deleted box
        // disappears either way.
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle("删除设备信息")
                .setMessage("删除设备信息成功。") //设置主体内容
                .setPositiveButton("确认", (dialogInterface, i) -> {

                    current = 1;
                    hfElectricBoxResponseList.clear();
                    getElectricBoxList();
                })
                .create(); //创建dialog
        // 对话框取消时重新加载列表
        dialog.setOnCancelListener(dialog1 -> {
            hfElectricBoxResponseList.clear();
            current = 1;
            getElectricBoxList();
        });
        dialog.show();
    }

    /**
     * Confirm starts the delete request. The negative button only closes the dialog without a
     * reload, while cancelling it with back or an outside tap reloads the list.
     */
    private void deleteEE(String eeDid) {
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle("删除设备信息")
                .setMessage("是否删除此设备？") //设置主体内容
                .setPositiveButton("确认", (dialogInterface, i) -> deleteElectricBoxInfo(eeDid))
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .create(); //创建dialog
        // 对话框取消时重新加载列表
        dialog.setOnCancelListener(dialog1 -> {
            hfElectricBoxResponseList.clear();
            current = 1;
            getElectricBoxList();
        });
        dialog.show();
    }

    //轮播图，公告
    private void initViewPager() {
        // initViewPager runs again on every message 22. Clearing the listeners first stops old
        // listeners from sending duplicate message 21s.
        vp_banner_homefragment.clearOnPageChangeListeners();
        adapterHome = new HomeNoticeBannerPagerAdapter(homeNoticeBannerResponseList, getActivity());
        vp_banner_homefragment.setAdapter(adapterHome);

        vp_banner_homefragment.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                Message msg = new Message();
                msg.what = 21;
                // The page position grows as the timer advances, so it is wrapped to a banner
                // index. For example, with 3 banners, page 4 marks dot 1.
                msg.arg1 = position % homeNoticeBannerResponseList.size();
                uiHandler.sendMessage(msg);
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // A single banner gets no dots, matching the size check in message 21.
        if (homeNoticeBannerResponseList.size() > 1) {
            setdot(homeNoticeBannerResponseList, 0);
        }
    }

    //设置底部点位
    private void setdot(List<HomeNoticeBannerResponse> ds, int starti) {
        // 点位动态生成，并相隔8px.
        RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The margin goes only on dots after the first, so n dots have n-1 gaps of 8 px.
        params.leftMargin = 8;
        for (int i = 0; i < ds.size(); i++) {
            RadioButton rb = new RadioButton(getActivity());
            // Disabled, so the dots show the position and cannot be tapped to change pages. Their
            // ids 0 to n-1 are what check() selects.
            rb.setEnabled(false);
            rb.setId(i);
            rb.setButtonDrawable(R.drawable.homefragment_viewpager_bg);
            if (0 == i) {
                rg_point_homefragment.addView(rb);
            } else {
                rg_point_homefragment.addView(rb, params);
            }
        }
        // starti is already a banner index, so the dot with that id is checked.
        rg_point_homefragment.check(starti);
    }

    /**
     * Created only when more than one banner arrives. Refresh removes it from uiHandler before
     * asking for banners again.
     */
    private TimerRunnable timerRunnable;

    //轮播图，公告
    class TimerRunnable implements Runnable {
        @Override
        public void run() {
            // Each run moves one page forward and then posts itself again after 5000 ms. It stops
            // once uiHandler is null after onDestroy.
            int currentItem = vp_banner_homefragment.getCurrentItem();
            vp_banner_homefragment.setCurrentItem(++currentItem);
            if (uiHandler != null) {
                uiHandler.postDelayed(timerRunnable, 5000);
            }
        }
    }

    //////////////////轮播图切换////////////////公告//////////////////////////////////////////////////////////////////
    public void getHomeBannerList() {
        // Responses after onDestroy are dropped. A non-success status only shows a toast and
        // leaves the current banner untouched.
        HttpModel.getHomeBannerList(new DefaultResponseListener((data, status) -> {
            if (uiHandler == null) {
                return;
            }
            if (TextUtils.equals("success", status)) {
                if (data != null && !TextUtils.isEmpty(data)) {
                    // The parsed list replaces the field entirely. Message 22 then decides between
                    // the static image and the pager from this new list.
                    homeNoticeBannerResponseList = JSONObject.parseArray(data, HomeNoticeBannerResponse.class);
                    if (homeNoticeBannerResponseList != null && homeNoticeBannerResponseList.size() > 1) {
                        timerRunnable = new TimerRunnable();
                        // The first auto-advance comes 5 seconds after the banners load.
                        uiHandler.postDelayed(timerRunnable, 5000);
                    }
                    uiHandler.sendEmptyMessage(22);
                }
            } else {
                ToastUtil.show(BaseApplication.getInstance(), status);
            }
        }));

    }

}
