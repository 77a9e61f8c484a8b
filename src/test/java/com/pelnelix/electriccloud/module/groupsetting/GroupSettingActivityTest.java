package com.pelnelix.electriccloud.module.groupsetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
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
    public void addGroupAndChooseTwoBoxes() {
        login("xmgly", "pm123456");
        Intent start = new Intent().putExtra("selectId", "4");
        GroupSettingActivity settings = Robolectric.buildActivity(GroupSettingActivity.class, start).setup().get();
        idleHttp();
        assertEquals("一号楼", text(row(settings, R.id.rv_group_groupsetting, 1), R.id.tv_name_groupsettingitem));
        assertEquals(settings.getResources().getColor(R.color.normal_blue),
                ((TextView) row(settings, R.id.rv_group_groupsetting, 1).findViewById(R.id.tv_name_groupsettingitem)).getCurrentTextColor());

        settings.findViewById(R.id.tv_add_groupsetting).performClick();
        confirmName("配电房");
        JSONObject added = group("配电房");
        assertEquals("3", added.getString("ownerId"));
        View newRow = row(settings, R.id.rv_group_groupsetting, 3);
        assertEquals("0个设备", text(newRow, R.id.tv_number_groupsettingitem));

        newRow.performClick();
        Intent toBoxes = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(added.getString("id"), toBoxes.getStringExtra("id"));
        GroupEeActivity boxes = Robolectric.buildActivity(GroupEeActivity.class, toBoxes).setup().get();
        idleHttp();
        row(boxes, R.id.rv_switchbox_groupee, 0).performClick();
        row(boxes, R.id.rv_switchbox_groupee, 3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("选中2个设备", ((TextView) boxes.findViewById(R.id.tv_eenumber_groupee)).getText().toString());
        boxes.findViewById(R.id.bt_sure_groupee).performClick();
        idleHttp();
        assertEquals("[\"A0B1C2D3E401\",\"B0C1D2E3F404\"]", group("配电房").getJSONArray("eqpNumbers").toJSONString());
        assertTrue(boxes.isFinishing());
        assertEquals("2", shadowOf(boxes).getResultIntent().getStringExtra("number"));

        shadowOf(settings).receiveResult(toBoxes, Activity.RESULT_OK, shadowOf(boxes).getResultIntent());
        idleHttp();
        assertEquals("2个设备", text(row(settings, R.id.rv_group_groupsetting, 3), R.id.tv_number_groupsettingitem));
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
