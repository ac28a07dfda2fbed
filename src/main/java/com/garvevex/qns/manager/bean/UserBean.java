package com.garvevex.qns.manager.bean;

import java.io.Serializable;

/**
 * 当前用户. Only userType "employee" may use the app; id and tenantId are stored as ints.
 */
public class UserBean implements Serializable {
    // 用户id
    private int id;
    // 用户类型
    private String userType;
    // 姓名
    private String name;
    // 手机号
    private String phoneNumber;
    // 租户id
    private int tenantId;

    public int getId() {
        return id;
    }

    public String getUserType() {
        return userType;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public int getTenantId() {
        return tenantId;
    }
}
