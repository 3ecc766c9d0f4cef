package com.lm.zhanghe.driver.order;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lm.zhanghe.driver.AppTestBase;
import com.lm.zhanghe.driver.order.entity.OrderDetailEntity;
import com.lm.zhanghe.driver.order.mvp.OrderModel;
import com.zhouyou.http.callback.SimpleCallBack;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

/** Helpers of the held-order tests: list rows, the photo picker, an order's stage on the stand-in. */
abstract class OrderFlowTestBase extends AppTestBase {

    /** Lays the list out large enough for every row and returns row i. */
    static View row(RecyclerView list, int i) {
        int size = View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY);
        list.measure(size, size);
        list.layout(0, 0, 20000, 20000);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Taps a photo slot and answers the picker with a real small image file. */
    static void pick(Activity activity, View slot) throws Exception {
        pick(activity, slot, false);
    }

    /** Taps a photo slot and answers the picker with a small image, as a file:// or a content:// URI. */
    static void pick(Activity activity, View slot, boolean asContent) throws Exception {
        slot.performClick();
        Intent picker = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        byte[] jpeg = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3};
        Uri answer = asContent ? contentPhoto(jpeg) : Uri.fromFile(Files.write(File.createTempFile("photo", ".jpg").toPath(), jpeg).toFile());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(answer));
    }

    /** The order's stage (btn) as the stand-in keeps it. */
    static int stage(String orderSn) {
        OrderDetailEntity[] order = new OrderDetailEntity[1];
        OrderModel.getInstance().orderDetail(orderSn, new SimpleCallBack<OrderDetailEntity>() {
            @Override
            public void onSuccess(OrderDetailEntity entity) {
                order[0] = entity;
            }
        });
        waitUntil(() -> order[0] != null);
        return order[0].getBtn();
    }

    static OrderDetailActivity openHeld(String orderSn) {
        OrderDetailActivity a = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent().putExtra("order_id", orderSn)).setup().get();
        waitUntil(() -> a.tvOrderNum.getText().length() > 0);
        return a;
    }
}
