/*
 * Handles broadcasts from the JPush push SDK by branching on the intent action. A registration
 * broadcast stores the device's registration id in shared preferences. A received notification
 * parses its JSON extra into a JpushBean, which decides whether the alert text is spoken through
 * XfManager. An opened notification parses the same extra and starts the app toward a screen
 * picked by the message type. Custom messages, rich-push callbacks, connection changes and unknown
 * actions are only logged.
 */
package com.garvevex.qns.manager.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.garvevex.qns.manager.bean.JpushBean;
import com.garvevex.qns.manager.core.utils.JsonFormat;
import com.garvevex.qns.manager.ui.activity.AlarmActivity;
import com.garvevex.qns.manager.ui.activity.BatchConfirmActivity;
import com.garvevex.qns.manager.ui.activity.DailyReportActivity;
import com.garvevex.qns.manager.ui.activity.HomeActivity;
import com.garvevex.qns.manager.ui.activity.OrderOkActivity;
import com.garvevex.qns.manager.util.ServiceHelper;
import com.garvevex.qns.manager.util.XfManager;

public class JpushReceiver extends BroadcastReceiver {

    private static final String TAG = "mJPush";

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();

        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
            LogUtils.dTag(TAG, "JPush注册成功,Registration Id=" + regId);
            // Stored under the key "registrationId" in the default SPUtils store, replacing any
            // earlier id, so a later read gets the newest one.
            SPUtils.getInstance().put("registrationId", regId);
        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            LogUtils.dTag(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.EXTRA"));
        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            String alert = bundle.getString("cn.jpush.android.ALERT");
            String extra = bundle.getString("cn.jpush.android.EXTRA");
            LogUtils.dTag(TAG, "[MyReceiver] 接收到推送下来的通知: extra=" + extra + ",alert=" + alert);
            bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
            // If deserialize yields null, the alert is still spoken, because isAllowPlayVoice
            // treats a null bean as allowed.
            JpushBean jpushBean = JsonFormat.deserialize(extra, JpushBean.class);
            if (isAllowPlayVoice(jpushBean)) {
                XfManager.playVoice(context, alert);
            }
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            LogUtils.dTag(TAG, "[MyReceiver] 用户点击打开了通知: " + bundle.getString("cn.jpush.android.EXTRA"));
            // Parsed the same way as on receipt. toPage copes with a null bean by falling back to
            // the home screen.
            JpushBean jpushBean = JsonFormat.deserialize(bundle.getString("cn.jpush.android.EXTRA"), JpushBean.class);
            toPage(context, jpushBean);
        } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
            LogUtils.dTag(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));
        } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
            boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
            LogUtils.dTag(TAG, "[MyReceiver] " + intent.getAction() + " connected state change to " + connected);
        } else {
            LogUtils.dTag(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
        }
    }

    /**
     * 根据消息类型选择打开通知后要跳转的页面
     */
    private void toPage(Context context, JpushBean jBean) {
        Intent targetIntent = new Intent();

        String msgType = jBean == null ? null : jBean.getMsgType();

        // Any type not matched below, e.g. "1" or "4", opens HomeActivity, as does a payload that
        // is missing, unreadable or without a type.
        Class toActivity = HomeActivity.class;

        // String.valueOf turns a null type into the text "null". The switch therefore never gets a
        // null string, which would throw, and that text simply matches no case.
        switch (String.valueOf(msgType)) {
            case "5":
                toActivity = BatchConfirmActivity.class;
                break;
            case "6":
                toActivity = OrderOkActivity.class;
                break;

            case "7":
                toActivity = DailyReportActivity.class;
                break;

            case "3":
                toActivity = AlarmActivity.class;
                break;
        }

        // The target screen travels as a Class extra, since Class is Serializable, under
        // "noticeToActivity". The bean, possibly null, goes under "FORM_NOTICE_OPEN_DATA". The
        // intent names no component, so the package name is passed to the helper beside it.
        targetIntent.putExtra("noticeToActivity", toActivity);
        targetIntent.putExtra("FORM_NOTICE_OPEN_DATA", jBean);

        //启动APP，并传递消息跳转到规定的页面
        ServiceHelper.startActivityWithAppIsRuning(context, targetIntent, context.getPackageName());
    }

    /**
     * 如果极光消息为空或声音状态为'y'则播放，其他情况均不播放。
     *
     * @param jBean
     * @return
     */
    private boolean isAllowPlayVoice(JpushBean jBean) {
        if (null == jBean) {
            return true;
        } else {
            // TextUtils.equals accepts null, so a bean without a needVoice value gives false. The
            // match is exact and case-sensitive: "y" plays, but "Y" or "yes" does not.
            return TextUtils.equals(jBean.getNeedVoice(), "y");
        }
    }
}
