/*
 * Builds LookOrderPresenterImpl for dependency injection. Every get creates a new presenter from
 * the ApiService the provider returns at that moment, then runs member injection on it, so
 * injected members appear only after construction. create returns a new factory holding the given
 * members injector and provider.
 */
package com.garvevex.qns.manager.impl;

import com.garvevex.qns.manager.service.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LookOrderPresenterImpl_Factory implements Factory<LookOrderPresenterImpl> {
  private final MembersInjector<LookOrderPresenterImpl> membersInjector;
  private final Provider<ApiService> apiServiceProvider;

  public LookOrderPresenterImpl_Factory(
      MembersInjector<LookOrderPresenterImpl> membersInjector,
      Provider<ApiService> apiServiceProvider) {
    this.membersInjector = membersInjector;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LookOrderPresenterImpl get() {
    LookOrderPresenterImpl instance = new LookOrderPresenterImpl(apiServiceProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LookOrderPresenterImpl> create(
      MembersInjector<LookOrderPresenterImpl> membersInjector,
      Provider<ApiService> apiServiceProvider) {
    return new LookOrderPresenterImpl_Factory(membersInjector, apiServiceProvider);
  }
}
