/*
 * Loads a paged list of messages and marks messages as read. listMessageByCriteria fills the
 * inherited requsetParamBean and sends it through invoke with an empty anonymous Callback, so the
 * result is left to Callback's own handling. readMessage notifies the view with the response on
 * success.
 */
package com.garvevex.qns.manager.impl;

import com.garvevex.qns.manager.bean.MessageBean;
import com.garvevex.qns.manager.bean.basebean.BaseResponseBean;
import com.garvevex.qns.manager.bean.basebean.RequsetParamBean;
import com.garvevex.qns.manager.core.mvp.BasePresenter;
import com.garvevex.qns.manager.core.mvp.Callback;
import com.garvevex.qns.manager.presenter.MessagePresenter;
import com.garvevex.qns.manager.service.ApiService;
import com.garvevex.qns.manager.util.Json2RequestBodyUtil;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class MessagePresenterImpl extends BasePresenter<MessagePresenter.View> implements MessagePresenter.Presenter {
    private ApiService apiService;

    @Inject
    public MessagePresenterImpl(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public void listMessageByCriteria(int pageNum, int pageSize, int toUserId) {
        requsetParamBean = new RequsetParamBean();
        requsetParamBean.setRequestParam("pageNum", pageNum);
        requsetParamBean.setRequestParam("pageSize", pageSize);
        // toUserId is sent as given, including 0.
        requsetParamBean.setRequestParam("toUserId", toUserId);
        RequestBody requestBody = Json2RequestBodyUtil.convertToRequestBody(requsetParamBean.getRequestParams());
        invoke(apiService.listMessageByCriteria(requestBody), new Callback<BaseResponseBean<MessageBean>>() {
        });
    }

    @Override
    public void readMessage(ArrayList arrayList) {
        requsetParamBean = new RequsetParamBean();
        // The request body is built from the list passed in rather than from requsetParamBean's
        // parameter map, so the list itself is what gets converted.
        RequestBody requestBody = Json2RequestBodyUtil.convertToRequestBody(arrayList);
        invoke(apiService.readMessage(requestBody), new Callback<BaseResponseBean>() {
            @Override
            public void onSuccess(BaseResponseBean t) {
                mView.readMessageSuccess(t);
            }
        });
    }
}
