/*
 * Starts a request. It links the callback to the owner's loading state and refuses to subscribe
 * while offline. Otherwise it runs the observable on an IO thread, delivers results on the main
 * thread and hands the subscription to the owner.
 */
package com.garvevex.qns.manager.core.http;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.garvevex.qns.manager.core.Constants;
import com.garvevex.qns.manager.core.mvp.Callback;
import com.garvevex.qns.manager.core.mvp.LifeSubscription;
import com.garvevex.qns.manager.core.mvp.Stateful;
import com.garvevex.qns.manager.util.DialogUtil;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HttpUtils {

    public static <T> void invoke(LifeSubscription life, Observable<T> observable, Callback<T> callback) {
        Stateful stateful = null;
        // Only Stateful owners get state updates; for any other owner the callback's target stays
        // unset.
        if (life instanceof Stateful){
            stateful = (Stateful) life;
            callback.setTarget(stateful);
        }

        if (!NetworkUtils.isConnected()){
            DialogUtil.dismissLoadingDialog();
            ToastUtils.showShort("网络连接已断开");
            if (stateful!=null){
                stateful.setState(Constants.STATE_ERROR);
            }
            // Returning here means the observable is never subscribed and the callback receives
            // nothing.
            return;
        }

        life.bindSubscription(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback));
    }
}
