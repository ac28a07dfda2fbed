/*
 * Presenter that submits changes to a sales order. It collects the order id and its line items
 * into the inherited request parameter holder, turns that holder's map into a JSON RequestBody and
 * passes the service's maintain call to invoke.
 */
package com.garvevex.qns.manager.impl;

import com.garvevex.qns.manager.bean.OrderUpdateBean;
import com.garvevex.qns.manager.bean.basebean.BaseResponseBean;
import com.garvevex.qns.manager.bean.basebean.RequsetParamBean;
import com.garvevex.qns.manager.core.mvp.BasePresenter;
import com.garvevex.qns.manager.core.mvp.Callback;
import com.garvevex.qns.manager.presenter.OrderUpdatePresenter;
import com.garvevex.qns.manager.service.ApiService;
import com.garvevex.qns.manager.util.Json2RequestBodyUtil;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class OrderUpdatePresenterImpl extends BasePresenter<OrderUpdatePresenter.View> implements OrderUpdatePresenter.Presenter {

    private ApiService apiService;

    @Inject
    OrderUpdatePresenterImpl(ApiService apiService) {
        this.apiService = apiService;
    }


    @Override
    public void submitOrder(int mainId, List<OrderUpdateBean.OrderSignItemBean> orderSignItemBeans) {
        // A new holder is assigned to the inherited field on each call, replacing whatever holder
        // an earlier submission left there.
        requsetParamBean = new RequsetParamBean();
        requsetParamBean.setRequestParam("id", mainId);
        requsetParamBean.setRequestParam("salesOrderItems", orderSignItemBeans);
        // The body is built only after both keys are set; the item list is not checked, so an
        // empty or null list reaches the converter unchanged.
        RequestBody requestBody = Json2RequestBodyUtil.convertToRequestBody(requsetParamBean.getRequestParams());
        // The callback is typed with a raw BaseResponseBean, so no payload type is recorded for
        // the reply.
        invoke(apiService.maintainSalesOrder(requestBody), new Callback<BaseResponseBean>() {
        });
    }
}
