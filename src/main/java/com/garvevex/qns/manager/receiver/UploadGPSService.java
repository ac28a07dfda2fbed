/*
 * An Android service with no work of its own. onBind returns null, so clients get no binder.
 */
package com.garvevex.qns.manager.receiver;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

public class UploadGPSService extends Service {
    public UploadGPSService() {
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return null;
    }
}
