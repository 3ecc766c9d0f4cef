/*
 * Reads the typed phone and password, sends them through LoginModel, and on success stores the
 * returned user in preferences and in App.model before leaving. No MVP view or presenter is
 * created. initWidget wires the title bar, the register link and the login button, and login()
 * does the rest inside its success callback.
 */
package com.lm.zhanghe.driver.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.component_base.base.mvp.inner.BaseContract;
import com.lm.zhanghe.driver.R;
import com.lm.zhanghe.driver.base.App;
import com.lm.zhanghe.driver.base.BaseSharedPreference;
import com.lm.zhanghe.driver.base.UserModel;
import com.lm.zhanghe.driver.login.mvp.LoginModel;
import com.lm.zhanghe.titlebar.widget.CommonTitleBar;
import com.zhouyou.http.callback.SimpleCallBack;

/**
 * Phone and password login. On success the driver is kept, then the screen goes on to jumpPath
 * (with jumpBundle) when LoginInterceptor sent it here, else back.
 */
@Route(path = "/login/loginActivity")
public class LoginActivity extends BaseMvpAcitivity {

    /**
     * Returns null, like createPresenter, because this screen has no MVP view and calls LoginModel
     * itself.
     */
    @Override
    public BaseContract.BaseView createView() {
        return null;
    }

    @Override
    public BaseContract.BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getContentId() {
        return R.layout.login_activity;
    }

    @Override
    protected void initWidget() {
        ((CommonTitleBar) findViewById(R.id.title_bar)).setListener((v, action, extra) -> finish());
        findViewById(R.id.tv_register).setOnClickListener(v -> ARouter.getInstance().build("/login/registerActivity").navigation());
        findViewById(R.id.tv_login).setOnClickListener(v -> login());
    }

    @Override
    protected void processLogic() {
    }

    /**
     * Both texts are read as typed, with no trimming and no checks, so empty fields go to the
     * server unchanged.
     */
    private void login() {
        String mobile = ((EditText) findViewById(R.id.et_phone)).getText().toString();
        String password = ((EditText) findViewById(R.id.et_password)).getText().toString();
        LoginModel.getInstance().login(mobile, password, new SimpleCallBack<UserModel>() {
            @Override
            public void onSuccess(UserModel userModel) {
                // The user is saved before navigating, so the jumpPath screen already finds it in
                // preferences and in App.model.
                BaseSharedPreference.init().saveModel(userModel);
                App.model = userModel;
                String jumpPath = getIntent().getStringExtra("jumpPath");
                if (!TextUtils.isEmpty(jumpPath)) {
                    Bundle jumpBundle = getIntent().getBundleExtra("jumpBundle");
                    ARouter.getInstance().build(jumpPath).with(jumpBundle).navigation();
                }
                // This runs on both branches, so after forwarding to jumpPath the login screen
                // leaves the back stack.
                finish();
            }
        });
    }
}
