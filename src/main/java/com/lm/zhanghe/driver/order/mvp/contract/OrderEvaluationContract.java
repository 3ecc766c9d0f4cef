/*
 * Pairs an evaluation view, whose setData takes no arguments, with a presenter that loads data by
 * an evaluation id and submits an evaluation.
 */
package com.lm.zhanghe.driver.order.mvp.contract;

import com.lm.component_base.base.mvp.inner.BaseContract;

public interface OrderEvaluationContract {

    interface OrderEvaluationView extends BaseContract.BaseView {

        void setData();

    }

    interface OrderEvaluationPresenter extends BaseContract.BasePresenter<OrderEvaluationView> {

        void getData(String evaluationID);

        void evaluation();
    }

}
