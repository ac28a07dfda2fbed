/*
 * Dagger module supplying singleton Retrofit and OkHttp builders and one configured OkHttpClient.
 * Subclasses call createRetrofit with a base URL to turn the shared builder and client into a
 * Retrofit instance.
 */
package com.garvevex.qns.manager.core.mvp;

import com.garvevex.qns.manager.core.Constants;
import com.garvevex.qns.manager.core.http.NetWorkInterceptor;
import com.garvevex.qns.manager.util.SSLUtil;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class BaseHttpModule {

    @Provides
    @Singleton
    Retrofit.Builder provideRetrofitBuilder() {
        return new Retrofit.Builder();
    }

    @Provides
    @Singleton
    OkHttpClient.Builder provideOkHttpBuilder() {
        return new OkHttpClient.Builder();
    }

    @Provides
    @Singleton
    OkHttpClient provideClient(OkHttpClient.Builder builder) {
        // The client built at the end of this chain is not kept. The settings stay on the builder
        // and reach the client built below, which also carries retryOnConnectionFailure(false).
        builder
                .connectTimeout(Constants.CONNECT_TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(Constants.READ_TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(Constants.WRITE_TIME_OUT, TimeUnit.SECONDS)
                .addInterceptor(new NetWorkInterceptor())
                .sslSocketFactory(SSLUtil.createSSLSocketFactory())
                .build();

        builder.retryOnConnectionFailure(false);

        return builder.build();
    }

    /**
     * The RxJava call adapter lets service methods return rx Observables for HttpUtils.invoke, and
     * Gson converts the bodies.
     */
    protected Retrofit createRetrofit(Retrofit.Builder builder, OkHttpClient okHttpClient, String baseUrl) {
        return builder.baseUrl(baseUrl)
                .client(okHttpClient)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
