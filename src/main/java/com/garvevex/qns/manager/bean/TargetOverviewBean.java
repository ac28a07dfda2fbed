/*
 * Holds summary counts for a customer target overview together with a list of aggregated sales
 * rows. Every count field is an int that starts at 0 and is read and written through plain getters
 * and setters, with no arithmetic between them. The list and its row type
 * SalesOrderCollectDtoListBean handle null differently from the order beans: the list getter and
 * getOrderType return the stored value, which can be null, while getUnit maps null to "". No
 * constructor is declared, so only the default no-argument one exists.
 */
package com.garvevex.qns.manager.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 功能：客户目标概览实体类
 */

public class TargetOverviewBean implements Serializable {

    /**
     * Counters stay 0 until set, so an unset counter cannot be told apart from a real zero.
     */
    private int plantBlankAmount;
    private int aliveBreedingAmount;
    private int batchBlankAmount;
    private int batchBreedingAmount;
    private int batchWaitBreedingAmount;
    private int coopBreedingAmount;
    private int customerAmount;
    private int customerBlankAmount;
    private int customerBreedingAmount;
    private int customerWaitBreedingAmount;
    private int feedingBlankAmount;
    private int feedingBreedingAmount;
    private int feedingWaitBreedingAmount;
    /**
     * Unlike the order beans, this list has no empty-list fallback in its getter.
     */
    private List<SalesOrderCollectDtoListBean> salesOrderCollectDtoList;

    public int getPlantBlankAmount() {
        return plantBlankAmount;
    }

    public void setPlantBlankAmount(int plantBlankAmount) {
        this.plantBlankAmount = plantBlankAmount;
    }

    public int getAliveBreedingAmount() {
        return aliveBreedingAmount;
    }

    public void setAliveBreedingAmount(int aliveBreedingAmount) {
        this.aliveBreedingAmount = aliveBreedingAmount;
    }

    public int getBatchBlankAmount() {
        return batchBlankAmount;
    }

    public void setBatchBlankAmount(int batchBlankAmount) {
        this.batchBlankAmount = batchBlankAmount;
    }

    public int getBatchBreedingAmount() {
        return batchBreedingAmount;
    }

    public void setBatchBreedingAmount(int batchBreedingAmount) {
        this.batchBreedingAmount = batchBreedingAmount;
    }

    public int getBatchWaitBreedingAmount() {
        return batchWaitBreedingAmount;
    }

    public void setBatchWaitBreedingAmount(int batchWaitBreedingAmount) {
        this.batchWaitBreedingAmount = batchWaitBreedingAmount;
    }

    public int getCoopBreedingAmount() {
        return coopBreedingAmount;
    }

    public void setCoopBreedingAmount(int coopBreedingAmount) {
        this.coopBreedingAmount = coopBreedingAmount;
    }

    public int getCustomerAmount() {
        return customerAmount;
    }

    public void setCustomerAmount(int customerAmount) {
        this.customerAmount = customerAmount;
    }

    public int getCustomerBlankAmount() {
        return customerBlankAmount;
    }

    public void setCustomerBlankAmount(int customerBlankAmount) {
        this.customerBlankAmount = customerBlankAmount;
    }

    public int getCustomerBreedingAmount() {
        return customerBreedingAmount;
    }

    public void setCustomerBreedingAmount(int customerBreedingAmount) {
        this.customerBreedingAmount = customerBreedingAmount;
    }

    public int getCustomerWaitBreedingAmount() {
        return customerWaitBreedingAmount;
    }

    public void setCustomerWaitBreedingAmount(int customerWaitBreedingAmount) {
        this.customerWaitBreedingAmount = customerWaitBreedingAmount;
    }

    public int getFeedingBlankAmount() {
        return feedingBlankAmount;
    }

    public void setFeedingBlankAmount(int feedingBlankAmount) {
        this.feedingBlankAmount = feedingBlankAmount;
    }

    public int getFeedingBreedingAmount() {
        return feedingBreedingAmount;
    }

    public void setFeedingBreedingAmount(int feedingBreedingAmount) {
        this.feedingBreedingAmount = feedingBreedingAmount;
    }

    public int getFeedingWaitBreedingAmount() {
        return feedingWaitBreedingAmount;
    }

    public void setFeedingWaitBreedingAmount(int feedingWaitBreedingAmount) {
        this.feedingWaitBreedingAmount = feedingWaitBreedingAmount;
    }

    /**
     * Returns null when no list was set, so callers that iterate it must check first; a set list
     * comes back by reference.
     */
    public List<SalesOrderCollectDtoListBean> getSalesOrderCollectDtoList() {
        return salesOrderCollectDtoList;
    }

    public void setSalesOrderCollectDtoList(List<SalesOrderCollectDtoListBean> salesOrderCollectDtoList) {
        this.salesOrderCollectDtoList = salesOrderCollectDtoList;
    }

    /**
     * One aggregated sales row; being static, it can be built without a TargetOverviewBean
     * instance.
     */
    public static class SalesOrderCollectDtoListBean implements Serializable {
        private String unit;
        private String orderType;
        /**
         * quantitySum is an int while salesQuantity is a double, so fractional amounts fit only in
         * salesQuantity; neither is computed from the other here.
         */
        private int quantitySum;
        private double salesMoney;
        private double salesQuantity;

        public String getUnit() {
            return unit == null ? "" : unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        /**
         * May return null, unlike getUnit, so callers must check before using it.
         */
        public String getOrderType() {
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

        public double getSalesMoney() {
            return salesMoney;
        }

        public void setSalesMoney(double salesMoney) {
            this.salesMoney = salesMoney;
        }

        public double getSalesQuantity() {
            return salesQuantity;
        }

        public void setSalesQuantity(double salesQuantity) {
            this.salesQuantity = salesQuantity;
        }
    }
}
