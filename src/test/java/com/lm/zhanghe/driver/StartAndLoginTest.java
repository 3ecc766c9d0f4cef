/*
 * Tests start-up and sign-in against the local BackendServer. A signed-in start must show the
 * driver's home list without launching any other screen. A fresh start must route to
 * LoginActivity, reject a wrong password, then keep the session and use its token for later
 * requests.
 */
package com.lm.zhanghe.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.lm.zhanghe.driver.base.App;
import com.lm.zhanghe.driver.base.BaseSharedPreference;
import com.lm.zhanghe.driver.home.HomeTestBase;
import com.lm.zhanghe.driver.home.adapter.HomeAdapter;
import com.lm.zhanghe.driver.home.entity.HomeEntity;
import com.lm.zhanghe.driver.home.mvp.HomeModel;
import com.lm.zhanghe.driver.login.LoginActivity;
import com.zhouyou.http.callback.SimpleCallBack;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class StartAndLoginTest extends HomeTestBase {

    @Test
    public void firstStartSignsInThenListsOnlyTheDriversCity() {
        openHome();
        // Expects LY2507001 at position 0, with that row's start address taken from its order
        // data.
        assertEquals("LY2507001", sn(0));
        assertEquals(order(0).getStart(), text(row(0), R.id.tv_adr_start));
        nextPage(list, 20);
        nextPage(list, 23);
        // After the two extra pages, every loaded row, not only those of the first page, must
        // carry an LY order number.
        for (HomeEntity.OrderList row : ((HomeAdapter) list.getAdapter()).getData()) {
            assertTrue(row.getOrder_sn(), row.getOrder_sn().startsWith("LY"));
        }
        // No started activity means no redirect to login happened.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // A restart signed in opens straight on the list.
        RecyclerView again = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.rlv_home);
        // A second MainActivity must fill its list to ten rows and again start no activity,
        // relying on the session kept from the first.
        waitUntil(() -> count(again) == 10);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void loginRefusesAWrongPasswordThenKeepsTheDriver() {
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent login = nextStarted();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        ((EditText) activity.findViewById(R.id.et_phone)).setText("13800000001");
        ((EditText) activity.findViewById(R.id.et_password)).setText("wrong");
        activity.findViewById(R.id.tv_login).performClick();
        // waitUntil allows ten seconds. The toast must carry the wrong account or password text,
        // and need_login stays set.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(BaseSharedPreference.init().isNeed_login());

        ((EditText) activity.findViewById(R.id.et_password)).setText("123456");
        activity.findViewById(R.id.tv_login).performClick();
        // A correct password finishes LoginActivity. The saved session then holds the same token
        // as App.model, and the driver's city comes back as Linyi.
        waitUntil(activity::isFinishing);
        assertFalse(BaseSharedPreference.init().isNeed_login());
        assertEquals(App.model.getAccess_token(), BaseSharedPreference.init().getModel().getAccess_token());
        assertEquals("临沂", App.model.getCity());

        // The next request is sent with the kept token: the stand-in refuses work state changes without it.
        Object[] done = new Object[1];
        HomeModel.getInstance().changeWorkState("1", new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                done[0] = "ok";
            }
        });
        waitUntil(() -> done[0] != null);
    }
}
