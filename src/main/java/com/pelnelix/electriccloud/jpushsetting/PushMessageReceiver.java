/*
 * Receives JPush broadcasts and routes them. Tapping a notification opens a screen chosen by the
 * "type" field in its extras. Tag and mobile-number operation results are forwarded to
 * TagAliasOperatorHelper before the base class handling. Custom messages go to
 * processCustomMessage. Alias results and the other callbacks go to the base class or are ignored.
 */
package com.pelnelix.electriccloud.jpushsetting;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.alibaba.fastjson.JSONObject;
import com.pelnelix.electriccloud.base.BaseApplication;
import com.pelnelix.electriccloud.module.home.HomeActivity;
import com.pelnelix.electriccloud.module.mywebview.MyWebViewActivity;

/* 消息广播 */
public class PushMessageReceiver extends JPushMessageReceiver {
    private static final String TAG = "PushMessageReceiver";

    @Override
    public void onConnected(Context context, boolean b) {

    }

    @Override
    public void onRegister(Context context, String s) {

    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        // Custom messages are not shown as notifications by this receiver; they are only handed to
        // processCustomMessage.
        processCustomMessage(context, customMessage);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {

    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {

    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {

    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        // The notification extras JSON is parsed into JpushMessageResponse. The null checks skip
        // notifications without extras, an extra object or a type, and a type other than "notice"
        // or "alarm" does nothing.
        JpushMessageResponse response = JSONObject.parseObject(notificationMessage.notificationExtras, JpushMessageResponse.class);
        if (response != null && response.getExtra() != null && response.getExtra().getType() != null) {
            switch (response.getExtra().getType()) {
                case "notice": {
                    // "notice" opens MyWebViewActivity with where and type set to "notice" and the
                    // notice id taken from the extras.
                    Intent intent = new Intent(BaseApplication.getInstance(), MyWebViewActivity.class);
                    intent.putExtra("where", "notice");
                    intent.putExtra("id", response.getExtra().getId());
                    intent.putExtra("type", "notice");
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // NEW_TASK is needed because a broadcast receiver's context is not an
                    // Activity. CLEAR_TOP reuses an existing MyWebViewActivity in the back stack.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    break;
                }
                case "alarm": {
                    Intent resultIntent = new Intent(context, HomeActivity.class);
                    resultIntent.putExtra("todo", "message");
                    // CLEAR_TASK together with NEW_TASK wipes the existing task, so HomeActivity
                    // becomes its only activity.
                    resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(resultIntent);
                }
                break;
            }
        }
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        // Reads the action extra set on the clicked notification button. A missing value returns
        // early, and none of the listed cases starts anything.
        String nActionExtra = intent.getExtras().getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");
        if (nActionExtra == null) {
            return;
        }
        switch (nActionExtra) {
            case "my_extra1":
                break;
            case "my_extra2":
                break;
            case "my_extra3":
                break;
            default:
        }
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // The helper gets the result before the base class, so it can match the operation it
        // started.
        TagAliasOperatorHelper.getInstance().onTagOperatorResult(context, jPushMessage);
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onCheckTagOperatorResult(context, jPushMessage);
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        // Alias operation results are passed only to the base class here, not to
        // TagAliasOperatorHelper.
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        // Mobile-number results follow the same order as tag results: helper first, then base
        // class.
        TagAliasOperatorHelper.getInstance().onMobileNumberOperatorResult(context, jPushMessage);
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean b, int i) {
        super.onNotificationSettingsCheck(context, b, i);
    }

    //自定义处理过程
    private void processCustomMessage(Context context, CustomMessage customMessage) {
    }
}
