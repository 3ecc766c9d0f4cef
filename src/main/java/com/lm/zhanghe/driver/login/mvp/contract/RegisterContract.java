/*
 * Pairs the view and presenter of the later registration steps. Each presenter call answers on one
 * view method: verificationCarNum with next, uploadImage with setImageData carrying a single
 * string, and register with getJoinInfo.
 */
package com.lm.zhanghe.driver.login.mvp.contract;

import com.lm.component_base.base.mvp.inner.BaseContract;
import com.lm.zhanghe.driver.login.entity.RegisterRequestEntity;
import com.lm.zhanghe.driver.login.entity.RegisterStep1Result;

/**
 * Registration steps 2 and 3: the plate check, photo uploads and the final register call.
 */
public interface RegisterContract {
    interface RegisterView extends BaseContract.BaseView {
        void next();

        void setImageData(String url);

        void getJoinInfo(RegisterStep1Result result);
    }

    interface RegisterPresenter extends BaseContract.BasePresenter<RegisterView> {
        void verificationCarNum(String carNum);

        void uploadImage(String path);

        void register(RegisterRequestEntity request);
    }
}
