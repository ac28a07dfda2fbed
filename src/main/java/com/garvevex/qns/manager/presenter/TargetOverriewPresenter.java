/*
 * Contract with one request, measureTheOverview, whose result is a TargetOverviewBean response.
 */
package com.garvevex.qns.manager.presenter;

import com.garvevex.qns.manager.bean.TargetOverviewBean;
import com.garvevex.qns.manager.bean.basebean.BaseResponseBean;
import com.garvevex.qns.manager.core.mvp.BaseView;

public interface TargetOverriewPresenter {

    interface View extends BaseView<BaseResponseBean<TargetOverviewBean>> {

    }

    interface Presenter {
        /**
         * The request takes no arguments.
         */
        void measureTheOverview();
    }

}
