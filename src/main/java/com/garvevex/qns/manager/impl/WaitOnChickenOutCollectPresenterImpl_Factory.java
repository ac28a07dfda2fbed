/*
 * Dagger Factory for WaitOnChickenOutCollectPresenterImpl. On every get call it takes an
 * ApiService from the provider, builds a new presenter with it, applies the members injector and
 * returns that presenter, so no instance is shared.
 */
package com.garvevex.qns.manager.impl;

import com.garvevex.qns.manager.service.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WaitOnChickenOutCollectPresenterImpl_Factory implements Factory<WaitOnChickenOutCollectPresenterImpl> {
    private final MembersInjector<WaitOnChickenOutCollectPresenterImpl> membersInjector;
    private final Provider<ApiService> apiServiceProvider;

    public WaitOnChickenOutCollectPresenterImpl_Factory(MembersInjector<WaitOnChickenOutCollectPresenterImpl> membersInjector, Provider<ApiService> apiServiceProvider) {
        this.membersInjector = membersInjector;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public WaitOnChickenOutCollectPresenterImpl get() {
        WaitOnChickenOutCollectPresenterImpl instance = new WaitOnChickenOutCollectPresenterImpl(apiServiceProvider.get());
        // Runs only on the constructed object; values set by members injection are therefore
        // missing while the constructor runs.
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Static helper that only wraps the constructor and keeps both arguments as given.
     */
    public static Factory<WaitOnChickenOutCollectPresenterImpl> create(MembersInjector<WaitOnChickenOutCollectPresenterImpl> membersInjector, Provider<ApiService> apiServiceProvider) {
        return new WaitOnChickenOutCollectPresenterImpl_Factory(membersInjector, apiServiceProvider);
    }
}
