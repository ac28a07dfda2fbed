package com.garvevex.qns.manager.bean;

import java.io.Serializable;

/**
 * Holds one point of an environment chart: a sensor value, its unit and the time it was recorded.
 * unit and createTime read as empty strings when null, so a point without a time still yields a
 * label.
 */
public class EnvironmentMonitorChartBean implements Serializable {


  /**
   * This is a float, so readings such as 23.5 keep their fraction.
   */
  private float deviceValue; //传感器值
  private String unit; //单位
  private String createTime; //创建时间

  public EnvironmentMonitorChartBean() {
  }

  public EnvironmentMonitorChartBean(float deviceValue, String unit, String createTime) {
    this.deviceValue = deviceValue;
    this.unit = unit;
    this.createTime = createTime;
  }

  public float getDeviceValue() {
    return deviceValue;
  }

  public void setDeviceValue(float deviceValue) {
    this.deviceValue = deviceValue;
  }

  public String getUnit() {
    return unit == null ? "" : unit;
  }

  public void setUnit(String unit) {
    this.unit = unit;
  }

  public String getCreateTime() {
    return createTime == null ? "" : createTime;
  }

  public void setCreateTime(String createTime) {
    this.createTime = createTime;
  }
}
