/*
 * Covers DriverOrderData, the screen for an order not yet taken. The tests open it from a home
 * row, check the fields it shows, follow it to the price detail screen, and test the rules for
 * grabbing, expired orders and calling the contact. open builds the screen from an order_id extra
 * only. shown also waits for the status label, whose text marks the details as loaded.
 */
package com.lm.zhanghe.driver.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lm.zhanghe.driver.MainActivity;
import com.lm.zhanghe.driver.R;
import com.lm.zhanghe.driver.home.PriceDetailActivity;
import com.lm.zhanghe.driver.home.mvp.HomeModel;
import com.zhouyou.http.callback.SimpleCallBack;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

public class OpenOrderTest extends OrderFlowTestBase {

    /**
     * Builds the screen from nothing but order_id, the same extra a home row's click puts in its
     * intent.
     */
    private static DriverOrderData open(String orderSn) {
        return Robolectric.buildActivity(DriverOrderData.class, new Intent().putExtra("order_id", orderSn)).setup().get();
    }

    /**
     * An empty tvStatus means the detail request has not returned. Tests that read fields use this
     * helper instead of open.
     */
    private static DriverOrderData shown(String orderSn) {
        DriverOrderData a = open(orderSn);
        waitUntil(() -> a.tvStatus.getText().length() > 0);
        return a;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void homeRowOpensOrderThatShowsDetailsAndGrabs() {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView home = main.findViewById(R.id.rlv_home);
        // The adapter can be null until the home list is set up, so both checks are needed before
        // counting.
        waitUntil(() -> home.getAdapter() != null && home.getAdapter().getItemCount() > 0);
        row(home, 0).performClick();
        Intent next = nextStarted();
        assertEquals(DriverOrderData.class.getName(), next.getComponent().getClassName());
        // Row 0 of the home list is order LY2507001, and the click passes its number as order_id.
        assertEquals("LY2507001", next.getStringExtra("order_id"));
        DriverOrderData a = shown("LY2507001");
        assertEquals(View.GONE, a.tvOrderUrgent.getVisibility());
        assertEquals("2025-07-01 08:00", a.tvAppointment.getText().toString());
        // Nine labels are joined into one string, so a single failure shows every field at once.
        assertEquals("建材 轻拿轻放 1.5吨 4立方米 小货车 已投保（保额5万元） 搬运 货主陈女士 60.00",
                a.tvGoodsType.getText() + " " + a.tvMark.getText() + " " + a.tvWeight.getText() + " "
                        + a.tvSpecification.getText() + " " + a.tvNeedType.getText() + " " + a.tvInsurance.getText()
                        + " " + a.tvExtraDemand.getText() + " " + a.tvTitle.getText() + " " + a.tvCharge.getText());
        assertEquals("商品名称：水泥\n数量：20袋", a.goodsInfo.getText().toString());
        assertEquals("兰山区通达路88号", text(row(a.rvExpressDetail, 0), R.id.tv_start_address));
        assertEquals(View.VISIBLE, row(a.rvExpressDetail, 0).findViewById(R.id.tv_distant).getVisibility());
        assertEquals("起步价 30.00", text(row(a.rvMoney, 0), R.id.tv_name) + " " + text(row(a.rvMoney, 0), R.id.tv_value));
        // The money list has two rows, and row 0 is the base price line.
        assertEquals(2, a.rvMoney.getAdapter().getItemCount());
        // Tapping the status grabs this unclaimed order, and a successful grab finishes the
        // screen.
        a.tvStatus.performClick();
        waitUntil(a::isFinishing);
    }

    @Test
    public void priceDetailListsTheOrdersPriceLines() {
        DriverOrderData a = shown("LY2507002");
        assertEquals(View.VISIBLE, a.tvOrderUrgent.getVisibility());
        a.tvPriceDetail.performClick();
        Intent next = nextStarted();
        assertEquals(PriceDetailActivity.class.getName(), next.getComponent().getClassName());
        PriceDetailActivity p = Robolectric.buildActivity(PriceDetailActivity.class, next).setup().get();
        RecyclerView list = p.findViewById(R.id.rv_list);
        // LY2507002 is marked urgent, and its price detail has exactly three lines. Each line is
        // read as name followed by value.
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        StringBuilder lines = new StringBuilder();
        for (int i = 0; i < 3; i++) {
            lines.append(text(row(list, i), R.id.tv_name)).append(text(row(list, i), R.id.tv_value)).append(';');
        }
        assertEquals("起步价30.00;里程费47.00;加急费20.00;", lines.toString());
    }

    // The rules the open order rests on.

    @Test
    public void anOrderNoLongerOpenShowsTheExpiredDialogWhoseYesCloses() {
        signIn();
        Object[] done = new Object[1];
        // Grabbing the order first through HomeModel means it is no longer open. DriverOrderData
        // then shows the expired dialog, and that dialog's negative button is the one that closes
        // the screen.
        HomeModel.getInstance().grabSheet("LY2507001", new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                done[0] = o;
            }
        });
        waitUntil(() -> done[0] != null);
        DriverOrderData a = open("LY2507001");
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("订单已经失效，是否返回？", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitUntil(a::isFinishing);
    }

    @Test
    public void aSpecifiedOrderIsGrabbedOnlyAfterTheConfirm() {
        signIn();
        // LY2507003 is a specified order, so tapping the status only shows a confirm dialog. The
        // screen finishes only after the positive button is pressed.
        DriverOrderData a = shown("LY2507003");
        a.tvStatus.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("指定订单", shadowOf(dialog).getTitle().toString());
        assertFalse(a.isFinishing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(a::isFinishing);
    }

    @Test
    public void theContactIsCalledOnlyOnceCallPhoneIsGranted() {
        DriverOrderData a = shown("LY2507001");
        // Without CALL_PHONE the tap starts nothing. After the permission is granted, the same tap
        // starts ACTION_CALL with the contact's tel: URI.
        a.ivCall.performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        a.ivCall.performClick();
        Intent call = nextStarted();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13700000001", call.getDataString());
    }
}
