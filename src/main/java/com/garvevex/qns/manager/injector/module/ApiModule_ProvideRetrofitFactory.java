/*
 * Turns ApiModule.provideRetrofit into a Provider of Retrofit. The builder and the client come
 * from their own providers, and a null result stops injection with an exception.
 */
package com.garvevex.qns.manager.injector.module;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Calls the module method on every get(); the component wraps it in a ScopedProvider to keep one
 * Retrofit.
 */
public final class ApiModule_ProvideRetrofitFactory implements Factory<Retrofit> {
    private final ApiModule module;

    private final Provider<Retrofit.Builder> builderProvider;

    private final Provider<OkHttpClient> clientProvider;

    public ApiModule_ProvideRetrofitFactory(
            ApiModule module, Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> clientProvider) {
        this.module = module;
        this.builderProvider = builderProvider;
        this.clientProvider = clientProvider;
    }

    @Override
    public Retrofit get() {
        // Both providers are asked at this moment, so whether the builder or client is shared
        // depends on how those providers are scoped, not on this class.
        Retrofit provided = module.provideRetrofit(builderProvider.get(), clientProvider.get());
        if (provided == null) {
            // provideRetrofit is not marked @Nullable, so a null fails here when Retrofit is
            // requested, not later at the first network call.
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    /**
     * Does the same as the constructor: the providers are stored, not called, so nothing is built
     * until get().
     */
    public static Factory<Retrofit> create(
            ApiModule module, Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> clientProvider) {
        return new ApiModule_ProvideRetrofitFactory(module, builderProvider, clientProvider);
    }
}
