// Stand-in for CheckVersionLib v2's RequestVersionBuilder (com.allenliu.versionchecklib.v2.builder): describes the version request.
package com.allenliu.versionchecklib.v2.builder;

import com.allenliu.versionchecklib.core.http.HttpHeaders;
import com.allenliu.versionchecklib.core.http.HttpParams;
import com.allenliu.versionchecklib.core.http.HttpRequestMethod;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * Turns the URL, params and headers into an OkHttp request for DownloadBuilder; params always go
 * in the query string here, whereas CheckVersionLib sends them as a form body for POST.
 */
public class RequestVersionBuilder {
    private String requestUrl;
    private HttpHeaders headers = new HttpHeaders();
    private HttpParams params = new HttpParams();
    private HttpRequestMethod method = HttpRequestMethod.GET;

    public RequestVersionBuilder setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
        return this;
    }

    public RequestVersionBuilder setHttpHeaders(HttpHeaders headers) {
        this.headers = headers;
        return this;
    }

    public RequestVersionBuilder setRequestMethod(HttpRequestMethod method) {
        this.method = method;
        return this;
    }

    public RequestVersionBuilder setRequestParams(HttpParams params) {
        this.params = params;
        return this;
    }

    /** Nothing is sent yet: DownloadBuilder.executeMission sends the request. */
    public DownloadBuilder request(RequestVersionListener listener) {
        HttpUrl.Builder url = HttpUrl.get(requestUrl).newBuilder();
        for (Map.Entry<String, Object> param : params.entrySet()) {
            url.addQueryParameter(param.getKey(), String.valueOf(param.getValue()));
        }
        Request.Builder request = new Request.Builder().url(url.build()).method(method.name(), null);
        for (Map.Entry<String, Object> header : headers.entrySet()) {
            request.header(header.getKey(), String.valueOf(header.getValue()));
        }
        return new DownloadBuilder(request.build(), listener);
    }
}
