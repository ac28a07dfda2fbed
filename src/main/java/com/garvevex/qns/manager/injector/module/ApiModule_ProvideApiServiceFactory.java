/*
 * Factory behind the ApiService binding. Its get method takes a Retrofit from retrofitProvider and
 * hands it to ApiModule.provideApiService.
 */
package com.garvevex.qns.manager.injector.module;

import com.garvevex.qns.manager.service.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideApiServiceFactory
        implements Factory<ApiService> {
    private final ApiModule module;

    private final Provider<Retrofit> retrofitProvider;

    public ApiModule_ProvideApiServiceFactory(
            ApiModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ApiService get() {
        // Each call asks the provider and the module afresh. This class keeps no cached instance,
        // so single-instance behaviour has to come from whatever wraps this factory.
        ApiService provided = module.provideApiService(retrofitProvider.get());
        // provideApiService is not marked @Nullable, so a null result fails here instead of
        // reaching injected fields.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<ApiService> create(
            ApiModule module, Provider<Retrofit> retrofitProvider) {
        return new ApiModule_ProvideApiServiceFactory(module, retrofitProvider);
    }
}
