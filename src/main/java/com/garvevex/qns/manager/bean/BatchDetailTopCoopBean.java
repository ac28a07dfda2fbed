/*
 * Holds the coop heading of a batch detail: the coop's id and name, the batch item it belongs to,
 * and two day counts, daily and breedingRecordDaily. It is a plain value holder, and only
 * getCoopName replaces null with an empty string.
 */
package com.garvevex.qns.manager.bean;

import java.io.Serializable;

public class BatchDetailTopCoopBean implements Serializable {
  private int daily;
  private int breedingRecordDaily;
  private int batchItemId;
  private String coopName;
  private int coopId;

  public BatchDetailTopCoopBean() {
  }

  /**
   * Arguments are stored in the order given. The two leading ints have the same type and are easy
   * to swap, so pass daily first and breedingRecordDaily second.
   */
  public BatchDetailTopCoopBean(int daily, int breedingRecordDaily, int batchItemId, String coopName, int coopId) {

    this.daily = daily;
    this.breedingRecordDaily = breedingRecordDaily;
    this.batchItemId = batchItemId;
    this.coopName = coopName;
    this.coopId = coopId;
  }

  public int getDaily() {
    return daily;
  }

  public void setDaily(int daily) {
    this.daily = daily;
  }

  public int getBreedingRecordDaily() {
    return breedingRecordDaily;
  }

  public void setBreedingRecordDaily(int breedingRecordDaily) {
    this.breedingRecordDaily = breedingRecordDaily;
  }

  public int getBatchItemId() {
    return batchItemId;
  }

  public void setBatchItemId(int batchItemId) {
    this.batchItemId = batchItemId;
  }

  public String getCoopName() {
    return coopName == null ? "" : coopName;
  }

  public void setCoopName(String coopName) {
    this.coopName = coopName;
  }

  public int getCoopId() {
    return coopId;
  }

  public void setCoopId(int coopId) {
    this.coopId = coopId;
  }


}
