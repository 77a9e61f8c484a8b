package com.pelnelix.electriccloud;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.pelnelix.electriccloud.http.HttpUrlConstant;
import com.pelnelix.electriccloud.tools.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start (README): `mvn -B test -Dtest=AppStart` builds the app, starts the server stand-in on loopback, launches the
 * manifest's launcher activity as Android does (Robolectric creates BaseApplication from the manifest), saves the screen
 * as target/appstart-1.png and prints the texts on it. With -Dapp.account=… -Dapp.password=… it types them into the
 * login form, taps 登录 and shows the screen that opens the same way (target/appstart-2.png).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart extends ServerTest {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SPUtils.put(app, "hfive", HttpUrlConstant.BaseUrl);
        System.out.println("server stand-in: " + HttpUrlConstant.BaseUrl);
        Activity screen = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        show(screen, 1);
        String account = System.getProperty("app.account");
        if (account != null) {
            ((EditText) screen.findViewById(R.id.et_username_loginbyap)).setText(account);
            ((EditText) screen.findViewById(R.id.et_password_loginbyap)).setText(System.getProperty("app.password", ""));
            screen.findViewById(R.id.bt_login_loginbyap).performClick();
            idleHttp();
            // Robolectric does not start activities on its own: the intent is only recorded, so it
            // is fetched here and launched by hand. A null intent means login did not navigate,
            // and the toast usually says why.
            Intent next = shadowOf(app).getNextStartedActivity();
            System.out.println(next == null ? "toast: " + ShadowToast.getTextOfLatestToast() : "opens " + next.getComponent().getShortClassName());
            if (next != null) {
                show(launch(next), 2);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // Resolves the activity class from the intent's component name, so the intent must be
        // explicit; an implicit intent has no component and fails here.
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup drives create, start, post-create, resume and visible, so the window is attached
        // and laid out before drawing.
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        idleHttp();
        return activity;
    }

    /** Saves the activity's window (and a dialog showing over it) as target/appstart-N.png and prints its texts. */
    private static void show(Activity activity, int n) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // Uses the decor view's laid-out size; native graphics mode is what makes draw produce
        // real pixels here.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        System.out.println("== " + activity.getClass().getSimpleName());
        printTexts(decor);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View top = dialog.getWindow().getDecorView();
            // A translucent black wash (alpha 100 of 255) dims the screen behind the dialog. The
            // canvas is then shifted so that, for example, a 600x400 dialog on the 720x1280 window
            // is drawn at (60, 440).
            canvas.drawColor(Color.argb(100, 0, 0, 0));
            canvas.translate((decor.getWidth() - top.getWidth()) / 2f, (decor.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
            System.out.println("== dialog");
            printTexts(top);
        }
        File png = new File("target/appstart-" + n + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen saved: " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // Hidden views and their whole subtrees are skipped, so only what the user would see gets
        // printed.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0) {
                // Password fields are masked so typed passwords never reach the console; an empty
                // field prints its hint in brackets instead.
                boolean secret = text.getTransformationMethod() instanceof PasswordTransformationMethod;
                System.out.println("  " + (secret ? "******" : text.getText()));
            } else if (text.getHint() != null) {
                System.out.println("  [" + text.getHint() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
