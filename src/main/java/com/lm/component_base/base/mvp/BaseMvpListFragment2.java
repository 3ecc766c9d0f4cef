/*
 * Base fragment for paged lists: the subclass provides layout, presenter, view, RecyclerView,
 * SmartRefreshLayout and adapter and implements loadListData, while the base wires pull-to-refresh
 * and load-more and keeps the page counter. onCreateView runs initEventAndData before initWidget,
 * so recyclerView, rlRefreshLayout and adapter must be assigned in initEventAndData; processLogic
 * runs later, in onViewCreated.
 */
package com.lm.component_base.base.mvp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lm.component_base.base.mvp.inner.BaseContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Paging list fragment: pull to refresh calls onRefresh(), reaching the list's end asks
 * loadListData() for the next page.
 */
public abstract class BaseMvpListFragment2<V extends BaseContract.BaseView, P extends BaseContract.BasePresenter<V>> extends Fragment implements OnRefreshListener {
    protected RecyclerView recyclerView;
    protected SmartRefreshLayout rlRefreshLayout;
    protected BaseQuickAdapter adapter;
    /**
     * Pages start at 1 and load-more increments before asking, so the first load-more requests
     * page 2 with pageSize 10.
     */
    protected int page = 1;
    protected int pageSize = 10;
    /**
     * Must be set true before initWidget runs for pull-to-refresh to reach this fragment's
     * onRefresh.
     */
    protected boolean isNeedRefresh;
    protected boolean isRefresh;
    protected P mPresenter;
    protected Context mContext;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getContentId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        mContext = getActivity();
        mPresenter = createPresenter();
        // Unlike the activity base there is no null check, so createPresenter must return a
        // presenter here and for onDestroyView.
        mPresenter.attachView(createView());
        initEventAndData();
        initWidget();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        processLogic();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.detachView();
        unbinder.unbind();
    }

    protected void initWidget() {
        if (isNeedRefresh) {
            rlRefreshLayout.setOnRefreshListener(this);
        }
        initLoadMore();
    }

    protected void initLoadMore() {
        // Runs when the adapter reaches the end of the list; isRefresh is cleared and page bumped
        // before the request, so loadListData gets false, true and the new page.
        adapter.setOnLoadMoreListener(() -> {
            isRefresh = false;
            page++;
            loadListData(false, true, page, pageSize);
        }, recyclerView);
    }

    protected void gotoActivity(Class<?> clazz) {
        startActivity(new Intent(mContext, clazz));
    }

    protected abstract void initEventAndData();

    protected abstract void processLogic();

    public abstract int getContentId();

    public abstract P createPresenter();

    public abstract V createView();

    /**
     * isLoadMore is typed Object; the base passes a Boolean true.
     */
    public abstract void loadListData(boolean isRefresh, Object isLoadMore, int page, int pageSize);
}
