/*
 * Base activity that fixes one creation order for every screen. The goTo helpers wrap Intent
 * building, so a subclass can start another screen with or without a Bundle. The ForResult
 * variants deliver the answer to onActivityResult under the given request code.
 */
package com.pelnelix.electriccloud.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * 所有界面的基类：initContentView 中设置布局，绑定视图后调用 initView。
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContentView(savedInstanceState);
        // Binding must come after initContentView, because ButterKnife looks up views in the
        // layout that call sets. initView then runs with the bound fields already filled.
        ButterKnife.bind(this);
        initView();
    }

    //设置布局、读取传入参数
    public abstract void initContentView(Bundle savedInstanceState);

    //初始化视图
    public abstract void initView();

    public void goToWithNoData(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void goToWithData(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void goToWithNoDataForResult(Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(this, cls), requestCode);
    }

    public void goToWithDataForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, cls);
        intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }
}
