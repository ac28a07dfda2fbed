/*
 * Dagger Factory for OrderUpdatePresenterImpl. Its get method creates a new presenter with an
 * ApiService taken from the provider, runs the members injector on it and returns it, so no
 * instance is shared between calls.
 */
package com.garvevex.qns.manager.impl;

import com.garvevex.qns.manager.service.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderUpdatePresenterImpl_Factory implements Factory<OrderUpdatePresenterImpl> {
    private final MembersInjector<OrderUpdatePresenterImpl> membersInjector;
    private final Provider<ApiService> apiServiceProvider;

    public OrderUpdatePresenterImpl_Factory(MembersInjector<OrderUpdatePresenterImpl> membersInjector, Provider<ApiService> apiServiceProvider) {
        this.membersInjector = membersInjector;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public OrderUpdatePresenterImpl get() {
        OrderUpdatePresenterImpl instance = new OrderUpdatePresenterImpl(apiServiceProvider.get());
        // Must follow construction, because the injector works on an existing object.
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Static helper equal to calling the constructor with the same two arguments.
     */
    public static Factory<OrderUpdatePresenterImpl> create(MembersInjector<OrderUpdatePresenterImpl> membersInjector, Provider<ApiService> apiServiceProvider) {
        return new OrderUpdatePresenterImpl_Factory(membersInjector, apiServiceProvider);
    }
}
