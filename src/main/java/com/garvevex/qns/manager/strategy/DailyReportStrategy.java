/*
 * Handles a tapped daily-report push by parsing the payload into a JpushBean and passing its day
 * and techId to DailyReportActivity.
 */
package com.garvevex.qns.manager.strategy;

import android.app.Activity;
import android.content.Intent;

import com.garvevex.qns.manager.bean.JpushBean;
import com.garvevex.qns.manager.core.utils.JsonFormat;
import com.garvevex.qns.manager.ui.activity.DailyReportActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 推送技术员交日报被点击，跳转到日报记录类
 */
public class DailyReportStrategy implements Strategy {

    @Override
    public void toPage(Activity activity,String data) {
        JpushBean bean = JsonFormat.deserialize(data,JpushBean.class);
        Intent intent = new Intent(activity, DailyReportActivity.class);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // new Date takes milliseconds since the epoch, so getDate must yield an epoch-millisecond
        // value.
        Date date = new Date(bean.getDate());
        // Formatting to yyyy-MM-dd in the default time zone and appending " 00:00:00" turns any
        // time of day into that day's midnight.
        intent.putExtra("feedDate", sdf.format(date)+" 00:00:00");
        intent.putExtra("techId", Integer.valueOf(bean.getTechId()));
        activity.startActivity(intent);
    }
}
