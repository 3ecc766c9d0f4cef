/*
 * Shows the details of a cancelled order, identified by the order_id that ARouter injects from the
 * intent. processLogic first attaches an empty OrderDetailExpressAdapter in canceled mode, then
 * asks OrderModel for the cancel details. The success callback fills in the time, order number,
 * reason and car type, and hands the entity's points to the adapter. No presenter or view contract
 * is created; the request goes straight to OrderModel.
 */
package com.lm.zhanghe.driver.order;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.component_base.base.mvp.inner.BaseContract;
import com.lm.zhanghe.driver.R;
import com.lm.zhanghe.driver.order.adapter.OrderDetailExpressAdapter;
import com.lm.zhanghe.driver.order.entity.OrderCancelDetailEntity;
import com.lm.zhanghe.driver.order.mvp.OrderModel;
import com.lm.zhanghe.titlebar.widget.CommonTitleBar;
import com.zhouyou.http.callback.SimpleCallBack;

import java.util.ArrayList;

@Route(path = "/order/orderCancelActivity")
public class OrderCanceledActivity extends BaseMvpAcitivity {

    /**
     * Read from the "order_id" intent extra by the ARouter injector, then passed to OrderModel in
     * setData; it is null if the extra was absent.
     */
    @Autowired
    public String order_id;

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_order_sn)
    TextView tvOrderSn;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_car_type)
    TextView tvCarType;
    @BindView(R.id.tv_mark)
    TextView tvMark;

    @BindView(R.id.rl_car_type)
    RelativeLayout rlCarType;

    private OrderDetailExpressAdapter mAdapter;
    @BindView(R.id.v_line2)
    View vLine2;

    @Override
    protected void initWidget() {
        // Every title bar action, whatever its type, closes the screen.
        titleBar.setListener((v, action, extra) -> finish());
    }

    @Override
    public int getContentId() {
        return R.layout.order_canceled_activity;
    }

    @Override
    public BaseContract.BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseContract.BaseView createView() {
        return null;
    }

    @Override
    protected void processLogic() {
        // The adapter must exist before setData runs, because the success callback writes its
        // point list into mAdapter.
        initAdapter();
        setData();
    }

    private void initAdapter() {

        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts empty; rows arrive later through setNewData once the cancel details load.
        mAdapter = new OrderDetailExpressAdapter(new ArrayList<>(), OrderDetailExpressAdapter.CANCELED_TYPE);
        rvList.setAdapter(mAdapter);
    }

    private void setData() {
        OrderModel.getInstance().orderCancelDetail(order_id, new SimpleCallBack<OrderCancelDetailEntity>() {
            @Override
            public void onSuccess(OrderCancelDetailEntity orderCancelDetailEntity) {
                tvTime.setText(orderCancelDetailEntity.getUse_time());
                tvOrderSn.setText("订单号：" + orderCancelDetailEntity.getOrder_sn());
                tvMark.setText(orderCancelDetailEntity.getCancle_reason());

                // An empty or null car type hides both the car-type row and the divider below it.
                // The text is still set, so the hidden row just holds that empty value.
                if (TextUtils.isEmpty(orderCancelDetailEntity.getCar_type())) {
                    rlCarType.setVisibility(View.GONE);
                    vLine2.setVisibility(View.GONE);
                }
                tvCarType.setText(orderCancelDetailEntity.getCar_type());
                mAdapter.setNewData(orderCancelDetailEntity.getPoint());
            }
        });
    }

}
