/*
 * Owner of request subscriptions; HttpUtils.invoke passes each one to bindSubscription.
 */
package com.garvevex.qns.manager.core.mvp;

import rx.Subscription;

public interface LifeSubscription {
    void bindSubscription(Subscription subscription);
}
