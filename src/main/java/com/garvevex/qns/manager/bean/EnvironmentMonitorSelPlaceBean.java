package com.garvevex.qns.manager.bean;

import java.io.Serializable;

/**
 * 养殖场选择项. The screens add a checked "全部" entry with id 0 in front of the server's list.
 */
public class EnvironmentMonitorSelPlaceBean implements Serializable {
    // 是否选中
    private boolean check;
    // 养殖场名称
    private String plantName;
    // 养殖场id
    private int id;

    public EnvironmentMonitorSelPlaceBean(boolean check, String plantName, int id) {
        this.check = check;
        this.plantName = plantName;
        this.id = id;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getPlantName() {
        return plantName;
    }

    public int getId() {
        return id;
    }
}
