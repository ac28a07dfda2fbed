package com.garvevex.qns.manager.bean;

import java.io.Serializable;

/**
 * Bundles the pending-work counters: batches in progress, batches waiting to start, empty days,
 * batches and chick orders to confirm, alarms, and daily-report messages. Each is a plain int that
 * reads 0 when unset, so a missing count and a real zero look the same.
 */
public class CornerBean implements Serializable {
  private int breedingCount;//养殖进度
  private int waitBreedingCount;//待养殖数量
  /**
   * Per its comment, this counts days despite the Count suffix, unlike its neighbours.
   */
  private int blankCount;//空栏天数
  private int waitConfirmCount;//待确认批次
  private int orderCount;//待确认雏鸡单数
  /**
   * Like the others it has no lower bound here; a negative value would be stored and returned
   * unchanged.
   */
  private int malfunctionAlarmCount;//报警信息 未完成
  private int breedDailyReportMessageCount; //养殖日报消息数量

  public int getBreedDailyReportMessageCount() {
    return breedDailyReportMessageCount;
  }

  public void setBreedDailyReportMessageCount(int breedDailyReportMessageCount) {
    this.breedDailyReportMessageCount = breedDailyReportMessageCount;
  }

  public int getBlankCount() {
    return blankCount;
  }

  public void setBlankCount(int blankCount) {
    this.blankCount = blankCount;
  }

  public int getBreedingCount() {
    return breedingCount;
  }

  public void setBreedingCount(int breedingCount) {
    this.breedingCount = breedingCount;
  }

  public int getMalfunctionAlarmCount() {
    return malfunctionAlarmCount;
  }

  public void setMalfunctionAlarmCount(int malfunctionAlarmCount) {
    this.malfunctionAlarmCount = malfunctionAlarmCount;
  }

  public int getOrderCount() {
    return orderCount;
  }

  public void setOrderCount(int orderCount) {
    this.orderCount = orderCount;
  }

  public int getWaitBreedingCount() {
    return waitBreedingCount;
  }

  public void setWaitBreedingCount(int waitBreedingCount) {
    this.waitBreedingCount = waitBreedingCount;
  }

  public int getWaitConfirmCount() {
    return waitConfirmCount;
  }

  public void setWaitConfirmCount(int waitConfirmCount) {
    this.waitConfirmCount = waitConfirmCount;
  }
}
