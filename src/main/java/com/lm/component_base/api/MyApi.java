package com.lm.component_base.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the body of every request: {"module":..,"code":..,"data":{..}}, posted to the base URL.
 */
public class MyApi {
    private static final MyApi INSTANCE = new MyApi();

    public static MyApi getInstance() {
        return INSTANCE;
    }

    public String generateMessage(String module, String code, JSONObject data) throws JSONException {
        JSONObject message = new JSONObject();
        message.put("module", module);
        message.put("code", code);
        message.put("data", data);
        return message.toString();
    }
}
