package com.garvevex.qns.manager.bean.user;

import java.io.Serializable;

/**
 * The type LoginPresenter.View's refreshView takes; the login screen reads nothing from it.
 */
public class UserInfo implements Serializable {
}
