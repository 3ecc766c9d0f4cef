package com.lm.zhanghe.driver.home;

import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lm.zhanghe.driver.AppTestBase;
import com.lm.zhanghe.driver.MainActivity;
import com.lm.zhanghe.driver.R;
import com.lm.zhanghe.driver.home.adapter.HomeAdapter;
import com.lm.zhanghe.driver.home.entity.HomeEntity;
import com.lm.zhanghe.driver.home.fragment.HomeFragment;
import com.lm.zhanghe.driver.home.mvp.HomeModel;
import com.lm.zhanghe.driver.login.LoginActivity;
import com.zhouyou.http.callback.SimpleCallBack;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

/** The home screen started as the app starts it, through the login screen, with helpers to read and move its lists. */
public abstract class HomeTestBase extends AppTestBase {
    protected ActivityController<MainActivity> controller;
    protected MainActivity main;
    protected RecyclerView list;

    /** Starts signed out, as a user does: MainActivity opens the login screen, the seed driver signs in there, MainActivity comes back. */
    protected void openHome() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, nextStarted()).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        controller.pause();
        login.findViewById(R.id.tv_login).performClick();
        waitUntil(login::isFinishing);
        controller.resume();
        list = main.findViewById(R.id.rlv_home);
        waitUntil(() -> count(list) > 0 && goodsTypesLoaded());
    }

    /** The goods types arrive on their own request, apart from the list's. */
    private boolean goodsTypesLoaded() {
        try {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof HomeFragment) {
                    Field types = HomeFragment.class.getDeclaredField("goodsTypeList");
                    types.setAccessible(true);
                    return types.get(f) != null;
                }
            }
            return false;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    protected static int count(RecyclerView rv) {
        return rv.getAdapter().getItemCount();
    }

    protected HomeEntity.OrderList order(int i) {
        return ((HomeAdapter) list.getAdapter()).getData().get(i);
    }

    protected String sn(int i) {
        return order(i).getOrder_sn();
    }

    /** Lays the list out with row i in view and returns that row. */
    protected static View row(RecyclerView rv, int i) {
        rv.scrollToPosition(i);
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    protected View row(int i) {
        return row(list, i);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Scrolls to the list's end and waits for the next page. */
    protected static void nextPage(RecyclerView rv, int total) {
        row(rv, count(rv) - 1);
        waitUntil(() -> count(rv) == total);
    }

    /** Pulls the refresh layout down (its listener, as a drag would). */
    protected static void pull(View refreshLayout) throws Exception {
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(refreshLayout)).onRefresh();
    }

    /** The page a list screen last asked for. */
    protected static int page(Object screen) throws Exception {
        for (Class<?> c = screen.getClass(); ; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField("page");
                f.setAccessible(true);
                return f.getInt(screen);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
    }

    /** The same driver takes an order elsewhere (another device), through the app's own call. */
    protected static void takeElsewhere(String orderSn) {
        boolean[] done = {false};
        HomeModel.getInstance().grabSheet(orderSn, new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                done[0] = true;
            }
        });
        waitUntil(() -> done[0]);
    }
}
