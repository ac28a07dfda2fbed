/*
 * Dagger Factory for MyCustomerPresenterImpl that makes a fresh presenter on each get call. It
 * asks the provider for an ApiService, passes it to the constructor and then runs the members
 * injector on the result.
 */
package com.garvevex.qns.manager.impl;

import com.garvevex.qns.manager.service.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCustomerPresenterImpl_Factory implements Factory<MyCustomerPresenterImpl> {
    private final MembersInjector<MyCustomerPresenterImpl> membersInjector;
    private final Provider<ApiService> apiServiceProvider;

    public MyCustomerPresenterImpl_Factory(MembersInjector<MyCustomerPresenterImpl> membersInjector, Provider<ApiService> apiServiceProvider) {
        this.membersInjector = membersInjector;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public MyCustomerPresenterImpl get() {
        MyCustomerPresenterImpl instance = new MyCustomerPresenterImpl(apiServiceProvider.get());
        // Order matters: injectMembers needs the constructed instance, so field and method
        // injection follows constructor injection in this method.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<MyCustomerPresenterImpl> create(MembersInjector<MyCustomerPresenterImpl> membersInjector, Provider<ApiService> apiServiceProvider) {
        return new MyCustomerPresenterImpl_Factory(membersInjector, apiServiceProvider);
    }
}
