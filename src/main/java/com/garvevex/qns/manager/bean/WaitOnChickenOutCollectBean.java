/*
 * Holds a paged summary result as serializable data carriers. Totals (feedingQuantitySum,
 * customerAmount, batchAmount, unit) sit on the outer bean, one AppVoList page holds hasNextPage
 * and a list of AppVoChildList rows, and each row holds a list of SalesOrderCollectDtoList figures
 * per order type. All three nested types are non-static inner classes, so building a row takes a
 * chain of enclosing objects: bean.new AppVoList(), then page.new AppVoChildList(), then row.new
 * SalesOrderCollectDtoList(). String getters map null to "" and list getters map null to a new
 * empty list. No totals are computed here, so the outer sums and counts are only what the caller
 * set.
 */
package com.garvevex.qns.manager.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 等待出鸡统计
 */
public class WaitOnChickenOutCollectBean implements Serializable {
    // 饲养总数量
    private int feedingQuantitySum;
    // 饲养总客户数
    private int customerAmount;
    // 饲养总批次
    private int batchAmount;
    //  外层列表
    private AppVoList appVoList;
    // 饲养数量单位
    private String unit;

    /**
     * Stores the values as passed; appVoList may be null and stays null, because getAppVoList does
     * no null replacement.
     */
    public WaitOnChickenOutCollectBean(int feedingQuantitySum, int customerAmount, int batchAmount, AppVoList appVoList, String unit) {
        this.feedingQuantitySum = feedingQuantitySum;
        this.customerAmount = customerAmount;
        this.batchAmount = batchAmount;
        this.appVoList = appVoList;
        this.unit = unit;
    }

