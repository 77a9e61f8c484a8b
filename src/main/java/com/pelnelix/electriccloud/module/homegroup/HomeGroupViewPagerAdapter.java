package com.pelnelix.electriccloud.module.homegroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * 首页群组的分页：每个群组一页（HomeGroupListFragment），标题为群组名。
 * 群组列表每次重新加载都会换成新的页面，所以 getItemPosition 让旧页面全部重建。
 */
public class HomeGroupViewPagerAdapter extends FragmentStatePagerAdapter {

    private List<HomeGroupListFragment> fragments;
    private List<String> titles;

    public HomeGroupViewPagerAdapter(FragmentManager fm, List<HomeGroupListFragment> fragments, List<String> titles) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
    }

    public void setFragment(List<HomeGroupListFragment> fragments, List<String> titles) {
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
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
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
