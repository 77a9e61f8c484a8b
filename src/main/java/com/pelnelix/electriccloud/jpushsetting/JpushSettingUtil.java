package com.pelnelix.electriccloud.jpushsetting;

import android.text.TextUtils;
import android.util.Base64;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSONObject;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.JsonObjectRequest;
import com.pelnelix.electriccloud.base.BaseApplication;
import com.pelnelix.electriccloud.http.CallServer;
import com.pelnelix.electriccloud.http.DefaultResponseListener;
import com.pelnelix.electriccloud.http.HttpCallback;
import com.pelnelix.electriccloud.tools.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JpushSettingUtil {


    //极光推送设置
    public static void JpushInit(String id) {
        if (JPushInterface.isPushStopped(BaseApplication.getInstance())) {
            JPushInterface.resumePush(BaseApplication.getInstance());
        }

        // 2: set alias
        int action = 2;
        int sequence = (int) SPUtils.get(BaseApplication.getInstance(), "sequence", 0);


        if (sequence > 0) {
            sequence++;
        } else {
            sequence = 1;
        }
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        tagAliasBean.action = action;
        sequence++;
        tagAliasBean.alias = id;
        tagAliasBean.isAliasAction = true;
        TagAliasOperatorHelper.getInstance().handleAction(BaseApplication.getInstance(), sequence, tagAliasBean);
        SPUtils.put(BaseApplication.getInstance(), "sequence", sequence);
    }

    //极光推送取消绑定
    public static void deleteAlias() {
        // 3: delete alias
        int action = 3;
        int sequence = (int) SPUtils.get(BaseApplication.getInstance(), "sequence", 0);
        if (sequence > 0) {
            sequence++;
        } else {
            sequence = 1;
        }
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        tagAliasBean.action = action;
        sequence++;
        tagAliasBean.isAliasAction = true;
        TagAliasOperatorHelper.getInstance().handleAction(BaseApplication.getInstance(), sequence, tagAliasBean);
        SPUtils.put(BaseApplication.getInstance(), "sequence", sequence);
    }

    public static void queryIds(final String id) {
        JsonObjectRequest request = new JsonObjectRequest("https://device.jpush.cn/v3/aliases/" + id, RequestMethod.GET);
        String token = "YOUR_APP_KEY_1" + ":" + "YOUR_MASTER_SECRET_1";
        String s1 = Base64.encodeToString(token.getBytes(), Base64.DEFAULT).replaceAll("\r|\n", "");
        String authorization = "Basic " + s1;
        request.setHeader("Authorization", authorization);
        request.set("platform", "android");
        CallServer.getInstance().request(2, request, new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String t, String success) {
                if (!TextUtils.isEmpty(t)) {
                    JpushQuerayAliasResponse jpushQuerayAliasResponse = JSONObject.parseObject(t, JpushQuerayAliasResponse.class);
                    List<String> ids = jpushQuerayAliasResponse.getRegistration_ids();
                    deleteAliasIds(id, ids);
                } else {
                    deleteAliasIds(id, new ArrayList<String>());
                }
            }
        }));
    }

    private static void deleteAliasIds(final String id, List<String> ids) {
        JsonObjectRequest request = new JsonObjectRequest("https://device.jpush.cn/v3/aliases/" + id, RequestMethod.POST);
        String token = "YOUR_APP_KEY_2" + ":" + "YOUR_MASTER_SECRET_2";
        String s1 = Base64.encodeToString(token.getBytes(), Base64.DEFAULT).replaceAll("\r|\n", "");
        String authorization = "Basic " + s1;
        request.setHeader("Authorization", authorization);
        Map map = new HashMap();
        map.put("remove", ids);
        Map<String, Object> map2 = new HashMap<>();
        map2.put("registration_ids", map);
        JSONObject jsonObject = new JSONObject(map2);
        request.setDefineRequestBodyForJson(jsonObject.toJSONString());
        CallServer.getInstance().request(2, request, new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String t, String success) {
                JpushSettingUtil.JpushInit(id);
            }
        }));

    }
}
