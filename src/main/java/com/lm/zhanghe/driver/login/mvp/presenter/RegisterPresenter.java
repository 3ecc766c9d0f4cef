/*
 * Forwards each view request to LoginModel or UtilsModel and reports back through mView inside the
 * success callback. The presenter keeps no state between calls, so the order of the steps is up to
 * the view.
 */
package com.lm.zhanghe.driver.login.mvp.presenter;

import com.lm.component_base.base.mvp.BasePresenter;
import com.lm.component_base.util.UploadEntity;
import com.lm.zhanghe.driver.configuration.UtilsModel;
import com.lm.zhanghe.driver.login.entity.RegisterRequestEntity;
import com.lm.zhanghe.driver.login.entity.RegisterStep1Result;
import com.lm.zhanghe.driver.login.mvp.LoginModel;
import com.lm.zhanghe.driver.login.mvp.contract.RegisterContract;
import com.zhouyou.http.callback.SimpleCallBack;

/**
 * Each call reaches the view only on success; failures show the server's message.
 */
public class RegisterPresenter extends BasePresenter<RegisterContract.RegisterView> implements RegisterContract.RegisterPresenter {

    @Override
    public void verificationCarNum(String carNum) {
        LoginModel.getInstance().verificationCarNum(carNum, new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                mView.next();
            }
        });
    }

    @Override
    public void uploadImage(String path) {
        UtilsModel.getInstance().upload(path, new SimpleCallBack<UploadEntity>() {
            @Override
            public void onSuccess(UploadEntity entity) {
                // Only the first entry of the upload list is passed on, which requires a non-empty
                // list; an empty one makes get(0) throw.
                mView.setImageData(entity.getUpload_list().get(0));
            }
        });
    }

    @Override
    public void register(RegisterRequestEntity request) {
        LoginModel.getInstance().register(request, new SimpleCallBack<RegisterStep1Result>() {
            @Override
            public void onSuccess(RegisterStep1Result result) {
                // The register answer reuses the step 1 result type and is handed to the view
                // whole.
                mView.getJoinInfo(result);
            }
        });
    }
}
