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

import com.pelnelix.electriccloud.R;
import com.pelnelix.electriccloud.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

public class GroupSettingActivityTest extends ServerTest {

    /** Row `position` of a laid-out list. */
    public static View row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 3000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Confirms the open dialog, typing the name first if it asks for one. */
    public static void confirm(String name) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        if (name != null) {
            ((EditText) ((ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).setText(name);
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleHttp();
    }

    private void onRow(Activity activity, int position, int action) {
        row(activity, R.id.rv_group_groupsetting, position).findViewById(action).performClick();
    }

    @Test
    public void renameAndDeleteFollowTheRules() {
        login("xmgly", "pm123456");
        GroupSettingActivity settings = Robolectric.buildActivity(GroupSettingActivity.class, new Intent()).setup().get();
        idleHttp();
        onRow(settings, 2, R.id.tv_rename_groupsettingitem);
        confirm(" ");
        assertEquals("请输入群组名称", ShadowToast.getTextOfLatestToast());
        onRow(settings, 2, R.id.tv_rename_groupsettingitem);
        confirm("车库");
        assertEquals("车库", StubServer.find(StubServer.list("groups"), "id", "5").getString("name"));
        assertEquals("车库", text(row(settings, R.id.rv_group_groupsetting, 2), R.id.tv_name_groupsettingitem));

        onRow(settings, 2, R.id.tv_delete_groupsettingitem);
        confirm(null);
        assertNull(StubServer.find(StubServer.list("groups"), "id", "5"));
        assertEquals(2, ((RecyclerView) settings.findViewById(R.id.rv_group_groupsetting)).getAdapter().getItemCount());

        // a user keeps one group at least: the home page needs one
        login("dianhua", "ph123456");
        GroupSettingActivity own = Robolectric.buildActivity(GroupSettingActivity.class, new Intent()).setup().get();
        idleHttp();
        onRow(own, 0, R.id.tv_delete_groupsettingitem);
        confirm(null);
        assertEquals("至少保留一个群组", ShadowToast.getTextOfLatestToast());
        assertEquals("我的家", StubServer.find(StubServer.list("groups"), "id", "7").getString("name"));
    }
}
