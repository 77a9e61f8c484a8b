/*
 * Shows the home screen's group tabs, each backed by a HomeGroupListFragment, along with the local
 * weather, and sends the function buttons to their screens. initView starts two independent
 * network chains. In the first, getGroupList parses groups into tabList and initTabLayout builds
 * or rebuilds fragmentList, the pager adapter and the tab titles. In the second, getIpCityInfo
 * finds an area code from the IP address, fetches that city's weather and posts it through
 * uiHandler, so that updateWeather fills the text views. Most buttons first pass
 * isHaveBoxInfoAndBoxOnLine, which reads the current box from SPUtils; EventBus messages reload
 * the groups or change the page between onCreate's register and onDestroy's unregister.
 */
package com.pelnelix.electriccloud.module.homegroup;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.pelnelix.electriccloud.R;
import com.pelnelix.electriccloud.base.BaseApplication;
import com.pelnelix.electriccloud.base.BaseFragment;
import com.pelnelix.electriccloud.http.DefaultResponseListener;
import com.pelnelix.electriccloud.http.HttpCallback;
import com.pelnelix.electriccloud.http.HttpModel;
import com.pelnelix.electriccloud.module.eedetail.ElectricBoxDetailActivity;
import com.pelnelix.electriccloud.module.eedetail.ElectricDetailpActivity;
import com.pelnelix.electriccloud.module.eeelectricleakage.LeakageDetectionActivity;
import com.pelnelix.electriccloud.module.eeenablesetting.ElectricEnableSettingBoxpActivity;
import com.pelnelix.electriccloud.module.eeenergymonitor.ElectricQuantityDetectionActivity;
import com.pelnelix.electriccloud.module.eemore.ElectricBoxListActivity;
import com.pelnelix.electriccloud.module.eeswitchcontrol.ElectricEquipmentLineSwitchpActivity;
import com.pelnelix.electriccloud.module.groupsetting.GroupSettingActivity;
import com.pelnelix.electriccloud.module.home.HomeEventBusMessage;
import com.pelnelix.electriccloud.module.pushandmessage.PushAndMessageSettingActivity;
import com.pelnelix.electriccloud.module.switchrecord.SwitchRecordActivity;
import com.pelnelix.electriccloud.module.timecontrol.TimingControlActivity;
import com.pelnelix.electriccloud.tools.LogUtil;
import com.pelnelix.electriccloud.tools.SPUtils;
import com.pelnelix.electriccloud.tools.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页群组
 */
public class HomeGroupFragment extends BaseFragment {

    /**
     * These view fields are assigned by the HomeGroupFragment_ViewBinding constructor and set back
     * to null by its unbind, so they hold views only between those two calls.
     */
    @BindView(R.id.homegroup_tablaout)
    TabLayout homegroupTablaout;

    @BindView(R.id.homegroup_appbarlayout)
    AppBarLayout homegroupAppbarlayout;

    @BindView(R.id.wearther_temperature_homegroup)
    TextView weartherTemperatureHomegroup;

    @BindView(R.id.wearther_wea_homegroup)
    TextView weartherWeaHomegroup;

    @BindView(R.id.wearther_location_homegroup)
    TextView weartherLocationHomegroup;

    @BindView(R.id.wearther_wealog_homegroup)
    ImageView weartherWealogHomegroup;

    @BindView(R.id.homegroup_viewpager)
    ViewPager homegroupViewpager;
    /**
     * Groups from the last successful getGroupList response, in response order; tab position i
     * maps to tabList.get(i). It stays null until the first response arrives.
     */
    private List<HomeGroupTabResponse> tabList;

    /**
     * Id of the selected group as a string, set to group 0 on the first build and changed in
     * onTabSelected; it stays null until a group list has loaded.
     */
    private String groupId;
    /**
     * One shared TextView that is moved onto whichever tab is selected as its custom view, giving
     * that tab a bold label; onTabUnselected takes it off the previous tab.
     */
    private TextView tabSelectTv;
    /**
     * Index of the selected tab, starting at 0; isHaveBoxInfoAndBoxOnLine also uses it as an index
     * into fragmentList.
     */
    private int showGroupPosition;
    /**
     * One list fragment per group, in tabList order; null until initTabLayout first runs with at
     * least one group.
     */
    List<HomeGroupListFragment> fragmentList;

