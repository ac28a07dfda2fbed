/*
 * Injects a LoadingBaseActivity: the BaseActivity supertype injector fills inherited fields first,
 * then injectMembers sets mPresenter from its provider. A null instance is rejected with
 * NullPointerException before either step.
 */
package com.garvevex.qns.manager.core;

import com.garvevex.qns.manager.core.mvp.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoadingBaseActivity_MembersInjector<T extends BasePresenter>
    implements MembersInjector<LoadingBaseActivity<T>> {
  private final MembersInjector<BaseActivity> supertypeInjector;

  private final Provider<T> mPresenterProvider;

  public LoadingBaseActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector, Provider<T> mPresenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(LoadingBaseActivity<T> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider's get() runs once per injection, so one presenter is shared only if the
    // provider keeps returning the same object.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static shorthand for the constructor, fixing the presenter type T at the call site.
   */
  public static <T extends BasePresenter> MembersInjector<LoadingBaseActivity<T>> create(
      MembersInjector<BaseActivity> supertypeInjector, Provider<T> mPresenterProvider) {
    return new LoadingBaseActivity_MembersInjector<T>(supertypeInjector, mPresenterProvider);
  }
}
