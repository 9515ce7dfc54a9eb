package com.quadalio.module;

import android.app.Application;

/** Keeps the application for code that has no context of its own, such as the image click listener. */
public class ModuleApplication extends Application {

    public static ModuleApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set only here, so it stays null for code that runs before the application is created.
        instance = this;
    }
}
