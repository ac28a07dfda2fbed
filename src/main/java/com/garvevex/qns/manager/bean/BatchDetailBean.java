package com.garvevex.qns.manager.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Carries one record of a batch's daily log, tagged by recordType, with its day of age, date,
 * description and a quantity in a unit. The String getters return an empty string in place of
 * null, and the numeric fields read 0 until set.
 */
public class BatchDetailBean implements Serializable {

  /**
   * Nothing shown here checks this value, so a kind outside the listed ones is stored as is.
   */
  private int recordType;   //status: 1: 防疫消毒 2:提料制水  3:断水停料 4:饲养过程记录 5:免疫记录 6:毛鸡称重 7: 疫苗入库 8: 淘汰记录
  private int batchItemId;
  private int feedingDaily; // 日龄
  private String feedingDate;// 提料日期
  private String feedingDesc;//描述信息
  private String unit;// 单位
  /**
   * This is a float, so amounts such as 12.5 keep their fraction; read it together with unit.
   */
  private float recordQuantity; //提料量


  public String getFeedingDesc() {
    return feedingDesc == null ? "" : feedingDesc;
  }

  public void setFeedingDesc(String feedingDesc) {
    this.feedingDesc = feedingDesc;
  }

  public int getBatchItemId() {
    return batchItemId;
  }

  public void setBatchItemId(int batchItemId) {
    this.batchItemId = batchItemId;
  }

  public int getRecordType() {
    return recordType;
  }

  public void setRecordType(int recordType) {
    this.recordType = recordType;
  }

  /**
   * Leaves every field at its default: 0 for numbers and null for strings, which read back as
   * empty through the getters.
   */
  public BatchDetailBean() {
  }

  /**
   * Leaves recordType, batchItemId and feedingDesc unset. recordType reads 0 and getFeedingDesc
   * returns an empty string until their setters are called.
   */
  public BatchDetailBean(int feedingDaily, String feedingDate, String unit, List<String> times, float drinkWater, float feedRation, float adAppetite, float recordQuantity) {
    this.feedingDaily = feedingDaily;
    this.feedingDate = feedingDate;
    this.unit = unit;
    this.recordQuantity = recordQuantity;
  }

  public float getRecordQuantity() {
    return recordQuantity;
  }

  public void setRecordQuantity(float recordQuantity) {
    this.recordQuantity = recordQuantity;
  }

  public String getUnit() {
    return unit == null ? "" : unit;
  }

  public void setUnit(String unit) {
    this.unit = unit;
  }

  public int getFeedingDaily() {
    return feedingDaily;
  }

  public void setFeedingDaily(int feedingDaily) {
    this.feedingDaily = feedingDaily;
  }

  public String getFeedingDate() {
    return feedingDate == null ? "" : feedingDate;
  }

  public void setFeedingDate(String feedingDate) {
    this.feedingDate = feedingDate;
  }


}
