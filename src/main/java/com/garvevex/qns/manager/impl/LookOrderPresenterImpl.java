/*
 * Lists sales orders with optional filters and closes a batch of orders. Both methods rebuild the
 * inherited requsetParamBean, convert its map into a request body and pass the API call to invoke.
 * Only cancelOrder overrides onSuccess, and it tells the view without passing on the response.
 */
package com.garvevex.qns.manager.impl;

import com.garvevex.qns.manager.bean.basebean.BaseResponseBean;
import com.garvevex.qns.manager.bean.basebean.RequsetParamBean;
import com.garvevex.qns.manager.core.mvp.BasePresenter;
import com.garvevex.qns.manager.core.mvp.Callback;
import com.garvevex.qns.manager.presenter.LookOrderPresenter;
import com.garvevex.qns.manager.service.ApiService;
import com.garvevex.qns.manager.util.Json2RequestBodyUtil;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class LookOrderPresenterImpl extends BasePresenter<LookOrderPresenter.View> implements LookOrderPresenter.Presenter {
    private ApiService apiService;

    @Inject
    public LookOrderPresenterImpl(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public void listSalesOrderByCriteria(int batchId, int pageNum, int status, int pageSize, String productType) {
        requsetParamBean = new RequsetParamBean();
        // A zero status or batchId, or a productType of "0", means no filter and leaves that key
        // out. So listSalesOrderByCriteria(0, 1, 3, 20, "0") sends only status 3, pageNum 1 and
        // pageSize 20.
        if (status != 0) {
            requsetParamBean.setRequestParam("status", status);
        }
        if (batchId != 0) {
            requsetParamBean.setRequestParam("batchId", batchId);
        }
        // productType is compared as a string, so only the exact text "0" is skipped.
        if (!"0".equals(productType)) {
            requsetParamBean.setRequestParam("productType", productType);
        }
        requsetParamBean.setRequestParam("pageNum", pageNum);
        requsetParamBean.setRequestParam("pageSize", pageSize);

        RequestBody requestBody = Json2RequestBodyUtil.convertToRequestBody(requsetParamBean.getRequestParams());
        // There is no onSuccess override here: Callback's own onSuccess passes the order list to the
        // view's refreshView.
        invoke(apiService.listSalesOrderByCriteriaForApp(requestBody), new Callback<>());
    }

    @Override
    public void cancelOrder(List<Integer> orderIds) {
        requsetParamBean = new RequsetParamBean();
        // The whole id list goes under idList in one request, so all chosen orders are sent in a
        // single call.
        requsetParamBean.setRequestParam("idList", orderIds);
        RequestBody requestBody = Json2RequestBodyUtil.convertToRequestBody(requsetParamBean.getRequestParams());
        invoke(apiService.batchCloseSalesOrders(requestBody), new Callback<BaseResponseBean>() {
            @Override
            public void onSuccess(BaseResponseBean t) {
                mView.cancelOrderSuccess();
            }
        });
    }
}
