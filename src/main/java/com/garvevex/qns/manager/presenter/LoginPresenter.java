/*
 * Contract for login. It has requests to send a code, log in and fetch a user by token, and each
 * reports back on its own Success callback.
 */
package com.garvevex.qns.manager.presenter;

import com.garvevex.qns.manager.bean.LoginInfo;
import com.garvevex.qns.manager.bean.UserBean;
import com.garvevex.qns.manager.bean.basebean.BaseResponseBean;
import com.garvevex.qns.manager.bean.user.UserInfo;
import com.garvevex.qns.manager.core.mvp.BaseView;

public interface LoginPresenter {

    /**
     * Unlike most contracts here, BaseView is given UserInfo, not a BaseResponseBean.
     */
    interface View extends BaseView<UserInfo> {

        void loginSuccess(BaseResponseBean<LoginInfo> o);

        void getUserByTokenSuccess(BaseResponseBean<UserBean> o);

        void sendCodeSuccess(BaseResponseBean<String> o);
    }

    interface Presenter {

        /**
         * All four arguments are Strings, so their order is not checked when compiling.
         */
        void login(String mobile, String verificationCode, String userType, String application);

        void getUserByToken(String token);

        void sendCode(String phone);
    }

}
