// The start command's launcher (not part of the test run): the backend stand-in, then the app in its host, Robolectric.
package com.lm.zhanghe.driver.server;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lm.zhanghe.driver.MainActivity;
import com.lm.zhanghe.driver.R;
import com.lm.zhanghe.driver.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        BackendServer server = BackendServer.start(8765);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Not signed in: MainActivity opens the login screen; sign in as the seed driver, as a user would.
        Intent[] login = new Intent[1];
        waitUntil(() -> (login[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        main.pause();
        LoginActivity loginActivity = Robolectric.buildActivity(LoginActivity.class, login[0]).setup().get();
        ((EditText) loginActivity.findViewById(R.id.et_phone)).setText("13800000001");
        ((EditText) loginActivity.findViewById(R.id.et_password)).setText("123456");
        loginActivity.findViewById(R.id.tv_login).performClick();
        waitUntil(loginActivity::isFinishing);
        main.resume();
        RecyclerView list = main.get().findViewById(R.id.rlv_home);
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        View root = main.get().getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        StringBuilder text = new StringBuilder();
        collectText(root, text);
        System.out.println("== home screen ==\n" + text);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(new File(System.getProperty("java.io.tmpdir")).getParentFile(), "home.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== saved " + png + " ==");
        server.stop();
    }

    private static void collectText(View view, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
