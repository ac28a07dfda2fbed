package com.garvevex.qns.manager.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 登录返回信息. Cached on disk under "loginInfo"; HomeHelper builds the home grids from its menus.
 */
public class LoginInfo implements Serializable {
    // 登录令牌
    private String token;
    // 可用菜单
    private List<MenusBean> menus;

    public String getToken() {
        return token;
    }

    /**
     * A missing list reads as empty, so a login without menus shows empty grids.
     */
    public List<MenusBean> getMenus() {
        if (menus == null) {
            return new ArrayList<>();
        }
        return menus;
    }

    public static class MenusBean implements Serializable {
        // 菜单id, 例如 116 批次确认
        private int id;

        public int getId() {
            return id;
        }
    }
}
