/*
 * Base fragment that fixes the setup order. managerArguments reads getArguments() in onCreate.
 * onCreateView then inflates getLayoutRes() without attaching it and binds it with ButterKnife.
 * initView runs last, with the fields set and the arguments already handled. getContext returns
 * the host FragmentActivity, and the goTo helpers start activities from it with or without a
 * Bundle, or for a result.
 */
package com.pelnelix.electriccloud.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

/**
 * 所有 Fragment 的基类：onCreate 中读取参数，onCreateView 中加载 getLayoutRes()、绑定视图后调用 initView。
 */
public abstract class BaseFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        managerArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(getLayoutRes(), container, false);
        ButterKnife.bind(this, view);
        initView(inflater, container);
        return view;
    }

    //布局资源
    public abstract int getLayoutRes();

    //初始化视图
    public abstract void initView(LayoutInflater inflater, ViewGroup container);

    //处理 getArguments() 传入的参数
    protected abstract void managerArguments();

    //子类可直接调用 Activity 的方法（startActivityForResult、getSupportFragmentManager）
    @Override
    public FragmentActivity getContext() {
        // getActivity() is null while the fragment is not attached, so this returns null then as
        // well.
        return getActivity();
    }

    public void goToWithNoData(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    public void goToWithData(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void goToWithDataForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(getActivity(), cls);
        intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }
}
