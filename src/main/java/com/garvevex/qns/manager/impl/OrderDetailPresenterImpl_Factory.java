/*
 * Dagger Factory for OrderDetailPresenterImpl. Each get call builds a separate presenter from the
 * provider's current ApiService and then lets the members injector set its injected members.
 */
package com.garvevex.qns.manager.impl;

import com.garvevex.qns.manager.service.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailPresenterImpl_Factory implements Factory<OrderDetailPresenterImpl> {
    private final MembersInjector<OrderDetailPresenterImpl> membersInjector;
    private final Provider<ApiService> apiServiceProvider;

    public OrderDetailPresenterImpl_Factory(MembersInjector<OrderDetailPresenterImpl> membersInjector, Provider<ApiService> apiServiceProvider) {
        this.membersInjector = membersInjector;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public OrderDetailPresenterImpl get() {
        OrderDetailPresenterImpl instance = new OrderDetailPresenterImpl(apiServiceProvider.get());
        // Injection of members works on the already built object, so it runs after the constructor
        // has stored the ApiService.
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Only wraps the constructor, keeping both arguments as given.
     */
    public static Factory<OrderDetailPresenterImpl> create(MembersInjector<OrderDetailPresenterImpl> membersInjector, Provider<ApiService> apiServiceProvider) {
        return new OrderDetailPresenterImpl_Factory(membersInjector, apiServiceProvider);
    }
}
