package com.garvevex.qns.manager.bean;

import java.io.Serializable;

/**
 * One guide page: the image resource shown, plus the url and title it was built with.
 */
public class BanneModel implements Serializable {
    // 图片地址
    private String url;
    // 标题
    private String title;
    // 本地图片资源
    private int resId;

    public BanneModel(String url, String title) {
        this.url = url;
        this.title = title;
    }

    public int getResId() {
        return resId;
    }

    /**
     * Returns this bean, so it can be built and added in one expression.
     */
    public BanneModel setResId(int resId) {
        this.resId = resId;
        return this;
    }
}
