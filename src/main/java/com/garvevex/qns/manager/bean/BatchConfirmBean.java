package com.garvevex.qns.manager.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 待确认批次, one page.
 */
public class BatchConfirmBean implements Serializable {
    // 是否有下一页
    private boolean hasNextPage;
    private List<ListBean> list;

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    /**
     * A missing list yields a new ArrayList, so later pages can still be appended to it.
     */
    public List<ListBean> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public static class ListBean implements Serializable {
        // 批次id
        private int id;
        // 批次编号
        private String batchNumber;
        // 客户名称
        private String customerName;
        // 需求数量
        private int needQuantity;
        // 数量单位
        private String unit;
        // 开始养殖日期 yyyy-MM-dd HH:mm:ss
        private String startFeedingDate;

        public int getId() {
            return id;
        }

        public String getBatchNumber() {
            return batchNumber;
        }

        public String getCustomerName() {
            return customerName;
        }

        public int getNeedQuantity() {
            return needQuantity;
        }

        /**
         * Returns an empty string for a null unit, so the count shows without "null".
         */
        public String getUnit() {
            if (unit == null) {
                return "";
            }
            return unit;
        }

        public String getStartFeedingDate() {
            return startFeedingDate;
        }
    }
}
