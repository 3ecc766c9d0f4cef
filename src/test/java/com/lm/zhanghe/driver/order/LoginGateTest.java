/*
 * Checks that My Orders on the main screen routes a signed-out driver through login. The target
 * route travels in the jumpPath extra, so a successful login goes on to OrderRecordActivity. A
 * driver who is already signed in goes there directly.
 */
package com.lm.zhanghe.driver.order;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import com.lm.zhanghe.driver.AppTestBase;
import com.lm.zhanghe.driver.MainActivity;
import com.lm.zhanghe.driver.R;
import com.lm.zhanghe.driver.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LoginGateTest extends AppTestBase {

    @Test
    public void myOrdersLeadThroughLoginAndLandThere() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // On launch MainActivity starts the login screen for a signed-out driver. That intent is
        // discarded so the next one read comes from the My Orders click.
        nextStarted();
        main.findViewById(R.id.tv_my_orders).performClick();
        Intent login = nextStarted();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // LoginActivity reads this route after signing in to choose where to go next.
        assertEquals("/order/orderRecordActivity", login.getStringExtra("jumpPath"));
        LoginActivity l = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        ((EditText) l.findViewById(R.id.et_phone)).setText("13800000001");
        ((EditText) l.findViewById(R.id.et_password)).setText("123456");
        l.findViewById(R.id.tv_login).performClick();
        assertEquals(OrderRecordActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void signedInDriverGoesStraightToMyOrders() {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_my_orders).performClick();
        assertEquals(OrderRecordActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
