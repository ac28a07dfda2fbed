/*
 * Dagger Factory for TargetOverriewPresenterImpl. Every get call asks the provider for an
 * ApiService, constructs a new presenter with it and runs the members injector before returning
 * the presenter.
 */
package com.garvevex.qns.manager.impl;

import com.garvevex.qns.manager.service.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TargetOverriewPresenterImpl_Factory implements Factory<TargetOverriewPresenterImpl> {
    private final MembersInjector<TargetOverriewPresenterImpl> membersInjector;
    private final Provider<ApiService> apiServiceProvider;

    public TargetOverriewPresenterImpl_Factory(MembersInjector<TargetOverriewPresenterImpl> membersInjector, Provider<ApiService> apiServiceProvider) {
        this.membersInjector = membersInjector;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public TargetOverriewPresenterImpl get() {
        TargetOverriewPresenterImpl instance = new TargetOverriewPresenterImpl(apiServiceProvider.get());
        // Comes after the constructor and before the return, so callers only receive a presenter
        // whose members injection has already run.
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Static helper that only forwards both arguments to the constructor.
     */
    public static Factory<TargetOverriewPresenterImpl> create(MembersInjector<TargetOverriewPresenterImpl> membersInjector, Provider<ApiService> apiServiceProvider) {
        return new TargetOverriewPresenterImpl_Factory(membersInjector, apiServiceProvider);
    }
}
