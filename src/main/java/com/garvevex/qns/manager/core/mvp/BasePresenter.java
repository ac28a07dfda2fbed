/*
 * Base presenter: attachView stores the view, and each invoke overload shows a loading dialog,
 * then passes the request to HttpUtils.invoke with the view as subscription owner. detachView
 * drops the view and the last callback. attachView must run before invoke, because invoke casts
 * mView to LifeSubscription.
 */
package com.garvevex.qns.manager.core.mvp;

import androidx.annotation.StringRes;

import com.garvevex.qns.manager.bean.basebean.RequsetParamBean;
import com.garvevex.qns.manager.core.Constants;
import com.garvevex.qns.manager.core.http.HttpUtils;
import com.garvevex.qns.manager.util.DialogUtil;
import com.garvevex.qns.manager.util.UIUtils;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.List;

import rx.Observable;

public class BasePresenter<T extends BaseView> {

    protected Reference<T> mReferenceView;
    protected T mView;
    protected RequsetParamBean requsetParamBean;

    private Callback callback;

    public void attachView(LifeSubscription lifeSubscription) {
        mReferenceView = new WeakReference<>((T) lifeSubscription);
        mView = mReferenceView.get();
    }

    /**
     * The method's own T shadows the class's view type, so the observable's item type is
     * independent of the view.
     */
    protected <T> void invoke(Observable<T> observable, Callback<T> callback) {
        invoke("加载中...", observable, callback);
    }

    protected <T> void invoke(String msg, Observable<T> observable, Callback<T> callback) {
        DialogUtil.showLoadingDialog(msg);
        // Only the latest callback is kept, so detachView detaches just that one.
        this.callback = callback;
        HttpUtils.invoke((LifeSubscription) mView, observable, callback);
    }

    protected <T> void invoke(@StringRes int msgId, Observable<T> observable, Callback<T> callback) {
        DialogUtil.showLoadingDialog(UIUtils.getResources().getString(msgId));
        this.callback = callback;
        HttpUtils.invoke((LifeSubscription) mView, observable, callback);
    }

    public void checkState(List list) {
        // A null list throws here; an empty one marks a Stateful view as empty.
        if (list.size()==0 && mView instanceof Stateful){
            ((Stateful) mView).setState(Constants.STATE_EMPTY);
        }
    }

    public void detachView() {
        if (mReferenceView!=null) {
            mReferenceView.clear();
        }
        mReferenceView = null;
        if (mView!=null) {
            mView = null;
        }
        if (callback!=null) {
            callback.detachView();
        }
    }
}
