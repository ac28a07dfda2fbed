package com.garvevex.qns.manager.bean;

import com.garvevex.qns.manager.bean.basebean.BaseResponseBean;

import java.io.Serializable;

/**
 * Answer of comp/getLatestVersionApp, parsed by hand with Gson: the usual envelope whose data is
 * the latest published version.
 */
public class VersionInfoBean extends BaseResponseBean<VersionInfoBean.DataBean> {

    public static class DataBean implements Serializable {
        // 版本号, compared with the installed versionCode
        private int versionCode;
        // 是否强制更新
        private boolean forceUpdate;
        // 安装包地址
        private String resourceUrl;
        // 更新说明
        private String notes;

        public int getVersionCode() {
            return versionCode;
        }

        public boolean isForceUpdate() {
            return forceUpdate;
        }

        public String getResourceUrl() {
            return resourceUrl;
        }

        public String getNotes() {
            return notes;
        }
    }
}
