/*
 * Contract for the environment chart screen. It loads the coop's monitor data and the chart series
 * for a day, and each result goes to its own typed callback.
 */
package com.garvevex.qns.manager.presenter;

import com.garvevex.qns.manager.bean.EnvironmentMonitorBean;
import com.garvevex.qns.manager.bean.EnvironmentMonitorChartBean;
import com.garvevex.qns.manager.bean.basebean.BaseResponseBean;
import com.garvevex.qns.manager.core.mvp.BaseView;

import java.util.List;

public interface EnvironmentMonitorChartPresenter {

    /**
     * The raw BaseResponseBean given to BaseView carries no payload type. The typed data comes
     * through the two callbacks below.
     */
    interface View extends BaseView<BaseResponseBean>{
        void getListCoopSuccess(BaseResponseBean<EnvironmentMonitorBean> bean);
        void getEnvMonChartSuccess(BaseResponseBean<List<EnvironmentMonitorChartBean>> bean);
    }

    interface Presenter{
        /**
         * The signature matches EnvironmentMonitorPresenter.getListCoop, with coopId first and
         * plantId last, and both are ints.
         */
        void getListCoop(int coopId, String day, int plantId);

        /**
         * day and valueType are Strings here, while getListCoop has day as its only String.
         */
        void getEnvMonChart(int coopId, String day, String valueType, int plantId);
    }

}
