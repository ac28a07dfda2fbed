/*
 * Handles sign-in: requesting a verification code, logging in with mobile and code, and loading a
 * user by login token. Each call is passed to invoke with a Callback whose onSuccess forwards the
 * full response to the matching view method.
 */
package com.garvevex.qns.manager.impl;

import com.blankj.utilcode.util.SPUtils;
import com.garvevex.qns.manager.bean.LoginInfo;
import com.garvevex.qns.manager.bean.UserBean;
import com.garvevex.qns.manager.bean.basebean.BaseResponseBean;
import com.garvevex.qns.manager.bean.requestparam.GeneralParamBean;
import com.garvevex.qns.manager.core.mvp.BasePresenter;
import com.garvevex.qns.manager.core.mvp.Callback;
import com.garvevex.qns.manager.presenter.LoginPresenter;
import com.garvevex.qns.manager.service.ApiService;

import javax.inject.Inject;

public class LoginPresenterImpl extends BasePresenter<LoginPresenter.View> implements LoginPresenter.Presenter {

    private ApiService apiService;
    private GeneralParamBean generalParamBean;

    @Inject
    public LoginPresenterImpl(ApiService apiService) {
        this.apiService = apiService;
        generalParamBean = new GeneralParamBean();
    }

    @Override
    public void login(String mobile, String verificationCode, String userType, String application) {
        invoke(apiService.login(mobile, verificationCode, userType, application), new Callback<BaseResponseBean<LoginInfo>>() {
            @Override
            public void onSuccess(BaseResponseBean<LoginInfo> t) {
                mView.loginSuccess(t);
                // Runs after the view has handled the login result and stores the mobile number
                // under "account" in the library's default SharedPreferences. It is written only
                // inside onSuccess.
                SPUtils.getInstance().put("account", mobile);
            }
        });
    }

    @Override
    public void sendCode(String mobile) {
        invoke(apiService.sendCode(mobile), new Callback<BaseResponseBean<String>>() {
            @Override
            public void onSuccess(BaseResponseBean<String> t) {
                mView.sendCodeSuccess(t);
            }
        });
    }

    @Override
    public void getUserByToken(String loginToken) {
        // The token is passed straight to the API call; nothing here stores or checks it.
        invoke(apiService.getUserByToken(loginToken), new Callback<BaseResponseBean<UserBean>>() {
            @Override
            public void onSuccess(BaseResponseBean<UserBean> t) {
                mView.getUserByTokenSuccess(t);
            }
        });
    }
}
