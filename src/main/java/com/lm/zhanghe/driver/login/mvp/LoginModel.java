/*
 * Each method puts its arguments into a JSONObject, wraps it with MyApi.generateMessage under the
 * group "Login" and a method-specific code string, and posts the result as a JSON body to "/" with
 * EasyHttp. The caller's callback goes straight to execute. Callers reach the class through
 * getInstance and receive answers only through those callbacks, since every method returns void.
 */
package com.lm.zhanghe.driver.login.mvp;

import com.google.gson.Gson;
import com.lm.component_base.api.MyApi;
import com.lm.zhanghe.driver.base.UserModel;
import com.lm.zhanghe.driver.login.entity.RegisterRequestEntity;
import com.lm.zhanghe.driver.login.entity.RegisterStep1Result;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;

import org.json.JSONObject;

/**
 * Sends the Login requests: login, the SMS code and the registration steps.
 */
public class LoginModel {
    /**
     * Created lazily by the first getInstance call and kept in a static field for the rest of the
     * process; the class has no other state.
     */
    private static LoginModel sLoginModel;

    private LoginModel() {
    }

    public static LoginModel getInstance() {
        if (null == sLoginModel) {
            sLoginModel = new LoginModel();
        }
        return sLoginModel;
    }

    public void login(String mobile, String password, SimpleCallBack<UserModel> callBack) {
        // If building the message throws, the stack trace is printed, msg keeps its initial value,
        // and the post below still goes out with it.
        String msg = "";
        try {
            JSONObject dataJson = new JSONObject();
            dataJson.put("mobile", mobile);
            dataJson.put("password", password);
            msg = MyApi.getInstance().generateMessage("Login", "1001", dataJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The path is "/" for every call, so calls differ only in the generated body.
        EasyHttp.post("/").upJson(msg).execute(callBack);
    }

    public void sendCode(String mobile, SimpleCallBack<Object> callBack) {
        String msg = "";
        try {
            JSONObject dataJson = new JSONObject();
            dataJson.put("mobile", mobile);
            msg = MyApi.getInstance().generateMessage("Login", "1002", dataJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("/").upJson(msg).execute(callBack);
    }

    public void registerFirst(String mobile, String code, String password, String city,
                              SimpleCallBack<RegisterStep1Result> callBack) {
        String msg = "";
        try {
            JSONObject dataJson = new JSONObject();
            dataJson.put("mobile", mobile);
            dataJson.put("code", code);
            dataJson.put("password", password);
            dataJson.put("city", city);
            msg = MyApi.getInstance().generateMessage("Login", "1003", dataJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("/").upJson(msg).execute(callBack);
    }

    public void verificationCarNum(String car_num, SimpleCallBack<Object> callBack) {
        String msg = "";
        try {
            JSONObject dataJson = new JSONObject();
            dataJson.put("car_num", car_num);
            msg = MyApi.getInstance().generateMessage("Login", "1004", dataJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("/").upJson(msg).execute(callBack);
    }

    /**
     * The request's fields are sent as they are, temporary_id included.
     */
    public void register(RegisterRequestEntity request, SimpleCallBack<RegisterStep1Result> callBack) {
        String msg = "";
        try {
            // Gson first turns the request into a JSON string, and JSONObject parses it back. The
            // request's field names therefore become the data keys, and null fields are absent.
            JSONObject dataJson = new JSONObject(new Gson().toJson(request));
            msg = MyApi.getInstance().generateMessage("Login", "1005", dataJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("/").upJson(msg).execute(callBack);
    }
}
