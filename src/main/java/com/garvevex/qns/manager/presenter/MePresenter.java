/*
 * Contract with one request, getMeInfo, whose MeBean response is the type given to BaseView.
 */
package com.garvevex.qns.manager.presenter;

import com.garvevex.qns.manager.bean.MeBean;
import com.garvevex.qns.manager.bean.basebean.BaseResponseBean;
import com.garvevex.qns.manager.core.mvp.BaseView;

public interface MePresenter {

    interface View extends BaseView<BaseResponseBean<MeBean>> {
    }

    interface Presenter {

        /**
         * The request takes no arguments.
         */
        void getMeInfo();
    }

}
