/*
 * Holds the signed-in user's personal-center profile (name, login phone and unit) and exposes it
 * through getters only.
 */
package com.garvevex.qns.manager.bean;

import java.io.Serializable;

/**
 * 个人中心
 */
public class MeBean implements Serializable {
    // 姓名
    private String name;
    // 登录手机号
    private String phone;
    // 所属单位
    private String tenantName;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getTenantName() {
        return tenantName;
    }
}
