/*
 * Contract for the home screen. It covers corner-mark data, a version-record upload and a paged
 * message list, and the corner data is the type given to BaseView.
 */
package com.garvevex.qns.manager.presenter;

import com.garvevex.qns.manager.bean.CornerBean;
import com.garvevex.qns.manager.bean.MessageBean;
import com.garvevex.qns.manager.bean.basebean.BaseResponseBean;
import com.garvevex.qns.manager.core.mvp.BaseView;

public interface HomePresenter {

    interface View extends BaseView<BaseResponseBean<CornerBean>> {
        /**
         * The callback has no parameter, so the View learns only that the call succeeded, not what
         * came back.
         */
        void insertVersionAppSuccess();
        void listMessageByCriteriaSuccess(BaseResponseBean<MessageBean> bean);
    }

    interface Presenter {
        void employeeCornerMark();

        /**
         * versionCode is a long and forceUpdate is a boolean. The other values are Strings.
         */
        void insertVersionApp(String resourceUrl, String versionName, String appPackage, String notes, long versionCode, boolean forceUpdate);
        /**
         * The signature matches MessagePresenter.listMessageByCriteria: three ints, with toUserId
         * last.
         */
        void listMessageByCriteria(int pageNum, int pageSize, int toUserId);
    }
}
