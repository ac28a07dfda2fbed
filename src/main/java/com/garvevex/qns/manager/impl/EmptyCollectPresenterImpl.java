/*
 * Fetches the blank-customer list by passing ApiService.listBlankCustomerForApp, with no
 * parameters, to the inherited invoke.
 */
package com.garvevex.qns.manager.impl;

import com.garvevex.qns.manager.bean.EmptyCollectBean;
import com.garvevex.qns.manager.bean.basebean.BaseResponseBean;
import com.garvevex.qns.manager.core.mvp.BasePresenter;
import com.garvevex.qns.manager.core.mvp.Callback;
import com.garvevex.qns.manager.presenter.EmptyCollectPresenter;
import com.garvevex.qns.manager.service.ApiService;

import javax.inject.Inject;

public class EmptyCollectPresenterImpl extends BasePresenter<EmptyCollectPresenter.View> implements EmptyCollectPresenter.Presenter {

    private ApiService apiService;
    @Inject
    public EmptyCollectPresenterImpl(ApiService apiService) {
        this.apiService = apiService;
    }
    @Override
    public void getEmptyCollect() {
        // The callback has no overrides, so no view method is called from this class when the call
        // succeeds.
        invoke(apiService.listBlankCustomerForApp(), new Callback<BaseResponseBean<EmptyCollectBean>>() {
        });
    }
}
