/*
 * Maps push types to Strategy handlers: a static block registers one shared instance per Message
 * type, and creator returns the handler for a type through the singleton from getInstance.
 */
package com.garvevex.qns.manager.strategy;

import com.garvevex.qns.manager.constant.Message;

import java.util.HashMap;
import java.util.Map;

/**
 * 推送跳转至对应页面(根据后台返回Type)
 */
public class StrategyFactory {

    private static StrategyFactory strategyFactory = new StrategyFactory();

    private static Map<Integer, Strategy> messageMap = new HashMap<>();

    static {
        //领料确认
        messageMap.put(Message.BATCH_CONFIRM.getType(), new BatchConfirmStrategy());

        //设施警报
        messageMap.put(Message.ALARM.getType(), new AlarmStrategy());

        //订单确认
        messageMap.put(Message.ORDER_CONFIRM.getType(), new OrderConfirmStrategy());

        //技术员交日报
        messageMap.put(Message.DAILY_REPORT.getType(), new DailyReportStrategy());

    }


    /**
     * 根据推送过来的类型，获取对应的操作
     *
     * @param type 推送类型
     */
    public Strategy creator(int type) {
        // HashMap.get returns null for an unregistered type, so callers must check before calling
        // toPage.
        return messageMap.get(type);
    }

    public static StrategyFactory getInstance() {
        return strategyFactory;
    }
}
