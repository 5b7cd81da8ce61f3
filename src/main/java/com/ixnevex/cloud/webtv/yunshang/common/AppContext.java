/*
 * Android Application that stores itself in a static field at onCreate and reads public static
 * MyConfig fields by name through reflection.
 */
package com.ixnevex.cloud.webtv.yunshang.common;

import android.app.Application;

import com.ixnevex.cloud.webtv.yunshang.config.MyConfig;

/**
 * 应用入口
 */
public class AppContext extends Application {

    private static AppContext instance;

    /**
     * Null until the system has run onCreate.
     */
    public static AppContext getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /** The MyConfig value of that name (userName, HttpCodeUrl, headicon). */
    public Object getParam(String name) {
        try {
            // get(null) works because the field is static; an unknown name is caught and yields
            // null.
            return MyConfig.class.getField(name).get(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public Object getValue(String name) {
        return getParam(name);
    }
}
