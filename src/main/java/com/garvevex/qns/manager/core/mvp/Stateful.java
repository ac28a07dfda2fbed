/*
 * Receives the Constants STATE_ codes from HttpUtils, Callback and BasePresenter.
 */
package com.garvevex.qns.manager.core.mvp;

public interface Stateful {
    void setState(int state);
}
