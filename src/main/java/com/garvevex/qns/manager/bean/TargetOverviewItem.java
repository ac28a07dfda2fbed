/*
 * Mutable cell model for the indicator overview grids, holding a value string, a label and a
 * drawable resource id. All three start unset and are filled through the setters after
 * construction.
 */
package com.garvevex.qns.manager.bean;

import java.io.Serializable;

/**
 * One cell of the indicator overview grids, filled by TargetOverviewActivity.
 */
public class TargetOverviewItem implements Serializable {
    // 数值
    private String sum;
    // 名称
    private String name;
    // 图标
    private int imageResId;

    public String getSum() {
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Until it is set this stays 0, which Android never uses as a valid resource id.
     */
    public int getImageResId() {
        return imageResId;
    }

    public void setImageResId(int imageResId) {
        this.imageResId = imageResId;
    }
}
