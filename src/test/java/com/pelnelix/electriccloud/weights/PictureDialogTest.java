package com.pelnelix.electriccloud.weights;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelnelix.electriccloud.R;
import com.pelnelix.electriccloud.base.BaseActivity;
import com.pelnelix.electriccloud.tools.PopUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PictureDialogTest {

    /** A bare screen standing in for PersonalInfoActivity, run through BaseActivity's onCreate. */
    public static class HostActivity extends BaseActivity {
        boolean viewInitialised;

        @Override
        public void initContentView(Bundle savedInstanceState) {
            setContentView(new FrameLayout(this));
        }

        @Override
        public void initView() {
            viewInitialised = true;
        }
    }

    @Test
    public void bottomDialogButtonsReachListenerAndDismiss() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        assertTrue(activity.viewInitialised);
        final List<String> picked = new ArrayList<>();
        PictureDialog dialog = new PictureDialog(activity);
        dialog.setOnPicturePickerListener(new PictureDialog.OnPicturePickerListener() {
            @Override
            public void takeByAlbum() {
                picked.add("album");
            }

            @Override
            public void takeByCamera() {
                picked.add("camera");
            }
        });

        int[] buttons = {R.id.take_albums, R.id.take_photo, R.id.tv_cancel};
        for (int id : buttons) {
            dialog.show();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(Gravity.BOTTOM, dialog.getWindow().getAttributes().gravity);
            assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, dialog.getWindow().getAttributes().width);
            dialog.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isShowing());
        }
        assertEquals("[album, camera]", picked.toString());
    }

    @Test
    public void tipDialogShowsOnceAndCancels() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        PopUtils.showCommonTipDialog(activity, "操作过于频繁，请稍后重试");
        PopUtils.showCommonTipDialog(activity, "操作过于频繁，请稍后重试");
        shadowOf(Looper.getMainLooper()).idle();
        CustomTipTextDialog tip = (CustomTipTextDialog) ShadowDialog.getLatestDialog();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        // Robolectric gives no dialog window focus; the text is set when the window gains it
        tip.getWindow().getDecorView().dispatchWindowFocusChanged(true);
        assertEquals("操作过于频繁，请稍后重试", ((TextView) tip.findViewById(R.id.tv_tip_customtipdialog)).getText().toString());
        PopUtils.cancelTipDialog();
        assertFalse(tip.isShowing());
        assertFalse(CustomTipTextDialog.isShow());
    }
}
