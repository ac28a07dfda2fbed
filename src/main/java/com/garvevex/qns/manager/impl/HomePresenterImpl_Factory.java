/*
 * Creates HomePresenterImpl for injection. get builds a new presenter on every call, passing the
 * ApiService obtained from the provider, and only then lets the members injector fill injected
 * members, so those members are never available inside the constructor. create wraps both
 * dependencies in a new factory.
 */
package com.garvevex.qns.manager.impl;

import com.garvevex.qns.manager.service.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenterImpl_Factory implements Factory<HomePresenterImpl> {
  private final MembersInjector<HomePresenterImpl> membersInjector;
  private final Provider<ApiService> apiServiceProvider;

  public HomePresenterImpl_Factory(
      MembersInjector<HomePresenterImpl> membersInjector,
      Provider<ApiService> apiServiceProvider) {
    this.membersInjector = membersInjector;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public HomePresenterImpl get() {
    HomePresenterImpl instance = new HomePresenterImpl(apiServiceProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<HomePresenterImpl> create(
      MembersInjector<HomePresenterImpl> membersInjector,
      Provider<ApiService> apiServiceProvider) {
    return new HomePresenterImpl_Factory(membersInjector, apiServiceProvider);
  }
}
