/*
 * Stores the UserModel as one Gson JSON string under key model in the private driver preferences
 * file and parses it into a new object on each read.
 */
package com.lm.zhanghe.driver.base;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Keeps the signed-in driver across starts of the app.
 */
public class BaseSharedPreference {
    private static final String KEY_MODEL = "model";
    private static final BaseSharedPreference INSTANCE = new BaseSharedPreference();

    public static BaseSharedPreference init() {
        return INSTANCE;
    }

    private SharedPreferences preferences() {
        return App.getInstance().getSharedPreferences("driver", Context.MODE_PRIVATE);
    }

    public boolean isNeed_login() {
        UserModel model = getModel();
        // A missing record parses from {} into a model with a null token, so a fresh install needs
        // login; an empty token counts the same.
        return model.getAccess_token() == null || model.getAccess_token().isEmpty();
    }

    public UserModel getModel() {
        return new Gson().fromJson(preferences().getString(KEY_MODEL, "{}"), UserModel.class);
    }

    public void saveModel(UserModel model) {
        // apply writes to disk in the background, but later reads through these preferences see
        // the new value at once.
        preferences().edit().putString(KEY_MODEL, new Gson().toJson(model)).apply();
    }
}
