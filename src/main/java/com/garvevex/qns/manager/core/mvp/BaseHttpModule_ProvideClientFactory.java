/*
 * Supplies OkHttpClient by passing a builder from builderProvider to BaseHttpModule.provideClient.
 * get() caches nothing, so each call configures and builds again on whatever builder the provider
 * returns.
 */
package com.garvevex.qns.manager.core.mvp;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class BaseHttpModule_ProvideClientFactory implements Factory<OkHttpClient> {
    private final BaseHttpModule module;

    private final Provider<OkHttpClient.Builder> builderProvider;

    public BaseHttpModule_ProvideClientFactory(
            BaseHttpModule module, Provider<OkHttpClient.Builder> builderProvider) {
        this.module = module;
        this.builderProvider = builderProvider;
    }

    @Override
    public OkHttpClient get() {
        OkHttpClient client = module.provideClient(builderProvider.get());
        // A null from the module method becomes a NullPointerException instead of being injected.
        if (client == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return client;
    }

    public static Factory<OkHttpClient> create(
            BaseHttpModule module, Provider<OkHttpClient.Builder> builderProvider) {
        return new BaseHttpModule_ProvideClientFactory(module, builderProvider);
    }
}
