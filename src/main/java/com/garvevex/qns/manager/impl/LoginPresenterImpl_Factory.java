/*
 * Produces LoginPresenterImpl instances. get calls the constructor with the ApiService currently
 * supplied by the provider, which also creates the presenter's own GeneralParamBean, then hands
 * the instance to the members injector before returning it. Each get yields a separate presenter;
 * create just builds a factory from the two dependencies.
 */
package com.garvevex.qns.manager.impl;

import com.garvevex.qns.manager.service.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenterImpl_Factory implements Factory<LoginPresenterImpl> {
  private final MembersInjector<LoginPresenterImpl> membersInjector;
  private final Provider<ApiService> apiServiceProvider;

  public LoginPresenterImpl_Factory(
      MembersInjector<LoginPresenterImpl> membersInjector,
      Provider<ApiService> apiServiceProvider) {
    this.membersInjector = membersInjector;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LoginPresenterImpl get() {
    LoginPresenterImpl instance = new LoginPresenterImpl(apiServiceProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LoginPresenterImpl> create(
      MembersInjector<LoginPresenterImpl> membersInjector,
      Provider<ApiService> apiServiceProvider) {
    return new LoginPresenterImpl_Factory(membersInjector, apiServiceProvider);
  }
}
