/*
 * Supplies one HomeGroupListFragment per page, titled from a parallel list of group names. The
 * fragments and titles lists must have equal length and the same order, because each position
 * reads both.
 */
package com.pelnelix.electriccloud.module.homegroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * 首页群组分页：每个群组一页，标题为群组名；群组重新加载后全部页面换成新的。
 */
public class HomeGroupViewPagerAdapter extends FragmentStatePagerAdapter {

    private List<HomeGroupListFragment> fragments;
    private List<String> titles;

    public HomeGroupViewPagerAdapter(FragmentManager fm, List<HomeGroupListFragment> fragments, List<String> titles) {
        // Only the visible page is moved to the resumed state, and the other pages stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        setFragment(fragments, titles);
    }

    /**
     * Replaces both lists. The pager only shows the new pages after a data-set change is notified.
     */
    public void setFragment(List<HomeGroupListFragment> fragments, List<String> titles) {
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone makes a data-set change rebuild all pages, instead of
        // keeping the old fragments at their positions.
        return POSITION_NONE;
    }
}
