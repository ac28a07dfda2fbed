package com.garvevex.qns.manager.bean;

import java.io.Serializable;

/**
 * Holds one live sensor reading: its value, the id in deviceId, and a valueType code for what was
 * measured.
 */
public class BreedingProcessDetailActualResultBean implements Serializable {

  private float currentValue; // 传感器值
  private int deviceId; //类型 id
  /**
   * Kept as a String, so compare it with "1" to "4" as text, not as numbers. Unlike most getters
   * in these beans, getValueType may return null.
   */
  private String valueType;// 1:温度 2:湿度 3:二氧化碳 4:氨气

  public BreedingProcessDetailActualResultBean() {
  }

  public BreedingProcessDetailActualResultBean(float currentValue, int deviceId, String valueType) {
    this.currentValue = currentValue;
    this.deviceId = deviceId;
    this.valueType = valueType;
  }

  public float getCurrentValue() {
    return currentValue;
  }

  public void setCurrentValue(float currentValue) {
    this.currentValue = currentValue;
  }

  public int getDeviceId() {
    return deviceId;
  }

  public void setDeviceId(int deviceId) {
    this.deviceId = deviceId;
  }

  public String getValueType() {
    return valueType;
  }

  public void setValueType(String valueType) {
    this.valueType = valueType;
  }
}
