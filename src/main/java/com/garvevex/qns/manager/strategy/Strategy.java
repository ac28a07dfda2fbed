package com.garvevex.qns.manager.strategy;

import android.app.Activity;

/**
 * 策略类工厂的基类，所有的策略类都实现这个类
 */
public interface Strategy {
    /**
     * 推送消息具体处理方法
     *
     * @param activity 当前Activity
     * @param data     推送的数据
     */
    void toPage(Activity activity,String data);
}
