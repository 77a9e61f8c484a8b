/*
 * Tests group renaming and deletion on the group settings screen, and the group's box picker with
 * its selection count and search. The class also provides static helpers that other test classes
 * import. row() lays out a RecyclerView and returns the view of one position, text() reads a
 * TextView under a view, and confirm() accepts the latest dialog, optionally typing a name into
 * it, then lets HTTP finish. Group and box state is checked both on screen and in the stub's
 * "groups" list.
 */
package com.pelnelix.electriccloud.module.groupsetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnelix.electriccloud.R;
import com.pelnelix.electriccloud.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.StubServer;

public class GroupSettingActivityTest extends ServerTest {

    /** Row `position` of a laid-out list. */
    public static View row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        // The list is measured and then laid out in fixed 1080×3000 bounds so that holders exist.
        // A position not bound within those bounds has no holder, and reading .itemView then
        // throws.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 3000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(View row, int id) {
        // Throws if the view under id is missing or is not a TextView.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Confirms the open dialog, typing the name first if it asks for one. */
    public static void confirm(String name) {
        // The latest dialog must be an androidx AlertDialog, and when a name is given, the first
        // child of its custom view must be the EditText.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        if (name != null) {
            ((EditText) ((ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).setText(name);
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Answering HTTP here means the request started by the positive button has finished before
        // the caller asserts.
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
        // A name of a single space is refused with 请输入群组名称, and nothing is renamed.
        confirm(" ");
        assertEquals("请输入群组名称", ShadowToast.getTextOfLatestToast());
        onRow(settings, 2, R.id.tv_rename_groupsettingitem);
        confirm("车库");
        // Row 2 is the stub group with id "5": the rename reaches both the stub record and the row
        // text.
        assertEquals("车库", StubServer.find(StubServer.list("groups"), "id", "5").getString("name"));
        assertEquals("车库", text(row(settings, R.id.rv_group_groupsetting, 2), R.id.tv_name_groupsettingitem));

        onRow(settings, 2, R.id.tv_delete_groupsettingitem);
        confirm(null);
        assertNull(StubServer.find(StubServer.list("groups"), "id", "5"));
        // After the deletion, two groups remain in the list.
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

    @Test
    public void boxPickerShowsWhatIsPicked() {
        login("xmgly", "pm123456");
        Intent intent = new Intent().putExtra("id", "4").putExtra("name", "一号楼");
        // a picker left before its list arrives
        Robolectric.buildActivity(GroupEeActivity.class, intent).create().destroy();
        GroupEeActivity boxes = Robolectric.buildActivity(GroupEeActivity.class, intent).setup().get();
        idleHttp();
        // The 500 ms idle lets the delayed update of the selection count run; the search below
        // needs the same wait. Two boxes start selected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("选中2个设备", text(boxes.getWindow().getDecorView(), R.id.tv_eenumber_groupee));
        // 滨江1号配电箱, in the group, is taken out, then found again by a search
        row(boxes, R.id.rv_switchbox_groupee, 0).performClick();
        ((EditText) boxes.findViewById(R.id.et_search_groupee)).setText("A0B1C2D3E401");
        idleHttp();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("滨江1号配电箱 选中1个设备", text(row(boxes, R.id.rv_switchbox_groupee, 0), R.id.tv_eqpname_groupeeitem) + " "
                + text(boxes.getWindow().getDecorView(), R.id.tv_eenumber_groupee));
        ImageView check = row(boxes, R.id.rv_switchbox_groupee, 0).findViewById(R.id.iv_selected_groupeeitem);
        // After the search, the found box still shows the unselected icon, so the search kept the
        // deselection.
        assertEquals(R.drawable.timingcontrolselect_noselect_ic, shadowOf(check.getDrawable()).getCreatedFromResId());
    }
}
