/*
 * Dagger factory that builds an EmptyCollectPresenterImpl on each get() call from the ApiService
 * provider and then hands it to the members injector.
 */
package com.garvevex.qns.manager.impl;

import com.garvevex.qns.manager.service.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmptyCollectPresenterImpl_Factory implements Factory<EmptyCollectPresenterImpl> {
  private final MembersInjector<EmptyCollectPresenterImpl> membersInjector;

  private final Provider<ApiService> apiServiceProvider;

  public EmptyCollectPresenterImpl_Factory(
      MembersInjector<EmptyCollectPresenterImpl> membersInjector,
      Provider<ApiService> apiServiceProvider) {
    this.membersInjector = membersInjector;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * The presenter has to be constructed before injectMembers can set its inherited fields. Each
   * call produces a separate presenter rather than a shared one.
   */
  @Override
  public EmptyCollectPresenterImpl get() {
    EmptyCollectPresenterImpl impl = new EmptyCollectPresenterImpl(apiServiceProvider.get());
    membersInjector.injectMembers(impl);
    return impl;
  }

  /**
   * Static factory method that stores the given injector and provider in a new factory.
   */
  public static Factory<EmptyCollectPresenterImpl> create(
      MembersInjector<EmptyCollectPresenterImpl> membersInjector,
      Provider<ApiService> apiServiceProvider) {
    return new EmptyCollectPresenterImpl_Factory(membersInjector, apiServiceProvider);
  }
}
