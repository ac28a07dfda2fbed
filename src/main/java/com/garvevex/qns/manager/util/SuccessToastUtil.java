package com.garvevex.qns.manager.util;

import android.view.Gravity;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

/**
 * The short "操作成功" toast shown in the middle of the screen after an action succeeds.
 */
public class SuccessToastUtil {

    public static void showSuccessToast() {
        Toast toast = Toast.makeText(Utils.getApp(), "操作成功", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
