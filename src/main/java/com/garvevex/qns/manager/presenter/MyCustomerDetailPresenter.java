/*
 * Contract that loads one customer's detail by id, returned as the type given to BaseView.
 */
package com.garvevex.qns.manager.presenter;

import com.garvevex.qns.manager.bean.MyCustomerDetailBean;
import com.garvevex.qns.manager.bean.basebean.BaseResponseBean;
import com.garvevex.qns.manager.core.mvp.BaseView;

public interface MyCustomerDetailPresenter {

    interface View extends BaseView<BaseResponseBean<MyCustomerDetailBean>> {
    }

    interface Presenter {
        /**
         * There is a single int key and nothing else.
         */
        void getMyCustomerDetail(int customerId);
    }
}
