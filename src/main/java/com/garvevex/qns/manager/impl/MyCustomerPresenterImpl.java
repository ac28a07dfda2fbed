/*
 * Presenter for the current employee's customer list: getMyCustomer passes the service's list
 * call, which takes no arguments, to the inherited invoke.
 */
package com.garvevex.qns.manager.impl;

import com.garvevex.qns.manager.bean.MyCustomerBean;
import com.garvevex.qns.manager.bean.basebean.BaseResponseBean;
import com.garvevex.qns.manager.core.mvp.BasePresenter;
import com.garvevex.qns.manager.core.mvp.Callback;
import com.garvevex.qns.manager.presenter.MyCustomerPresenter;
import com.garvevex.qns.manager.service.ApiService;

import java.util.List;

import javax.inject.Inject;

public class MyCustomerPresenterImpl extends BasePresenter<MyCustomerPresenter.View> implements MyCustomerPresenter.Presenter {

    private ApiService apiService;

    @Inject
    MyCustomerPresenterImpl(ApiService apiService){
        this.apiService=apiService;
    }

    @Override
    public void getMyCustomer() {
        // The empty anonymous subclass records BaseResponseBean<List<MyCustomerBean>> in its
        // superclass signature, which a raw new Callback() would not; nothing is filtered or paged
        // here.
        invoke(apiService.listCustomerByCurrentEmployee(), new Callback<BaseResponseBean<List<MyCustomerBean>>>() {
        });
    }

}
