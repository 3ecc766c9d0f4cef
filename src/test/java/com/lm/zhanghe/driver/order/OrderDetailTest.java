/*
 * Covers OrderDetailActivity for an order the driver holds, moved through its stages one at a
 * time. Each llButtonOk tap confirms the current stage. A reminder dialog appears once the server
 * has moved the order on, and dismissing it reloads the label for the next stage. Stage two passes
 * only when every consignor row has a photo. Other tests cover calling a consignor, the goods
 * dialog, navigation handed to OrdersActivity, and a confirm the server refuses. openHeld, pick
 * and stage come from OrderFlowTestBase.
 */
package com.lm.zhanghe.driver.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;

import com.lm.zhanghe.driver.R;
import com.lm.zhanghe.driver.order.adapter.OrderDetailPhotoAdapter;
import com.lm.zhanghe.driver.order.mvp.OrderModel;
import com.zhouyou.http.callback.SimpleCallBack;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

public class OrderDetailTest extends OrderFlowTestBase {

    /** Waits for the reminder and the stand-in's new stage, then taps "我知道了" and waits for the reload. */
    private static void remind(OrderDetailActivity a, String orderSn, int stage, String label) {
        // The dialog must be showing and stage() must already report the new stage before the
        // negative button is tapped. The status label then has to reach the given text.
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        waitUntil(() -> stage(orderSn) == stage);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitUntil(() -> label.contentEquals(a.tvStatus.getText()));
    }

    /**
     * Returns the uploaded URL held in that photo slot's adapter data. It stays null until the
     * upload returns.
     */
    private static String photo(OrderDetailActivity a, int slot) {
        return ((OrderDetailPhotoAdapter) a.photoRecyclerView.getAdapter()).getData().get(slot).getPhoto_url();
    }

    @Test
    public void heldOrderIsCarriedStageByStage() throws Exception {
        signIn();
        OrderDetailActivity a = openHeld("LY2506101");
        assertEquals("确认到达发货地", a.tvStatus.getText().toString());
        // At stage one the express list has one entry, and by stage three it has three.
        assertEquals(1, a.rvExpressDetail.getAdapter().getItemCount());
        assertEquals(2, a.rvAddress.getAdapter().getItemCount());
        assertEquals("刘师傅", a.tvTitleOther.getText().toString());
        a.llButtonOk.performClick();
        remind(a, "LY2506101", 2, "确认装货");
        // Stage two needs a photo in slot 0, so the confirm tap waits until that slot has a URL.
        pick(a, row(a.photoRecyclerView, 0));
        waitUntil(() -> photo(a, 0) != null);
        a.llButtonOk.performClick();
        remind(a, "LY2506101", 3, "确认到达最终目的地");
        assertEquals(3, a.rvExpressDetail.getAdapter().getItemCount());
        assertEquals(1, a.rvConfirmImage.getAdapter().getItemCount());
        a.llButtonOk.performClick();
        remind(a, "LY2506101", 4, "确认完成");
        // The last tap opens the proof screen with the same order_id and finishes this one.
        a.llButtonOk.performClick();
        Intent proof = nextStarted();
        assertEquals(OrderConfirmCertification.class.getName(), proof.getComponent().getClassName());
        assertEquals("LY2506101", proof.getStringExtra("order_id"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void consignorRowsShowGoodsAndCall() {
        // Granting CALL_PHONE up front lets the row's iv_call start a call on the first tap.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        signIn();
        OrderDetailActivity a = openHeld("LY2506102");
        assertEquals(2, a.phoneRecyclerView.getAdapter().getItemCount());
        row(a.phoneRecyclerView, 1).findViewById(R.id.iv_call).performClick();
        assertEquals("tel:13900000011", nextStarted().getDataString());
        // Row 0's detail opens a dialog that lists this consignor's goods, one entry here.
        row(a.phoneRecyclerView, 0).findViewById(R.id.tv_detail).performClick();
        AlertDialog goods = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(1, ((RecyclerView) goods.findViewById(R.id.dialog_recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void navigationTakesTheLocationToTheMap() {
        // A fixed last known GPS location of 35.06,118.34 becomes the start point shown on the map
        // screen.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(35.06);
        here.setLongitude(118.34);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        signIn();
        OrderDetailActivity a = openHeld("LY2506102");
        // ivExpress routes from the current location to the first destination. rvNavi row 1
        // instead routes to that row's own coordinates.
        a.ivExpress.performClick();
        OrdersActivity map = Robolectric.buildActivity(OrdersActivity.class, nextStarted()).setup().get();
        assertEquals("货主陈女士  13700000001", map.tvTitle.getText().toString());
        assertEquals("北城新区 → 临沂站", map.mMap.getText().toString());
        assertEquals("35.06,118.34 → 北城新区", map.mAMapNaviView.getText().toString());
        row(a.rvNavi, 1).findViewById(R.id.navi_layout).performClick();
        map = Robolectric.buildActivity(OrdersActivity.class, nextStarted()).setup().get();
        assertEquals("35.06,118.34 → 35.0653,118.3428", map.mAMapNaviView.getText().toString());
    }

    // The rules the held order rests on.

    @Test
    public void stageTwoIsRefusedUntilEachConsignorHasAPhoto() throws Exception {
        signIn();
        OrderDetailActivity a = openHeld("LY2506102");
        // Picking slot 0 twice replaces its URL but leaves slot 1 empty, so the confirm is refused
        // with a toast and the order stays at stage 2. Once slot 1 is filled through a content
        // pick, the order moves to stage 3 with two confirm images.
        pick(a, row(a.photoRecyclerView, 0));
        waitUntil(() -> photo(a, 0) != null);
        String first = photo(a, 0);
        pick(a, row(a.photoRecyclerView, 0));
        waitUntil(() -> !first.equals(photo(a, 0)));
        a.llButtonOk.performClick();
        assertEquals("请先选择照片", ShadowToast.getTextOfLatestToast());
        assertEquals(2, stage("LY2506102"));
        pick(a, row(a.photoRecyclerView, 1), true);
        waitUntil(() -> photo(a, 1) != null);
        a.llButtonOk.performClick();
        remind(a, "LY2506102", 3, "确认到达最终目的地");
        assertEquals(2, a.rvConfirmImage.getAdapter().getItemCount());
    }

    @Test
    public void confirmTheStandInRefusesShowsWhyAndReloadsItsStage() {
        signIn();
        OrderDetailActivity a = openHeld("LY2506101");
        // Confirming stage one directly through OrderModel moves the order to stage 2 while the
        // screen still shows stage one. The screen's own tap is then refused with the
        // state-changed toast, and the reminder reloads it to the stage-two label.
        OrderModel.getInstance().confirm(1, "LY2506101", new ArrayList<>(), new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
            }
        });
        waitUntil(() -> stage("LY2506101") == 2);
        a.llButtonOk.performClick();
        waitUntil(() -> "订单状态已变化，请刷新".equals(ShadowToast.getTextOfLatestToast()));
        remind(a, "LY2506101", 2, "确认装货");
    }
}
