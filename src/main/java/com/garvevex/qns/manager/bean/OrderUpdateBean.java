/*
 * Carries an order status update: the order id and the list of signed item lines that go with it.
 * The item type OrderSignItemBean is a static nested class, so unlike the inner classes of
 * OrderDetailBean it can be created on its own with new OrderUpdateBean.OrderSignItemBean().
 * String getters return "" for null and the list getter returns a new empty ArrayList when the
 * list is unset; nothing is validated or computed.
 */
package com.garvevex.qns.manager.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能：订单状态更新实体类
 */

public class OrderUpdateBean implements Serializable {
    private int id;
    private List<OrderSignItemBean> salesOrderSigns;

    public OrderUpdateBean() {
    }

    /**
     * Stores the id and the given list reference as is; a null list later reads back as an empty
     * one.
     */
    public OrderUpdateBean(int id, List<OrderSignItemBean> salesOrderSigns) {
        this.id = id;
        this.salesOrderSigns = salesOrderSigns;

    }

    /**
     * Each item ties a product line to an order through salesOrderId and productId, both of which
     * stay 0 when not set.
     */
    public static class OrderSignItemBean implements Serializable {
        private int salesOrderId;
        private int productId;
        private String productUnit;
        private String specification;
        private float salesQuantity;
        private String productName;
        private String notes;
        /**
         * salesPrice is a float here while the detail beans use double, so passing a double price
         * into setSalesPrice needs an explicit (float) cast and keeps only about seven significant
         * digits.
         */
        private float salesPrice;

        public OrderSignItemBean() {
        }

        public OrderSignItemBean(int salesOrderId, int productId, String productUnit, String specification, float salesQuantity, String productName, String notes, float salesPrice) {
            this.salesOrderId = salesOrderId;
            this.productId = productId;
            this.productUnit = productUnit;
            this.specification = specification;
            this.salesQuantity = salesQuantity;
            this.productName = productName;
            this.notes = notes;
            this.salesPrice = salesPrice;
        }

        public float getSalesPrice() {
            return salesPrice;
        }

        public void setSalesPrice(float salesPrice) {
            this.salesPrice = salesPrice;
        }

        public int getSalesOrderId() {
            return salesOrderId;
        }

        public void setSalesOrderId(int salesOrderId) {
            this.salesOrderId = salesOrderId;
        }

        public int getProductId() {
            return productId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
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

        public String getNotes() {
            return notes == null ? "" : notes;
        }

        public void setNotes(String notes) {
            this.notes = notes;
        }
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<OrderSignItemBean> getSalesOrderSigns() {
        // A fresh empty list is returned and not stored when the field is null, so items must be
        // attached with setSalesOrderSigns rather than by adding to this result.
        return salesOrderSigns == null ? new ArrayList<OrderSignItemBean>() : salesOrderSigns;
    }

    public void setSalesOrderSigns(List<OrderSignItemBean> salesOrderSigns) {
        this.salesOrderSigns = salesOrderSigns;
    }

}
