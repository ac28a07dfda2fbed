/*
 * Supplies the app's Retrofit instance, built by the inherited createRetrofit against
 * URLConstants.SERVER_URL, and the ApiService created from it.
 */
package com.garvevex.qns.manager.injector.module;

import com.garvevex.qns.manager.constant.URLConstants;
import com.garvevex.qns.manager.core.mvp.BaseHttpModule;
import com.garvevex.qns.manager.service.ApiService;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@Module(includes = BaseHttpModule.class)
public class ApiModule extends BaseHttpModule {
    @Provides
    @Singleton
    Retrofit provideRetrofit(Retrofit.Builder builder, OkHttpClient client) {
        return createRetrofit(builder, client, URLConstants.SERVER_URL);
    }

    @Provides
    @Singleton
    ApiService provideApiService(Retrofit retrofit) {
        // Retrofit.create returns a proxy that carries out ApiService's annotated methods. With
        // @Singleton, that proxy is built once per component.
        return retrofit.create(ApiService.class);
    }
}
