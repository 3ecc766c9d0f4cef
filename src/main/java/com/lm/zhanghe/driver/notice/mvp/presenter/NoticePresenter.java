/*
 * Loads one page of notices through the shared NoticeModel and hands the list to the attached
 * view. Only the success path is overridden here, so the view hears about nothing else from the
 * request.
 */
package com.lm.zhanghe.driver.notice.mvp.presenter;

import com.lm.component_base.base.mvp.BasePresenter;
import com.lm.zhanghe.driver.notice.entity.NoticeEntity;
import com.lm.zhanghe.driver.notice.mvp.NoticeModel;
import com.lm.zhanghe.driver.notice.mvp.contract.NoticeContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouyou.http.callback.SimpleCallBack;

import java.util.ArrayList;
import java.util.List;

public class NoticePresenter extends BasePresenter<NoticeContract.NoticeView> implements NoticeContract.NoticePresenter {

    @Override
    public void getData(boolean isRequestRefresh, SmartRefreshLayout refreshLayout, int page, int pageSize) {
        // The refresh indicator is finished before the request is sent, not when it returns;
        // refreshLayout is only touched when isRequestRefresh is true.
        if (isRequestRefresh) {
            refreshLayout.finishRefresh();
        }
        NoticeModel.getInstance().getNoticeList(page, pageSize, new SimpleCallBack<List<NoticeEntity>>() {
            @Override
            public void onSuccess(List<NoticeEntity> noticeEntities) {
                // The list goes to the view as received; whether it replaces or extends the rows
                // is left to setData.
                mView.setData(noticeEntities);
            }
        });

    }

    @Deprecated
    private List<NoticeEntity> testData() {
        List<NoticeEntity> data = new ArrayList<>();
        data.add(new NoticeEntity());
        data.add(new NoticeEntity());
        data.add(new NoticeEntity());
        data.add(new NoticeEntity());
        data.add(new NoticeEntity());
        data.add(new NoticeEntity());
        data.add(new NoticeEntity());
        data.add(new NoticeEntity());
        data.add(new NoticeEntity());
        data.add(new NoticeEntity());
        data.add(new NoticeEntity());
        data.add(new NoticeEntity());
        data.add(new NoticeEntity());
        data.add(new NoticeEntity());
        return data;
    }
}
