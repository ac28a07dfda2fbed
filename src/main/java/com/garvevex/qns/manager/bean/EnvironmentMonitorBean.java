package com.garvevex.qns.manager.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 环境监测: one entry per coop with its controllers' latest readings.
 */
public class EnvironmentMonitorBean implements Serializable {
    private List<EnvMChildBean> list;

    public List<EnvMChildBean> getList() {
        if (list == null) {
            return new ArrayList<>();
        }
        return list;
    }

    public static class EnvMChildBean implements Serializable {
        // 养殖场id
        private int plantId;
        // 棚舍id
        private int coopId;
        // 养殖场名称
        private String plantName;
        // 棚舍名称
        private String coopName;
        // 设备读数
        private List<EnvironmentMonitorChildListBean> environmentControllerDtoList;

        public int getPlantId() {
            return plantId;
        }

        public int getCoopId() {
            return coopId;
        }

        public String getPlantName() {
            return plantName;
        }

        public String getCoopName() {
            return coopName;
        }

        /**
         * A missing list yields a fresh empty one, so a coop without controllers shows no cells.
         */
        public List<EnvironmentMonitorChildListBean> getEnvironmentControllerDtoList() {
            if (environmentControllerDtoList == null) {
                return new ArrayList<>();
            }
            return environmentControllerDtoList;
        }
    }
}
