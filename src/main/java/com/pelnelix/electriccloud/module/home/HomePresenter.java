package com.pelnelix.electriccloud.module.home;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.JsonObjectRequest;
import com.pelnelix.electriccloud.http.HttpCallback;
import com.pelnelix.electriccloud.http.HttpUrlConstant;

import java.util.HashMap;
import java.util.Map;

/**
 * {desc:主页Presenter}
 */
public class HomePresenter {

    private HomeModel homeModel;
    private HomeView homeView;


    public HomePresenter(HomeView homeView) {
        this.homeView = homeView;
        homeModel = new HomeModel();
    }

    /**
     * Shows progress, then posts the user name and password as a JSON body to the mobile login
     * path under BaseUrl. Progress is hidden in the callback whatever the result.
     */
    public void login(Context context, String userName, String password){
        homeView.showProgress();
        Map<String, String> maps2 = new HashMap<String, String>();
        maps2.put("username", userName);
        maps2.put("password" ,password);
        JsonObjectRequest request = new JsonObjectRequest(HttpUrlConstant.BaseUrl+"/sys/login/mobile", RequestMethod.POST);
        request.setDefineRequestBodyForJson(JSON.toJSONString(maps2));
        homeModel.request(context, request, new HttpCallback() {
            @Override
            public void onResponse(String status, String result) {
                homeView.hideProgress();
                // Only "success" is silent. Any other result string is shown to the user as a
                // toast.
                switch (result) {
                    case "success":
                        break;
                    default:
                        homeView.showToastMessage(result);
                }
            }
        });
    }
}
