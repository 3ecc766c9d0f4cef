/*
 * Shows the driver's home screen: a paged order list, a work-state toggle, a side filter drawer
 * and order grabbing. The base list fragment requests later pages through loadListData, while
 * refresh and the filter drawer call the presenter directly. Every reply arrives in
 * getDataSuccess, where state_type (1 for a filter, 2 otherwise) and isRefresh decide whether rows
 * are replaced or appended. Filter values are kept in fields so later pages reuse them, and
 * refresh clears them. A grab, a pull-to-refresh and each onResume all reload page 1 with no
 * filter.
 */
package com.lm.zhanghe.driver.home.fragment;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lm.component_base.base.mvp.BaseMvpListFragment2;
import com.lm.zhanghe.driver.R;
import com.lm.zhanghe.driver.base.App;
import com.lm.zhanghe.driver.home.adapter.HomeAdapter;
import com.lm.zhanghe.driver.home.entity.GoodsTypeEntity;
import com.lm.zhanghe.driver.home.entity.HomeEntity;
import com.lm.zhanghe.driver.home.mvp.contract.HomeContract;
import com.lm.zhanghe.driver.home.mvp.presenter.HomePresenter;
import com.lm.zhanghe.driver.notice.NoticeActivity;
import com.lm.zhanghe.driver.wiget.HomePopu;
import com.lm.zhanghe.driver.wiget.OrdersPopup;
import com.lm.zhanghe.titlebar.widget.CommonTitleBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("CheckResult")
public class HomeFragment extends BaseMvpListFragment2<HomeContract.View, HomeContract.presenter> implements HomeContract.View {

    @BindView(R.id.rlv_home)
    RecyclerView rlvRecord;
    /**
     * getDataSuccess reassigns this to each response's rows, so after the first load it holds only
     * the latest page, not the adapter's full list.
     */
    private List<HomeEntity.OrderList> beanList;
    private HomeAdapter adapter;//记录适配器
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    private CheckBox cbleft;//左边复选框
    /**
     * Holds the value from the last toggle; it is copied into the App model only when
     * changeWorkStateSuccess runs.
     */
    private boolean workCheck;
    /**
     * Default city, replaced by the App model's city at the end of initWidget.
     */
    private String city="临沂";
    private List<GoodsTypeEntity> goodsTypeList;
    /**
     * Current filter values. They are null until the first refresh or filter, empty strings after
     * refresh clears them, and are resent with every later page.
     */
    private String goods_type,is_urgent,min,max,date;
    @BindView(R.id.background_imageView)
    ImageView backgroundIv;

    @Override
    public HomeContract.presenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    protected void initEventAndData() {
    }

    @Override
    protected void initWidget() {
        // The adapter is built first because it is assigned to the base class's adapter field
        // below.
        initAdapter();
        recyclerView = rlvRecord;
        rlRefreshLayout = srlLayout;
        super.adapter = adapter;
        page = 1;
        isNeedRefresh = true;
        // Ten rows per page; getDataSuccess compares each response's size with this to decide
        // whether more pages exist.
        pageSize=10;
        super.initWidget();
        // Goods types are fetched once and kept for the filter drawer; until getGoodsTypeSuccess
        // runs, the drawer receives null.
        mPresenter.getGoodsType();
        city=App.getModel().getCity();
    }

    @Override
    protected void processLogic() {
        cbleft = titleBar.getLeftCustomView().findViewById(R.id.cb_left_state);
        cbleft.setChecked(App.getModel().getWorkState());
        // The setChecked call in getDataSuccess also fires this listener whenever the state
        // changes. The guard below stops a request when the box merely matches the stored state,
        // while a real change sends "1" or "0".
        cbleft.setOnCheckedChangeListener((buttonView, isChecked) -> {
            workCheck = isChecked;
            if (App.getModel().getWorkState() == isChecked){
                return;
            }
            if (isChecked) {
                mPresenter.changeWorkState("1");
            } else {
                mPresenter.changeWorkState("0");
            }
        });
        // A filter result uses state_type 1, so getDataSuccess replaces the list even though
        // isRefresh is false here. The chosen filters are kept in the fields for the next pages.
        titleBar.getRightCustomView().findViewById(R.id.iv_choose).setOnClickListener(v -> new XPopup.Builder(getContext())
                .popupPosition(PopupPosition.Right)//右侧边栏
                .asCustom(new HomePopu(getContext(),goodsTypeList, (goodsTypes, urgent, mins, maxs, dates) -> {
                    isRefresh = false;
                    page = 1;
                    goods_type = goodsTypes; is_urgent = urgent; min = mins; max = maxs; date = dates;
                    mPresenter.getData(1,isRefresh, srlLayout,city,page,pageSize,goodsTypes,urgent,mins,maxs,dates);
                }))
                .show());
        titleBar.getRightCustomView().findViewById(R.id.iv_message).setOnClickListener(v -> gotoActivity(NoticeActivity.class));
    }

