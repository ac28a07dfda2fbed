/*
 * Contract for the monitor video screen. It loads paged video monitor data for a plant, plus the
 * list of places to choose from.
 */
package com.garvevex.qns.manager.presenter;

import com.garvevex.qns.manager.bean.EnvironmentMonitorSelPlaceBean;
import com.garvevex.qns.manager.bean.MonitorBean;
import com.garvevex.qns.manager.bean.basebean.BaseResponseBean;
import com.garvevex.qns.manager.core.mvp.BaseView;

import java.util.List;

public interface EnvironmentMonitorVideoPresenter {

    /**
     * The raw BaseResponseBean given to BaseView leaves typing to the two callbacks below.
     */
    interface View extends BaseView<BaseResponseBean>{
        void breedingMonitorSuccess(BaseResponseBean<MonitorBean> bean);

        void getEnvMonPlaceSuccess(BaseResponseBean<List<EnvironmentMonitorSelPlaceBean>> bean);
    }

    interface Presenter {
        /**
         * All three arguments are int, so swapping plantId, pageNum and pageSize compiles without
         * error.
         */
        void breedingMonitor(int plantId, int pageNum, int pageSize);

        /**
         * The request has no parameters, the same as getEnvMonPlace in the alarm and environment
         * contracts.
         */
        void getEnvMonPlace();
    }
}
