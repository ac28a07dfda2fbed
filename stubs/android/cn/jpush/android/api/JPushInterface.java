// Plain stand-in for the JPush push service SDK's JPushInterface (cn.jpush.android.api), a push service that isn't rebuilt:
// the device never registers, so its registration id is empty, and aliases go nowhere.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static String getRegistrationID(Context context) {
        return "";
    }

    /** No push service to tell; the alias is dropped. */
    public static void setAlias(Context context, int sequence, String alias) {
    }
}
