/*
 * Opens the notice list and checks its rows, paging, pull-to-refresh and unread badges. It also
 * checks through NoticeModel that fetching a notice's detail lowers the unread count. The open
 * helper always waits for a first page of ten rows. Row layout, paging and the refresh pull come
 * from HomeTestBase.
 */
package com.lm.zhanghe.driver.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lm.zhanghe.driver.R;
import com.lm.zhanghe.driver.home.HomeTestBase;
import com.lm.zhanghe.driver.notice.entity.NoticeDetailEntity;
import com.lm.zhanghe.driver.notice.entity.UnreadQuantityEntity;
import com.lm.zhanghe.driver.notice.mvp.NoticeModel;
import com.lm.zhanghe.titlebar.widget.CommonTitleBar;
import com.zhouyou.http.callback.SimpleCallBack;

import org.junit.Test;
import org.robolectric.Robolectric;

public class NoticeListTest extends HomeTestBase {
    private NoticeActivity notices;
    private RecyclerView rows;

    /**
     * Both tests depend on this wait for a full first page of 10 rows before they read any row.
     */
    private void open(Intent intent) {
        notices = Robolectric.buildActivity(NoticeActivity.class, intent).setup().get();
        rows = notices.findViewById(R.id.rv_notice);
        waitUntil(() -> count(rows) == 10);
    }

    /**
     * Lays out row i and returns the visibility of its unread badge.
     */
    private int badge(int i) {
        return row(rows, i).findViewById(R.id.tv_message_num).getVisibility();
    }

    @Test
    public void homeMessageButtonOpensNoticesThatPageRefreshAndShowUnreadBadges() throws Exception {
        openHome();
        main.findViewById(R.id.iv_message).performClick();
        Intent started = nextStarted();
        assertEquals(NoticeActivity.class.getName(), started.getComponent().getClassName());
        open(started);
        View first = row(rows, 0);
        assertEquals("平台公告 端午节期间平台服务正常运行 2025-06-30 09:00", text(first, R.id.tv_title) + " " + text(first, R.id.tv_content) + " " + text(first, R.id.tv_time));
        assertEquals(View.VISIBLE, badge(0));
        assertEquals(View.GONE, badge(5));
        // Scrolling to the last row loads the next page, taking the count from 10 to 12.
        nextPage(rows, 12);
        // Laying out the last row and idling the main looper lets the work that layout queued
        // finish before page is read. A page of 2 shows that exactly one more page was requested.
        row(rows, 11);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, page(notices));
        // Pulling reloads from the first page, so the count falls back to 10.
        pull(notices.findViewById(R.id.srl_layout));
        waitUntil(() -> count(rows) == 10);
        ((CommonTitleBar) notices.findViewById(R.id.title_bar)).getLeftCustomView().performClick();
        assertTrue(notices.isFinishing());
    }

    // The stand-in's unread count and detail, through NoticeModel: reading a notice marks it read.

    @Test
    public void detailMarksTheNoticeReadAndLowersTheUnreadCount() throws Exception {
        signIn();
        open(new Intent());
        // -1 marks a count that has not arrived yet, and the wait ends only once the second count
        // is set.
        int[] unread = {-1, -1};
        NoticeDetailEntity[] detail = {null};
        // The calls are nested so that the second unread count is fetched only after the detail of
        // notice 12 has returned. The count goes from 5 before to 4 after.
        NoticeModel.getInstance().getUnreadNotice(new SimpleCallBack<UnreadQuantityEntity>() {
            @Override
            public void onSuccess(UnreadQuantityEntity n) {
                unread[0] = n.getCount();
                NoticeModel.getInstance().getNoticeDetail("12", new SimpleCallBack<NoticeDetailEntity>() {
                    @Override
                    public void onSuccess(NoticeDetailEntity d) {
                        detail[0] = d;
                        NoticeModel.getInstance().getUnreadNotice(new SimpleCallBack<UnreadQuantityEntity>() {
                            @Override
                            public void onSuccess(UnreadQuantityEntity n) {
                                unread[1] = n.getCount();
                            }
                        });
                    }
                });
            }
        });
        waitUntil(() -> unread[1] >= 0);
        assertEquals(5, unread[0]);
        assertEquals(4, unread[1]);
        assertEquals("平台公告 端午节期间平台服务正常运行", detail[0].getTitle() + " " + detail[0].getContent());
        // Refreshing reloads the rows, and row 0, the notice just read, loses its badge.
        pull(notices.findViewById(R.id.srl_layout));
        waitUntil(() -> badge(0) == View.GONE);
    }
}
