/*
 * Dagger Factory that builds a new MyCustomerDetailPresenterImpl on every get call. It takes an
 * ApiService from the provider, passes it to the constructor, then runs the members injector on
 * the finished object before returning it.
 */
package com.garvevex.qns.manager.impl;

import com.garvevex.qns.manager.service.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCustomerDetailPresenterImpl_Factory implements Factory<MyCustomerDetailPresenterImpl> {

    private final MembersInjector<MyCustomerDetailPresenterImpl> membersInjector;
    /**
     * Supplies the ApiService handed to the presenter's constructor; it is asked once per get
     * call.
     */
    private final Provider<ApiService> receptionistServiceProvider;

    public MyCustomerDetailPresenterImpl_Factory(MembersInjector<MyCustomerDetailPresenterImpl> membersInjector, Provider<ApiService> receptionistServiceProvider) {
        this.membersInjector = membersInjector;
        this.receptionistServiceProvider = receptionistServiceProvider;
    }

    @Override
    public MyCustomerDetailPresenterImpl get() {
        MyCustomerDetailPresenterImpl instance = new MyCustomerDetailPresenterImpl(receptionistServiceProvider.get());
        // Members injection runs only after the constructor, so anything it sets is not yet
        // present while the constructor executes.
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Static entry point that only wraps the constructor; it checks neither argument.
     */
    public static Factory<MyCustomerDetailPresenterImpl> create(MembersInjector<MyCustomerDetailPresenterImpl> membersInjector, Provider<ApiService> receptionistServiceProvider) {
        return new MyCustomerDetailPresenterImpl_Factory(membersInjector, receptionistServiceProvider);
    }
}
