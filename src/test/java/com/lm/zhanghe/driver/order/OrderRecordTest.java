/*
 * Checks the driver's order record against the backend: the unfinished and finished tabs, pull to
 * refresh, paging at the end of the list, and the canceled-order screen. Orders are claimed
 * through grab before or between list loads, and each list check waits until the adapter's row
 * count reaches the expected number. Row taps are checked by the activity they start and its
 * order_id extra.
 */
package com.lm.zhanghe.driver.order;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lm.zhanghe.driver.R;
import com.lm.zhanghe.driver.home.mvp.HomeModel;
import com.zhouyou.http.callback.SimpleCallBack;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;

public class OrderRecordTest extends OrderFlowTestBase {

    /**
     * Claims the order for the signed-in driver and blocks until onSuccess has stored a non-null
     * answer.
     */
    private static void grab(String orderSn) {
        Object[] done = new Object[1];
        HomeModel.getInstance().grabSheet(orderSn, new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                done[0] = o;
            }
        });
        waitUntil(() -> done[0] != null);
    }

    private static String state(RecyclerView list, int i) {
        return ((TextView) row(list, i).findViewById(R.id.tv_order_state)).getText().toString();
    }

    private static void opens(RecyclerView list, int i, Class<?> screen, String orderSn) {
        row(list, i).performClick();
        Intent next = nextStarted();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        assertEquals(orderSn, next.getStringExtra("order_id"));
    }

    @Test
    public void myOrdersListsBothTabsRefreshesAndOpensEachOrder() throws Exception {
        signIn();
        OrderRecordActivity a = Robolectric.buildActivity(OrderRecordActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.rv_list);
        waitUntil(() -> list.getAdapter().getItemCount() == 4);
        grab("LY2507001");
        // The refresh listener sits in SwipeRefreshLayout's private mListener field. Calling it
        // directly runs the refresh as a pull would, with no gesture. If the support library names
        // the field differently, getDeclaredField throws NoSuchFieldException.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(a.findViewById(R.id.srl_layout))).onRefresh();
        waitUntil(() -> list.getAdapter().getItemCount() == 5);
        assertEquals("", state(list, 0));
        assertEquals("装货中", state(list, 2));
        assertEquals("已取消", state(list, 4));
        opens(list, 2, OrderDetailActivity.class, "LY2506102");
        opens(list, 4, OrderCanceledActivity.class, "LY2506105");
        a.findViewById(R.id.tv_done).performClick();
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("已完成", state(list, 0));
        opens(list, 0, OrderDetailActivity.class, "LY2506104");
    }

    @Test
    public void myOrdersLoadTheNextPageAtTheEnd() {
        signIn();
        // The first test sees 4 unfinished orders before grabbing anything. With 7 more grabbed
        // here there are 11, so a first page of 10 leaves exactly one row for the next page.
        for (int k = 1; k <= 7; k++) grab("LY250700" + k);
        OrderRecordActivity a = Robolectric.buildActivity(OrderRecordActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.rv_list);
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        // Laying out through row 9 binds the last row. That makes the adapter post its load-more
        // request once, which brings the count from 10 to 11.
        row(list, 9);
        waitUntil(() -> list.getAdapter().getItemCount() == 11);
    }

    @Test
    public void canceledOrderShowsTimeNumberReasonCarTypeAndStops() {
        signIn();
        OrderCanceledActivity c = Robolectric.buildActivity(OrderCanceledActivity.class,
                new Intent().putExtra("order_id", "LY2506105")).setup().get();
        waitUntil(() -> c.tvMark.getText().length() > 0);
        assertEquals("2025-06-25 16:00", c.tvTime.getText().toString());
        assertEquals("订单号：LY2506105", c.tvOrderSn.getText().toString());
        assertEquals("客户临时取消了用车", c.tvMark.getText().toString());
        assertEquals(View.VISIBLE, c.rlCarType.getVisibility());
        assertEquals("小货车", c.tvCarType.getText().toString());
        assertEquals(2, c.rvList.getAdapter().getItemCount());
    }
}
