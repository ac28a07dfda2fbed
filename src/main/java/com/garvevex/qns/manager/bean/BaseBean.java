/*
 * Holds the common status fields of a server response and turns its response code into yes/no
 * checks. Each check compares response_code with one constant through TextUtils.equals. A null
 * code therefore matches none of them, and every check returns false.
 */
package com.garvevex.qns.manager.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class BaseBean implements Serializable {
  private static final String SUCCESS_CODE = "200";
  // 登录过期
  public static final String SESSION_EXPIRED = "10014";
  // 密码已修改
  public static final String PASSWORD_CHANGED = "40001";
  // 账户在别处登录
  public static final String USER_ALREADY_LOGIN_ON_OTHER_DEVICE = "40002";
  // 丢失登录态
  public static final String SESSION_LOST = "40011";
  // 商户已添加
  public static final String MERCHANT_ALREADY_EXIST = "40005";
  // 商户未提交资料
  public static final String MERCHANT_NO_SUBMIT_INFORMATION = "40004";

  private String response_code;//响应状态码
  private String response_time;//响应时间
  private String msg;//响应消息描述

  public String getResponse_code() {
    return response_code;
  }

  public void setResponse_code(String response_code) {
    this.response_code = response_code;
  }

  public String getMsg() {
    // Null is turned into an empty string, so callers can show the message without a null check.
    // getResponse_code has no such guard.
    return msg == null ? "" : msg;
  }

  public void setMsg(String msg) {
    this.msg = msg;
  }

  /**
   * This is an exact, case-sensitive text match: "200" passes, while " 200" or null fails.
   */
  public boolean isSuccess() {
    return TextUtils.equals(response_code, SUCCESS_CODE);
  }

  // 是否在别处登录
  public boolean isLoginOnOtherDevice() {
    return TextUtils.equals(response_code, USER_ALREADY_LOGIN_ON_OTHER_DEVICE);
  }

  // 是否密码已修改
  public boolean isPasswordChanged() {
    return TextUtils.equals(response_code, PASSWORD_CHANGED);
  }

  //是否登录过期
  public boolean isSessionExpired() {
    return TextUtils.equals(response_code, SESSION_EXPIRED);
  }

  //是否丢失登录态
  public boolean isSessionLost() {
    return TextUtils.equals(response_code, SESSION_LOST);
  }

}
