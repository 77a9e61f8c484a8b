/*
 * Hosts HomeFragment as a full-screen box list with a back button. The fragment is added once in
 * initView. Results from screens it opens arrive in this activity, where an OK result makes the
 * fragment reload from the first page.
 */
package com.pelnelix.electriccloud.module.eemore;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pelnelix.electriccloud.R;
import com.pelnelix.electriccloud.base.BaseActivity;
import com.pelnelix.electriccloud.module.home.HomeFragment;
import com.pelnelix.electriccloud.tools.StatusBarTools;

/**
 * 电箱列表（首页“电箱列表”）：显示 HomeFragment，用户全部电箱的分页列表。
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
        findViewById(R.id.ib_back_electricboxlist).setOnClickListener(v -> onBackPressed());
        homeFragment = HomeFragment.newInstance();
        getSupportFragmentManager().beginTransaction().add(R.id.fl_container_electricboxlist, homeFragment).commit();
    }

    //列表打开的修改、详情页返回 RESULT_OK 后从第一页重新加载
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code qualifies; only the result code decides whether to reload.
        if (resultCode == Activity.RESULT_OK) {
            // The page counter is reset to 1 before the reload call.
            homeFragment.current = 1;
            homeFragment.getElectricBoxList();
        }
    }
}
