/*
 * Dagger factory that creates a BatchDetailPresenterImpl for each get() call, using the provided
 * ApiService and then running the members injector.
 */
package com.garvevex.qns.manager.impl;

import com.garvevex.qns.manager.service.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BatchDetailPresenterImpl_Factory implements Factory<BatchDetailPresenterImpl> {
  private final MembersInjector<BatchDetailPresenterImpl> membersInjector;

  private final Provider<ApiService> apiServiceProvider;

  public BatchDetailPresenterImpl_Factory(
      MembersInjector<BatchDetailPresenterImpl> membersInjector,
      Provider<ApiService> apiServiceProvider) {
    this.membersInjector = membersInjector;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Being in the same package lets this method reach the package-private constructor. Members
   * injection runs on the new object before it is returned, and nothing is reused between calls.
   */
  @Override
  public BatchDetailPresenterImpl get() {
    BatchDetailPresenterImpl impl = new BatchDetailPresenterImpl(apiServiceProvider.get());
    membersInjector.injectMembers(impl);
    return impl;
  }

  /**
   * Static entry point that returns a new factory holding the given injector and provider.
   */
  public static Factory<BatchDetailPresenterImpl> create(
      MembersInjector<BatchDetailPresenterImpl> membersInjector,
      Provider<ApiService> apiServiceProvider) {
    return new BatchDetailPresenterImpl_Factory(membersInjector, apiServiceProvider);
  }
}
