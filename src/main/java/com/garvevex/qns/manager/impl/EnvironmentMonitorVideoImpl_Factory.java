/*
 * Supplies EnvironmentMonitorVideoImpl to dependency injection. Each get call creates a new
 * presenter from the ApiService the provider returns, then applies member injection to it, so
 * constructor injection always happens before field or method injection. The static create method
 * only pairs the members injector and the provider in a new factory.
 */
package com.garvevex.qns.manager.impl;

import com.garvevex.qns.manager.service.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnvironmentMonitorVideoImpl_Factory implements Factory<EnvironmentMonitorVideoImpl> {
  private final MembersInjector<EnvironmentMonitorVideoImpl> membersInjector;
  private final Provider<ApiService> apiServiceProvider;

  public EnvironmentMonitorVideoImpl_Factory(
      MembersInjector<EnvironmentMonitorVideoImpl> membersInjector,
      Provider<ApiService> apiServiceProvider) {
    this.membersInjector = membersInjector;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public EnvironmentMonitorVideoImpl get() {
    EnvironmentMonitorVideoImpl instance =
        new EnvironmentMonitorVideoImpl(apiServiceProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<EnvironmentMonitorVideoImpl> create(
      MembersInjector<EnvironmentMonitorVideoImpl> membersInjector,
      Provider<ApiService> apiServiceProvider) {
    return new EnvironmentMonitorVideoImpl_Factory(membersInjector, apiServiceProvider);
  }
}
