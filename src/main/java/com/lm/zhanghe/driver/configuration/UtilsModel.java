/*
 * Each method builds a message for module Utils with its own code, 1010 to 1014, through MyApi and
 * posts it as JSON to the base URL root; the callback's generic type decides how EasyHttp parses
 * the answer. A failure while building is printed, and the post still goes out with an empty body.
 */
package com.lm.zhanghe.driver.configuration;

import android.util.Base64;

import com.lm.component_base.api.MyApi;
import com.lm.component_base.util.UploadEntity;
import com.lm.zhanghe.driver.configuration.entity.CarTypeEntity;
import com.lm.zhanghe.driver.configuration.entity.SpecialSpecification;
import com.lm.zhanghe.driver.home.entity.ChargesNormalEntity;
import com.zaaach.citypicker.model.CityEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.List;

import org.json.JSONObject;

/**
 * Sends the Utils requests: configuration lists, charges by city and image uploads. None needs the
 * driver, so none sends access_token.
 */
public class UtilsModel {
    /**
     * Created on the first getInstance call.
     */
    private static UtilsModel sUtilsModel;

    private UtilsModel() {
    }

    public static UtilsModel getInstance() {
        if (null == sUtilsModel) {
            sUtilsModel = new UtilsModel();
        }
        return sUtilsModel;
    }

    public void carType(SimpleCallBack<List<CarTypeEntity>> callBack) {
        // Stays empty if building throws, and that empty string is what gets posted.
        String msg = "";
        try {
            // The data object is empty because the list takes no parameters.
            msg = MyApi.getInstance().generateMessage("Utils", "1010", new JSONObject());
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("/").upJson(msg).execute(callBack);
    }

    public void specialSpecification(SimpleCallBack<List<SpecialSpecification>> callBack) {
        String msg = "";
        try {
            msg = MyApi.getInstance().generateMessage("Utils", "1011", new JSONObject());
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("/").upJson(msg).execute(callBack);
    }

    public void hotCityList(SimpleCallBack<List<CityEntity>> callBack) {
        String msg = "";
        try {
            msg = MyApi.getInstance().generateMessage("Utils", "1012", new JSONObject());
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("/").upJson(msg).execute(callBack);
    }

    /**
     * cityId may be a city name or a hot city's id.
     */
    public void getChargesNormal(String cityId, SimpleCallBack<ChargesNormalEntity> callBack) {
        String msg = "";
        try {
            JSONObject dataJson = new JSONObject();
            // city carries whatever the caller passes; ChargesActivity sends the city name first
            // and a hot city's code after a switch.
            dataJson.put("city", cityId);
            msg = MyApi.getInstance().generateMessage("Utils", "1013", dataJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("/").upJson(msg).execute(callBack);
    }

    /**
     * Reads the file and posts it base64-encoded; the answer lists its URL. A file that cannot be
     * read leaves the body empty, which the server refuses.
     */
    public void upload(String path, SimpleCallBack<UploadEntity> callBack) {
        String msg = "";
        try {
            File file = new File(path);
            // Reads the whole file into one buffer sized by its length, which readFully then fills
            // exactly.
            byte[] bytes = new byte[(int) file.length()];
            DataInputStream in = new DataInputStream(new FileInputStream(file));
            // If the file ends before the buffer is full, readFully throws and control lands in
            // the catch.
            in.readFully(bytes);
            in.close();
            JSONObject dataJson = new JSONObject();
            dataJson.put("name", file.getName());
            // NO_WRAP keeps the base64 on one line with no newlines in the JSON string; the text
            // is 4/3 of the bytes, so a 3000-byte image becomes 4000 characters.
            dataJson.put("content", Base64.encodeToString(bytes, Base64.NO_WRAP));
            msg = MyApi.getInstance().generateMessage("Utils", "1014", dataJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("/").upJson(msg).execute(callBack);
    }
}
