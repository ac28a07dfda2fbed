/*
 * Factory behind the BaseQuickAdapter binding. Each get call invokes
 * NoUsedListModule.provideAdapter and checks the result for null.
 */
package com.garvevex.qns.manager.injector.module;

import com.chad.library.adapter.base.BaseQuickAdapter;

import dagger.internal.Factory;

public final class NoUsedListModule_ProvideAdapterFactory
    implements Factory<BaseQuickAdapter> {
    private final NoUsedListModule module;

    public NoUsedListModule_ProvideAdapterFactory(NoUsedListModule module) {
        this.module = module;
    }

    @Override
    public BaseQuickAdapter get() {
        // This is a fresh module call each time with no caching here, so any sharing of one
        // adapter relies on a scoped wrapper around this factory.
        BaseQuickAdapter provided = module.provideAdapter();
        // A null adapter throws here, because provideAdapter is not declared @Nullable.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<BaseQuickAdapter> create(NoUsedListModule module) {
        return new NoUsedListModule_ProvideAdapterFactory(module);
    }
}
