/*
 * Supplies OkHttpClient.Builder by calling BaseHttpModule.provideOkHttpBuilder on each get() and
 * rejecting a null result with NullPointerException; create is a static shorthand for the
 * constructor.
 */
package com.garvevex.qns.manager.core.mvp;

import dagger.internal.Factory;

import okhttp3.OkHttpClient;

public final class BaseHttpModule_ProvideOkHttpBuilderFactory
        implements Factory<OkHttpClient.Builder> {
    private final BaseHttpModule module;

    public BaseHttpModule_ProvideOkHttpBuilderFactory(BaseHttpModule module) {
        this.module = module;
    }

    @Override
    public OkHttpClient.Builder get() {
        // The module method makes a fresh builder on every call.
        OkHttpClient.Builder builder = module.provideOkHttpBuilder();
        if (builder == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return builder;
    }

    public static Factory<OkHttpClient.Builder> create(BaseHttpModule module) {
        return new BaseHttpModule_ProvideOkHttpBuilderFactory(module);
    }
}
