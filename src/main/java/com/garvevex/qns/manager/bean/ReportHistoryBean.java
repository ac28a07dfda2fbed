package com.garvevex.qns.manager.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 日报填写统计, one page of coops that did or did not fill the record.
 */
public class ReportHistoryBean implements Serializable {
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
        // 客户名称
        private String customerName;
        // 养殖场名称
        private String plantName;
        // 棚舍名称
        private String coopName;
        // 日龄
        private int daily;

        public String getCustomerName() {
            return customerName;
        }

        public String getPlantName() {
            return plantName;
        }

        public String getCoopName() {
            return coopName;
        }

        public int getDaily() {
            return daily;
        }
    }
}