    @Override
    public void getDataSuccess(int state_type, HomeEntity homeEntity){
        beanList = homeEntity.getList();
        // Every list response re-syncs the checkbox with the server's is_work value.
        cbleft.setChecked(homeEntity.getIs_work()==1);
        // A pull-to-refresh (isRefresh true) or a filter (state_type 1) replaces the rows, while a
        // load-more with isRefresh false and state_type 2 appends them.
        if (isRefresh||state_type==1){
            adapter.setNewData(beanList);
        }else {
            adapter.addData(beanList);
        }
        // With pageSize 10, a page of 7 rows ends load-more, while a full page of 10 re-arms it so
        // the next page can be requested.
        if (beanList.size()<pageSize){
            adapter.loadMoreEnd(false);
        }else {
            initLoadMore();
            adapter.loadMoreComplete();
        }
        // This checks the adapter's merged list rather than this page, so an empty later page
        // keeps the placeholder hidden while earlier rows are shown.
        if (adapter.getData().size()!=0){
            backgroundIv.setVisibility(View.GONE);
        }else {
            backgroundIv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void changeWorkStateSuccess(){
        // The toggle is saved only after the server confirms it; without a success callback the
        // model keeps its old value.
        App.getModel().setWorkState(workCheck);
    }

    @Override
    public void getGoodsTypeSuccess(List<GoodsTypeEntity> beanList){
        goodsTypeList = beanList;
    }

    @Override
    public void grabSheetSuccess() {
        refresh();
    }

    @Override
    public void loadListData(boolean isRefresh, Object isLoadMore, int page, int pageSize) {
        // Paging callback from the base class. It uses state_type 2 and the stored filter fields,
        // so a filtered list keeps its filter on later pages.
        mPresenter.getData(2,isRefresh, srlLayout,city,page,pageSize,goods_type,is_urgent,min,max,date);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refresh();
    }

    @Override
    public HomeContract.View createView() {
        return this;
    }

    /*****
     * 初始化适配器
     */
    private void initAdapter() {
        beanList = new ArrayList<>();
        adapter = new HomeAdapter(beanList);
        rlvRecord.setLayoutManager(new LinearLayoutManager(mContext));
        rlvRecord.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HomeEntity.OrderList entity = (HomeEntity.OrderList) adapter.getData().get(position);
                // The order's order_sn is passed to the detail route under the key order_id.
                ARouter.getInstance().build("/order/dataActivity")
                        .withString("order_id",entity.getOrder_sn())
                        .navigation();
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.home_item_detail:
                        HomeEntity.OrderList entity = (HomeEntity.OrderList) adapter.getData().get(position);
                        ARouter.getInstance().build("/order/dataActivity")
                                .withString("order_id",entity.getOrder_sn())
                                .navigation();
                        break;
                    case R.id.tv_grab:
                        HomeEntity.OrderList list = (HomeEntity.OrderList) adapter.getData().get(position);
                        //抢单，先判断是否指定
                        if (list.getIs_specified()==1){
                           //指定，弹窗显示
                            OrdersPopup.getInstance().init(mContext, rlvRecord, new OrdersPopup.OnClickListener() {
                                @Override
                                public void onClick() {
                                    mPresenter.grabSheet(list.getOrder_sn());
                                }
                            });
                        }else {
                            mPresenter.grabSheet(list.getOrder_sn());
                        }

                        break;
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the fragment reloads page 1 and drops any chosen filter.
        refresh();
    }

    private void refresh(){
        isRefresh = true;
        page = 1;
        // Clears the stored filters so that later pages from loadListData match this unfiltered
        // first page.
        goods_type = is_urgent = min = max = date = "";
        mPresenter.getData(2,isRefresh, srlLayout,city,page,pageSize,"","","","","");
    }

    @Override
    public int getContentId() {
        return R.layout.fragment_home;
    }
}
