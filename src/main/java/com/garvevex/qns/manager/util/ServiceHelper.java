package com.garvevex.qns.manager.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import com.garvevex.qns.manager.ActivityManager;
import com.garvevex.qns.manager.ui.SplashVideoActivity;

/**
 * Notification permission prompt, and the way a tapped notification reaches its screen. The
 * notification's intent carries the screen class under "noticeToActivity" and the push data under
 * "FORM_NOTICE_OPEN_DATA".
 */
public class ServiceHelper {

    private static final String NOTICE_TO_ACTIVITY = "noticeToActivity";
    private static final String NOTICE_DATA = "FORM_NOTICE_OPEN_DATA";

    /**
     * When the app's notifications are off, asks the user to turn them on in the system settings.
     */
    public static void isAppWithNoticeOpen(Activity activity) {
        if (NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("通知未开启")
                .setMessage("开启通知后才能及时收到批次、订单、日报和告警提醒，是否前往设置开启？")
                .setNegativeButton("取消", null)
                .setPositiveButton("去设置", (dialog, which) -> activity.startActivity(notificationSettings(activity)))
                .show();
    }

    private static Intent notificationSettings(Context context) {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        }
        return intent;
    }

    /**
     * When the splash was started by a notification, points intent (which opens the home screen)
     * at the notification's screen and hands it the push data.
     */
    public static void startAppMainActivitySetNoticeIntent(Activity activity, Intent intent) {
        Intent notice = activity.getIntent();
        Class<?> toActivity = (Class<?>) notice.getSerializableExtra(NOTICE_TO_ACTIVITY);
        if (toActivity != null) {
            intent.setClass(activity, toActivity);
            intent.putExtra(NOTICE_DATA, notice.getSerializableExtra(NOTICE_DATA));
        }
    }

    /**
     * Opens the notification's screen at once while a screen of the app is alive; otherwise starts
     * the app of packageName through the video splash, which opens that screen when it ends.
     */
    public static void startActivityWithAppIsRuning(Context context, Intent intent, String packageName) {
        Activity current = ActivityManager.getInstance().getCurrentActivity();
        if (current != null && !current.isFinishing()) {
            intent.setClass(context, (Class<?>) intent.getSerializableExtra(NOTICE_TO_ACTIVITY));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            Intent launch = new Intent();
            launch.setClassName(packageName, SplashVideoActivity.class.getName());
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            launch.putExtras(intent);
            context.startActivity(launch);
        }
    }
}
