/*
 * Wraps the system AudioManager as a lazily created single instance. The first getInstance call
 * asks for do-not-disturb policy access and then raises the ring and media streams to their
 * maximum volume. The other methods read or change volumes, the audio mode and the ringer mode on
 * that shared manager. The static audioManager is assigned only in the constructor, so the
 * instance methods rely on getInstance having run first.
 */
package com.garvevex.qns.manager.util;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.util.Log;

import com.garvevex.qns.manager.BaseApplication;

/**
 * @Description:电话振铃时手机声音管理，如果不是自动打开允许全部打扰权限
 */
@SuppressLint("WrongConstant")
public class AutoManagerUtil {
    private static AutoManagerUtil instance;
    private static AudioManager audioManager;

    /**
     * Runs once, on the first getInstance call, so the volumes are forced to maximum only at that
     * point and not on later calls.
     */
    private AutoManagerUtil() {
        getDoNotDisturb();
        audioManager = (AudioManager) BaseApplication.getContext()
                .getSystemService(Context.AUDIO_SERVICE);
        int ringMaxValum = audioManager.getStreamMaxVolume(AudioManager.STREAM_RING);
        Log.d("xie", "max ring valum=" + ringMaxValum);
        // A flags value of 0 changes the level without showing the system volume panel or playing
        // a sound.
        audioManager.setStreamVolume(AudioManager.STREAM_RING, ringMaxValum, 0);
        int musicMaxValum = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        Log.d("xie", "musicMaxVolume=" + musicMaxValum);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, musicMaxValum, 0);
    }

    public static AutoManagerUtil getInstance() {
        if (instance == null) {
            synchronized (AutoManagerUtil.class) {
                if (instance == null) {
                    instance = new AutoManagerUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Static, so it can be called without the instance. Only on Android 7.0 (API 24) and later,
     * and only while the app lacks notification policy access, it opens the settings screen where
     * the user can grant that access; otherwise it does nothing.
     */
    public static void getDoNotDisturb() {
        NotificationManager
                notificationManager = (NotificationManager) UIUtils.getContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                && !notificationManager.isNotificationPolicyAccessGranted()) {
            Intent intent
                    = new Intent(android.provider.Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
            UIUtils.getContext().startActivity(intent);
        }
    }

    /**
     * True only for RINGER_MODE_NORMAL; silent and vibrate both give false.
     */
    public boolean isRingMode() {
        return getRingMode() != AudioManager.RINGER_MODE_SILENT
                && getRingMode() != AudioManager.RINGER_MODE_VIBRATE;
    }

    public int getStreamVolume(int streamType) {
        return audioManager.getStreamVolume(streamType);
    }

    public int getStreamMaxVolume(int streamType) {
        return audioManager.getStreamMaxVolume(streamType);
    }

    public int getMode() {
        return audioManager.getMode();
    }

    public void setMode(int mode) {
        audioManager.setMode(mode);
    }

    public int getRingMode() {
        return audioManager.getRingerMode();
    }

    public void setRingMode(int ringerMode) {
        audioManager.setRingerMode(ringerMode);
    }
}
