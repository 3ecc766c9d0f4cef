/*
 * Application entry that wires the shared libraries and caches the signed-in driver in the static
 * model. sInstance is set first because BaseSharedPreference reaches its preferences through
 * App.getInstance(), and EasyHttp gets its base URL before any request.
 */
package com.lm.zhanghe.driver.base;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.component_base.util.utilcode.util.Utils;
import com.lm.zhanghe.driver.R;
import com.zhouyou.http.EasyHttp;

public class App extends Application {
    /**
     * Loaded once in onCreate from preferences; it changes only when code assigns it again.
     */
    public static UserModel model;
    private static App sInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        Utils.init(this);
        EasyHttp.init(this);
        EasyHttp.getInstance().setBaseUrl(getString(R.string.base_url));
        ARouter.init(this);
        model = BaseSharedPreference.init().getModel();
    }

    public static App getInstance() {
        return sInstance;
    }

    public static UserModel getModel() {
        return model;
    }

    public boolean getNetStatus() {
        NetworkInfo info = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // No active network gives null, which counts as offline.
        return info != null && info.isConnected();
    }
}
