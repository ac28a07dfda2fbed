/*
 * Sends three kinds of requests: a corner-mark fetch, an app-version upload and a paged message
 * list. Every method passes an ApiService call to the inherited invoke together with a Callback.
 * The two methods that build a body first replace the inherited requsetParamBean, fill it, and
 * convert its parameter map with Json2RequestBodyUtil.
 */
package com.garvevex.qns.manager.impl;

import com.garvevex.qns.manager.bean.MessageBean;
import com.garvevex.qns.manager.bean.basebean.BaseResponseBean;
import com.garvevex.qns.manager.bean.basebean.RequsetParamBean;
import com.garvevex.qns.manager.core.mvp.BasePresenter;
import com.garvevex.qns.manager.core.mvp.Callback;
import com.garvevex.qns.manager.presenter.HomePresenter;
import com.garvevex.qns.manager.service.ApiService;
import com.garvevex.qns.manager.util.Json2RequestBodyUtil;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class HomePresenterImpl extends BasePresenter<HomePresenter.View> implements HomePresenter.Presenter {
    private ApiService apiService;

    @Inject
    public HomePresenterImpl(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public void employeeCornerMark() {
        // There is no onSuccess override here, so the response is handled only by Callback's
        // default behaviour, not by a HomePresenter view method.
        invoke(apiService.employeeCornerMark(), new Callback<>());
    }

    @Override
    public void insertVersionApp(String resourceUrl, String versionName, String appPackage, String notes, long versionCode, boolean forceUpdate) {
        // All six fields are set with no zero or empty checks: versionCode goes in as a long and
        // forceUpdate as a boolean. On success the view is told without being given the response
        // body.
        requsetParamBean = new RequsetParamBean();
        requsetParamBean.setRequestParam("resourceUrl", resourceUrl);
        requsetParamBean.setRequestParam("versionName", versionName);
        requsetParamBean.setRequestParam("appPackage", appPackage);
        requsetParamBean.setRequestParam("notes", notes);
        requsetParamBean.setRequestParam("versionCode", versionCode);
        requsetParamBean.setRequestParam("forceUpdate", forceUpdate);
        RequestBody requestBody = Json2RequestBodyUtil.convertToRequestBody(requsetParamBean.getRequestParams());
        invoke(apiService.insertVersionApp(requestBody), new Callback<BaseResponseBean>() {
            @Override
            public void onSuccess(BaseResponseBean t) {
                mView.insertVersionAppSuccess();
            }
        });
    }

    @Override
    public void listMessageByCriteria(int pageNum, int pageSize, int toUserId) {
        // Unlike the filtered requests elsewhere, toUserId is sent even when it is 0.
        requsetParamBean = new RequsetParamBean();
        requsetParamBean.setRequestParam("pageNum", pageNum);
        requsetParamBean.setRequestParam("pageSize", pageSize);
        requsetParamBean.setRequestParam("toUserId", toUserId);
        RequestBody requestBody = Json2RequestBodyUtil.convertToRequestBody(requsetParamBean.getRequestParams());
        invoke(apiService.listMessageByCriteria(requestBody), new Callback<BaseResponseBean<MessageBean>>() {
            @Override
            public void onSuccess(BaseResponseBean<MessageBean> t) {
                mView.listMessageByCriteriaSuccess(t);
            }
        });
    }
}
