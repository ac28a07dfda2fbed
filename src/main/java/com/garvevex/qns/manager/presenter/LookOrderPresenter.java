/*
 * Contract for viewing orders. It has a paged, filtered order list and a batch cancel by order
 * ids.
 */
package com.garvevex.qns.manager.presenter;

import com.garvevex.qns.manager.bean.LookOrderBean;
import com.garvevex.qns.manager.bean.basebean.BaseResponseBean;
import com.garvevex.qns.manager.core.mvp.BaseView;

import java.util.List;

public interface LookOrderPresenter {

    interface View extends BaseView<BaseResponseBean<LookOrderBean>> {
        /**
         * The callback has no parameter, so no response body reaches the View.
         */
        void cancelOrderSuccess();
    }

    interface Presenter {
        void cancelOrder(List<Integer> orderIds);

        /**
         * status sits between pageNum and pageSize, and all three are ints, so a misordered call
         * still compiles.
         */
        void listSalesOrderByCriteria(int batchId, int pageNum, int status, int pageSize, String productType);
    }
}
