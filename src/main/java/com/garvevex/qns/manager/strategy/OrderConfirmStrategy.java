/*
 * Opens OrderOkActivity when this push type is tapped; the data payload is never read, so no
 * extras are passed.
 */
package com.garvevex.qns.manager.strategy;

import android.app.Activity;
import android.content.Intent;

import com.garvevex.qns.manager.ui.activity.OrderOkActivity;

/**
 * 推送饲料确认单被点击，跳转到饲料确认单列表类
 */
public class OrderConfirmStrategy implements Strategy {

    @Override
    public void toPage(Activity activity,String data) {
        Intent intent = new Intent(activity, OrderOkActivity.class);
        activity.startActivity(intent);
    }
}