    /**
     * Created once; whether it is null is how initTabLayout tells a first build from a rebuild.
     */
    private HomeGroupViewPagerAdapter viewPagerAdapter;

    public static HomeGroupFragment newInstance() {
        return new HomeGroupFragment();
    }

    @Override
    protected void managerArguments() {
    }

    /**
     * Registering here is what lets onMessageEvent receive messages; it must stay paired with the
     * unregister in onDestroy, or the bus keeps a reference to a destroyed fragment.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);//EventBus注册
    }


    @Override
    public int getLayoutRes() {
        return R.layout.homegroup_fragment;
    }

    /**
     * Both requests are asynchronous, and their callbacks may arrive in either order; neither
     * chain depends on the other.
     */
    @Override
    public void initView(LayoutInflater inflater, ViewGroup container) {
        initRefreshAndScroll();
        getGroupList();
        getIpCityInfo();

    }

    private int appbarlayoutverticalOffset;
    private boolean isCanScroll = true;
    private boolean isCanGoIn = false;

    private void initRefreshAndScroll() {
    }

    @OnClick({R.id.homegroup_enablesetting_bt,   //启用设置
            R.id.homegroup_energytesting_bt,  //能量检测
            R.id.homegroup_timingcontrol_bt,  //定时控制
            R.id.homegroup_pushsetting_bt, //推送设置
            R.id.homegroup_opencloserecord_bt, //开关记录
            R.id.homegroup_missingreportselfcheck_bt, //漏电自检
            R.id.homegroup_lineinfo_bt, //线路信息
            R.id.homegroup_switchcontrol_bt, //开关控制
            R.id.homegroup_groupsetting_iv,
            R.id.homegroup_more_iv
    })
    public void onViewClicked(View view) {
        // Only the line-info branch puts data into this bundle; every other branch ignores it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.homegroup_opencloserecord_bt: //开关记录
                // Each box-dependent screen opens only when the check passes; when it fails, the
                // check has already shown a toast giving the reason.
                if (isHaveBoxInfoAndBoxOnLine()) {
                    goToWithNoData(SwitchRecordActivity.class);
                }
                break;
            case R.id.homegroup_missingreportselfcheck_bt: //漏电自检
                if (isHaveBoxInfoAndBoxOnLine()) {
                    goToWithNoData(LeakageDetectionActivity.class);
                }
                break;
            case R.id.homegroup_lineinfo_bt: //线路信息
                if (isHaveBoxInfoAndBoxOnLine()) {
                    // 根据用户角色选择详情页面
                    String role = SPUtils.get(BaseApplication.getInstance(), "role", "").toString();
                    // The stored role string is mapped to a number; an unknown or empty role keeps
                    // -1 and falls through to the no-permission toast. Example: "agent" gives 3,
                    // which opens ElectricDetailpActivity with the stored projectId.
                    int userRoleType = -1;
                    switch (role) {
                        case "phone_user":// 用户
                            userRoleType = 0;
                            break;
                        case "social_user":// 用户
                            userRoleType = 1;
                            break;
                        case "admin"://管理员
                            userRoleType = 2;
                            break;
                        case "agent"://代理商
                            userRoleType = 3;
                            break;
                        case "project_admin"://项目管理员
                            userRoleType = 4;
                            break;
                        case "project_user":  //项目用户
                            userRoleType = 5;
                            break;
                    }
                    // Roles 2 to 5 get ElectricDetailpActivity with the projectId, and roles 0 and
                    // 1 get ElectricBoxDetailActivity; both are started with request code 1.
                    if (userRoleType == 2 || userRoleType == 3 || userRoleType == 4 || userRoleType == 5) {
                        bundle.putString("what", "detail");
                        bundle.putString("projectId", SPUtils.get(BaseApplication.getInstance(), "projectId", "").toString());
                        goToWithDataForResult(ElectricDetailpActivity.class, bundle, 1);
                    } else if (userRoleType == 0 || userRoleType == 1) {
                        bundle.putString("what", "detail");
                        goToWithDataForResult(ElectricBoxDetailActivity.class, bundle, 1);
                    } else {
                        ToastUtil.show(BaseApplication.getInstance(), "暂无此权限");
                    }

                }
                break;
            case R.id.homegroup_switchcontrol_bt: //开关控制
                if (isHaveBoxInfoAndBoxOnLine()) {
                    goToWithNoData(ElectricEquipmentLineSwitchpActivity.class);
                }
                break;
            case R.id.homegroup_pushsetting_bt: //推送设置
                // Push settings, the box list and group settings open without the box check.
                goToWithNoData(PushAndMessageSettingActivity.class);
                break;
            case R.id.homegroup_enablesetting_bt: //启用设置
                if (isHaveBoxInfoAndBoxOnLine()) {
                    goToWithNoData(ElectricEnableSettingBoxpActivity.class);
                }
                break;
            case R.id.homegroup_groupsetting_iv: //群组设置
                // Uses request code 2 and passes the selected groupId as "selectId".
                Intent intent = new Intent(getContext(), GroupSettingActivity.class);
                intent.putExtra("selectId", groupId);
                getContext().startActivityForResult(intent, 2);
                break;

            case R.id.homegroup_more_iv: //电箱列表
                goToWithNoData(ElectricBoxListActivity.class);
                break;
            case R.id.homegroup_timingcontrol_bt: //定时控制
                if (isHaveBoxInfoAndBoxOnLine()) {
                    goToWithNoData(TimingControlActivity.class);
                }
                break;
            case R.id.homegroup_energytesting_bt://能耗检测
                if (isHaveBoxInfoAndBoxOnLine()) {
                    goToWithNoData(ElectricQuantityDetectionActivity.class);
                }
                break;
        }
    }

    /**
     * Removing pending messages keeps updateWeather from touching views after destruction; with
     * uiHandler null, a late weather response builds a fresh handler through initHandler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        // 注销EventBus并清除未处理的消息
        EventBus.getDefault().unregister(this);
        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
            uiHandler = null;
        }
    }


    /**
     * Called only after tabList has been parsed, so tabList is non-null here. A first build
     * creates the adapter, selects group 0 and adds the tab listener. A rebuild swaps the new data
     * into the existing adapter and returns early, so the listener is added once.
     */
    private void initTabLayout() {
        // Without a group there is nothing to build yet; the first list with one builds the tabs.
        if (viewPagerAdapter == null && tabList.isEmpty()) {
            return;
        }

        if (tabSelectTv == null) {
            tabSelectTv = new TextView(getContext());
            // applyDimension with the pixel unit returns 16 unchanged, so the label ends up at 16
            // sp.
            float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 16, getResources().getDisplayMetrics());
            tabSelectTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            tabSelectTv.setTextColor(getResources().getColor(R.color.gray_three));
            tabSelectTv.getPaint().setFakeBoldText(true);
        }

        // The existing list is cleared and refilled in place instead of being replaced.
        if (fragmentList == null) {
            fragmentList = new ArrayList<>();
        } else {
            LogUtil.e("88888888888888", "viewpager清空数据");
            fragmentList.clear();
        }
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabList.size(); i++) {
            // Titles longer than 4 characters are cut to 4 plus "...": "ABCDEF" shows as
            // "ABCD...", while a 4-character name stays whole. Each fragment still gets the full
            // name, plus the id and the equipment count as strings.
            if (tabList.get(i).getName().length() > 4) {
                titles.add(tabList.get(i).getName().substring(0, 4) + "...");
            } else {
                titles.add(tabList.get(i).getName());
            }
            fragmentList.add(new HomeGroupListFragment("" + tabList.get(i).getId(), tabList.get(i).getName(), "" + tabList.get(i).getEqpNum()));
        }

        if (viewPagerAdapter == null) {
            viewPagerAdapter = new HomeGroupViewPagerAdapter(getChildFragmentManager(), fragmentList, titles);


            homegroupViewpager.setAdapter(viewPagerAdapter);
            homegroupTablaout.setupWithViewPager(homegroupViewpager);
            // The first tab's groupId and label are set directly, because the listener is added
            // afterwards and is not called for this initial selection.
            groupId = "" + tabList.get(0).getId();

            TabLayout.Tab tab = homegroupTablaout.getTabAt(0);
            tabSelectTv.setText(tab.getText());
            tab.setCustomView(tabSelectTv);
        } else {
            // setupWithViewPager recreates the tabs from the adapter's new titles; groupId and
            // showGroupPosition keep their earlier values on this path.
            homegroupTablaout.removeAllTabs();

            viewPagerAdapter.setFragment(fragmentList, titles);
            homegroupTablaout.setupWithViewPager(homegroupViewpager);

            viewPagerAdapter.notifyDataSetChanged();

            return; // the tab listener below was added on the first build
        }

        homegroupTablaout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // The position is stored before the early return, so showGroupPosition updates
                // even when the tab already holds the shared label; groupId changes only when the
                // label moves.
                showGroupPosition = tab.getPosition();
                if (tab.getCustomView() != null) {
                    return;
                }
                tabSelectTv.setText(tab.getText());
                tab.setCustomView(tabSelectTv);
                groupId = "" + tabList.get(tab.getPosition()).getId();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Taking the shared view off the old tab frees it for the new one; the early
                // return in onTabSelected relies on only the selected tab having a custom view.
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

    }


    /**
     * Also called for "update" events, so each call replaces the tabs with the latest server list.
     */
    public void getGroupList() {
        HttpModel.getGroupList(new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String json, String errormessage) {
                // A list that comes after the fragment is gone is dropped.
                if (getContext() == null) {
                    return;
                }
                // A response counts as success only when errormessage is exactly "success", and
                // any other message is shown as a toast. An empty body leaves the current tabs
                // unchanged.
                if (TextUtils.equals("success", errormessage)) {
                    if (json == null || TextUtils.isEmpty(json)) {
                        return;
                    }
                    // The old list is cleared, then replaced by the newly parsed one.
                    if (tabList != null) {
                        tabList.clear();
                    }
                    tabList = JSONObject.parseArray(json, HomeGroupTabResponse.class);
                    initTabLayout();
                } else {
                    ToastUtil.show(BaseApplication.getInstance(), errormessage);
                }
            }
        }));
    }

    public void getWeather() {
        HttpModel.getWeatherApi(new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String json, String errormessage) {
                HomeGroupWearther homeSlideWeatherapiResponse = JSONObject.parseObject(json, HomeGroupWearther.class);
                if (homeSlideWeatherapiResponse.getErrcode() == 0) {
                    Message message = new Message();
                    message.obj = homeSlideWeatherapiResponse;
                    message.what = 2;
                    if (uiHandler == null) {
                        initHandler();
                        uiHandler.sendMessage(message);
                    } else {
                        uiHandler.sendMessage(message);
                    }

                }
            }
        }));
    }

    /**
     * The Handler is bound to the looper of the thread that constructs the fragment; updateWeather
     * changes views, so that thread must be the main one. Only what 3 does anything, and returning
     * false lets the Handler's own handleMessage run as well.
     */
    private Handler uiHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 1:
                    break;
                case 2:
                    break;
                case 3:
                    updateWeather((HomeGroupGaoWeather) msg.obj);
                    break;
            }
            return false;
        }
    });

    /**
     * First step of the weather chain: a status of "1" passes the returned adcode to the second
     * step, while a missing or empty status stops the chain.
     */
    public void getIpCityInfo() {
        HttpModel.getGaodIpLocationApi(new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String json, String errormessage) {
                HomeGroupGaoDeIp homeslideGaoDeIp = JSONObject.parseObject(json, HomeGroupGaoDeIp.class);
                String status = homeslideGaoDeIp.getStatus();
                if (status == null || TextUtils.isEmpty(status)) {
                    return;
                }
                if (TextUtils.equals("1", status)) {
                    LogUtil.e("888888888888888888", json);
                    getIpCityInfo(homeslideGaoDeIp.getAdcode());
                }

            }
        }));
    }

    /**
     * Second step: on status "1" the weather is posted as what 3, so the views are written on the
     * handler's thread rather than inside the network callback.
     */
    public void getIpCityInfo(String adCode) {
        HttpModel.getGaoCityWeatherApi(adCode, new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String json, String errormessage) {
                HomeGroupGaoWeather homeslideGaoWeather = JSONObject.parseObject(json, HomeGroupGaoWeather.class);
                String status = homeslideGaoWeather.getStatus();
                if (status == null || TextUtils.isEmpty(status)) {
                    return;
                }

                if (TextUtils.equals("1", status)) {
                    Message message = new Message();
                    message.obj = homeslideGaoWeather;
                    message.what = 3;
                    // If onDestroy has cleared the handler, initHandler makes a new one, which
                    // handles only what 3.
                    if (uiHandler == null) {
                        initHandler();
                        uiHandler.sendMessage(message);
                    } else {
                        uiHandler.sendMessage(message);
                    }
                }

            }
        }));

    }


    /**
     * Only the first lives entry is shown; a null bean or a null or empty lives list leaves the
     * views as they are. The temperature gets a "℃" suffix, so "25" shows as "25℃".
     */
    private void updateWeather(HomeGroupGaoWeather gaoweatherbean) {
        if (gaoweatherbean == null) {
            return;
        }
        if (gaoweatherbean.getLives() == null) {
            return;
        }
        if (gaoweatherbean.getLives().size() > 0) {
            HomeGroupGaoWeather.LivesBean livesBean = gaoweatherbean.getLives().get(0);
            weartherTemperatureHomegroup.setText(livesBean.getTemperature() + "℃");
            weartherWeaHomegroup.setText(livesBean.getWeather());
            weartherLocationHomegroup.setText(livesBean.getCity());
        }

    }

    /**
     * Returns true only when a box id is stored and the stored type is "1"; every other case shows
     * a toast and returns false. Without a loaded group (fragmentList is null until initTabLayout
     * runs) there is no box either.
     */
    private boolean isHaveBoxInfoAndBoxOnLine() {
        // The fragment for the shown tab gets saveFirstElectric before any stored value is read,
        // so the reads below happen after that call.
        LogUtil.e("888888888888888888888", "showGroupPosition: " + showGroupPosition);
        if (fragmentList == null || fragmentList.isEmpty()) {
            ToastUtil.show(BaseApplication.getInstance(), "暂无设备信息，请先添加设备信息");
            return false;
        }
        fragmentList.get(showGroupPosition).saveFirstElectric();
        // 根据电箱id判断是否有设备信息，再根据type判断是否支持此功能
        String electricboxid = (String) SPUtils.get(BaseApplication.getInstance(), "electricboxid", "");
        String mac = (String) SPUtils.get(BaseApplication.getInstance(), "mac", "");
        String eqpName = (String) SPUtils.get(BaseApplication.getInstance(), "eqpName", "");
        String projectId = (String) SPUtils.get(BaseApplication.getInstance(), "projectId", "");
        String type = (String) SPUtils.get(BaseApplication.getInstance(), "type", "");
        if (electricboxid == null || TextUtils.isEmpty(electricboxid)) {
            ToastUtil.show(BaseApplication.getInstance(), "暂无设备信息，请先添加设备信息");
            return false;
        }
        // "1" is the only accepted type; any other value, including an empty one, shows the
        // not-supported toast.
        if (TextUtils.equals("1", type)) {
            return true;
        } else {
            ToastUtil.show(BaseApplication.getInstance(), "塑壳断路器设备暂不支持此功能");
            return false;
        }

    }


    /**
     * Delivered on the main thread. Only messages addressed to "HomeGroupFragment" are handled:
     * "update" reloads the groups, and "switch" moves to page code + 1, so code 0 shows the second
     * tab. Any other value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HomeEventBusMessage message) {

        switch (message.getToWhere()) {
            case "HomeGroupFragment": //要去的地方
                switch (message.getTodo()) {
                    case "update":
                        LogUtil.e("8888888888888888888", message.getWhereFrom());
                        getGroupList();
                        break;
                    case "switch": //切换tab
                        LogUtil.e("999999999999999", message.toString());
                        homegroupViewpager.setCurrentItem(message.getCode() + 1);
                        break;

                }
                break;
        }
    }

    /**
     * Creates a replacement handler for when uiHandler is null; it acts only on what 3.
     */
    private void initHandler() {
        uiHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                switch (msg.what) {
                    case 3:
                        updateWeather((HomeGroupGaoWeather) msg.obj);
                        break;
                }
                return false;
            }
        });
    }

}
