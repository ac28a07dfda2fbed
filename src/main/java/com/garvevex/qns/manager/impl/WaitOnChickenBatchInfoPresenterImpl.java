/*
 * Presenter for one batch's information: getBatchInfo passes the service's batch call for the
 * given id to the inherited invoke.
 */
package com.garvevex.qns.manager.impl;

import com.garvevex.qns.manager.bean.WaitOnChickenOutCollectBatchInfoBean;
import com.garvevex.qns.manager.bean.basebean.BaseResponseBean;
import com.garvevex.qns.manager.core.mvp.BasePresenter;
import com.garvevex.qns.manager.core.mvp.Callback;
import com.garvevex.qns.manager.presenter.WaitOnChickenBatchInfoPresenter;
import com.garvevex.qns.manager.service.ApiService;

import javax.inject.Inject;

public class WaitOnChickenBatchInfoPresenterImpl extends BasePresenter<WaitOnChickenBatchInfoPresenter.View>
        implements WaitOnChickenBatchInfoPresenter.Presenter {

    private ApiService apiService;

    @Inject
    WaitOnChickenBatchInfoPresenterImpl(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public void getBatchInfo(int batchId) {
        // The anonymous subclass records BaseResponseBean<WaitOnChickenOutCollectBatchInfoBean> as
        // its type argument; batchId is passed unchanged, so zero or negative ids reach the
        // service call.
        invoke(apiService.getBatch(batchId), new Callback<BaseResponseBean<WaitOnChickenOutCollectBatchInfoBean>>() {
        });
    }

}
