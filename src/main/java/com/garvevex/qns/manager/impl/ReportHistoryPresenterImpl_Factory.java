/*
 * Dagger Factory for ReportHistoryPresenterImpl that returns a new presenter on each get call. The
 * presenter is built with an ApiService from the provider and then completed by the members
 * injector.
 */
package com.garvevex.qns.manager.impl;

import com.garvevex.qns.manager.service.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportHistoryPresenterImpl_Factory implements Factory<ReportHistoryPresenterImpl> {
    private final MembersInjector<ReportHistoryPresenterImpl> membersInjector;
    private final Provider<ApiService> apiServiceProvider;

    public ReportHistoryPresenterImpl_Factory(MembersInjector<ReportHistoryPresenterImpl> membersInjector, Provider<ApiService> apiServiceProvider) {
        this.membersInjector = membersInjector;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public ReportHistoryPresenterImpl get() {
        ReportHistoryPresenterImpl instance = new ReportHistoryPresenterImpl(apiServiceProvider.get());
        // Runs after construction because members injection works on an existing instance;
        // anything it sets is absent during the constructor.
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Static shortcut for the constructor, with no checks on either argument.
     */
    public static Factory<ReportHistoryPresenterImpl> create(MembersInjector<ReportHistoryPresenterImpl> membersInjector, Provider<ApiService> apiServiceProvider) {
        return new ReportHistoryPresenterImpl_Factory(membersInjector, apiServiceProvider);
    }
}
