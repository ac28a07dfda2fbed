package com.garvevex.qns.manager;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

public class BaseApplication extends Application {

    /**
     * Tab shown by HomeActivity, and the one shown before it.
     */
    public static int currentTabIndex;
    public static int lastTabIndex;

    /**
     * True only in a build against the test server: the version check is skipped and the about
     * screen says 测试版.
     */
    public static boolean isTestServer = false;

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // SPUtils, ToastUtils, CacheDiskUtils and NetworkUtils need the application.
        Utils.init(this);
        registerActivityLifecycleCallbacks(ActivityManager.getInstance());
    }

    public static Context getContext() {
        return context;
    }
}
