/*
 * Hosts a two-tab message screen. initView creates a warning page and a notice page, passes them
 * to HomeMessageViewPagerAdapter, and links the TabLayout to the ViewPager so the tabs and pages
 * stay in step. The two views are injected by Butter Knife, and initView uses them directly.
 */
package com.pelnelix.electriccloud.module.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.pelnelix.electriccloud.R;
import com.pelnelix.electriccloud.base.BaseFragment;
import com.pelnelix.electriccloud.module.message.HomeMessageNoticeFragment;
import com.pelnelix.electriccloud.module.message.HomeMessageViewPagerAdapter;
import com.pelnelix.electriccloud.module.message.HomeMessageWarningFragment;

import java.util.ArrayList;
import java.util.List;

public class HomeMessageFragment extends BaseFragment {

    private HomeMessageViewPagerAdapter homeMessageViewPagerAdapter;
    /**
     * This list holds the pages in display order and is filled in initView before the adapter is
     * created.
     */
    private List<BaseFragment> homemessagefragmentList = new ArrayList<>();
    @BindView(R.id.tablelayout_head_homemessage)
    TabLayout tablelayoutHeadHomemessage;
    @BindView(R.id.viewpager_body_homemessage)
    ViewPager viewpagerBodyHomemessage;

    public static HomeMessageFragment newInstance() {
        return new HomeMessageFragment();
    }

    @Override
    protected void managerArguments() {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.homemessage_fragment;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container) {
        HomeMessageWarningFragment homeMessageWarningFragment = new HomeMessageWarningFragment();
        HomeMessageNoticeFragment homeMessageNoticeFragment = new HomeMessageNoticeFragment();
        // The order of these adds sets the page order: index 0 is the warning page and index 1 is
        // the notice page.
        homemessagefragmentList.add(homeMessageWarningFragment);
        homemessagefragmentList.add(homeMessageNoticeFragment);
        // Uses the child fragment manager, so the page fragments are held, restored and released
        // with this fragment.
        homeMessageViewPagerAdapter = new HomeMessageViewPagerAdapter(getChildFragmentManager(),homemessagefragmentList);
        viewpagerBodyHomemessage.setAdapter(homeMessageViewPagerAdapter);
        // This must come after setAdapter, because setupWithViewPager builds the tabs from the
        // adapter the pager holds at that moment, including its page titles.
        tablelayoutHeadHomemessage.setupWithViewPager(viewpagerBodyHomemessage);

    }

}
