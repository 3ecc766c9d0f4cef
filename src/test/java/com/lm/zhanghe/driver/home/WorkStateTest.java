/*
 * Drives the work-state check box in the title bar of a home screen reached through login, and
 * checks that the app model's work state changes only when the server accepts the change. A failed
 * request leaves the model as it was and shows a toast instead.
 */
package com.lm.zhanghe.driver.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.lm.zhanghe.driver.R;
import com.lm.zhanghe.driver.base.App;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class WorkStateTest extends HomeTestBase {

    @Test
    public void titleBarCheckBoxPutsTheDriverToWork() {
        openHome();
        CheckBox state = main.findViewById(R.id.cb_left_state);
        assertFalse(state.isChecked());
        state.performClick();
        // The click only sends the request, and the model flips when its callback runs, so the
        // test polls instead of asserting at once.
        waitUntil(() -> App.getModel().getWorkState());
        // The state is checked again after signIn() to show that it survives that call.
        signIn();
        assertTrue(App.getModel().getWorkState());
    }

    // The rule: the model changes only on success; a failure toasts.

    @Test
    public void aFailedChangeToastsAndKeepsTheModelState() {
        openHome();
        // With the server stopped the change request fails, so the model must still read false
        // once the failure toast appears.
        server.stop();
        ((CheckBox) main.findViewById(R.id.cb_left_state)).performClick();
        waitUntil(() -> "更改失败请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(App.getModel().getWorkState());
    }
}
