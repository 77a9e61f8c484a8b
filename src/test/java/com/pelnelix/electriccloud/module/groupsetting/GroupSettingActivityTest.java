package com.pelnelix.electriccloud.module.groupsetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.pelnelix.electriccloud.R;
import com.pelnelix.electriccloud.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

public class GroupSettingActivityTest extends ServerTest {

    public static View row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 3000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Types the name into the open name dialog and confirms it. */
    public static void confirmName(String name) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        findEditText(dialog.getWindow().getDecorView()).setText(name);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleHttp();
    }

    static EditText findEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText e = findEditText(((ViewGroup) view).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }

    static JSONObject group(String name) {
        return StubServer.find(StubServer.list("groups"), "name", name);
    }

    @Test
    public void renameAndDeleteFollowTheRules() {
        login("xmgly", "pm123456");
        GroupSettingActivity settings = Robolectric.buildActivity(GroupSettingActivity.class, new Intent()).setup().get();
        idleHttp();
        row(settings, R.id.rv_group_groupsetting, 2).findViewById(R.id.tv_rename_groupsettingitem).performClick();
        confirmName(" ");
        assertEquals("请输入群组名称", ShadowToast.getTextOfLatestToast());
        row(settings, R.id.rv_group_groupsetting, 2).findViewById(R.id.tv_rename_groupsettingitem).performClick();
        confirmName("车库");
        assertEquals("车库", StubServer.find(StubServer.list("groups"), "id", "5").getString("name"));
        assertEquals("车库", text(row(settings, R.id.rv_group_groupsetting, 2), R.id.tv_name_groupsettingitem));

        row(settings, R.id.rv_group_groupsetting, 2).findViewById(R.id.tv_delete_groupsettingitem).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleHttp();
        assertNull(group("车库"));
        assertEquals(2, ((RecyclerView) settings.findViewById(R.id.rv_group_groupsetting)).getAdapter().getItemCount());

        // a user keeps one group at least: the home page needs one
        login("dianhua", "ph123456");
        GroupSettingActivity own = Robolectric.buildActivity(GroupSettingActivity.class, new Intent()).setup().get();
        idleHttp();
        row(own, R.id.rv_group_groupsetting, 0).findViewById(R.id.tv_delete_groupsettingitem).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleHttp();
        assertEquals("至少保留一个群组", ShadowToast.getTextOfLatestToast());
        assertEquals("我的家", group("我的家").getString("name"));
    }
}
