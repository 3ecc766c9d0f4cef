package com.lm.zhanghe.driver;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.zhanghe.driver.base.App;
import com.lm.zhanghe.driver.base.BaseSharedPreference;
import com.lm.zhanghe.driver.base.UserModel;
import com.lm.zhanghe.driver.login.mvp.LoginModel;
import com.lm.zhanghe.driver.server.BackendServer;
import com.zhouyou.http.callback.SimpleCallBack;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.util.function.BooleanSupplier;

/** Each test gets a fresh backend stand-in on the port of the base_url setting. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start(8765);
    }

    @After
    public void stopAll() {
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        server.stop();
    }

    /** Signs the seed driver in through the app's own login call, as LoginActivity does. */
    protected void signIn() {
        UserModel[] answer = new UserModel[1];
        LoginModel.getInstance().login("13800000001", "123456", new SimpleCallBack<UserModel>() {
            @Override
            public void onSuccess(UserModel userModel) {
                answer[0] = userModel;
            }
        });
        waitUntil(() -> answer[0] != null);
        BaseSharedPreference.init().saveModel(answer[0]);
        App.model = answer[0];
    }

    /** Runs the main looper until the condition holds (answers arrive from OkHttp's threads). */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next activity the app started (ARouter navigates on its own pool, then on the main looper). */
    protected static Intent nextStarted() {
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }

    /** A picture as the system's content picker answers: a content:// URI that the app's resolver serves. */
    protected static Uri contentPhoto(byte[] bytes) {
        Uri uri = Uri.parse("content://media/external/images/media/7");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(bytes));
        return uri;
    }
}
