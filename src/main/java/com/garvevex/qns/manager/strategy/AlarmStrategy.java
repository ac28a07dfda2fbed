/*
 * Handles a tapped alarm push: parses the JSON payload into a JpushBean and opens AlarmActivity
 * with that bean attached as an extra.
 */
package com.garvevex.qns.manager.strategy;

import android.app.Activity;
import android.content.Intent;

import com.garvevex.qns.manager.bean.JpushBean;
import com.garvevex.qns.manager.core.utils.JsonFormat;
import com.garvevex.qns.manager.ui.activity.AlarmActivity;

/**
 * 推送设施警报被点击，跳转到警报详情类
 */
public class AlarmStrategy implements Strategy {

    @Override
    public void toPage(Activity activity, String data) {
        JpushBean bean = JsonFormat.deserialize(data,JpushBean.class);
        Intent intent = new Intent(activity, AlarmActivity.class);
        // Passing the bean as an extra requires JpushBean to be Serializable or Parcelable.
        intent.putExtra("FORM_NOTICE_OPEN_DATA", bean);
        activity.startActivity(intent);
    }
}
