/*
 * Tests grabbing from the home list: grab taps the grab button of the row at that position, and
 * each test checks the list the app reloads afterwards.
 */
package com.lm.zhanghe.driver.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.lm.zhanghe.driver.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class GrabTest extends HomeTestBase {

    private void grab(int i) {
        row(i).findViewById(R.id.tv_grab).performClick();
    }

    @Test
    public void grabbedOrderLeavesTheReloadedList() {
        openHome();
        grab(0);
        // The grabbed order leaves the list while a full page of ten is kept.
        waitUntil(() -> sn(0).equals("LY2507002"));
        assertEquals(10, count(list));
    }

    // The grab rules: a specified order asks first, a taken order is refused, the tapped row is the one grabbed.

    @Test
    public void specifiedOrderIsGrabbedOnlyOnConfirm() throws Exception {
        openHome();
        assertEquals("LY2507003", sn(2));
        grab(2);
        // Cancelling the specified-order dialog must grab nothing: after the refresh, LY2507003 is
        // still listed, now at position 1.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        takeElsewhere("LY2507001");
        pull(main.findViewById(R.id.srl_layout));
        waitUntil(() -> sn(0).equals("LY2507002"));
        assertEquals("LY2507003", sn(1));
        grab(1);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        // Confirming grabs it, so LY2507004 moves up into position 1.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> sn(1).equals("LY2507004"));
    }

    @Test
    public void grabbingATakenOrderShowsTheStandInMessage() {
        openHome();
        takeElsewhere("LY2507001");
        grab(0);
        // Grabbing an order taken elsewhere must show the already-grabbed toast.
        waitUntil(() -> "订单已被抢".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void afterTheNextPageTheTappedRowIsGrabbed() {
        openHome();
        nextPage(list, 20);
        assertEquals("LY2507013", sn(12));
        // Row 12 lies on the second page. The grab reloads the list to one page, and paging on
        // must show LY2507014 there with LY2507013 gone, so the tapped row's order was the one
        // sent.
        grab(12);
        waitUntil(() -> count(list) == 10);
        nextPage(list, 20);
        assertEquals("LY2507014", sn(12));
        for (int i = 0; i < 20; i++) assertNotEquals("LY2507013", sn(i));
    }
}
