package com.garvevex.qns.manager.core.mvp;

/**
 * refreshView receives the response object from the default Callback.onSuccess(T).
 */
public interface  BaseView<T> {

    /**
     * Deliver result
     * @param result the result has deliver.
     */
    void refreshView(T result);
}