    public String getUnit() {
        if (unit == null) {
            return "";
        }
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getFeedingQuantitySum() {
        return feedingQuantitySum;
    }

    public void setFeedingQuantitySum(int feedingQuantitySum) {
        this.feedingQuantitySum = feedingQuantitySum;
    }

    public int getCustomerAmount() {
        return customerAmount;
    }

    public void setCustomerAmount(int customerAmount) {
        this.customerAmount = customerAmount;
    }

    public int getBatchAmount() {
        return batchAmount;
    }

    public void setBatchAmount(int batchAmount) {
        this.batchAmount = batchAmount;
    }

    /**
     * Returns null when no page was set, unlike getList below, so callers reading
     * getAppVoList().getList() must check the page first.
     */
    public AppVoList getAppVoList() {
        return appVoList;
    }

    public void setAppVoList(AppVoList appVoList) {
        this.appVoList = appVoList;
    }

    public WaitOnChickenOutCollectBean() {
    }

    /**
     * One page of rows; as an inner class it holds a hidden reference to its
     * WaitOnChickenOutCollectBean, which is serialized along with it.
     */
    public class AppVoList implements Serializable {
        /**
         * 是否有下一页 true=表示有
         */
        private boolean hasNextPage;
        //  列表
        private List<AppVoChildList> list;

        public AppVoList() {
        }

        public AppVoList(boolean hasNextPage, List<AppVoChildList> list) {
            this.hasNextPage = hasNextPage;
            this.list = list;
        }

        /**
         * hasNextPage is false for a page built by the no-argument constructor, so an unset page
         * reads as the last page.
         */
        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public void setHasNextPage(boolean hasNextPage) {
            this.hasNextPage = hasNextPage;
        }

        public List<AppVoChildList> getList() {
            // A null list gives a new empty ArrayList that is not stored, so adding rows to it
            // does not change the page; set the list first. A stored list is returned by
            // reference.
            if (list == null) {
                return new ArrayList<>();
            }
            return list;
        }

        public void setList(List<AppVoChildList> list) {
            this.list = list;
        }


        /**
         * Each row is tied to the page that created it through page.new AppVoChildList(), and
         * through that page to the outer bean.
         */
        public class AppVoChildList implements Serializable {

            private String batchNumber;//批次号
            private String customerName;//客户名
            private int customerId;//客户id
            private int daily;//饲养天数
            /**
             * The outer bean's feedingQuantitySum is not summed from these per-row values anywhere
             * here, so the two can differ.
             */
            private int feedingQuantitySum;//投放数量
            private int id;//出栏单id
            private int needQuantity;//需求数量
            private String needTime;//快要出栏时间
            private String plantName;//发货种鸡厂名
            private float salesMoney;//昨日销售额
            /**
             * salesQuantity is int in this row but float in SalesOrderCollectDtoList, so copying a
             * per-type value such as 2.5f into it needs a cast, and the cast truncates it to 2.
             */
            private int salesQuantity;//昨日销售数量
            private String startFeedingDate;//进鸡日期
            private String unit;//数量单位

            private List<SalesOrderCollectDtoList> salesOrderCollectDtoList;//各类型订单统计

            public AppVoChildList() {
            }

            /**
             * Arguments are positional; customerId, daily, feedingQuantitySum, id and needQuantity
             * are five adjacent ints, so swapping any of them compiles silently. The list is kept
             * by reference, null included.
             */
            public AppVoChildList(String batchNumber, String customerName, int customerId, int daily, int feedingQuantitySum, int id, int needQuantity, String needTime, String plantName, float salesMoney, int salesQuantity, String startFeedingDate, String unit, List<SalesOrderCollectDtoList> salesOrderCollectDtoList) {
                this.batchNumber = batchNumber;
                this.customerName = customerName;
                this.customerId = customerId;
                this.daily = daily;
                this.feedingQuantitySum = feedingQuantitySum;
                this.id = id;
                this.needQuantity = needQuantity;
                this.needTime = needTime;
                this.plantName = plantName;
                this.salesMoney = salesMoney;
                this.salesQuantity = salesQuantity;
                this.startFeedingDate = startFeedingDate;
                this.unit = unit;
                this.salesOrderCollectDtoList = salesOrderCollectDtoList;
            }

            public int getCustomerId() {
                return customerId;
            }

            public void setCustomerId(int customerId) {
                this.customerId = customerId;
            }

            public String getUnit() {
                if (unit == null) {
                    return "";
                }
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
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

            public String getCustomerName() {
                if (customerName == null) {
                    return "";
                }
                return customerName;
            }

            public void setCustomerName(String customerName) {
                this.customerName = customerName;
            }

            public int getDaily() {
                return daily;
            }

            public void setDaily(int daily) {
                this.daily = daily;
            }

            public int getFeedingQuantitySum() {
                return feedingQuantitySum;
            }

            public void setFeedingQuantitySum(int feedingQuantitySum) {
                this.feedingQuantitySum = feedingQuantitySum;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getNeedQuantity() {
                return needQuantity;
            }

            public void setNeedQuantity(int needQuantity) {
                this.needQuantity = needQuantity;
            }

            /**
             * needTime is a plain String with no parsing or format check here; unset reads as "".
             */
            public String getNeedTime() {
                if (needTime == null) {
                    return "";
                }
                return needTime;
            }

            public void setNeedTime(String needTime) {
                this.needTime = needTime;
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

            public float getSalesMoney() {
                return salesMoney;
            }

            public void setSalesMoney(float salesMoney) {
                this.salesMoney = salesMoney;
            }

            public int getSalesQuantity() {
                return salesQuantity;
            }

            public void setSalesQuantity(int salesQuantity) {
                this.salesQuantity = salesQuantity;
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

            public List<SalesOrderCollectDtoList> getSalesOrderCollectDtoList() {
                // Same rule as getList: null gives a fresh empty list that is not stored, and a
                // set list comes back by reference.
                if (salesOrderCollectDtoList == null) {
                    return new ArrayList<>();
                }
                return salesOrderCollectDtoList;
            }

            public void setSalesOrderCollectDtoList(List<SalesOrderCollectDtoList> salesOrderCollectDtoList) {
                this.salesOrderCollectDtoList = salesOrderCollectDtoList;
            }

            /**
             * Figures for one order type under a row. Unlike WaitOnChickenBatchInfoChildBean it
             * has no unit field of its own; the nearest unit field is on the enclosing
             * AppVoChildList.
             */
            public class SalesOrderCollectDtoList implements Serializable {
                //订单类别
                private String orderType;
                //数量
                private int quantitySum;
                //销售额
                private float salesMoney;
                //销售量
                private float salesQuantity;

                public SalesOrderCollectDtoList() {
                }

                /**
                 * quantitySum is int while salesMoney and salesQuantity are float, which keeps
                 * about seven significant digits; for example 1234567.89f reads back as 1234567.9.
                 */
                public SalesOrderCollectDtoList(String orderType, int quantitySum, float salesMoney, float salesQuantity) {
                    this.orderType = orderType;
                    this.quantitySum = quantitySum;
                    this.salesMoney = salesMoney;
                    this.salesQuantity = salesQuantity;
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
    }
}
