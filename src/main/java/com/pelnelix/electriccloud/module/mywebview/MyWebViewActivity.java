/*
 * Shows one web page chosen by the "where" intent extra, built from a base URL kept in shared
 * preferences. initContentView inflates the layout and fills where, id, type and hfive. initView
 * reads those fields, so it must run after initContentView. It configures the WebView, picks the
 * page path for that value and loads it. Only the "banner" and "notice" pages get id and type
 * query parameters and a token request header. Links followed inside the page load in the same
 * WebView, and the back button goes through normal back handling.
 */
package com.pelnelix.electriccloud.module.mywebview;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelnelix.electriccloud.R;
import com.pelnelix.electriccloud.base.BaseActivity;
import com.pelnelix.electriccloud.base.BaseApplication;
import com.pelnelix.electriccloud.tools.SPUtils;
import com.pelnelix.electriccloud.tools.StatusBarTools;

import java.util.Collections;

public class MyWebViewActivity extends BaseActivity {
    @BindView(R.id.mywebview_back_ib)
    ImageButton mywebviewBackIb;
    @BindView(R.id.mywebview_webview_wv)
    WebView mywebviewWebviewWv;
    /**
     * Picks which page initView loads; replaced by the intent extra of the same name.
     */
    private String where = "";
    private String id = "";
    private String type = "";
    private String hfive = "";

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.mywebview_activity);
        StatusBarTools.setStatusTextColor(this, true);
        where = getIntent().getStringExtra("where");
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        // Base URL for every page: each load is this prefix plus a fixed path, and the literal is
        // used only when no "hfive" preference has been stored.
        hfive = (String) SPUtils.get(BaseApplication.getInstance(), "hfive", "http://203.0.113.10:8009");
    }

    @Override
    public void initView() {
        WebSettings settings = mywebviewWebviewWv.getSettings();//设置WebView属性
        settings.setJavaScriptEnabled(true);// 设置JavaScript可用
        settings.setSupportZoom(false);//是否可以缩放
        settings.setBuiltInZoomControls(false);//是否显示缩放按钮
        settings.setJavaScriptCanOpenWindowsAutomatically(true);//设置JS可以打开新窗口
        settings.setUseWideViewPort(true); //设置webview推荐使用的窗口
        settings.setLoadWithOverviewMode(true);//设置webview加载的页面的模式。缩放至屏幕的大小。
        settings.setLoadsImagesAutomatically(true);
        // Every load goes to the network, so an edited server page shows at once instead of a
        // cached copy.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE); // 不使用缓存，只从网络获取数据

        // A value matching no case loads nothing and leaves the WebView blank. Example: where
        // "banner", id "7", type "2" loads hfive + "/static/app-html/detail.html?id=7&type=2" with
        // a "token" header.
        switch (where) {
            case "privacy":
                mywebviewWebviewWv.loadUrl(hfive + "/static/app-html/pelnelix_privacy.html");
                break;
            case "banner":
                // The token is read from preferences at load time and sent as an HTTP header, not
                // in the query string.
                mywebviewWebviewWv.loadUrl(hfive + "/static/app-html/detail.html?id=" + id + "&type=" + type, Collections.singletonMap("token", SPUtils.get(BaseApplication.getInstance(), "token", "").toString()));
                break;
            case "notice":
                mywebviewWebviewWv.loadUrl(hfive + "/static/app-html/detail.html?id=" + id + "&type=" + type, Collections.singletonMap("token", SPUtils.get(BaseApplication.getInstance(), "token", "").toString()));
                break;
            case "电箱使用说明":
                mywebviewWebviewWv.loadUrl(hfive + "/static/app-html/app-product-detial/");
                break;
            case "App使用说明":
                mywebviewWebviewWv.loadUrl(hfive + "/static/app-html/app-operation/");
                break;
            case "公司简介":
                mywebviewWebviewWv.loadUrl(hfive + "/static/app-html/app-synopsis/");
                break;
            case "帮助":
                mywebviewWebviewWv.loadUrl(hfive + "/static/app-html/app-help/");
                break;
        }
        // Loading the URL into the same view and returning true keeps navigation inside this
        // screen instead of handing it to another app; these follow-up loads send no token header.
        mywebviewWebviewWv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        mywebviewWebviewWv.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
        mywebviewWebviewWv.setHorizontalScrollBarEnabled(false);//水平不显示小方块
        mywebviewWebviewWv.setLayerType(View.LAYER_TYPE_HARDWARE, null);//开启硬件加速
    }

    /**
     * Only the back button is bound here, so the switch has a single case.
     */
    @OnClick(R.id.mywebview_back_ib)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mywebview_back_ib:
                onBackPressed();
                break;
        }
    }
}
