/*
 * OkHttp interceptor that adds the stored token and a Connection: close header to every request.
 * Under Constants.TAG it logs the headers with the token masked, the body, URL and method, the
 * server round-trip time and the response body as indented JSON. The response is returned as
 * received, so logging does not consume what the caller reads.
 */
package com.garvevex.qns.manager.core.http;

import android.util.Log;

import com.blankj.utilcode.util.SPUtils;
import com.garvevex.qns.manager.core.Constants;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONException;
import org.json.JSONObject;

public class NetWorkInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        syso("---------- request start ----------");
        Request request = chain.request();
        // The URL is rebuilt with its own scheme and host, so the address sent is the one
        // requested.
        HttpUrl.Builder builder = request.url()
                .newBuilder()
                .scheme(request.url().scheme())
                .host(request.url().host());

        // The token is read from SPUtils on each request, not cached.
        String token = SPUtils.getInstance().getString("token");

        Request realRequest = request.newBuilder()
                .header("token", token)
                .addHeader("Connection", "close")
                .method(request.method(), request.body())
                .url(builder.build())
                .build();
        // 令牌不写入日志
        syso("request.headers():" + realRequest.headers().newBuilder().set("token", "***").build().toString() + "\n");
        if (realRequest.body() != null) {
            Buffer buffer = new Buffer();
            // The request body is copied into a separate buffer for logging, decoded with the
            // Content-Type charset and falling back to UTF-8.
            realRequest.body().writeTo(buffer);
            Charset charset = Charset.forName("UTF-8");
            MediaType contentType = realRequest.body().contentType();
            if (contentType != null) {
                charset = contentType.charset(charset);
            }
            syso("request.body()：" + buffer.readString(charset) + "\n");
        }

        syso("url:" + realRequest.url());
        syso("method:" + realRequest.method());

        // 记录服务器响应时间
        long startNs = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(realRequest);
        } catch (Exception e) {
            throw e;
        }
        long consumeNs = System.nanoTime() - startNs;

        syso("服务器响应耗时:" + TimeUnit.NANOSECONDS.toMillis(consumeNs) + "ms");

        BufferedSource source = response.body().source();
        // Requesting Long.MAX_VALUE bytes buffers the whole body; reading a clone leaves the
        // original buffer intact for the caller.
        source.request(Long.MAX_VALUE);
        Buffer buffer = source.buffer();
        Charset UTF8 = Charset.forName("UTF-8");
        String string = buffer.clone().readString(UTF8);
        printResponseInfoJson(string);

        syso("---------- request end ----------\n");
        return response;
    }

    private void syso(String msg) {
        Log.d(Constants.TAG, msg);
    }

    /**
     * A body that is not a JSON object, such as an array or plain text, only prints a stack trace,
     * and the response still goes through.
     */
    private void printResponseInfoJson(String info) {
        try {
            JSONObject json = new JSONObject(info);
            Log.i(Constants.TAG, json.toString(1));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
