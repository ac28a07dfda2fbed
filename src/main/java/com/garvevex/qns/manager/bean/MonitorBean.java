package com.garvevex.qns.manager.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 监控列表, one page. A camera entry is handed to FullScreenActivity as an intent extra.
 */
public class MonitorBean implements Serializable {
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
        // 养殖场名称
        private String plantName;
        // 棚舍名称
        private String coopName;
        // 播放令牌
        private String accessToken;
        // 高清播放地址
        private String hdMonitor;

        public String getPlantName() {
            return plantName;
        }

        public String getCoopName() {
            return coopName;
        }

        public String getAccessToken() {
            return accessToken;
        }

        public String getHdMonitor() {
            return hdMonitor;
        }
    }
}
