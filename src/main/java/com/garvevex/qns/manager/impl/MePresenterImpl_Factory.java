/*
 * Makes MePresenterImpl instances for injection. Its provider field is named
 * receptionistServiceProvider but supplies an ApiService. Each get builds a fresh presenter with
 * that service, then runs member injection on it before returning; create wraps both dependencies
 * in a new factory.
 */
package com.garvevex.qns.manager.impl;

import com.garvevex.qns.manager.service.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MePresenterImpl_Factory implements Factory<MePresenterImpl> {
  private final MembersInjector<MePresenterImpl> membersInjector;
  private final Provider<ApiService> receptionistServiceProvider;

  public MePresenterImpl_Factory(
      MembersInjector<MePresenterImpl> membersInjector,
      Provider<ApiService> receptionistServiceProvider) {
    this.membersInjector = membersInjector;
    this.receptionistServiceProvider = receptionistServiceProvider;
  }

  @Override
  public MePresenterImpl get() {
    MePresenterImpl instance = new MePresenterImpl(receptionistServiceProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MePresenterImpl> create(
      MembersInjector<MePresenterImpl> membersInjector,
      Provider<ApiService> receptionistServiceProvider) {
    return new MePresenterImpl_Factory(membersInjector, receptionistServiceProvider);
  }
}
