/*
 * Binds this device to a JPush alias and clears that alias off other devices first. queryIds is
 * the entry point. It asks the JPush device REST service which registration ids carry the alias,
 * then deleteAliasIds posts a removal of those ids. Its callback then calls JpushInit, which binds
 * the alias locally through TagAliasOperatorHelper. JpushInit and deleteAlias share one persisted
 * counter under the "sequence" key, and each call advances it before handing it to the helper.
 */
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
        // The push service is resumed first if it was stopped, so the alias request is made
        // against a running service.
        if (JPushInterface.isPushStopped(BaseApplication.getInstance())) {
            JPushInterface.resumePush(BaseApplication.getInstance());
        }

        // 2: set alias
        int action = TagAliasOperatorHelper.ACTION_SET;
        // The counter is read from SPUtils and advanced twice before use. For example, a stored 0
        // becomes 1 and then 2, and a stored 5 becomes 6 and then 7. The final value is what gets
        // passed to handleAction and saved back.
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
        // Sends the set-alias bean with the current sequence. Completion arrives later through the
        // receiver's callbacks, not as a return value here.
        TagAliasOperatorHelper.getInstance().handleAction(BaseApplication.getInstance(), sequence, tagAliasBean);
        SPUtils.put(BaseApplication.getInstance(), "sequence", sequence);
    }

    //极光推送取消绑定
    public static void deleteAlias() {
        // 3: delete alias
        int action = TagAliasOperatorHelper.ACTION_DELETE;
        // Uses the same "sequence" counter as JpushInit, so set and delete calls keep advancing
        // one shared number.
        int sequence = (int) SPUtils.get(BaseApplication.getInstance(), "sequence", 0);
        if (sequence > 0) {
            sequence++;
        } else {
            sequence = 1;
        }
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        tagAliasBean.action = action;
        sequence++;
        // No alias is filled in; the bean only marks an alias delete action.
        tagAliasBean.isAliasAction = true;
        TagAliasOperatorHelper.getInstance().handleAction(BaseApplication.getInstance(), sequence, tagAliasBean);
        SPUtils.put(BaseApplication.getInstance(), "sequence", sequence);
    }

    public static void queryIds(final String id) {
        // A GET for the alias returns the registration ids currently bound to it. These are parsed
        // into JpushQuerayAliasResponse in the callback.
        JsonObjectRequest request = new JsonObjectRequest("https://device.jpush.cn/v3/aliases/" + id, RequestMethod.GET);
        String token = "YOUR_APP_KEY_1" + ":" + "YOUR_MASTER_SECRET_1";
        // Base64.DEFAULT can insert line breaks into the encoded credentials, so they are stripped
        // to keep the header on a single line.
        String authorization = "Basic " + Base64.encodeToString(token.getBytes(), Base64.DEFAULT).replaceAll("\r|\n", "");
        request.setHeader("Authorization", authorization);
        request.set("platform", "android");
        CallServer.getInstance().request(2, request, new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String data, String status) {
                // An empty response still leads to the removal request, with an empty list, so the
                // chain always reaches JpushInit.
                if (!TextUtils.isEmpty(data)) {
                    JpushQuerayAliasResponse jpushQuerayAliasResponse = JSONObject.parseObject(data, JpushQuerayAliasResponse.class);
                    deleteAliasIds(id, jpushQuerayAliasResponse.getRegistration_ids());
                } else {
                    deleteAliasIds(id, new ArrayList<String>());
                }
            }
        }));
    }

    private static void deleteAliasIds(final String id, List<String> ids) {
        JsonObjectRequest request = new JsonObjectRequest("https://device.jpush.cn/v3/aliases/" + id, RequestMethod.POST);
        String token = "YOUR_APP_KEY_2" + ":" + "YOUR_MASTER_SECRET_2";
        String authorization = "Basic " + Base64.encodeToString(token.getBytes(), Base64.DEFAULT).replaceAll("\r|\n", "");
        request.setHeader("Authorization", authorization);
        // Builds a body shaped as {"registration_ids":{"remove":[...]}} around the queried ids.
        Map map = new HashMap();
        map.put("remove", ids);
        Map<String, Object> body = new HashMap<>();
        body.put("registration_ids", map);
        request.setDefineRequestBodyForJson(new JSONObject(body).toJSONString());
        CallServer.getInstance().request(2, request, new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String data, String status) {
                // Rebinding runs whatever the data or status of the removal response.
                JpushSettingUtil.JpushInit(id);
            }
        }));

    }
}
