package com.garvevex.qns.manager.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 消息列表, one page.
 */
public class MessageBean implements Serializable {
    // 是否有下一页
    private boolean hasNextPage;
    private List<ListBean> list;

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    /**
     * A missing list yields a new ArrayList, so later pages can still be appended to it.
     */
    public List<ListBean> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public static class ListBean implements Serializable {
        // 消息id
        private int id;
        // 标题
        private String header;
        // 内容
        private String body;
        // 时间 yyyy-MM-dd HH:mm:ss
        private String createTime;
        // 0 未读, 1 已读
        private int msgStatus;
        // 消息类型, 见 constant.Message
        private int msgType;
        // 跳转参数, JSON
        private String paramJson;

        public int getId() {
            return id;
        }

        public String getHeader() {
            return header;
        }

        public String getBody() {
            return body;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getMsgStatus() {
            return msgStatus;
        }

        public void setMsgStatus(int msgStatus) {
            this.msgStatus = msgStatus;
        }

        public int getMsgType() {
            return msgType;
        }

        public String getParamJson() {
            return paramJson;
        }
    }
}
