package com.garvevex.qns.manager.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 销售订单, one page. Orders and their items travel in fragment arguments and intents, so the
 * nested classes are static and Serializable.
 */
public class LookOrderBean implements Serializable {
    // 是否有下一页
    private boolean hasNextPage;
    private List<LookOrderListBean> list;

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    /**
     * A missing list yields a new ArrayList, so later pages can still be appended to it.
     */
    public List<LookOrderListBean> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public static class LookOrderListBean implements Serializable {
        // 订单id
        private int id;
        // 客户名称
        private String customerName;
        // 订单编号
        private String salesNumber;
        // 要求到货时间 yyyy-MM-dd HH:mm:ss
        private String needTime;
        // 订单状态: 已下单 待审核 待收款 已关闭 已出库 部分出库
        private String strStatus;
        // 产品类型, 例如 种苗
        private String productType;
        // 订单商品
        private List<SalesOrderItems> salesOrderItems;

        public int getId() {
            return id;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getSalesNumber() {
            return salesNumber;
        }

        public String getNeedTime() {
            return needTime;
        }

        public String getStrStatus() {
            return strStatus;
        }

        public String getProductType() {
            return productType;
        }

        /**
         * Never null: an order without items reads as an empty ArrayList, which is Serializable.
         */
        public List<SalesOrderItems> getSalesOrderItems() {
            if (salesOrderItems == null) {
                salesOrderItems = new ArrayList<>();
            }
            return salesOrderItems;
        }

        public static class SalesOrderItems implements Serializable {
            // 订单id
            private int salesOrderId;
            // 产品id
            private int productId;
            // 产品名称
            private String productName;
            // 产品单位
            private String productUnit;
            // 规格
            private String specification;
            // 数量
            private float salesQuantity;
            // 单价
            private float salesPrice;
            // 备注
            private String notes;
            // 订单变更时输入的数量, 只在客户端
            private float inputNum;
            // 订单变更时输入的单价, 只在客户端
            private float inputPrice;

            public int getSalesOrderId() {
                return salesOrderId;
            }

            public int getProductId() {
                return productId;
            }

            public String getProductName() {
                return productName;
            }

            public String getProductUnit() {
                return productUnit;
            }

            public String getSpecification() {
                return specification;
            }

            public float getSalesQuantity() {
                return salesQuantity;
            }

            public float getSalesPrice() {
                return salesPrice;
            }

            public String getNotes() {
                return notes;
            }

            public float getInputNum() {
                return inputNum;
            }

            public void setInputNum(float inputNum) {
                this.inputNum = inputNum;
            }

            public float getInputPrice() {
                return inputPrice;
            }

            public void setInputPrice(float inputPrice) {
                this.inputPrice = inputPrice;
            }
        }
    }
}
