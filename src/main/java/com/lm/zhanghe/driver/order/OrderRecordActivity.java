/*
 * Lists the driver's orders for one status tab, fetching pages through OrderRecordPresenter into a
 * RecyclerView under a SmartRefreshLayout. show() is the single place a tab starts: it stores the
 * status, recolours both tabs, builds a fresh adapter and asks for page 1. Pull to refresh, load
 * more and getDataSuccess share the page and status fields, and getDataSuccess uses page to choose
 * between replacing and appending.
 */
package com.lm.zhanghe.driver.order;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.zhanghe.driver.R;
import com.lm.zhanghe.driver.order.adapter.OrderRecordAdapter;
import com.lm.zhanghe.driver.order.entity.OrderRecordEntity;
import com.lm.zhanghe.driver.order.mvp.contract.OrderRecordContract;
import com.lm.zhanghe.driver.order.mvp.presenter.OrderRecordPresenter;
import com.lm.zhanghe.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * My orders: the driver's orders in progress (status "1") or finished ("2"), 10 a page.
 * extras 1001 makes LoginInterceptor ask for login first when needed.
 */
@Route(path = "/order/orderRecordActivity", extras = 1001)
public class OrderRecordActivity extends BaseMvpAcitivity<OrderRecordContract.View, OrderRecordContract.presenter>
        implements OrderRecordContract.View {
    private static final int PAGE_SIZE = 10;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private OrderRecordAdapter adapter;
    /**
     * Starts on the in-progress tab and is kept while the screen is away, so onResume reopens the
     * last chosen tab.
     */
    private String status = "1";
    private int page = 1;

    @Override
    public OrderRecordContract.View createView() {
        return this;
    }

    @Override
    public OrderRecordContract.presenter createPresenter() {
        return new OrderRecordPresenter();
    }

    @Override
    public int getContentId() {
        return R.layout.order_record_activity;
    }

    @Override
    protected void initWidget() {
        ((CommonTitleBar) findViewById(R.id.title_bar)).setListener((v, action, extra) -> finish());
        refreshLayout = findViewById(R.id.srl_layout);
        recyclerView = findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A refresh keeps the current adapter and passes true as the first flag, while show passes
        // false.
        refreshLayout.setOnRefreshListener(layout -> {
            page = 1;
            mPresenter.getData(true, refreshLayout, status, page, PAGE_SIZE);
        });
        findViewById(R.id.tv_doing).setOnClickListener(v -> show("1"));
        findViewById(R.id.tv_done).setOnClickListener(v -> show("2"));
    }

    @Override
    protected void processLogic() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 every time the screen returns, for example from an order's detail.
        // This call is also the screen's first load, since processLogic is empty.
        show(status);
    }

    /** Shows the tab of this status from its first page. */
    private void show(String status) {
        this.status = status;
        ((TextView) findViewById(R.id.tv_doing)).setTextColor(ContextCompat.getColor(this, "1".equals(status) ? R.color.colorTheme : R.color.color666666));
        ((TextView) findViewById(R.id.tv_done)).setTextColor(ContextCompat.getColor(this, "2".equals(status) ? R.color.colorTheme : R.color.color666666));
        // A new adapter on each switch drops the old tab's rows. Because the status is parsed to
        // an int here, it must be a numeric string such as "1" or "2".
        adapter = new OrderRecordAdapter(new ArrayList<>(), Integer.parseInt(status));
        adapter.setOnItemClickListener((a, v, position) -> {
            OrderRecordEntity item = adapter.getData().get(position);
            // An order with status -1 opens the cancel screen and any other status opens the
            // detail screen; both receive its order_sn as order_id.
            ARouter.getInstance().build(item.getStatus() == -1 ? "/order/orderCancelActivity" : "/order/orderDetailActivity")
                    .withString("order_id", item.getOrder_sn()).navigation(this);
        });
        // page is increased before the request, so getDataSuccess sees the new value and appends;
        // after page 1, the next call asks for page 2.
        adapter.setOnLoadMoreListener(() -> mPresenter.getData(false, refreshLayout, this.status, ++page, PAGE_SIZE), recyclerView);
        recyclerView.setAdapter(adapter);
        page = 1;
        mPresenter.getData(false, refreshLayout, status, page, PAGE_SIZE);
    }

    @Override
    public void getDataSuccess(List<OrderRecordEntity> data) {
        if (page == 1) {
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }
        // Fewer than PAGE_SIZE rows ends paging: 4 rows stop it, while exactly 10 leave it open
        // for one more request.
        if (data.size() < PAGE_SIZE) {
            adapter.loadMoreEnd(false);
        } else {
            adapter.loadMoreComplete();
        }
    }
}
