/*
 * Hosts the two enable-setting pages under a tab strip. A FragmentPagerAdapter builds the alarm
 * page at position 0 and the early-warning page at every other position, and setupWithViewPager
 * names the tabs from TITLES. The header shows the box name read from SPUtils under "eqpName", and
 * the pages read "mac" from the same store.
 */
package com.pelnelix.electriccloud.module.eeenablesetting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.pelnelix.electriccloud.R;
import com.pelnelix.electriccloud.base.BaseActivity;
import com.pelnelix.electriccloud.base.BaseApplication;
import com.pelnelix.electriccloud.tools.SPUtils;
import com.pelnelix.electriccloud.tools.StatusBarTools;

/**
 * 启用设置：告警启用、预警启用两页
 */
public class ElectricEnableSettingBoxpActivity extends BaseActivity {

    /**
     * Its length fixes the page count, and its order must match getItem, which returns the alarm
     * page for index 0.
     */
    private static final String[] TITLES = {"告警启用", "预警启用"};

    @BindView(R.id.ib_back_electricenablesettingboxp)
    ImageButton ibBackElectricenablesettingboxp;
    @BindView(R.id.tv_name_electricenablesettingboxp)
    TextView tvNameElectricenablesettingboxp;
    @BindView(R.id.tl_electricenablesettingboxp)
    TabLayout tlElectricenablesettingboxp;
    @BindView(R.id.vp_electricenablesettingboxp)
    ViewPager vpElectricenablesettingboxp;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.electricenablesettingboxp_activity);
        StatusBarTools.setStatusTextColor(this, true);
    }

    @Override
    public void initView() {
        // Shows an empty title when no "eqpName" is stored.
        tvNameElectricenablesettingboxp.setText(SPUtils.get(BaseApplication.getInstance(), "eqpName", "").toString());
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed
        // state, and getItem is called only for a page that has no fragment yet.
        vpElectricenablesettingboxp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? new ElectricEnableAlertFragment() : new ElectricEnableEarlyFragment();
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        // Must follow setAdapter, because the tabs are built from the adapter's page count and
        // titles.
        tlElectricenablesettingboxp.setupWithViewPager(vpElectricenablesettingboxp);
    }

    @OnClick(R.id.ib_back_electricenablesettingboxp)
    public void onViewClicked(View view) {
        onBackPressed();
    }
}
