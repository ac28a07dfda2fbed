/*
 * Dagger factory for BatchConfirmPresenterImpl; each get() builds a fresh presenter around the
 * provided ApiService and then applies members injection to it.
 */
package com.garvevex.qns.manager.impl;

import com.garvevex.qns.manager.service.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BatchConfirmPresenterImpl_Factory implements Factory<BatchConfirmPresenterImpl> {
  private final MembersInjector<BatchConfirmPresenterImpl> membersInjector;

  private final Provider<ApiService> apiServiceProvider;

  public BatchConfirmPresenterImpl_Factory(
      MembersInjector<BatchConfirmPresenterImpl> membersInjector,
      Provider<ApiService> apiServiceProvider) {
    this.membersInjector = membersInjector;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * The order matters: the presenter has to exist before injectMembers can fill its fields. No
   * instance is kept, so repeated calls give distinct presenters.
   */
  @Override
  public BatchConfirmPresenterImpl get() {
    BatchConfirmPresenterImpl impl = new BatchConfirmPresenterImpl(apiServiceProvider.get());
    membersInjector.injectMembers(impl);
    return impl;
  }

  /**
   * Static shortcut that wraps both dependencies in a new factory, the same as calling the
   * constructor.
   */
  public static Factory<BatchConfirmPresenterImpl> create(
      MembersInjector<BatchConfirmPresenterImpl> membersInjector,
      Provider<ApiService> apiServiceProvider) {
    return new BatchConfirmPresenterImpl_Factory(membersInjector, apiServiceProvider);
  }
}
