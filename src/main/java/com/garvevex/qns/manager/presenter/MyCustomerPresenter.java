/*
 * Contract that loads the customer list in one request with no arguments.
 */
package com.garvevex.qns.manager.presenter;

import com.garvevex.qns.manager.bean.MyCustomerBean;
import com.garvevex.qns.manager.bean.basebean.BaseResponseBean;
import com.garvevex.qns.manager.core.mvp.BaseView;

import java.util.List;

public interface MyCustomerPresenter {

    /**
     * The payload is a list wrapped in the response, not a single bean.
     */
    interface View extends BaseView<BaseResponseBean<List<MyCustomerBean>>> {
    }

    interface Presenter {
        void getMyCustomer();
    }
}
