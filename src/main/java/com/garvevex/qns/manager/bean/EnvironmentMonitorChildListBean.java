package com.garvevex.qns.manager.bean;

import java.io.Serializable;

/**
 * Describes one selectable sensor entry: its device code, measurement type, unit and set value,
 * and whether it has been added. The three String getters return an empty string for null, and
 * isCheck is a plain flag changed through setCheck.
 */
public class EnvironmentMonitorChildListBean implements Serializable {

  private String deviceCode; //设备 code
  /**
   * Compare as text, for example getValueType().equals("2"). A null type reads as empty and
   * matches none of the codes.
   */
  private String valueType; //实时传感器类型 1:温度 2:湿度 3:二氧化碳 4:氨气
  private String unit; //单位
  private float deviceValue;//温度传感器设置值 (雏鸡前两日和后三日为 0)
  /**
   * The accessors are isCheck and setCheck, so bean tools see the property as check, not isCheck.
   */
  private boolean isCheck; //是否选中添加 true 已添加 false 未添加

  public EnvironmentMonitorChildListBean() {
  }

  public EnvironmentMonitorChildListBean(String deviceCode, String valueType, String unit, float deviceValue, boolean isCheck) {
    this.deviceCode = deviceCode;
    this.valueType = valueType;
    this.unit = unit;
    this.deviceValue = deviceValue;
    this.isCheck = isCheck;
  }

  public String getDeviceCode() {
    return deviceCode == null ? "" : deviceCode;
  }

  public void setDeviceCode(String deviceCode) {
    this.deviceCode = deviceCode;
  }

  public String getValueType() {
    return valueType == null ? "" : valueType;
  }

  public void setValueType(String valueType) {
    this.valueType = valueType;
  }

  public String getUnit() {
    return unit == null ? "" : unit;
  }

  public void setUnit(String unit) {
    this.unit = unit;
  }

  public float getDeviceValue() {
    return deviceValue;
  }

  public void setDeviceValue(float deviceValue) {
    this.deviceValue = deviceValue;
  }

  public boolean isCheck() {
    return isCheck;
  }

  public void setCheck(boolean check) {
    isCheck = check;
  }
}
