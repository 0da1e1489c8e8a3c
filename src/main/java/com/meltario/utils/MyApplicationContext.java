/*
 * Application subclass that, on creation, registers an ActivityLifecycleHandler built with this
 * application for activity callbacks.
 */
package com.meltario.utils;

import android.app.Application;

import app.common.expandable.ActivityLifecycleHandler;

public class MyApplicationContext extends Application {

    @Override
    public void onCreate() {

        super.onCreate();
        getApplicationContext();
        registerActivityLifecycleCallbacks(new ActivityLifecycleHandler(this));

    }
}
