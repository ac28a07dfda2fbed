/*
 * Provides MessagePresenterImpl to dependency injection. get constructs a new presenter from the
 * ApiService the provider currently supplies, applies the members injector to it, and returns it,
 * so no instance is shared between calls. create is a static helper that returns a new factory
 * over the same two dependencies.
 */
package com.garvevex.qns.manager.impl;

import com.garvevex.qns.manager.service.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagePresenterImpl_Factory implements Factory<MessagePresenterImpl> {
  private final MembersInjector<MessagePresenterImpl> membersInjector;
  private final Provider<ApiService> apiServiceProvider;

  public MessagePresenterImpl_Factory(
      MembersInjector<MessagePresenterImpl> membersInjector,
      Provider<ApiService> apiServiceProvider) {
    this.membersInjector = membersInjector;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MessagePresenterImpl get() {
    MessagePresenterImpl instance = new MessagePresenterImpl(apiServiceProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MessagePresenterImpl> create(
      MembersInjector<MessagePresenterImpl> membersInjector,
      Provider<ApiService> apiServiceProvider) {
    return new MessagePresenterImpl_Factory(membersInjector, apiServiceProvider);
  }
}
