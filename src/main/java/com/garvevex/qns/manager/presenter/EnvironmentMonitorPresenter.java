/*
 * Contract for the environment monitor screen. It loads coop monitor data and the list of places
 * to choose from, each on its own callback.
 */
package com.garvevex.qns.manager.presenter;

import com.garvevex.qns.manager.bean.EnvironmentMonitorBean;
import com.garvevex.qns.manager.bean.EnvironmentMonitorSelPlaceBean;
import com.garvevex.qns.manager.bean.basebean.BaseResponseBean;
import com.garvevex.qns.manager.core.mvp.BaseView;

import java.util.List;

public interface EnvironmentMonitorPresenter {

    /**
     * With the raw response type given to BaseView, the typed payloads arrive only through the
     * callbacks below.
     */
    interface View extends BaseView<BaseResponseBean>{
        void getListCoopSuccess(BaseResponseBean<EnvironmentMonitorBean> bean);
        void getEnvMonPlaceSuccess(BaseResponseBean<List<EnvironmentMonitorSelPlaceBean>> bean);
    }

    interface Presenter{
        void getListCoop(int coopId, String day, int plantId);

        /**
         * The request takes no arguments. Its result is a list of places.
         */
        void getEnvMonPlace();
    }

}
