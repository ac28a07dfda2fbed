/*
 * Dagger factory for EnvironmentMonitorChartPresenterImpl. It holds a members injector and an
 * ApiService provider, and each get() builds a presenter from the provider's ApiService and then
 * injects its members.
 */
package com.garvevex.qns.manager.impl;

import com.garvevex.qns.manager.service.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnvironmentMonitorChartPresenterImpl_Factory implements Factory<EnvironmentMonitorChartPresenterImpl> {
  /**
   * Applies field and method injection, such as the inherited view wiring, after construction.
   */
  private final MembersInjector<EnvironmentMonitorChartPresenterImpl> membersInjector;

  private final Provider<ApiService> apiServiceProvider;

  public EnvironmentMonitorChartPresenterImpl_Factory(
      MembersInjector<EnvironmentMonitorChartPresenterImpl> membersInjector,
      Provider<ApiService> apiServiceProvider) {
    this.membersInjector = membersInjector;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Construction comes first because injectMembers needs an existing object. The fresh presenter
   * is returned, and no instance is cached between calls.
   */
  @Override
  public EnvironmentMonitorChartPresenterImpl get() {
    EnvironmentMonitorChartPresenterImpl impl = new EnvironmentMonitorChartPresenterImpl(apiServiceProvider.get());
    membersInjector.injectMembers(impl);
    return impl;
  }

  /**
   * Static creation method that gives the same result as the public constructor.
   */
  public static Factory<EnvironmentMonitorChartPresenterImpl> create(
      MembersInjector<EnvironmentMonitorChartPresenterImpl> membersInjector,
      Provider<ApiService> apiServiceProvider) {
    return new EnvironmentMonitorChartPresenterImpl_Factory(membersInjector, apiServiceProvider);
  }
}
