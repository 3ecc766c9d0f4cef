/*
 * Shows the price lines of one order: processLogic asks the presenter for the order_id extra, and
 * the presenter's setData answer fills the list with entity.getList().
 */
package com.lm.zhanghe.driver.home;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.zhanghe.driver.R;
import com.lm.zhanghe.driver.home.adapter.PriceDetailAdapter;
import com.lm.zhanghe.driver.home.entity.PriceDetailEntity;
import com.lm.zhanghe.driver.home.mvp.contract.HomePriceDetailContract;
import com.lm.zhanghe.driver.home.mvp.presenter.PriceDetailPresenter;
import com.lm.zhanghe.titlebar.widget.CommonTitleBar;

// The price lines of one order (extra order_id).
@Route(path = "/order/priceDetailActivity")
public class PriceDetailActivity extends BaseMvpAcitivity<HomePriceDetailContract.PriceDetailView, HomePriceDetailContract.PriceDetailPresenter>
        implements HomePriceDetailContract.PriceDetailView {
    private PriceDetailAdapter adapter;

    @Override
    public HomePriceDetailContract.PriceDetailView createView() {
        return this;
    }

    @Override
    public HomePriceDetailContract.PriceDetailPresenter createPresenter() {
        return new PriceDetailPresenter();
    }

    @Override
    public int getContentId() {
        return R.layout.home_price_detail_activity;
    }

    @Override
    protected void initWidget() {
        ((CommonTitleBar) findViewById(R.id.title_bar)).setListener((v, action, extra) -> finish());
        RecyclerView rv = findViewById(R.id.rv_list);
        rv.setLayoutManager(new LinearLayoutManager(this));
        // Stays empty until setData arrives.
        adapter = new PriceDetailAdapter(null);
        rv.setAdapter(adapter);
    }

    @Override
    protected void processLogic() {
        // A missing extra gives null, which is passed on to the presenter as is.
        mPresenter.getData(getIntent().getStringExtra("order_id"));
    }

    @Override
    public void setData(PriceDetailEntity entity) {
        // setNewData replaces rather than appends, so a second answer shows only its own lines.
        adapter.setNewData(entity.getList());
    }
}
