/*
 * Builds EnvironmentMonitorPresenterImpl instances for dependency injection. Each get call
 * constructs a fresh presenter with the ApiService pulled from the provider at that moment, then
 * runs member injection on it before returning, so injected fields and methods are set after the
 * constructor has run. create is a static shortcut that wraps the two dependencies in a new
 * factory.
 */
package com.garvevex.qns.manager.impl;

import com.garvevex.qns.manager.service.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnvironmentMonitorPresenterImpl_Factory implements Factory<EnvironmentMonitorPresenterImpl> {
  private final MembersInjector<EnvironmentMonitorPresenterImpl> membersInjector;
  private final Provider<ApiService> apiServiceProvider;

  public EnvironmentMonitorPresenterImpl_Factory(
      MembersInjector<EnvironmentMonitorPresenterImpl> membersInjector,
      Provider<ApiService> apiServiceProvider) {
    this.membersInjector = membersInjector;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public EnvironmentMonitorPresenterImpl get() {
    EnvironmentMonitorPresenterImpl instance =
        new EnvironmentMonitorPresenterImpl(apiServiceProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<EnvironmentMonitorPresenterImpl> create(
      MembersInjector<EnvironmentMonitorPresenterImpl> membersInjector,
      Provider<ApiService> apiServiceProvider) {
    return new EnvironmentMonitorPresenterImpl_Factory(membersInjector, apiServiceProvider);
  }
}
