/*
 * Opens BatchConfirmActivity when this push type is tapped; the data payload is never read, so no
 * extras are passed.
 */
package com.garvevex.qns.manager.strategy;

import android.app.Activity;
import android.content.Intent;

import com.garvevex.qns.manager.ui.activity.BatchConfirmActivity;

/**
 * 推送领料确认被点击跳转到领料确认界面
 */
public class BatchConfirmStrategy implements Strategy {

    @Override
    public void toPage(Activity activity,String data) {
        Intent intent = new Intent(activity, BatchConfirmActivity.class);
        activity.startActivity(intent);
    }
}
