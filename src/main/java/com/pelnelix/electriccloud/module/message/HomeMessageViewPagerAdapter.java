/*
 * Supplies the message screen's ViewPager with a caller-supplied list of fragments and a fixed
 * pair of tab titles. The page count comes from the list, while titles come from TITLES by the
 * same index.
 */
package com.pelnelix.electriccloud.module.message;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.pelnelix.electriccloud.base.BaseFragment;

import java.util.List;

/**
 * 消息页的两页：0 告警消息，1 通知公告
 */
public class HomeMessageViewPagerAdapter extends FragmentPagerAdapter {
    private static final String[] TITLES = {"告警消息", "通知公告"};
    private List<BaseFragment> fragmentList;

    public HomeMessageViewPagerAdapter(FragmentManager fm, List<BaseFragment> fragmentList) {
        // Only the visible page is resumed; off-screen pages stay at most started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Precondition: the list has no more than two fragments, because a position of 2 or higher
        // would index past TITLES.
        return TITLES[position];
    }
}
