package com.garvevex.qns.manager.bean.basebean;

import java.io.Serializable;

/**
 * Envelope of every backend answer: {"success": true|false, "statusMsg": "...", "data": ...}.
 * Callback reads success and statusMsg; the screens read data.
 */
public class BaseResponseBean<T> implements Serializable {
    // 请求是否成功
    private boolean success;
    // 提示信息
    private String statusMsg;
    // 返回的数据
    private T data;

    public boolean isSuccess() {
        return success;
    }

    public String getStatusMsg() {
        return statusMsg;
    }

    public T getData() {
        return data;
    }
}
