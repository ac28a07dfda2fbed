/*
 * Fills a BaseFragment's injected fields: injectMembers runs the Fragment supertype injector
 * first, then assigns mPresenter and mAdapter from their providers. Each injection calls get()
 * once on each provider, so whether instances are shared across fragments depends on how those
 * providers are bound.
 */
package com.garvevex.qns.manager.core;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvevex.qns.manager.core.mvp.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<P extends BasePresenter>
    implements MembersInjector<BaseFragment<P>> {
  private final MembersInjector<Fragment> supertypeInjector;

  private final Provider<P> mPresenterProvider;

  private final Provider<BaseQuickAdapter> mAdapterProvider;

  public BaseFragment_MembersInjector(
      MembersInjector<Fragment> supertypeInjector,
      Provider<P> mPresenterProvider,
      Provider<BaseQuickAdapter> mAdapterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  @Override
  public void injectMembers(BaseFragment<P> instance) {
    // A null target fails at once with NullPointerException, before any injector or provider is
    // used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited Fragment fields are filled before the fields declared by BaseFragment.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
    instance.mAdapter = mAdapterProvider.get();
  }

  public static <P extends BasePresenter> MembersInjector<BaseFragment<P>> create(
      MembersInjector<Fragment> supertypeInjector,
      Provider<P> mPresenterProvider,
      Provider<BaseQuickAdapter> mAdapterProvider) {
    return new BaseFragment_MembersInjector<P>(
        supertypeInjector, mPresenterProvider, mAdapterProvider);
  }
}
