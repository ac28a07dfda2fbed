package com.garvevex.qns.manager.presenter;

import com.garvevex.qns.manager.bean.OrderDetailBean;
import com.garvevex.qns.manager.bean.basebean.BaseResponseBean;
import com.garvevex.qns.manager.core.mvp.BaseView;

public interface OrderDetailPresenter {

    interface View extends BaseView<BaseResponseBean<OrderDetailBean>> {
    }

    interface Presenter {
        /**
         * The single request is keyed by the order id.
         */
        void getOrderDetail(int orderId);
    }
}
