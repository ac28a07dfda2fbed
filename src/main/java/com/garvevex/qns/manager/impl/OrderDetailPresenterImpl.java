/*
 * Presenter for one sales order's details: getOrderDetail hands the service's detail call for the
 * given order id to the inherited invoke.
 */
package com.garvevex.qns.manager.impl;

import com.garvevex.qns.manager.bean.OrderDetailBean;
import com.garvevex.qns.manager.bean.basebean.BaseResponseBean;
import com.garvevex.qns.manager.core.mvp.BasePresenter;
import com.garvevex.qns.manager.core.mvp.Callback;
import com.garvevex.qns.manager.presenter.OrderDetailPresenter;
import com.garvevex.qns.manager.service.ApiService;

import javax.inject.Inject;

public class OrderDetailPresenterImpl extends BasePresenter<OrderDetailPresenter.View> implements OrderDetailPresenter.Presenter {

    private ApiService apiService;

    @Inject
    public OrderDetailPresenterImpl(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public void getOrderDetail(int orderId) {
        // The anonymous Callback subclass carries BaseResponseBean<OrderDetailBean> as its type
        // argument in its class signature; the id is passed unchanged, with no range check.
        invoke(apiService.getSalesOrderDetailForApp(orderId), new Callback<BaseResponseBean<OrderDetailBean>>() {
        });
    }
}
