/*
 * Holds one order's details for transfer or display: thirteen text fields about the order and the
 * people and times around it, plus three lists whose element types are the inner classes declared
 * here. Values go in through the all-argument constructor or the setters, and come out through
 * getters that never return null: a null string reads back as "" and a null list reads back as a
 * new empty ArrayList. The three element classes are non-static inner classes, so each one is
 * created through an existing OrderDetailBean, as in outer.new OrderDetailBuyBean(). Nothing here
 * computes or checks values; totals, times and status are kept as given.
 */
package com.garvevex.qns.manager.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能：订单详情对象-OrderDetailBean
 */

public class OrderDetailBean implements Serializable {
    private String salesNumber;
    private String batchNumber;
    private String createUserName;
    private String createUserPhone;
    private String createUserAddress;
    private String modifyUserName;
    /**
     * Times are held as plain strings, so this class does no date parsing, formatting or
     * comparison.
     */
    private String orderSignTime;
    private String createTime;
    private String modifyUserPhone;
    private String needTime;
    private String notes;
    private String strStatus;
    private String customerName;
    /**
     * The three lists are stored by reference, so later changes a caller makes to a list it passed
     * in also show up in this bean.
     */
    private List<OrderDetailBuyBean> salesOrderItems;
    private List<OrderDetailSignBean> salesOrderSigns;
    private List<OrderDetailAccountBean> batchBillOrderDtos;

    /**
     * Leaves every field null; the getters still hand back "" or an empty list for them.
     */
    public OrderDetailBean() {
    }

    /**
     * Assigns each argument to the field of the same name; lists keep the same references, and
     * null arguments are accepted and later masked by the getters.
     */
    public OrderDetailBean(String salesNumber, String batchNumber, String createUserName, String createUserPhone, String createUserAddress, String modifyUserName, String orderSignTime, String createTime, String modifyUserPhone, String needTime, String notes, String strStatus, String customerName, List<OrderDetailBuyBean> salesOrderItems, List<OrderDetailSignBean> salesOrderSigns, List<OrderDetailAccountBean> batchBillOrderDtos) {
        this.salesNumber = salesNumber;
        this.batchNumber = batchNumber;
        this.createUserName = createUserName;
        this.createUserPhone = createUserPhone;
        this.createUserAddress = createUserAddress;
        this.modifyUserName = modifyUserName;
        this.orderSignTime = orderSignTime;
        this.createTime = createTime;
        this.modifyUserPhone = modifyUserPhone;
        this.needTime = needTime;
        this.notes = notes;
        this.strStatus = strStatus;
        this.customerName = customerName;
        this.salesOrderItems = salesOrderItems;
        this.salesOrderSigns = salesOrderSigns;
        this.batchBillOrderDtos = batchBillOrderDtos;
    }

    /**
     * One billed line for the batch bill list. As a non-static inner class it holds an implicit
     * reference to its enclosing OrderDetailBean, so Java serialization of an instance also writes
     * out that enclosing bean.
     */
    public class OrderDetailAccountBean implements Serializable {
        private String productName;
        private float billedQuantity;
        private float billedPrice;
        /**
         * billedTotal is stored separately and not derived here: with billedQuantity 3 and
         * billedPrice 2.5, the total stays whatever was passed or set, 0 if never set, rather than
         * a computed 7.5.
         */
        private float billedTotal;
        private String specification;

        /**
         * Leaves quantity, price and total at 0 and both strings null.
         */
        public OrderDetailAccountBean() {
        }

        public OrderDetailAccountBean(String productName, float billedQuantity, float billedPrice, float billedTotal, String specification) {
            this.productName = productName;
            this.billedQuantity = billedQuantity;
            this.billedPrice = billedPrice;
            this.billedTotal = billedTotal;
            this.specification = specification;
        }

        public String getProductName() {
            // Returns "" for a null name, so callers can display or concatenate without a null
            // check; a stored empty string and a missing name look the same.
            return productName == null ? "" : productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public float getBilledQuantity() {
            return billedQuantity;
        }

        public void setBilledQuantity(float billedQuantity) {
            this.billedQuantity = billedQuantity;
        }

        public float getBilledPrice() {
            return billedPrice;
        }

        public void setBilledPrice(float billedPrice) {
            this.billedPrice = billedPrice;
        }

        public float getBilledTotal() {
            return billedTotal;
        }

        public void setBilledTotal(float billedTotal) {
            this.billedTotal = billedTotal;
        }

        public String getSpecification() {
            return specification == null ? "" : specification;
        }

        public void setSpecification(String specification) {
            this.specification = specification;
        }
    }

    /**
     * When the field is null, a fresh ArrayList is returned on each call and never stored, so
     * adding to it does not change the bean; attach a list with setBatchBillOrderDtos instead.
     */
    public List<OrderDetailAccountBean> getBatchBillOrderDtos() {
        return batchBillOrderDtos == null ? new ArrayList<OrderDetailAccountBean>() : batchBillOrderDtos;
    }

    public void setBatchBillOrderDtos(List<OrderDetailAccountBean> batchBillOrderDtos) {
        this.batchBillOrderDtos = batchBillOrderDtos;
    }

    /**
     * One signed line of the order; like the other inner classes it is built through an enclosing
     * OrderDetailBean instance.
     */
    public class OrderDetailSignBean implements Serializable {
        private int id;
        private String productUnit;
        private String specification;
        /**
         * signQuantity is a float while salesPrice is a double, so quantities keep only about
         * seven significant digits.
         */
        private float signQuantity;
        private String productName;
        private double salesPrice;

