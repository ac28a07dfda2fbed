/*
 * Presenter for a target overview screen: measureTheOverview passes the service's argument-free
 * overview call to the inherited invoke.
 */
package com.garvevex.qns.manager.impl;

import com.garvevex.qns.manager.bean.TargetOverviewBean;
import com.garvevex.qns.manager.bean.basebean.BaseResponseBean;
import com.garvevex.qns.manager.core.mvp.BasePresenter;
import com.garvevex.qns.manager.core.mvp.Callback;
import com.garvevex.qns.manager.presenter.TargetOverriewPresenter;
import com.garvevex.qns.manager.service.ApiService;

import javax.inject.Inject;

public class TargetOverriewPresenterImpl extends BasePresenter<TargetOverriewPresenter.View> implements TargetOverriewPresenter.Presenter {
    private ApiService apiService;

    @Inject
    public TargetOverriewPresenterImpl(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public void measureTheOverview() {
        // The empty anonymous subclass keeps BaseResponseBean<TargetOverviewBean> in its
        // superclass signature, which a raw Callback would lose; there is no input to validate.
        invoke(apiService.measureTheOverview(), new Callback<BaseResponseBean<TargetOverviewBean>>() {
        });
    }
}
