package com.garvevex.qns.manager.presenter;

import com.garvevex.qns.manager.bean.OrderUpdateBean;
import com.garvevex.qns.manager.bean.basebean.BaseResponseBean;
import com.garvevex.qns.manager.core.mvp.BaseView;

import java.util.List;

public interface OrderUpdatePresenter {

    interface View extends BaseView<BaseResponseBean> {
    }

    interface Presenter {

        /**
         * mainId, the order's id, is passed separately from the item list, and nothing here ties the
         * two together.
         */
        void submitOrder(int mainId, List<OrderUpdateBean.OrderSignItemBean> orderSignItemBeans);

    }
}
