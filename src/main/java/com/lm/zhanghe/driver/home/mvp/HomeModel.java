/*
 * Builds and sends the home screen's server requests: order list, work state, goods types and
 * order grabbing. Each method puts its parameters into a JSON object and wraps it with
 * MyApi.generateMessage under a module name and code. It then posts the result as JSON to the root
 * path through EasyHttp, and the reply goes to the caller's SimpleCallBack. One shared instance is
 * created on the first getInstance call.
 */
package com.lm.zhanghe.driver.home.mvp;

import com.lm.component_base.api.MyApi;
import com.lm.zhanghe.driver.base.App;
import com.lm.zhanghe.driver.home.entity.GoodsTypeEntity;
import com.lm.zhanghe.driver.home.entity.HomeEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;

import java.util.List;

import org.json.JSONObject;

public class HomeModel {
    private static HomeModel sHomeModel = null;

    private HomeModel() {
    }

    /**
     * Creates the single instance on first use and returns that same instance on every later call.
     */
    public static HomeModel getInstance() {
        if (sHomeModel == null) {
            sHomeModel = new HomeModel();
        }
        return sHomeModel;
    }

    public void getOrder(String city,int page,int pageSize,String goods_type,String is_urgent,
                              String min,String max,String date,SimpleCallBack<HomeEntity> simpleCallBack) {
        // If building the JSON or the message throws, the stack trace is printed and msg stays
        // empty, yet the post below is still sent.
        String msg = "";
        try {
            JSONObject dataJson = new JSONObject();
            dataJson.put("access_token", App.model.getAccess_token());
            // page and page_size are sent as numbers, while every filter field is sent as the
            // string it was given.
            dataJson.put("page",page);
            dataJson.put("page_size",pageSize);
            dataJson.put("city",city);
            dataJson.put("goods_type",goods_type);
            dataJson.put("is_urgent",is_urgent);
            dataJson.put("min",min);
            dataJson.put("max",max);
            dataJson.put("date",date);

            msg = MyApi.getInstance().generateMessage("Dorder", "1009", dataJson);
        } catch (Exception e) {
            e.printStackTrace();
        }

        //使用 upJson()进行传递数据
        EasyHttp.post("/").upJson(msg)
                .execute(simpleCallBack);
    }


    public void changeWorkState(String isWork,SimpleCallBack<Object> simpleCallBack) {
        String msg = "";
        try {
            JSONObject dataJson = new JSONObject();
            dataJson.put("access_token", App.model.getAccess_token());
            dataJson.put("is_work", isWork);

            msg = MyApi.getInstance().generateMessage("Driver", "1021", dataJson);
        } catch (Exception e) {
            e.printStackTrace();
        }

        //使用 upJson()进行传递数据
        EasyHttp.post("/").upJson(msg)
                .execute(simpleCallBack);
    }

    public void getGoodsType(SimpleCallBack<List<GoodsTypeEntity>> simpleCallBack) {
        String msg = "";
        try {
            JSONObject dataJson = new JSONObject();
            // Unlike the other requests, no access token or other field is added, so the data
            // object stays empty.
            msg = MyApi.getInstance().generateMessage("Utils", "1009", dataJson);
        } catch (Exception e) {
            e.printStackTrace();
        }

        //使用 upJson()进行传递数据
        EasyHttp.post("/").upJson(msg)
                .execute(simpleCallBack);
    }

    public void grabSheet(String order_sn,SimpleCallBack<Object> simpleCallBack) {
        String msg = "";
        try {
            JSONObject dataJson = new JSONObject();
            dataJson.put("access_token", App.model.getAccess_token());
            // The order is identified only by its order_sn, sent with the driver's token.
            dataJson.put("order_sn", order_sn);
            msg = MyApi.getInstance().generateMessage("Dorder", "1011", dataJson);
        } catch (Exception e) {
            e.printStackTrace();
        }

        //使用 upJson()进行传递数据
        EasyHttp.post("/").upJson(msg)
                .execute(simpleCallBack);
    }
}
