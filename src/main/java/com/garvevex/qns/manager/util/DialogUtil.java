/*
 * Keeps one loading dialog in a static field, built on whatever activity ActivityManager reports
 * as current. Showing reuses a dialog already on screen; dismissing closes it and clears the
 * field, so the next show builds a new one.
 */
package com.garvevex.qns.manager.util;

import android.app.Dialog;
import android.text.TextUtils;

import com.garvevex.qns.manager.ActivityManager;
import com.garvevex.qns.manager.core.view.LoadingDialog;

/**
 * @Description: dialog统一
 */
public class DialogUtil {
    private static Dialog mLoadingDialog;

    public static void showLoadingDialog(String message) {
        initDialog(message);

        try {
            // If show throws, the dialog is dropped and rebuilt once on the current activity; a
            // second failure is not caught.
            mLoadingDialog.show();
        } catch (Exception e) {
            mLoadingDialog = null;
            initDialog(message);
            mLoadingDialog.show();
        }
    }

    private static void initDialog(String message) {
        // A dialog still showing is reused and keeps its first message. One the user cancelled is
        // built again, on the now-current activity.
        if (mLoadingDialog == null || !mLoadingDialog.isShowing()) {
            // A null or empty message falls back to the default text. The back key cancels the
            // dialog, but touches outside it do not.
            mLoadingDialog = new LoadingDialog.Builder(ActivityManager.getInstance()
                    .getCurrentActivity())
                    .setMessage(TextUtils.isEmpty(message) ? "加载中..." : message)
                    .isCancelable(true)
                    .isOutsideCancelable(false)
                    .isShowMessage(true)
                    .create();
        }
    }

    public static void dismissLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }
}
