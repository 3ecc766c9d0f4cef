/*
 * Tests the home order list: row contents, nested stop lists and the urgent label, reloading on
 * resume and on pull, and paging.
 */
package com.lm.zhanghe.driver.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lm.zhanghe.driver.R;

import org.junit.Test;

public class HomeListTest extends HomeTestBase {

    @Test
    public void homeListShowsOrdersWithStopsAndUrgentLabelAndReloadsOnResumeAndPull() throws Exception {
        openHome();
        assertEquals(10, count(list));
        assertEquals(View.GONE, main.findViewById(R.id.background_imageView).getVisibility());
        View first = row(0);
        // Row 0 shows the booked time, goods type and money, the start and end districts, and a
        // distance ending in km.
        assertEquals("预约时间：2025-07-01 08:00 建材 60.00", text(first, R.id.tv_time) + " " + text(first, R.id.tv_goods_type) + " " + text(first, R.id.tv_order_money));
        assertEquals("兰山区 临沂站", text(first, R.id.tv_adr_start) + " " + text(first, R.id.tv_adr_end));
        assertTrue(text(first, R.id.tv_loc).endsWith("公里"));
        // The label is INVISIBLE rather than GONE, so it keeps its space in plain rows.
        assertEquals(View.INVISIBLE, first.findViewById(R.id.tv_order_state).getVisibility());
        View urgent = row(1);
        assertEquals(View.VISIBLE, urgent.findViewById(R.id.tv_order_state).getVisibility());
        assertEquals("加急订单", text(urgent, R.id.tv_order_state));
        // Between its own start and end, a row lists only the stops in between.
        assertEquals(0, count(first.findViewById(R.id.item_home_recyclerView)));
        // Row 3 has two stops between its own start and end. The first stop shows only its start
        // part, with district and street address; the second shows only its end part.
        View multi = row(3);
        assertEquals("北城新区 兰陵县", text(multi, R.id.tv_adr_start) + " " + text(multi, R.id.tv_adr_end));
        RecyclerView stops = multi.findViewById(R.id.item_home_recyclerView);
        assertEquals(2, count(stops));
        View start = stops.findViewHolderForAdapterPosition(0).itemView, end = stops.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(View.GONE, start.findViewById(R.id.item_home_list_end).getVisibility());
        assertEquals("兰山区 兰山区通达路88号", text(start, R.id.tv_adr_start) + " " + text(start, R.id.tv_adr_start_2));
        assertEquals(View.GONE, end.findViewById(R.id.item_home_list_start).getVisibility());
        assertEquals("郯城县 郯城县人民路5号", text(end, R.id.tv_adr_end) + " " + text(end, R.id.tv_adr_end_2));

        takeElsewhere("LY2507001");
        // Pausing and resuming must reload the list and drop the order taken elsewhere, and a pull
        // refresh must do the same.
        controller.pause().resume();
        waitUntil(() -> sn(0).equals("LY2507002"));
        takeElsewhere("LY2507002");
        pull(main.findViewById(R.id.srl_layout));
        waitUntil(() -> sn(0).equals("LY2507003"));
    }

    // The paging rule: ten a page, the next page on reaching the end, a short page ends loading.

    @Test
    public void reachingTheEndLoadsTenMoreUntilAShortPage() throws Exception {
        openHome();
        nextPage(list, 20);
        // The second page begins at position 10 with LY2507011.
        assertEquals("LY2507011", sn(10));
        nextPage(list, 23);
        Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        // Three pages hold 23 rows, so the last page was short.
        assertEquals(3, page(home));
        // Binding row 22 again and idling the looper must not request a fourth page, because a
        // short page ends loading.
        row(22);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, page(home));
        assertEquals(23, count(list));
    }
}
