package com.garvevex.qns.manager.constant;

/**
 * 消息类型. The numbers are those the backend sends as msgType, the same ones JpushReceiver
 * matches as strings.
 */
public enum Message {
    //设施警报
    ALARM(3),
    //领料确认
    BATCH_CONFIRM(5),
    //订单确认
    ORDER_CONFIRM(6),
    //技术员交日报
    DAILY_REPORT(7);

    private final int type;

    Message(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
