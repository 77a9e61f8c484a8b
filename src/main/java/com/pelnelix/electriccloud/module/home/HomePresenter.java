/*
 * Sends the user's credentials for login and reflects the outcome in a `HomeView`. `login` shows
 * progress, posts a JSON body through `HomeModel` and hides progress once a response arrives. Any
 * status other than "success" is shown to the user as a toast.
 */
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
     * The map is serialised by fastjson into a JSON object with `username` and `password` keys,
     * then sent as the body of a POST request.
     */
    public void login(Context context, String userName, String password){
        homeView.showProgress();
        Map<String, String> params = new HashMap<String, String>();
        params.put("username", userName);
        params.put("password" ,password);
        JsonObjectRequest request = new JsonObjectRequest(HttpUrlConstant.BaseUrl+"/sys/login/mobile", RequestMethod.POST);
        request.setDefineRequestBodyForJson(JSON.toJSONString(params));
        homeModel.request(context, request, new HttpCallback() {
            @Override
            public void onResponse(String data, String status) {
                homeView.hideProgress();
                // A "success" status currently triggers nothing further. A null status would make
                // this string switch throw a `NullPointerException`.
                switch (status) {
                    case "success":
                        break;
                    default:
                        homeView.showToastMessage(status);
                }
            }
        });
    }
}
