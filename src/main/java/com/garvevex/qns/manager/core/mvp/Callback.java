/*
 * Rx observer for BaseResponseBean results. It closes the loading dialog, sets states on the
 * Stateful target that HttpUtils assigns and by default forwards successes to the target's
 * refreshView. Subclasses override onSuccess, onFail or handleError.
 */
package com.garvevex.qns.manager.core.mvp;

import android.net.Uri;
import android.util.Log;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.garvevex.qns.manager.ActivityManager;
import com.garvevex.qns.manager.bean.basebean.BaseResponseBean;
import com.garvevex.qns.manager.constant.URLConstants;
import com.garvevex.qns.manager.core.Constants;
import com.garvevex.qns.manager.ui.LoginActivity;
import com.garvevex.qns.manager.util.DialogUtil;

import retrofit2.HttpException;

import rx.Observer;

public class Callback<T> implements Observer<T> {

    private Stateful target;
    public static final int UNAUTHORIZED = 401;

    public void setTarget(Stateful target) {
        this.target = target;
    }

    public void detachView() {
        if (target!=null){
            target = null;
        }
    }

    @Override
    public void onNext(T t) {
        DialogUtil.dismissLoadingDialog();

        // T must be a BaseResponseBean subtype; anything else fails here with ClassCastException.
        BaseResponseBean responseBean = (BaseResponseBean) t;

        if (responseBean.isSuccess()) {
            if (target!=null) {
                target.setState(Constants.STATE_SUCCESS);
            }
            onSuccess();
            onSuccess(t);
        } else {
            // A failed response sets the same STATE_SUCCESS as the success branch, then onFail
            // shows the status message.
            if (target!=null) {
                target.setState(Constants.STATE_SUCCESS);
            }
            onFail(responseBean);
        }
    }

    public void onSuccess() {

    }

    public void onFail(BaseResponseBean responseBean) {
        ToastUtils.showShort(responseBean.getStatusMsg());
    }

    /**
     * The default hand-off casts the target to BaseView, so it needs a target implementing both
     * interfaces.
     */
    public void onSuccess(T t) {
        ((BaseView)target).refreshView(t);
    }

    @Override
    public void onError(Throwable e) {
        DialogUtil.dismissLoadingDialog();
        e.printStackTrace();
        handleError(e);
    }

    /**
     * 处理异常
     * @param throwable throws exception
     */
    public void handleError(Throwable throwable) {
        String error = throwable.toString();

        // The server host is pinged first; if it is unreachable, the target goes to STATE_ERROR.
        // Otherwise a 401 clears the saved token and auto-login flag and opens LoginActivity
        // without changing state. Any other error, such as HTTP 500, is shown as text and sets
        // STATE_EMPTY.
        if (!NetworkUtils.isAvailableByPing(Uri.parse(URLConstants.SERVER_URL).getHost())) {
            ToastUtils.showLong("你连接的网络有问题，请检查路由器");
            if (target!=null) {
                target.setState(Constants.STATE_ERROR);
            }
        } else {
            if (throwable instanceof HttpException && ((HttpException)throwable).code() == UNAUTHORIZED) {
                ToastUtils.showLong("上次登录已失效，请重新登录");
                SPUtils.getInstance().put("is_auto_login", false);
                SPUtils.getInstance().remove("token");
                ActivityManager.getInstance().launcherActivityWithClearTop(LoginActivity.class);
            } else {
                ToastUtils.showLong(error);
                Log.e(Constants.TAG, error);

                if (target!=null) {
                    target.setState(Constants.STATE_EMPTY);
                }
            }
        }
    }

    @Override
    public void onCompleted() {

    }
}
