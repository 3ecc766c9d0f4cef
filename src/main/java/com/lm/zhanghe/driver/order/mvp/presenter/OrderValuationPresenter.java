/*
 * Binds the evaluation view to a presenter whose getData and evaluation make no request and do not
 * touch the view.
 */
package com.lm.zhanghe.driver.order.mvp.presenter;

import com.lm.component_base.base.mvp.BasePresenter;
import com.lm.zhanghe.driver.order.mvp.contract.OrderEvaluationContract;

public class OrderValuationPresenter extends BasePresenter<OrderEvaluationContract.OrderEvaluationView> implements OrderEvaluationContract.OrderEvaluationPresenter {

    @Override
    public void getData(String evaluationID) {

    }

    @Override
    public void evaluation() {

    }
}
