package com.garvevex.qns.manager.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Summarises empty capacity. It holds totals for capacity, customers and plants with their unit,
 * plus one child entry per plant. Each entry gives the plant's customer, empty days, last output
 * date, coop count and empty capacity. getAppVoList never returns null, and the String getters at
 * both levels return an empty string for null, so a list can be walked and bound without null
 * checks.
 */
public class EmptyCollectBean implements Serializable {

  private int capacitySum; // 总存栏量
  private int customerAmount; // 总客户数
  private int plantAmount; // 总工厂数
  private String unit;
  private List<EmptyCollectChildBean> appVoList;

  public EmptyCollectBean() {
  }

  /**
   * Stores the list reference as given, not a copy, so later changes to the passed list show
   * through getAppVoList.
   */
  public EmptyCollectBean(int capacitySum, int customerAmount, int plantAmount, String unit, List<EmptyCollectChildBean> appVoList) {
    this.capacitySum = capacitySum;
    this.customerAmount = customerAmount;
    this.plantAmount = plantAmount;
    this.unit = unit;
    this.appVoList = appVoList;
  }

  public String getUnit() {
    return unit == null ? "" : unit;
  }

  public void setUnit(String unit) {
    this.unit = unit;
  }

  public int getCapacitySum() {
    return capacitySum;
  }

  public void setCapacitySum(int capacitySum) {
    this.capacitySum = capacitySum;
  }

  public int getCustomerAmount() {
    return customerAmount;
  }

  public void setCustomerAmount(int customerAmount) {
    this.customerAmount = customerAmount;
  }

  public int getPlantAmount() {
    return plantAmount;
  }

  public void setPlantAmount(int plantAmount) {
    this.plantAmount = plantAmount;
  }

  public List<EmptyCollectChildBean> getAppVoList() {
    // On null this returns a fresh empty list that is not stored. Adding to it does not change the
    // bean; call setAppVoList to keep items.
    return appVoList == null ? new ArrayList<>() : appVoList;
  }

  public void setAppVoList(List<EmptyCollectChildBean> appVoList) {
    this.appVoList = appVoList;
  }

  /**
   * This is an inner, non-static class, so each instance holds a reference to an EmptyCollectBean.
   * It can only be created through an outer instance, as in outer.new EmptyCollectChildBean().
   * Serializing it also serializes that outer bean.
   */
  public class EmptyCollectChildBean implements Serializable {
    private int customerId; // 客户id
    private String customerName;//客户名称
    /**
     * Per its comment this is the plant's id, not a separate id for the entry.
     */
    private int id; //工厂id
    private String plantName; //工厂名称
    private int blankDays; //空栏天数
    private String outPutDate; //最后一批鸡的出栏日期
    private int coopCount; //鸡舍数量
    /**
     * Read this together with this entry's own unit; the outer unit belongs to capacitySum.
     */
    private int capacity; //空栏总量
    private String unit;//空栏总量 单位

    public EmptyCollectChildBean() {
    }

    public EmptyCollectChildBean(int customerId, String customerName, int id, String plantName, int blankDays, String outPutDate, int coopCount, int capacity, String unit) {
      this.customerId = customerId;
      this.customerName = customerName;
      this.id = id;
      this.plantName = plantName;
      this.blankDays = blankDays;
      this.outPutDate = outPutDate;
      this.coopCount = coopCount;
      this.capacity = capacity;
      this.unit = unit;
    }

    public String getUnit() {
      return unit == null ? "" : unit;
    }

    public void setUnit(String unit) {
      this.unit = unit;
    }

    public int getCustomerId() {
      return customerId;
    }

    public void setCustomerId(int customerId) {
      this.customerId = customerId;
    }

    public String getCustomerName() {
      return customerName == null ? "" : customerName;
    }

    public void setCustomerName(String customerName) {
      this.customerName = customerName;
    }

    public int getId() {
      return id;
    }

    public void setId(int id) {
      this.id = id;
    }

    public String getPlantName() {
      return plantName == null ? "" : plantName;
    }

    public void setPlantName(String plantName) {
      this.plantName = plantName;
    }

    public int getBlankDays() {
      return blankDays;
    }

    public void setBlankDays(int blankDays) {
      this.blankDays = blankDays;
    }

    public String getOutPutDate() {
      return outPutDate == null ? "" : outPutDate;
    }

    public void setOutPutDate(String outPutDate) {
      this.outPutDate = outPutDate;
    }

    public int getCoopCount() {
      return coopCount;
    }

    public void setCoopCount(int coopCount) {
      this.coopCount = coopCount;
    }

    public int getCapacity() {
      return capacity;
    }

    public void setCapacity(int capacity) {
      this.capacity = capacity;
    }
  }
}
