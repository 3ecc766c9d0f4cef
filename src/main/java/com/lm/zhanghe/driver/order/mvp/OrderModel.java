/*
 * Builds and posts the driver app's order requests. Each method puts its arguments into a
 * JSONObject, and most also add the signed-in driver's access token. MyApi.generateMessage then
 * wraps that object with the service name Dorder and a code for the request, and EasyHttp posts
 * the result as JSON to the root path. The caller's SimpleCallBack receives the answer, typed per
 * request. All calls share one lazily made instance and no other state. The token is read from
 * App.model at call time, so the token-carrying calls need a signed-in driver first.
 */
package com.lm.zhanghe.driver.order.mvp;

import com.lm.component_base.api.MyApi;
import com.lm.zhanghe.driver.base.App;
import com.lm.zhanghe.driver.home.entity.PriceDetailEntity;
import com.lm.zhanghe.driver.order.entity.OrderCancelDetailEntity;
import com.lm.zhanghe.driver.order.entity.OrderDetailEntity;
import com.lm.zhanghe.driver.order.entity.OrderRecordEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Sends the Dorder requests about single orders and the driver's own orders.
 */
public class OrderModel {
    /**
     * Created on the first getInstance call and reused afterwards, since the private constructor
     * leaves no other way to make one.
     */
    private static OrderModel sOrderModel;

    private OrderModel() {
    }

    public static OrderModel getInstance() {
        if (null == sOrderModel) {
            sOrderModel = new OrderModel();
        }
        return sOrderModel;
    }

    /**
     * Sends only the order number and no token, unlike orderDetail, which asks about the same
     * order with the driver's token.
     */
    public void grabOrdersDetail(String order_sn, SimpleCallBack<OrderDetailEntity> callBack) {
        String msg = "";
        try {
            JSONObject dataJson = new JSONObject();
            dataJson.put("order_sn", order_sn);
            msg = MyApi.getInstance().generateMessage("Dorder", "1012", dataJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("/").upJson(msg).execute(callBack);
    }

    public void orderDetail(String order_sn, SimpleCallBack<OrderDetailEntity> callBack) {
        String msg = "";
        // If building throws, for example on a null App.model, the trace is printed and msg stays
        // empty, yet the post below is still sent.
        try {
            JSONObject dataJson = new JSONObject();
            dataJson.put("access_token", App.model.getAccess_token());
            dataJson.put("order_sn", order_sn);
            msg = MyApi.getInstance().generateMessage("Dorder", "1013", dataJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("/").upJson(msg).execute(callBack);
    }

    /**
     * status goes as a string, and page and pageSize go under the keys page and page_size.
     */
    public void orderRecord(String status, int page, int pageSize, SimpleCallBack<List<OrderRecordEntity>> callBack) {
        String msg = "";
        try {
            JSONObject dataJson = new JSONObject();
            dataJson.put("access_token", App.model.getAccess_token());
            dataJson.put("status", status);
            dataJson.put("page", page);
            dataJson.put("page_size", pageSize);
            msg = MyApi.getInstance().generateMessage("Dorder", "1014", dataJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("/").upJson(msg).execute(callBack);
    }

    /**
     * order_id travels under the key order_sn, step as a number, and the image URLs as a JSON
     * array in list order.
     */
    public void confirm(int step, String order_id, List<String> images, SimpleCallBack<Object> callBack) {
        String msg = "";
        try {
            JSONObject dataJson = new JSONObject();
            dataJson.put("access_token", App.model.getAccess_token());
            dataJson.put("step", step);
            dataJson.put("order_sn", order_id);
            dataJson.put("images", new JSONArray(images));
            msg = MyApi.getInstance().generateMessage("Dorder", "1015", dataJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("/").upJson(msg).execute(callBack);
    }

    public void getMoneyDetail(String order_id, SimpleCallBack<PriceDetailEntity> callBack) {
        String msg = "";
        try {
            JSONObject dataJson = new JSONObject();
            dataJson.put("order_sn", order_id);
            msg = MyApi.getInstance().generateMessage("Dorder", "1016", dataJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("/").upJson(msg).execute(callBack);
    }

    public void orderCancelDetail(String order_id, SimpleCallBack<OrderCancelDetailEntity> callBack) {
        String msg = "";
        try {
            JSONObject dataJson = new JSONObject();
            dataJson.put("access_token", App.model.getAccess_token());
            dataJson.put("order_sn", order_id);
            msg = MyApi.getInstance().generateMessage("Dorder", "1017", dataJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("/").upJson(msg).execute(callBack);
    }
}
