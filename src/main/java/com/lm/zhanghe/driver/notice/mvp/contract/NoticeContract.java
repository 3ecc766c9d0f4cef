/*
 * Declares the notice list's view and presenter pair: the presenter fetches one page and may end a
 * pull-to-refresh, and the view receives the resulting list through setData.
 */
package com.lm.zhanghe.driver.notice.mvp.contract;

import com.lm.component_base.base.mvp.inner.BaseContract;
import com.lm.zhanghe.driver.notice.entity.NoticeEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public interface NoticeContract {
    interface NoticeView extends BaseContract.BaseView {
        void setData(List<NoticeEntity> list);
    }

    interface NoticePresenter extends BaseContract.BasePresenter<NoticeView> {
        void getData(boolean isRequestRefresh, SmartRefreshLayout refreshLayout, int page, int pageSize);
    }
}
