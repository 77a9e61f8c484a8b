/*
 * Creates one ImageView per page from the banner list, loads its image with Glide, and on tap
 * opens MyWebViewActivity with the banner's id and type. getCount and instantiateItem work
 * together: with two or more banners the page count is effectively unbounded and each position is
 * mapped back onto the list. The page view itself serves as the ViewPager key, which
 * isViewFromObject and destroyItem rely on.
 */
package com.pelnelix.electriccloud.module.home;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.pelnelix.electriccloud.R;
import com.pelnelix.electriccloud.module.mywebview.MyWebViewActivity;

import java.util.List;

/**
 * 首页轮播公告：每页一张图片，点击打开公告页。两张以上时页数不设上限（HomeFragment 定时翻页），位置按张数取余。
 */
public class HomeNoticeBannerPagerAdapter extends PagerAdapter {

    private final List<HomeNoticeBannerResponse> list;
    private final Context context;

    public HomeNoticeBannerPagerAdapter(List<HomeNoticeBannerResponse> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        // One banner gives a single page; an empty list gives 0, so instantiateItem never takes a
        // remainder by zero.
        return list.size() > 1 ? Integer.MAX_VALUE : list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // For example, position 7 with 3 banners maps to 7 % 3 = 1, the second banner.
        HomeNoticeBannerResponse banner = list.get(position % list.size());
        ImageView view = (ImageView) LayoutInflater.from(context).inflate(R.layout.homenoticebanner_item, container, false);
        Glide.with(context).load(banner.getImageUrl()).into(view);
        view.setOnClickListener(v -> context.startActivity(new Intent(context, MyWebViewActivity.class)
                .putExtra("where", "banner").putExtra("id", banner.getId()).putExtra("type", banner.getType())));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
