/*
 * Describes one customer and its contact data, plus a list of the customer's farms. Each farm
 * gives its name, coop count and status text, and every field is read-only.
 */
package com.garvevex.qns.manager.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的客户, with the customer's farms.
 */
public class MyCustomerBean implements Serializable {
    // 客户id
    private int customerId;
    // 客户名称
    private String customerName;
    // 联系人
    private String contactsName;
    // 联系电话
    private String phone;
    // 养殖场
    private List<MyCustomerPlantList> plantList;

    public int getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getContactsName() {
        return contactsName;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * When no list was set, an empty one is created and stored. Callers can then iterate or add
     * without a null check and get the same list on later calls.
     */
    public List<MyCustomerPlantList> getPlantList() {
        if (plantList == null) {
            plantList = new ArrayList<>();
        }
        return plantList;
    }

    public static class MyCustomerPlantList implements Serializable {
        // 养殖场名称
        private String plantName;
        // 棚舍数量
        private int coopCount;
        // 养殖场状态: 空栏 养殖中
        private String plantStatus;

        public String getPlantName() {
            return plantName;
        }

        /**
         * coopCount is an int, so a missing count reads as 0.
         */
        public int getCoopCount() {
            return coopCount;
        }

        public String getPlantStatus() {
            return plantStatus;
        }
    }
}
