/*
 * Dagger Factory for WaitOnChickenBatchInfoPresenterImpl. Each get call creates a new presenter
 * from an ApiService supplied by the provider and then runs the members injector on it before
 * returning it.
 */
package com.garvevex.qns.manager.impl;

import com.garvevex.qns.manager.service.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WaitOnChickenBatchInfoPresenterImpl_Factory implements Factory<WaitOnChickenBatchInfoPresenterImpl> {
    private final MembersInjector<WaitOnChickenBatchInfoPresenterImpl> membersInjector;
    /**
     * Supplies the constructor's ApiService; it is queried again on every get call rather than
     * once.
     */
    private final Provider<ApiService> apiServiceProvider;

    public WaitOnChickenBatchInfoPresenterImpl_Factory(MembersInjector<WaitOnChickenBatchInfoPresenterImpl> membersInjector, Provider<ApiService> apiServiceProvider) {
        this.membersInjector = membersInjector;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public WaitOnChickenBatchInfoPresenterImpl get() {
        WaitOnChickenBatchInfoPresenterImpl instance = new WaitOnChickenBatchInfoPresenterImpl(apiServiceProvider.get());
        // Members injection needs the built instance, so it runs second; values it sets are not
        // visible inside the constructor.
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Static entry point that only wraps the constructor; neither argument is checked.
     */
    public static Factory<WaitOnChickenBatchInfoPresenterImpl> create(MembersInjector<WaitOnChickenBatchInfoPresenterImpl> membersInjector, Provider<ApiService> apiServiceProvider) {
        return new WaitOnChickenBatchInfoPresenterImpl_Factory(membersInjector, apiServiceProvider);
    }
}
