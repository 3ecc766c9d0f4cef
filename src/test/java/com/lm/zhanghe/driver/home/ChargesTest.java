/*
 * Tests the city charges screen, opened from the main menu. It shows vehicle tabs with price rows,
 * grouped goods charges, and extras whose links open WebViewActivity, and it switches city through
 * a list dialog. The helpers lay out the whole window so that rows can be read by adapter
 * position.
 */
package com.lm.zhanghe.driver.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lm.component_base.web.WebViewActivity;
import com.lm.zhanghe.driver.AppTestBase;
import com.lm.zhanghe.driver.MainActivity;
import com.lm.zhanghe.driver.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class ChargesTest extends AppTestBase {
    private ChargesActivity a;

    /**
     * Measures the window 20000px wide with unbounded height, then lays it out so the lists bind
     * rows past a normal screen. An unbound position would make findViewHolderForAdapterPosition
     * return null, and itemView would then throw.
     */
    private View row(int list, int i) {
        View root = a.getWindow().getDecorView();
        int size = View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY);
        root.measure(size, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        root.layout(0, 0, 20000, root.getMeasuredHeight());
        return ((RecyclerView) a.findViewById(list)).findViewHolderForAdapterPosition(i).itemView;
    }

    private String text(int list, int i, int id) {
        return ((TextView) row(list, i).findViewById(id)).getText().toString();
    }

    private int count(int list) {
        return ((RecyclerView) a.findViewById(list)).getAdapter().getItemCount();
    }

    private void open() {
        a = Robolectric.buildActivity(ChargesActivity.class).setup().get();
        waitUntil(() -> count(R.id.rv_extra) > 0);
    }

    private void pickCity(int index) {
        a.findViewById(R.id.tv_city).performClick();
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
    }

    @Test
    public void menuOpensTheCityChargesWhoseLinkAndCityChoiceWork() {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_charges).performClick();
        assertEquals(ChargesActivity.class.getName(), nextStarted().getComponent().getClassName());
        open();
        assertEquals("临沂", ((TextView) a.findViewById(R.id.tv_city)).getText().toString());
        LinearLayout cars = a.findViewById(R.id.ll_car);
        // Child 1 of ll_car is the second vehicle tab. The first rv_car row pairs the
        // starting-price label with 30 yuan, and tapping that tab changes the price to 45 yuan.
        assertEquals("4.2米厢货", ((TextView) cars.getChildAt(1)).getText().toString());
        assertEquals("起步价（5公里内） 30元", text(R.id.rv_car, 0, R.id.tv_left) + " " + text(R.id.rv_car, 0, R.id.tv_center));
        cars.getChildAt(1).performClick();
        assertEquals("45元", text(R.id.rv_car, 0, R.id.tv_center));
        // rv_goods alternates a heading and a nested list: the per-piece heading at 0, a two-row
        // list at 1, and the per-weight heading at 2.
        assertEquals("按件计费", text(R.id.rv_goods, 0, R.id.tv));
        RecyclerView goods = row(R.id.rv_goods, 1).findViewById(R.id.rv_list);
        assertEquals(2, goods.getAdapter().getItemCount());
        assertEquals("按重量计费", text(R.id.rv_goods, 2, R.id.tv));
        assertEquals("搬运", text(R.id.rv_extra, 0, R.id.tv_left));
        // Tapping the carrying row's link label starts WebViewActivity with the rule address in
        // the url extra, and the WebView loads exactly that address.
        row(R.id.rv_extra, 0).findViewById(R.id.tv_right).performClick();
        Intent web = nextStarted();
        assertEquals("http://127.0.0.1:8765/rules/carry", web.getStringExtra("url"));
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, web).setup().get();
        assertEquals("http://127.0.0.1:8765/rules/carry", shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        pickCity(3);
        waitUntil(() -> count(R.id.rv_car) > 0);
        assertEquals("重庆 32元", ((TextView) a.findViewById(R.id.tv_city)).getText() + " " + text(R.id.rv_car, 0, R.id.tv_center));
    }

    // The rules the charges rest on.

    @Test
    public void anExtraWithoutLinkShowsNoLabel() {
        open();
        // The second extra row has no link, so its label is GONE rather than shown empty.
        assertEquals(View.GONE, row(R.id.rv_extra, 1).findViewById(R.id.tv_right).getVisibility());
    }

    @Test
    public void anUnknownCityToastsAndShowsNoCharges() {
        open();
        pickCity(1);
        waitUntil(() -> "该城市暂未开通服务".equals(ShadowToast.getTextOfLatestToast()));
        // A city without service must empty all three lists and remove every vehicle tab.
        assertEquals(0, count(R.id.rv_car) + count(R.id.rv_goods) + count(R.id.rv_extra));
        assertEquals(0, ((LinearLayout) a.findViewById(R.id.ll_car)).getChildCount());
    }
}