        public double getSalesPrice() {
            return salesPrice;
        }

        public void setSalesPrice(double salesPrice) {
            this.salesPrice = salesPrice;
        }

        public OrderDetailSignBean() {
        }

        /**
         * Sets every field except salesPrice, which keeps its default 0.0 until setSalesPrice is
         * called.
         */
        public OrderDetailSignBean(int id, String productUnit, String specification, float signQuantity, String productName) {
            this.id = id;
            this.productUnit = productUnit;
            this.specification = specification;
            this.signQuantity = signQuantity;
            this.productName = productName;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getProductUnit() {
            return productUnit == null ? "" : productUnit;
        }

        public void setProductUnit(String productUnit) {
            this.productUnit = productUnit;
        }

        public String getSpecification() {
            return specification == null ? "" : specification;
        }

        public void setSpecification(String specification) {
            this.specification = specification;
        }

        public float getSignQuantity() {
            return signQuantity;
        }

        public void setSignQuantity(float signQuantity) {
            this.signQuantity = signQuantity;
        }

        public String getProductName() {
            return productName == null ? "" : productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

    }

    /**
     * One purchased line of the order, shaped like OrderDetailSignBean but with salesQuantity in
     * place of signQuantity.
     */
    public class OrderDetailBuyBean implements Serializable {
        private int id;
        private String productUnit;
        private String specification;
        private float salesQuantity;
        private String productName;
        private double salesPrice;

        public double getSalesPrice() {
            return salesPrice;
        }

        public void setSalesPrice(double salesPrice) {
            this.salesPrice = salesPrice;
        }

        public OrderDetailBuyBean() {
        }

        /**
         * As with the sign line constructor, salesPrice is left at 0.0 here.
         */
        public OrderDetailBuyBean(int id, String productUnit, String specification, float salesQuantity, String productName) {
            this.id = id;
            this.productUnit = productUnit;
            this.specification = specification;
            this.salesQuantity = salesQuantity;
            this.productName = productName;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getProductUnit() {
            return productUnit == null ? "" : productUnit;
        }

        public void setProductUnit(String productUnit) {
            this.productUnit = productUnit;
        }

        public String getSpecification() {
            return specification == null ? "" : specification;
        }

        public void setSpecification(String specification) {
            this.specification = specification;
        }

        public float getSalesQuantity() {
            return salesQuantity;
        }

        public void setSalesQuantity(float salesQuantity) {
            this.salesQuantity = salesQuantity;
        }

        public String getProductName() {
            return productName == null ? "" : productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

    }

    /**
     * Each order-level string getter below returns "" in place of null.
     */
    public String getSalesNumber() {
        return salesNumber == null ? "" : salesNumber;
    }

    public void setSalesNumber(String salesNumber) {
        this.salesNumber = salesNumber;
    }

    public String getBatchNumber() {
        return batchNumber == null ? "" : batchNumber;
    }

    public void setBatchNumber(String batchNumber) {
        this.batchNumber = batchNumber;
    }

    public String getCreateUserName() {
        return createUserName == null ? "" : createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public String getCreateUserPhone() {
        return createUserPhone == null ? "" : createUserPhone;
    }

    public void setCreateUserPhone(String createUserPhone) {
        this.createUserPhone = createUserPhone;
    }

    public String getCreateUserAddress() {
        return createUserAddress == null ? "" : createUserAddress;
    }

    public void setCreateUserAddress(String createUserAddress) {
        this.createUserAddress = createUserAddress;
    }

    public String getModifyUserName() {
        return modifyUserName == null ? "" : modifyUserName;
    }

    public void setModifyUserName(String modifyUserName) {
        this.modifyUserName = modifyUserName;
    }

    public String getOrderSignTime() {
        return orderSignTime == null ? "" : orderSignTime;
    }

    public void setOrderSignTime(String orderSignTime) {
        this.orderSignTime = orderSignTime;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getModifyUserPhone() {
        return modifyUserPhone == null ? "" : modifyUserPhone;
    }

    public void setModifyUserPhone(String modifyUserPhone) {
        this.modifyUserPhone = modifyUserPhone;
    }

    public String getNeedTime() {
        return needTime == null ? "" : needTime;
    }

    public void setNeedTime(String needTime) {
        this.needTime = needTime;
    }

    public String getNotes() {
        return notes == null ? "" : notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getStrStatus() {
        return strStatus == null ? "" : strStatus;
    }

    public void setStrStatus(String strStatus) {
        this.strStatus = strStatus;
    }

    public String getCustomerName() {
        return customerName == null ? "" : customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    /**
     * Same null handling as getBatchBillOrderDtos: a new empty list per call when unset, the
     * stored reference otherwise.
     */
    public List<OrderDetailBuyBean> getSalesOrderItems() {
        return salesOrderItems == null ? new ArrayList<OrderDetailBuyBean>() : salesOrderItems;
    }

    public void setSalesOrderItems(List<OrderDetailBuyBean> salesOrderItems) {
        this.salesOrderItems = salesOrderItems;
    }

    /**
     * When set, the stored list itself is returned, so edits to it change this bean's contents
     * directly.
     */
    public List<OrderDetailSignBean> getSalesOrderSigns() {
        return salesOrderSigns == null ? new ArrayList<OrderDetailSignBean>() : salesOrderSigns;
    }

    public void setSalesOrderSigns(List<OrderDetailSignBean> salesOrderSigns) {
        this.salesOrderSigns = salesOrderSigns;
    }


}
