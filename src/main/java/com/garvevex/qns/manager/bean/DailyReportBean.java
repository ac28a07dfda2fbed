package com.garvevex.qns.manager.bean;

import java.io.Serializable;

/**
 * Holds one day's summary: the date, feeding totals, customer count, fill figures, and totals of
 * feed, water and deaths. Only getDate guards against null; the numbers default to zero.
 */
public class DailyReportBean implements Serializable {

  private String date;
  private int feedingQuantitySum;
  private int feedingBatchSum;
  private int customerSum;
  /**
   * This is an int, so a rate can only be whole units; no range is enforced here.
   */
  private int fillingRate;
  /**
   * fooderSum and waterSum are floats, unlike the other sums, so amounts such as 120.5 keep their
   * fraction.
   */
  private float fooderSum;
  private float waterSum;
  private int deathSum;
  /**
   * filledSum and unFilledSum are kept separately. Nothing here checks that they agree with each
   * other or with fillingRate.
   */
  private int filledSum;
  private int unFilledSum;

  public String getDate() {
    return date == null ? "" : date;
  }

  public void setDate(String date) {
    this.date = date;
  }

  public int getFeedingQuantitySum() {
    return feedingQuantitySum;
  }

  public void setFeedingQuantitySum(int feedingQuantitySum) {
    this.feedingQuantitySum = feedingQuantitySum;
  }

  public int getFeedingBatchSum() {
    return feedingBatchSum;
  }

  public void setFeedingBatchSum(int feedingBatchSum) {
    this.feedingBatchSum = feedingBatchSum;
  }

  public int getCustomerSum() {
    return customerSum;
  }

  public void setCustomerSum(int customerSum) {
    this.customerSum = customerSum;
  }

  public int getFillingRate() {
    return fillingRate;
  }

  public void setFillingRate(int fillingRate) {
    this.fillingRate = fillingRate;
  }

  public float getFooderSum() {
    return fooderSum;
  }

  public void setFooderSum(float fooderSum) {
    this.fooderSum = fooderSum;
  }

  public float getWaterSum() {
    return waterSum;
  }

  public void setWaterSum(float waterSum) {
    this.waterSum = waterSum;
  }

  public int getDeathSum() {
    return deathSum;
  }

  public void setDeathSum(int deathSum) {
    this.deathSum = deathSum;
  }

  public int getFilledSum() {
    return filledSum;
  }

  public void setFilledSum(int filledSum) {
    this.filledSum = filledSum;
  }

  public int getUnFilledSum() {
    return unFilledSum;
  }

  public void setUnFilledSum(int unFilledSum) {
    this.unFilledSum = unFilledSum;
  }
}
