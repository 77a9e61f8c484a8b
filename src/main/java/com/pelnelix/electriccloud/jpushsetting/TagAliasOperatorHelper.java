/*
 * Sends alias set and delete requests to JPush through one shared instance, and logs what JPush
 * reports back for tag, tag check and mobile number operations. A caller fills a TagAliasBean,
 * gets the instance and calls handleAction with a sequence number. That number goes to JPush
 * unchanged and returns in JPushMessage.getSequence(). The result methods write it to the log so a
 * request can be matched to its reply.
 */
package com.pelnelix.electriccloud.jpushsetting;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;

import com.pelnelix.electriccloud.tools.LogUtil;

/**
 * 极光推送别名操作：handleAction 按 TagAliasBean 设置或删除别名，结果由 PushMessageReceiver 转回这里记录。
 */
public class TagAliasOperatorHelper {
    private static final String TAG = "TagAliasOperatorHelper";

    /**
     * These are the values handleAction compares with TagAliasBean.action; any other value is only
     * logged as unsupported.
     */
    public static final int ACTION_SET = 2;
    public static final int ACTION_DELETE = 3;

    private static TagAliasOperatorHelper instance;

    private TagAliasOperatorHelper() {
    }

    /**
     * Synchronized so that two threads arriving first at the same time cannot create two
     * instances.
     */
    public synchronized static TagAliasOperatorHelper getInstance() {
        if (instance == null) {
            instance = new TagAliasOperatorHelper();
        }
        return instance;
    }

    public void handleAction(Context context, int sequence, TagAliasBean tagAliasBean) {
        // A null bean, or one without isAliasAction set, sends nothing to JPush and only logs an
        // error.
        if (tagAliasBean == null || !tagAliasBean.isAliasAction) {
            LogUtil.e(TAG, "不支持的操作");
            return;
        }
        switch (tagAliasBean.action) {
            case ACTION_SET:
                JPushInterface.setAlias(context, sequence, tagAliasBean.alias);
                break;
            case ACTION_DELETE:
                // Delete takes no alias, so the bean's alias field is not read on this path.
                JPushInterface.deleteAlias(context, sequence);
                break;
            default:
                LogUtil.e(TAG, "不支持的别名操作：" + tagAliasBean.action);
                break;
        }
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        LogUtil.d(TAG, "标签操作 sequence=" + jPushMessage.getSequence() + " errorCode=" + jPushMessage.getErrorCode() + " tags=" + jPushMessage.getTags());
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        LogUtil.d(TAG, "标签查询 sequence=" + jPushMessage.getSequence() + " errorCode=" + jPushMessage.getErrorCode()
                + " " + jPushMessage.getCheckTag() + "=" + jPushMessage.getTagCheckStateResult());
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        LogUtil.d(TAG, "手机号操作 sequence=" + jPushMessage.getSequence() + " errorCode=" + jPushMessage.getErrorCode() + " mobile=" + jPushMessage.getMobileNumber());
    }

    /**
     * The fields have no access modifier, so only code in this package can fill them before
     * calling handleAction.
     */
    public static class TagAliasBean {
        int action;
        String alias;
        boolean isAliasAction;
    }
}
