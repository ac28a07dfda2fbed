/*
 * Requests the employee's personal-center data and leaves the response to Callback's default
 * handling, since getMeInfo adds no onSuccess of its own.
 */
package com.garvevex.qns.manager.impl;

import com.garvevex.qns.manager.core.mvp.BasePresenter;
import com.garvevex.qns.manager.core.mvp.Callback;
import com.garvevex.qns.manager.presenter.MePresenter;
import com.garvevex.qns.manager.service.ApiService;

import javax.inject.Inject;

public class MePresenterImpl extends BasePresenter<MePresenter.View> implements MePresenter.Presenter {

    private ApiService apiService;

    @Inject
    MePresenterImpl(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public void getMeInfo() {
        invoke(apiService.employeePersonalCenter(),new Callback<>());
    }
}
