/*
 * Contract between an alarm screen and its presenter. The Presenter methods send the requests, and
 * the View methods take the responses. By their names, three request methods pair with the View's
 * three Success callbacks, while the alarmList result type is the one given to BaseView.
 */
package com.garvevex.qns.manager.presenter;

import com.garvevex.qns.manager.bean.AlarmBean;
import com.garvevex.qns.manager.bean.AlarmMonitorBean;
import com.garvevex.qns.manager.bean.EnvironmentMonitorSelPlaceBean;
import com.garvevex.qns.manager.bean.basebean.BaseResponseBean;
import com.garvevex.qns.manager.core.mvp.BaseView;

import java.util.List;

public interface AlarmPresenter {
    interface View extends BaseView<BaseResponseBean<AlarmBean>> {

        /**
         * The response type is raw, so this callback receives no typed payload to read.
         */
        void handleEnvControllerAlarmRecordSuccess(BaseResponseBean bean);

        void listEnvControllerAlarmGroupByCoopIdSuccess(BaseResponseBean<AlarmMonitorBean> bean);

        void getEnvMonPlaceSuccess(BaseResponseBean<List<EnvironmentMonitorSelPlaceBean>> bean);
    }

    interface Presenter {
        void alarmList(int plantId);

        /**
         * The three middle arguments are all Strings, so passing deviceCode, sensorType and
         * handleDesc in the wrong order still compiles.
         */
        void handleEnvControllerAlarmRecord(int batchId, String deviceCode, String sensorType, String handleDesc, int handleType);

        void listEnvControllerAlarmGroupByCoopId(int plantId);

        void getEnvMonPlace();
    }
}
