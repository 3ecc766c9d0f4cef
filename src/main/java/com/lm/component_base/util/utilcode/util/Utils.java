package com.lm.component_base.util.utilcode.util;

import android.app.Application;

// Keeps the Application for the utilities; App.onCreate calls init(this).
public class Utils {
    private static Application app;

    public static void init(Application application) {
        app = application;
    }

    public static Application getApp() {
        return app;
    }
}
