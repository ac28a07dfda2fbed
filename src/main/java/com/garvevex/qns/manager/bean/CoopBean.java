package com.garvevex.qns.manager.bean;

/**
 * Describes one coop: its identity, capacity, owning plant and customer, status, dates, and the
 * username and password used for messaging. It is a mutable value holder with a getter and setter
 * for each field. Only getPlantName maps null to an empty string, so the other String getters can
 * return null. It does not implement Serializable, so Java serialization cannot write it as it
 * stands.
 */
public class CoopBean {

  private String coopName; //鸡舍名称
  private int id; //鸡舍ID
  private int customerId; //公司ID
  private int capacity; //容量
  private String plantName; //工厂名称
  private String coopNo; //鸡舍编号
  private String iotPassword; //消息密码
  private String iotUsername; //消息用户名
  private int plantId; //工厂id
  private String notes;
  private String lastEndDate; //最后出栏日期
  /**
   * This is a primitive, so it reads false whenever it was never set.
   */
  private boolean enable; //是否启用 true 启用 false 未启用
  private String lastStartDate; // 最后添栏日期
  /**
   * Stored as a raw int with no range check; 0 means the status was never set.
   */
  private int coopStatus; //1:未使用 2:使用中 3:已出栏 4:已废弃
  private int modifyUserId; //编辑用户id
  private int createUserId; //创建用户id
  /**
   * Typed Object, so it keeps whatever type it was given (a number, a string or null). Check the
   * type before casting; iotBrand works the same way.
   */
  private Object deviceQuantity; //标签数量
  private int breedingValue;
  private Object iotBrand;
  private String modifyTime;
  private String createTime;

  public String getPlantName() {
    // This is the only getter in this class that turns null into an empty string. coopName,
    // coopNo, notes and the dates are returned as stored.
    return plantName == null ? "" : plantName;
  }

  public void setPlantName(String plantName) {
    this.plantName = plantName;
  }

  public String getCreateTime() {
    return createTime;
  }

  public void setCreateTime(String createTime) {
    this.createTime = createTime;
  }

  public String getIotPassword() {
    return iotPassword;
  }

  public void setIotPassword(String iotPassword) {
    this.iotPassword = iotPassword;
  }

  public String getCoopNo() {
    return coopNo;
  }

  public void setCoopNo(String coopNo) {
    this.coopNo = coopNo;
  }

  public String getLastEndDate() {
    return lastEndDate;
  }

  public void setLastEndDate(String lastEndDate) {
    this.lastEndDate = lastEndDate;
  }

  public Object getDeviceQuantity() {
    return deviceQuantity;
  }

  public void setDeviceQuantity(Object deviceQuantity) {
    this.deviceQuantity = deviceQuantity;
  }

  /**
   * Named isEnable, so bean tools see the property as enable.
   */
  public boolean isEnable() {
    return enable;
  }

  public void setEnable(boolean enable) {
    this.enable = enable;
  }

  public String getCoopName() {
    return coopName;
  }

  public void setCoopName(String coopName) {
    this.coopName = coopName;
  }

  public int getBreedingValue() {
    return breedingValue;
  }

  public void setBreedingValue(int breedingValue) {
    this.breedingValue = breedingValue;
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public String getIotUsername() {
    return iotUsername;
  }

  public void setIotUsername(String iotUsername) {
    this.iotUsername = iotUsername;
  }

  public int getCustomerId() {
    return customerId;
  }

  public void setCustomerId(int customerId) {
    this.customerId = customerId;
  }

  public int getModifyUserId() {
    return modifyUserId;
  }

  public void setModifyUserId(int modifyUserId) {
    this.modifyUserId = modifyUserId;
  }

  public int getPlantId() {
    return plantId;
  }

  public void setPlantId(int plantId) {
    this.plantId = plantId;
  }

  public int getCoopStatus() {
    return coopStatus;
  }

  public void setCoopStatus(int coopStatus) {
    this.coopStatus = coopStatus;
  }

  public int getCapacity() {
    return capacity;
  }

  public void setCapacity(int capacity) {
    this.capacity = capacity;
  }

  public String getNotes() {
    return notes;
  }

  public void setNotes(String notes) {
    this.notes = notes;
  }

  public String getLastStartDate() {
    return lastStartDate;
  }

  public void setLastStartDate(String lastStartDate) {
    this.lastStartDate = lastStartDate;
  }

  public String getModifyTime() {
    return modifyTime;
  }

  public void setModifyTime(String modifyTime) {
    this.modifyTime = modifyTime;
  }

  public int getCreateUserId() {
    return createUserId;
  }

  public void setCreateUserId(int createUserId) {
    this.createUserId = createUserId;
  }

  public Object getIotBrand() {
    return iotBrand;
  }

  public void setIotBrand(Object iotBrand) {
    this.iotBrand = iotBrand;
  }
}
