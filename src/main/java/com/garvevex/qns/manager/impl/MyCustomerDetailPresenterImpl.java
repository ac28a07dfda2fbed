/*
 * Presenter for a customer detail screen. It keeps the ApiService received by constructor
 * injection and, on request, passes the service's call for one customer id to the inherited invoke
 * together with a raw Callback.
 */
package com.garvevex.qns.manager.impl;

import com.garvevex.qns.manager.core.mvp.BasePresenter;
import com.garvevex.qns.manager.core.mvp.Callback;
import com.garvevex.qns.manager.presenter.MyCustomerDetailPresenter;
import com.garvevex.qns.manager.service.ApiService;

import javax.inject.Inject;

public class MyCustomerDetailPresenterImpl extends BasePresenter<MyCustomerDetailPresenter.View> implements MyCustomerDetailPresenter.Presenter {

    private ApiService apiService;

    @Inject
    MyCustomerDetailPresenterImpl(ApiService apiService){
        this.apiService=apiService;
    }


    @Override
    public void getMyCustomerDetail(int customerId) {
        // The id goes to the service unchanged; zero or negative ids are not checked here.
        invoke(apiService.getCustomerDetailById(customerId), new Callback());
    }
}
