package com.pelnelix.electriccloud.module.eemore;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.pelnelix.electriccloud.R;
import com.pelnelix.electriccloud.base.BaseActivity;
import com.pelnelix.electriccloud.module.home.HomeFragment;
import com.pelnelix.electriccloud.tools.StatusBarTools;

/**
 * 电箱列表（首页“更多”）：显示 HomeFragment —— 用户全部电箱的分页列表、轮播公告、天数，及修改、设置、删除。
 */
public class ElectricBoxListActivity extends BaseActivity {

    private HomeFragment homeFragment;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.electricboxlist_activity);
        StatusBarTools.setStatusTextColor(this, true);
    }

    @Override
    public void initView() {
        homeFragment = HomeFragment.newInstance();
        getSupportFragmentManager().beginTransaction().add(R.id.fl_container_electricboxlist, homeFragment).commit();
    }

    @OnClick(R.id.ib_back_electricboxlist)
    public void onViewClicked(View view) {
        onBackPressed();
    }

    //列表里打开的修改、详情页返回 RESULT_OK 后，从第一页重新加载
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            homeFragment.current = 1;
            homeFragment.getElectricBoxList();
        }
    }
}
