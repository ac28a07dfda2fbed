package com.garvevex.qns.manager.bean;

import androidx.annotation.IdRes;

/**
 * Describes one entry of kind HomeModule: its type, icon resource, label and message count. The
 * three setters that return this can be chained, while setMsgCount returns nothing. msgCount
 * starts at 0 because the constructor leaves it alone.
 */
public class HomeModuleBean {
  /**
   * moduleName : 待养殖
   * iconId : 图标ID
   * moduleType : 模块功能
   */

  private String moduleName;
  @IdRes
  private int iconId;
  private HomeModule moduleType;
  private int msgCount;

  public HomeModuleBean(HomeModule moduleType, int iconId, String moduleName) {
    this.moduleType = moduleType;
    this.iconId = iconId;
    this.moduleName = moduleName;
  }

  public HomeModule getModuleType() {
    return moduleType;
  }

  public HomeModuleBean setModuleType(HomeModule moduleType) {
    this.moduleType = moduleType;
    return this;
  }

  public int getIconId() {
    return iconId;
  }

  public HomeModuleBean setIconId(int iconId) {
    this.iconId = iconId;
    return this;
  }

  public String getModuleName() {
    // Returns an empty string for a null label, so the name can be bound straight to a text view.
    return moduleName == null ? "" : moduleName;
  }

  public HomeModuleBean setModuleName(String moduleName) {
    this.moduleName = moduleName;
    return this;
  }

  public int getMsgCount() {
    return msgCount;
  }

  public void setMsgCount(int msgCount) {
    this.msgCount = msgCount;
  }
}
