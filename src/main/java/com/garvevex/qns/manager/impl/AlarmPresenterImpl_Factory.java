/*
 * Dagger factory that builds a new AlarmPresenterImpl on each get() call from the ApiService
 * provider, then runs the members injector on it.
 */
package com.garvevex.qns.manager.impl;

import com.garvevex.qns.manager.service.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlarmPresenterImpl_Factory implements Factory<AlarmPresenterImpl> {
  private final MembersInjector<AlarmPresenterImpl> membersInjector;

  private final Provider<ApiService> apiServiceProvider;

  public AlarmPresenterImpl_Factory(
      MembersInjector<AlarmPresenterImpl> membersInjector,
      Provider<ApiService> apiServiceProvider) {
    this.membersInjector = membersInjector;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Constructor injection comes first, so members injection works on a fully built presenter.
   * Nothing is cached, so every call returns a new instance.
   */
  @Override
  public AlarmPresenterImpl get() {
    AlarmPresenterImpl impl = new AlarmPresenterImpl(apiServiceProvider.get());
    membersInjector.injectMembers(impl);
    return impl;
  }

  public static Factory<AlarmPresenterImpl> create(
      MembersInjector<AlarmPresenterImpl> membersInjector,
      Provider<ApiService> apiServiceProvider) {
    return new AlarmPresenterImpl_Factory(membersInjector, apiServiceProvider);
  }
}
