/*
 * Supplies Retrofit.Builder through BaseHttpModule.provideRetrofitBuilder. Each get() returns a
 * new builder from the module and throws NullPointerException on null.
 */
package com.garvevex.qns.manager.core.mvp;

import dagger.internal.Factory;

import retrofit2.Retrofit;

public final class BaseHttpModule_ProvideRetrofitBuilderFactory
        implements Factory<Retrofit.Builder> {
    private final BaseHttpModule module;

    public BaseHttpModule_ProvideRetrofitBuilderFactory(BaseHttpModule module) {
        this.module = module;
    }

    @Override
    public Retrofit.Builder get() {
        Retrofit.Builder builder = module.provideRetrofitBuilder();
        if (builder == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return builder;
    }

    /**
     * Static shorthand for the constructor, taking the module whose method get() calls.
     */
    public static Factory<Retrofit.Builder> create(BaseHttpModule module) {
        return new BaseHttpModule_ProvideRetrofitBuilderFactory(module);
    }
}
