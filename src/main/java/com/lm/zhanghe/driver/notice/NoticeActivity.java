/*
 * Loads notices page by page through NoticePresenter and shows them in a RecyclerView inside a
 * SmartRefreshLayout. Every load goes through load(), which records the requested page in the page
 * field. setData later reads that field to choose between replacing and appending, so each
 * response must match the last request.
 */
package com.lm.zhanghe.driver.notice;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.zhanghe.driver.R;
import com.lm.zhanghe.driver.notice.adapter.NoticeAdapter;
import com.lm.zhanghe.driver.notice.entity.NoticeEntity;
import com.lm.zhanghe.driver.notice.mvp.contract.NoticeContract;
import com.lm.zhanghe.driver.notice.mvp.presenter.NoticePresenter;
import com.lm.zhanghe.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The notice list: pull to refresh replaces it, reaching its end appends the next page.
 */
public class NoticeActivity extends BaseMvpAcitivity<NoticeContract.NoticeView, NoticeContract.NoticePresenter> implements NoticeContract.NoticeView {
    private static final int PAGE_SIZE = 10;
    private SmartRefreshLayout refreshLayout;
    private NoticeAdapter adapter;
    /**
     * Holds the page last requested, not the last received, and setData relies on it.
     */
    private int page = 1;

    @Override
    public NoticeContract.NoticeView createView() {
        return this;
    }

    @Override
    public NoticeContract.NoticePresenter createPresenter() {
        return new NoticePresenter();
    }

    @Override
    public int getContentId() {
        return R.layout.home_notice_activity;
    }

    @Override
    protected void initWidget() {
        ((CommonTitleBar) findViewById(R.id.title_bar)).setListener((v, action, extra) -> finish());
        refreshLayout = findViewById(R.id.srl_layout);
        RecyclerView recyclerView = findViewById(R.id.rv_notice);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NoticeAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(layout -> load(1));
        // Asks for the page after the last requested one; for example, after the first load it
        // asks for page 2.
        adapter.setOnLoadMoreListener(() -> load(page + 1), recyclerView);
    }

    @Override
    protected void processLogic() {
        load(1);
    }

    private void load(int page) {
        this.page = page;
        // page == 1 is passed as the first flag, so refreshes and the opening load differ from
        // load-more calls in that argument.
        mPresenter.getData(page == 1, refreshLayout, page, PAGE_SIZE);
    }

    @Override
    public void setData(List<NoticeEntity> list) {
        if (page == 1) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
        // A page shorter than PAGE_SIZE ends paging. With 10 per page, 7 results stop it, while
        // exactly 10 allow one more request even if the next page turns out empty.
        if (list.size() < PAGE_SIZE) {
            adapter.loadMoreEnd(false);
        } else {
            adapter.loadMoreComplete();
        }
    }
}
