/*
 * Retries a failed JPush alias registration after a delay, through a process-wide singleton. When
 * onAliasOperatorResult sees a non-zero error code, it posts the alias to mHandler with a
 * one-minute delay. The handler then calls JPushInterface.setAlias again with a fresh sequence
 * number. The tag callback only logs and records the application context.
 */
package com.garvevex.qns.manager.receiver;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;

import com.blankj.utilcode.util.LogUtils;
import com.garvevex.qns.manager.util.UIUtils;

import java.util.Set;

public class TagAliasOperatorHelper {

    private static final String TAG = "mJPush";

    /**
     * Shared by every retry and incremented before each use, so the first retry sends 2 and the
     * second sends 3.
     */
    public static int sequence = 1;
    private static final int MSG_SET_ALIAS = 1;
    private Context context;
    private static TagAliasOperatorHelper mInstance;

    public static TagAliasOperatorHelper getInstance() {
        if (mInstance == null) {
            synchronized (TagAliasOperatorHelper.class) {
                if (mInstance == null) {
                    mInstance = new TagAliasOperatorHelper();
                }
            }
        }
        return mInstance;
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        String alias = jPushMessage.getAlias();

        int errorCode = jPushMessage.getErrorCode();
        if (errorCode != 0) {
            LogUtils.dTag(TAG, "Failed to set alias and tags due to timeout. Try again after 60s.极光推送别名设置失败，60秒后重试");
            // Any non-zero code is retried, not only a timeout. 1000 * 60 is 60,000 ms, and the
            // alias rides in the message's obj for the handler to read back.
            mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
        }
    }

    public void init(Context context) {
        if (context != null) {
            // Keeps the application context, not the caller's, so no activity is held. A null
            // argument leaves the field as it was.
            this.context = context.getApplicationContext();
        }
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        LogUtils.e(TAG, "action - onTagOperatorResult, sequence:" + jPushMessage.getSequence() + ",tags:" + jPushMessage.getTags());
        LogUtils.e(TAG, "tags size:" + jPushMessage.getTags().size());
        init(context);

    }

    public static class TagAliasBean {
        int action;
        Set<String> tags;
        String alias;
        boolean isAliasAction;

        @Override
        public String toString() {
            return "TagAliasBean{" +
                    "action=" + action +
                    ", tags=" + tags +
                    ", alias='" + alias + '\'' +
                    ", isAliasAction=" + isAliasAction +
                    '}';
        }
    }

    /**
     * A Handler built without arguments binds to the looper of the thread that first creates the
     * singleton, so retries run there. It takes its context from UIUtils.getContext(), not from
     * the stored field.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    LogUtils.e("Set alias in handler.");
                    JPushInterface.setAlias(UIUtils.getContext(), ++sequence, (String) msg.obj);
                    break;

                default:
                    LogUtils.e("Unhandled msg - " + msg.what);
            }
        }
    };
}
