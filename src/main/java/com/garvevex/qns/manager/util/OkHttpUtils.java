package com.garvevex.qns.manager.util;

import android.os.Handler;
import android.os.Looper;

import com.garvevex.qns.manager.core.http.NetWorkInterceptor;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Plain OkHttp calls outside Retrofit. The request runs in the background and the callback runs
 * on the main thread.
 */
public class OkHttpUtils {

    // The interceptor adds the stored token and logs, as for the Retrofit calls.
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(new NetWorkInterceptor())
            .build();

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Posts body to url. A 2xx answer hands its body text to onSuccess, any other answer its code
     * and message to onFailure, and a request that fails to complete its exception to onError.
     */
    public static void post(String url, RequestBody body, ResultCallback<String> callback) {
        Request request = new Request.Builder().url(url).post(body).build();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> callback.onError(e));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text = response.body().string();
                if (response.isSuccessful()) {
                    mainHandler.post(() -> callback.onSuccess(text));
                } else {
                    String message = response.code() + " " + response.message();
                    mainHandler.post(() -> callback.onFailure(message));
                }
            }
        });
    }

    /**
     * T is the type onSuccess receives; the answer's body is handed on as text, so T is String.
     */
    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T response);

        public abstract void onFailure(String message);

        public abstract void onError(Exception e);
    }
}
