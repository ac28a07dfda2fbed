package com.mivinia.xjlutils.tools;

import android.util.Log;

public class LogUtil {

    private static final String TAG = "xjlNet";

    /**
     * Logs a request or response body at debug level.
     */
    public static void printResponseInfoJson(String json) {
        Log.d(TAG, json);
    }
}
