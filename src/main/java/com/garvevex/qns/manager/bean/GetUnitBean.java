package com.garvevex.qns.manager.bean;

import java.io.Serializable;

/**
 * Holds the display units for chicks, water, deaths and feed. Each getter returns an empty string
 * for null, so an amount followed by its unit never shows the word null.
 */
public class GetUnitBean implements Serializable {
  private String sproutOrderUnit; //雏鸡单位
  private String feedWaterUnit; //水量的单位
  private String feedDeathUnit; //死淘饲料量单位
  private String feedFolderUnit; //提料单位

  public String getFeedFolderUnit() {
    return feedFolderUnit == null ? "" : feedFolderUnit;
  }

  public void setFeedFolderUnit(String feedFolderUnit) {
    this.feedFolderUnit = feedFolderUnit;
  }

  public String getFeedDeathUnit() {
    return feedDeathUnit == null ? "" : feedDeathUnit;
  }

  public void setFeedDeathUnit(String feedDeathUnit) {
    this.feedDeathUnit = feedDeathUnit;
  }

  public String getFeedWaterUnit() {
    return feedWaterUnit == null ? "" : feedWaterUnit;
  }

  public void setFeedWaterUnit(String feedWaterUnit) {
    this.feedWaterUnit = feedWaterUnit;
  }

  public GetUnitBean() {
  }

  /**
   * Sets only the chick unit. The other three stay null and read back as empty strings until set.
   */
  public GetUnitBean(String sproutOrderUnit) {
    this.sproutOrderUnit = sproutOrderUnit;
  }

  public String getSproutOrderUnit() {
    return sproutOrderUnit == null ? "" : sproutOrderUnit;
  }

  public void setSproutOrderUnit(String sproutOrderUnit) {
    this.sproutOrderUnit = sproutOrderUnit;
  }
}
