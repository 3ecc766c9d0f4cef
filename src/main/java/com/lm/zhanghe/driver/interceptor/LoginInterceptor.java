/*
 * Checks each ARouter navigation before it completes. Routes whose extra value is 1001 need a
 * login check. When the stored preference says login is needed, the login page opens instead. All
 * other routes, and marked routes when no login is needed, continue unchanged.
 */
package com.lm.zhanghe.driver.interceptor;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.zhanghe.driver.base.BaseSharedPreference;

/**
 * describe：路由拦截后续检测
 */
@Interceptor(priority = 1)
public class LoginInterceptor implements IInterceptor {
   /**
    * Set in init and used only as the navigation context for the login page. It is null until init
    * runs.
    */
   Context mContext;
    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
//         判断是否要登录
        if (postcard.getExtra() == 1001) {
            // When login is needed, the login page opens with the original path and extras so it
            // can resume there, and the original navigation is interrupted.
            if (BaseSharedPreference.init().isNeed_login()) {
                ARouter.getInstance().build("/login/loginActivity")
                        .withString("jumpPath", postcard.getPath())
                        .withBundle("jumpBundle", postcard.getExtras())
                        .navigation(mContext);
                callback.onInterrupt(null);
            } else {
                callback.onContinue(postcard);
            }
        } else {
            callback.onContinue(postcard);
        }

    }


    @Override
    public void init(Context context) {
        this.mContext = context;
    }
}
