package com.garvevex.qns.manager.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 棚舍告警汇总: one entry per coop with its alarms.
 */
public class AlarmMonitorBean implements Serializable {
    private List<ListBean> list;

    /**
     * A missing list yields a new ArrayList, so the monitor tab can still add its placeholder.
     */
    public List<ListBean> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public static class ListBean implements Serializable {
        // 棚舍的告警
        private List<VoListBean> voList;

        public ListBean() {
        }

        /**
         * Never null: a placeholder built with new ListBean() has no alarms.
         */
        public List<VoListBean> getVoList() {
            if (voList == null) {
                voList = new ArrayList<>();
            }
            return voList;
        }

        public static class VoListBean implements Serializable {
            // 告警时间 yyyy-MM-dd HH:mm:ss
            private String createTime;
            // 传感器类型
            private String sensorType;
            // 告警信息
            private String alarmInfo;
            // 棚舍名称
            private String coopName;

            public String getCreateTime() {
                return createTime;
            }

            public String getSensorType() {
                return sensorType;
            }

            public String getAlarmInfo() {
                return alarmInfo;
            }

            public String getCoopName() {
                return coopName;
            }
        }
    }
}
