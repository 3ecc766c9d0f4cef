/*
 * A screen that plugs into the MVP base as its own view, with an OrderValuationPresenter as
 * presenter and order_evaluation_activity as its layout.
 */
package com.lm.zhanghe.driver.order;

import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.zhanghe.driver.R;
import com.lm.zhanghe.driver.order.mvp.contract.OrderEvaluationContract;
import com.lm.zhanghe.driver.order.mvp.presenter.OrderValuationPresenter;

public class OrderEvaluationActivity extends BaseMvpAcitivity<OrderEvaluationContract.OrderEvaluationView,
        OrderEvaluationContract.OrderEvaluationPresenter> implements OrderEvaluationContract.OrderEvaluationView {
    @Override
    protected void initWidget() {

    }

    @Override
    public int getContentId() {
        return R.layout.order_evaluation_activity;
    }

    @Override
    public void setData() {

    }

    @Override
    public OrderEvaluationContract.OrderEvaluationPresenter createPresenter() {
        return new OrderValuationPresenter();
    }

    @Override
    public OrderEvaluationContract.OrderEvaluationView createView() {
        // Returns the activity itself, which fits because the class implements
        // OrderEvaluationView, the base class's first type argument.
        return this;
    }

    @Override
    protected void processLogic() {

    }
}
