package com.garvevex.qns.manager.bean;

import java.io.Serializable;

/**
 * Extra payload of a push or an in-app message. It travels to the opened screen as the
 * "FORM_NOTICE_OPEN_DATA" extra. Ids are sent as strings.
 */
public class JpushBean implements Serializable {
    // 消息类型: 3 告警, 5 批次确认, 6 订单确认, 7 养殖日报
    private String msgType;
    // "y" 时播报语音
    private String needVoice;
    // 订单id
    private String id;
    // 养殖场id
    private String plantId;
    // 技术员id
    private String techId;
    // 日报日期, epoch 毫秒
    private long date;

    public String getMsgType() {
        return msgType;
    }

    public String getNeedVoice() {
        return needVoice;
    }

    public String getId() {
        return id;
    }

    public String getPlantId() {
        return plantId;
    }

    public String getTechId() {
        return techId;
    }

    public long getDate() {
        return date;
    }
}
