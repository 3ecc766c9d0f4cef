/*
 * Drives the delivery-proof screen for order LY2506103, and the evaluation screen, through
 * Robolectric, with every wait done by polling until a condition holds. openProof signs in first
 * so the order requests run as the driver. The passing test picks a photo for row 1, confirms,
 * waits for the screen to finish, then reopens the order's detail to check the result. The refusal
 * test confirms with no photo and expects a toast while the screen stays open.
 */
package com.lm.zhanghe.driver.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lm.zhanghe.driver.order.adapter.OrderConfirmCertificationAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class OrderProofTest extends OrderFlowTestBase {

    private OrderConfirmCertification openProof() {
        signIn();
        return Robolectric.buildActivity(OrderConfirmCertification.class,
                new Intent().putExtra("order_id", "LY2506103")).setup().get();
    }

    @Test
    public void deliveryProofConfirmsTheOrderAndCloses() throws Exception {
        OrderConfirmCertification c = openProof();
        assertEquals(3, c.rvList.getAdapter().getItemCount());
        pick(c, row(c.rvList, 1));
        waitUntil(() -> !((OrderConfirmCertificationAdapter) c.rvList.getAdapter()).getData().get(1).getKey().isEmpty());
        c.tvOk.performClick();
        waitUntil(c::isFinishing);
        OrderDetailActivity done = openHeld("LY2506103");
        assertEquals(View.GONE, done.llButtonOk.getVisibility());
        // The single confirm image is the photo picked for row 1 above.
        assertEquals(1, done.rvConfirmImage.getAdapter().getItemCount());
    }

    @Test
    public void proofWithoutPhotosIsRefusedAndStaysOpen() {
        OrderConfirmCertification c = openProof();
        c.tvOk.performClick();
        // This is the message BackendServer.confirm fails with at step 4 when no image is sent,
        // read here as the latest toast.
        waitUntil(() -> "请上传送达照片".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(c.isFinishing());
    }

    @Test
    public void evaluationScreenOpensWithItsLayout() {
        OrderEvaluationActivity e = Robolectric.buildActivity(OrderEvaluationActivity.class).setup().get();
        ViewGroup page = (ViewGroup) ((ViewGroup) e.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("订单评价", ((TextView) page.getChildAt(0)).getText().toString());
    }
}
