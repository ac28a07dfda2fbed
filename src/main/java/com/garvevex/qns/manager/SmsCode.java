package com.garvevex.qns.manager;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Watches the SMS store. On each change it reads the newest message of the inbox and hands the
 * first run of 4 to 8 digits in it, the verification code, to the listener.
 */
public class SmsCode extends ContentObserver {

    private static final Uri SMS_INBOX = Uri.parse("content://sms/inbox");
    private static final Pattern CODE = Pattern.compile("\\d{4,8}");

    private final Context mContext;
    private final SmsListener mListener;

    public interface SmsListener {
        void onResult(String code);
    }

    /**
     * @param handler the thread that runs onChange and the listener
     */
    public SmsCode(Context context, Handler handler, SmsListener listener) {
        super(handler);
        mContext = context;
        mListener = listener;
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        Cursor cursor;
        try {
            cursor = mContext.getContentResolver().query(SMS_INBOX, new String[]{"body"}, null, null, "date desc");
        } catch (SecurityException e) {
            // The user didn't grant reading SMS: the code is typed by hand.
            return;
        }
        if (cursor == null) {
            return;
        }
        try {
            if (cursor.moveToFirst()) {
                String body = cursor.getString(cursor.getColumnIndexOrThrow("body"));
                Matcher matcher = CODE.matcher(body == null ? "" : body);
                if (matcher.find()) {
                    mListener.onResult(matcher.group());
                }
            }
        } finally {
            cursor.close();
        }
    }
}
