/*
 * Holds one alarm-list answer: an outer bean whose row list is created on first read, and nested
 * ListBean rows that expose each alarm's fields through getters only. Neither class has a setter,
 * so the values are whatever was filled in when the bean was built. Both levels are Serializable,
 * so a single row can be put in an intent or bundle.
 */
package com.garvevex.qns.manager.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 告警列表. An alarm with a non-empty handleTime counts as handled.
 */
public class AlarmBean implements Serializable {
    private List<ListBean> list;

    /**
     * A missing list yields a new ArrayList, so later pages can still be appended to it.
     */
    public List<ListBean> getList() {
        // The new list is stored in the field, so later calls return the same instance and rows
        // added to it are kept.
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * One alarm row, read-only. The four handle fields describe how the alarm was dealt with and
     * stay empty until then.
     */
    public static class ListBean implements Serializable {
        // 批次id
        private int batchId;
        // 设备编号
        private String deviceCode;
        // 传感器类型
        private String sensorType;
        // 告警信息
        private String alarmInfo;
        // 参考值
        private String referenceValue;
        // 当前值
        private String currentValue;
        // 养殖场名称
        private String plantName;
        // 棚舍名称
        private String coopName;
        // 告警时间
        private String createTime;
        // 处理时间, 未处理时为空
        private String handleTime;
        // 处理方式
        private String handleTypeStr;
        // 处理说明
        private String handleDesc;
        // 处理人
        private String handleUserStr;

        /**
         * batchId is an int, so a missing id reads as 0 rather than null.
         */
        public int getBatchId() {
            return batchId;
        }

        public String getDeviceCode() {
            return deviceCode;
        }

        public String getSensorType() {
            return sensorType;
        }

        public String getAlarmInfo() {
            return alarmInfo;
        }

        public String getReferenceValue() {
            return referenceValue;
        }

        public String getCurrentValue() {
            return currentValue;
        }

        public String getPlantName() {
            return plantName;
        }

        public String getCoopName() {
            return coopName;
        }

        public String getCreateTime() {
            return createTime;
        }

        /**
         * An unhandled alarm can give null or an empty string here, and a handled check must treat
         * both as not handled.
         */
        public String getHandleTime() {
            return handleTime;
        }

        public String getHandleTypeStr() {
            return handleTypeStr;
        }

        public String getHandleDesc() {
            return handleDesc;
        }

        public String getHandleUserStr() {
            return handleUserStr;
        }
    }
}
