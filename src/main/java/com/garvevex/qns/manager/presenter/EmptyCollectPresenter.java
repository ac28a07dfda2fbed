/*
 * Contract with one request, getEmptyCollect, whose EmptyCollectBean response is the type given to
 * BaseView.
 */
package com.garvevex.qns.manager.presenter;

import com.garvevex.qns.manager.bean.EmptyCollectBean;
import com.garvevex.qns.manager.bean.basebean.BaseResponseBean;
import com.garvevex.qns.manager.core.mvp.BaseView;

public interface EmptyCollectPresenter {

    interface View extends BaseView<BaseResponseBean<EmptyCollectBean>> {
    }

    interface Presenter {
        /**
         * The request takes no arguments.
         */
        void getEmptyCollect();
    }

}
