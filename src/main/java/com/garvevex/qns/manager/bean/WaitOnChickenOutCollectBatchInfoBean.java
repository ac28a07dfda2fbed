/*
 * Holds one batch record as a serializable data carrier, with getters, setters and no logic beyond
 * null defaults. The outer object owns three collections of detail: a list of
 * WaitOnChickenBatchInfoChildBean rows in salesOrderCollectDtoList, a single
 * BreedingRecordCollectDto, and a list of LookOrderBean.LookOrderListBean rows in salesOrderList.
 * Both nested types are non-static inner classes, so each instance is tied to an enclosing
 * WaitOnChickenOutCollectBatchInfoBean and is built as batch.new BreedingRecordCollectDto(...).
 * Every String getter maps null to "" and every List getter maps null to a new empty list. The
 * getter for the single BreedingRecordCollectDto returns the stored value unchanged, null
 * included.
 */
package com.garvevex.qns.manager.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 等待出鸡统计批次信息
 */
public class WaitOnChickenOutCollectBatchInfoBean implements Serializable {
    // 出栏批次id
    private int id;
    // 批次编号
    private String batchNumber;
    // 种苗厂id
    private int plantId;
    // 客户名称
    private String customerName;
    // 需求数量
    private int needQuantity;
    //  开始养殖日期
    private String startFeedingDate;
    //  创建日期(开单日期)
    private String createTime;
    // 种苗厂名称
    private String plantName;
    // 饲养天数
    private int daily;
    // 在栏存活数
    private int aliveQuantitySum;
    //  预警次数
    private String alarmTimes;
    /**
     * 已经处理预警次数
     */
    private int alarmProcessedTimes;
    // 饲养数量单位
    private String unit;

    /****************** 各类要出货的订单*************/
    // 各类要出货的订单start
    private List<WaitOnChickenBatchInfoChildBean> salesOrderCollectDtoList;
    // 各类要出货的订单end

    /**********************昨日养殖记录 start **********************/
    //  昨日养殖记录
    private BreedingRecordCollectDto breedingRecordCollectDto;
    /**********************昨日养殖记录 end **********************/

    /**********************单个批次所有订单 start **********************/
    private List<LookOrderBean.LookOrderListBean> salesOrderList;
    /**********************单个批次所有订单 end **********************/


    public List<LookOrderBean.LookOrderListBean> getSalesOrderList() {
        // When no list has been set, each call returns a fresh ArrayList that is not stored, so
        // items added to it are lost; store a list through setSalesOrderList first. A non-null
        // stored list is returned by reference, so callers edit the bean's own list.
        if (salesOrderList == null) {
            return new ArrayList<>();
        }
        return salesOrderList;
    }

    public void setSalesOrderList(List<LookOrderBean.LookOrderListBean> salesOrderList) {
        this.salesOrderList = salesOrderList;
    }

