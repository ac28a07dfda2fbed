/*
 * Dagger factory producing DailyReportPrsenterImpl instances, each built from the ApiService
 * provider and then member-injected.
 */
package com.garvevex.qns.manager.impl;

import com.garvevex.qns.manager.service.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DailyReportPrsenterImpl_Factory implements Factory<DailyReportPrsenterImpl> {
  private final MembersInjector<DailyReportPrsenterImpl> membersInjector;

  private final Provider<ApiService> apiServiceProvider;

  public DailyReportPrsenterImpl_Factory(
      MembersInjector<DailyReportPrsenterImpl> membersInjector,
      Provider<ApiService> apiServiceProvider) {
    this.membersInjector = membersInjector;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * A new presenter is built and injected on every call; this factory keeps no single instance.
   */
  @Override
  public DailyReportPrsenterImpl get() {
    DailyReportPrsenterImpl impl = new DailyReportPrsenterImpl(apiServiceProvider.get());
    membersInjector.injectMembers(impl);
    return impl;
  }

  /**
   * Static helper that builds the factory from the two dependencies.
   */
  public static Factory<DailyReportPrsenterImpl> create(
      MembersInjector<DailyReportPrsenterImpl> membersInjector,
      Provider<ApiService> apiServiceProvider) {
    return new DailyReportPrsenterImpl_Factory(membersInjector, apiServiceProvider);
  }
}
