/*
 * Tests the home list filter drawer. filter opens HomePopu from the title bar, sets its fields and
 * confirms, and each test then checks the reloaded list.
 */
package com.lm.zhanghe.driver.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.lm.zhanghe.driver.R;
import com.lm.zhanghe.driver.wiget.HomePopu;

import org.junit.Test;

public class HomeFilterTest extends HomeTestBase {

    /** Opens the filter drawer from the title bar, fills it and confirms. */
    private void filter(String goodsType, boolean urgent, String min, String max, String date) {
        main.findViewById(R.id.iv_choose).performClick();
        ViewGroup content = main.findViewById(android.R.id.content);
        // The drawer is taken as the last child of the content view, where it sits once shown, and
        // it must hold five goods-type buttons.
        HomePopu popup = (HomePopu) content.getChildAt(content.getChildCount() - 1);
        RadioGroup types = popup.findViewById(R.id.rg_goods_type);
        assertEquals(5, types.getChildCount());
        for (int i = 0; i < types.getChildCount(); i++) {
            RadioButton type = (RadioButton) types.getChildAt(i);
            // A null goodsType matches no button, so none is checked and the drawer sends an empty
            // type.
            if (type.getText().toString().equals(goodsType)) type.performClick();
        }
        if (urgent) popup.findViewById(R.id.cb_urgent).performClick();
        ((EditText) popup.findViewById(R.id.et_min)).setText(min);
        ((EditText) popup.findViewById(R.id.et_max)).setText(max);
        ((EditText) popup.findViewById(R.id.et_date)).setText(date);
        popup.findViewById(R.id.tv_confirm).performClick();
    }

    @Test
    public void filterDrawerReloadsTheListWithTheChosenGoodsType() {
        openHome();
        filter("家具", false, "", "", "");
        waitUntil(() -> count(list) == 5);
        for (int i = 0; i < 5; i++) assertEquals("家具", order(i).getGoods_type());
        assertEquals("LY2507002", sn(0));
    }

    // The filter rules: urgent, price range and date combine; no hit shows the background; next pages keep the filter.

    @Test
    public void filtersCombineAndNoHitShowsTheEmptyBackground() {
        openHome();
        filter(null, true, "100", "300", "2025-07-03");
        // Urgent, a 100 to 300 price range and a date together leave one order, LY2507018.
        waitUntil(() -> count(list) == 1);
        assertEquals("LY2507018", sn(0));
        filter(null, false, "1000", "", "");
        // Raising the minimum to 1000 leaves nothing, and the empty-list background must show.
        waitUntil(() -> count(list) == 0);
        assertEquals(View.VISIBLE, main.findViewById(R.id.background_imageView).getVisibility());
    }

    @Test
    public void nextPageKeepsTheFilter() {
        openHome();
        filter(null, false, "100", "", "");
        waitUntil(() -> sn(0).equals("LY2507003"));
        nextPage(list, 19);
        // Every row after paging must still cost at least 100, with money parsed as a decimal
        // number.
        for (int i = 0; i < 19; i++) assertTrue(Double.parseDouble(order(i).getMoney()) >= 100);
    }
}