    public String getUnit() {
        // Null maps to "", so callers cannot tell an unset unit from an empty one; the same holds
        // for every String getter in this file.
        if (unit == null) {
            return "";
        }
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * Arguments are positional, and batchNumber comes before id, unlike the field order. plantId,
     * needQuantity, daily, aliveQuantitySum and alarmProcessedTimes are all int, so a swapped pair
     * compiles without error. Lists and the record are stored by reference as passed, null
     * included.
     */
    public WaitOnChickenOutCollectBatchInfoBean(String batchNumber, int id, int plantId, String customerName, int needQuantity, String startFeedingDate, String createTime, String plantName, int daily, int aliveQuantitySum, String alarmTimes, int alarmProcessedTimes, String unit, List<WaitOnChickenBatchInfoChildBean> salesOrderCollectDtoList, BreedingRecordCollectDto breedingRecordCollectDto, List<LookOrderBean.LookOrderListBean> salesOrderList) {
        this.batchNumber = batchNumber;
        this.id = id;
        this.plantId = plantId;
        this.customerName = customerName;
        this.needQuantity = needQuantity;
        this.startFeedingDate = startFeedingDate;
        this.createTime = createTime;
        this.plantName = plantName;
        this.daily = daily;
        this.aliveQuantitySum = aliveQuantitySum;
        this.alarmTimes = alarmTimes;
        this.alarmProcessedTimes = alarmProcessedTimes;
        this.unit = unit;
        this.salesOrderCollectDtoList = salesOrderCollectDtoList;
        this.breedingRecordCollectDto = breedingRecordCollectDto;
        this.salesOrderList = salesOrderList;
    }

    /**
     * alarmTimes is kept as a String while alarmProcessedTimes is an int, so comparing the two
     * needs a parse of alarmTimes; an unset value reads as "".
     */
    public String getAlarmTimes() {
        if (alarmTimes == null) {
            return "";
        }
        return alarmTimes;
    }

    public void setAlarmTimes(String alarmTimes) {
        this.alarmTimes = alarmTimes;
    }

    /**
     * Primitive int fields default to 0, so here and in the other int getters an unset count and a
     * real zero look the same.
     */
    public int getAlarmProcessedTimes() {
        return alarmProcessedTimes;
    }

    public void setAlarmProcessedTimes(int alarmProcessedTimes) {
        this.alarmProcessedTimes = alarmProcessedTimes;
    }

    public int getDaily() {
        return daily;
    }

    public void setDaily(int daily) {
        this.daily = daily;
    }

    public int getAliveQuantitySum() {
        return aliveQuantitySum;
    }

    public void setAliveQuantitySum(int aliveQuantitySum) {
        this.aliveQuantitySum = aliveQuantitySum;
    }

    /**
     * Leaves every reference field null and every number 0; the getters then supply "" and empty
     * lists, but not a BreedingRecordCollectDto.
     */
    public WaitOnChickenOutCollectBatchInfoBean() {
    }

    /**
     * 昨日养殖记录
     */
    public class BreedingRecordCollectDto implements Serializable {

        /**
         * Being an inner class, this type can only be created through an enclosing bean, e.g.
         * batch.new BreedingRecordCollectDto(). Serializing it also writes that enclosing bean,
         * because the hidden outer reference is an ordinary field.
         */
        public BreedingRecordCollectDto() {
        }

        /**
         * Counts and amounts here are primitives, so a record built with the no-argument
         * constructor reports 0 and 0.0f for each until set; only drugDesc can be null, and its
         * getter turns that into "".
         */
        private int death;
        private float deathRate;
        private float waterIntake;
        private int waterIntakeTimes;
        private float feedAmount;
        private int feedTimes;
        private String drugDesc;
        private int drugDescTimes;

        /**
         * Stores the eight values as given without checks. Nothing here derives deathRate from
         * death, so the two agree only if the caller passes matching values.
         */
        public BreedingRecordCollectDto(int death, float deathRate, float waterIntake, int waterIntakeTimes, float feedAmount, int feedTimes, String drugDesc, int drugDescTimes) {
            this.death = death;
            this.deathRate = deathRate;
            this.waterIntake = waterIntake;
            this.waterIntakeTimes = waterIntakeTimes;
            this.feedAmount = feedAmount;
            this.feedTimes = feedTimes;
            this.drugDesc = drugDesc;
            this.drugDescTimes = drugDescTimes;
        }

        public int getDeath() {
            return death;
        }

        public void setDeath(int death) {
            this.death = death;
        }

        public float getDeathRate() {
            return deathRate;
        }

        public void setDeathRate(float deathRate) {
            this.deathRate = deathRate;
        }

        public float getWaterIntake() {
            return waterIntake;
        }

        public void setWaterIntake(float waterIntake) {
            this.waterIntake = waterIntake;
        }

        public int getWaterIntakeTimes() {
            return waterIntakeTimes;
        }

        public void setWaterIntakeTimes(int waterIntakeTimes) {
            this.waterIntakeTimes = waterIntakeTimes;
        }

        public float getFeedAmount() {
            return feedAmount;
        }

        public void setFeedAmount(float feedAmount) {
            this.feedAmount = feedAmount;
        }

        public int getFeedTimes() {
            return feedTimes;
        }

        public void setFeedTimes(int feedTimes) {
            this.feedTimes = feedTimes;
        }

        public String getDrugDesc() {
            if (drugDesc == null) {
                return "";
            }
            return drugDesc;
        }

        public void setDrugDesc(String drugDesc) {
            this.drugDesc = drugDesc;
        }

        public int getDrugDescTimes() {
            return drugDescTimes;
        }

        public void setDrugDescTimes(int drugDescTimes) {
            this.drugDescTimes = drugDescTimes;
        }
    }


    /**
     * Unlike the list getters, this returns null when no record has been set, so callers must
     * check before reading its fields.
     */
    public BreedingRecordCollectDto getBreedingRecordCollectDto() {
        return breedingRecordCollectDto;
    }

    public void setBreedingRecordCollectDto(BreedingRecordCollectDto breedingRecordCollectDto) {
        this.breedingRecordCollectDto = breedingRecordCollectDto;
    }

    public String getCreateTime() {
        if (createTime == null) {
            return "";
        }
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getBatchNumber() {
        if (batchNumber == null) {
            return "";
        }
        return batchNumber;
    }

    public void setBatchNumber(String batchNumber) {
        this.batchNumber = batchNumber;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPlantId() {
        return plantId;
    }

    public void setPlantId(int plantId) {
        this.plantId = plantId;
    }

    public String getCustomerName() {
        if (customerName == null) {
            return "";
        }
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public int getNeedQuantity() {
        return needQuantity;
    }

    public void setNeedQuantity(int needQuantity) {
        this.needQuantity = needQuantity;
    }

    public String getStartFeedingDate() {
        if (startFeedingDate == null) {
            return "";
        }
        return startFeedingDate;
    }

    public void setStartFeedingDate(String startFeedingDate) {
        this.startFeedingDate = startFeedingDate;
    }

    public String getPlantName() {
        if (plantName == null) {
            return "";
        }
        return plantName;
    }

    public void setPlantName(String plantName) {
        this.plantName = plantName;
    }

    public List<WaitOnChickenBatchInfoChildBean> getSalesOrderCollectDtoList() {
        // Same rule as getSalesOrderList: null gives a new unstored empty list on each call, and a
        // set list comes back by reference.
        if (salesOrderCollectDtoList == null) {
            return new ArrayList<>();
        }
        return salesOrderCollectDtoList;
    }

    public void setSalesOrderCollectDtoList(List<WaitOnChickenBatchInfoChildBean> salesOrderCollectDtoList) {
        this.salesOrderCollectDtoList = salesOrderCollectDtoList;
    }

    public class WaitOnChickenBatchInfoChildBean implements Serializable {
        //订单类别
        private String orderType;
        //数量
        private int quantitySum;
        //销售额
        private float salesMoney;
        //销售量
        private float salesQuantity;
        //数量单位
        private String unit;

        /**
         * Inner class like BreedingRecordCollectDto: create it with batch.new
         * WaitOnChickenBatchInfoChildBean(...), and each instance carries a reference to that
         * batch when serialized.
         */
        public WaitOnChickenBatchInfoChildBean() {
        }

        /**
         * quantitySum is int while salesMoney and salesQuantity are float, which keeps about seven
         * significant digits; for example 1234567.89f reads back as 1234567.9.
         */
        public WaitOnChickenBatchInfoChildBean(String orderType, int quantitySum, float salesMoney, float salesQuantity, String unit) {
            this.orderType = orderType;
            this.quantitySum = quantitySum;
            this.salesMoney = salesMoney;
            this.salesQuantity = salesQuantity;
            this.unit = unit;
        }

        /**
         * Each row carries its own unit, separate from the outer bean's unit, and an unset one
         * reads as "".
         */
        public String getUnit() {
            if (unit == null) {
                return "";
            }
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getOrderType() {
            if (orderType == null) {
                return "";
            }
            return orderType;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public int getQuantitySum() {
            return quantitySum;
        }

        public void setQuantitySum(int quantitySum) {
            this.quantitySum = quantitySum;
        }

        public float getSalesMoney() {
            return salesMoney;
        }

        public void setSalesMoney(float salesMoney) {
            this.salesMoney = salesMoney;
        }

        public float getSalesQuantity() {
            return salesQuantity;
        }

        public void setSalesQuantity(float salesQuantity) {
            this.salesQuantity = salesQuantity;
        }
    }

}
