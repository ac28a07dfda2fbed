/*
 * Carries a customer detail as three nested levels: the customer with its address and technician,
 * each of its farms with address and contact, and each farm's coops with capacity, unit and status
 * code. Both list getters create and keep an empty list when none was set, so a screen can walk
 * from customer to farm to coop without null checks. Every class is Serializable, so the whole
 * tree can travel in an intent or bundle.
 */
package com.garvevex.qns.manager.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 客户详情: the customer, its technician, and its farms with their coops.
 */
public class MyCustomerDetailBean implements Serializable {
    // 客户名称
    private String customerName;
    // 联系人
    private String contactsName;
    // 联系电话
    private String phone;
    // 省
    private String province;
    // 市
    private String city;
    // 区县
    private String county;
    // 详细地址
    private String address;
    // 技术员
    private String technicianName;
    // 技术员电话
    private String technicianPhone;
    // 养殖场
    private List<MyCustomerDetailChildBean> plantList;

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
     * Province, city, county and detailed address are kept as separate fields, and nothing here
     * joins them into one line.
     */
    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCounty() {
        return county;
    }

    public String getAddress() {
        return address;
    }

    public String getTechnicianName() {
        return technicianName;
    }

    public String getTechnicianPhone() {
        return technicianPhone;
    }

    /**
     * The empty list is stored on first read, so repeated calls return the same instance.
     */
    public List<MyCustomerDetailChildBean> getPlantList() {
        if (plantList == null) {
            plantList = new ArrayList<>();
        }
        return plantList;
    }

    public static class MyCustomerDetailChildBean implements Serializable {
        // 养殖场名称
        private String plantName;
        // 省
        private String province;
        // 市
        private String city;
        // 区县
        private String county;
        // 详细地址
        private String address;
        // 联系人
        private String contacts;
        // 联系电话
        private String phone;
        // 棚舍
        private List<ReturnCoopDtos> returnCoopDtos;

        public String getPlantName() {
            return plantName;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getCounty() {
            return county;
        }

        public String getAddress() {
            return address;
        }

        public String getContacts() {
            return contacts;
        }

        public String getPhone() {
            return phone;
        }

        /**
         * This uses the same lazy creation as getPlantList: a farm without coops returns a stored
         * empty list.
         */
        public List<ReturnCoopDtos> getReturnCoopDtos() {
            if (returnCoopDtos == null) {
                returnCoopDtos = new ArrayList<>();
            }
            return returnCoopDtos;
        }

        public static class ReturnCoopDtos implements Serializable {
            // 棚舍名称
            private String coopName;
            // 容量
            private int capacity;
            // 容量单位
            private String unit;
            // 0 维护中, 1 空栏中, 2 养殖中
            private int coopStatus;

            public String getCoopName() {
                return coopName;
            }

            public int getCapacity() {
                return capacity;
            }

            /**
             * Returns an empty string for a null unit, so capacity + unit stays text.
             */
            public String getUnit() {
                // For example, capacity 500 with a null unit gives "500" + "" = "500" instead of
                // "500null".
                if (unit == null) {
                    return "";
                }
                return unit;
            }

            /**
             * This is the raw code, not its label. A missing value reads as 0, the same as 维护中.
             */
            public int getCoopStatus() {
                return coopStatus;
            }
        }
    }
}
