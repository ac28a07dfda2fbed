// Plain stand-in for the JPush push service SDK's JCommonService (cn.jpush.android.service): an empty service to extend.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
