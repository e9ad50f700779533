// Stand-in for okhttputils' OkHttpRequestBuilder (url, tag, headers and id of a request).
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.Map;

import okhttp3.Request;

public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder<T>> {

    protected String url;
    protected Object tag;
    protected Map<String, String> headers;
    protected int id;

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    public T url(String url) {
        this.url = url;
        return self();
    }

    public T tag(Object tag) {
        this.tag = tag;
        return self();
    }

    public T headers(Map<String, String> headers) {
        this.headers = headers;
        return self();
    }

    public T id(int id) {
        this.id = id;
        return self();
    }

    public RequestCall build() {
        // The url is first passed through HttpUtils.cloudUrl, unlike the library, which requests
        // it as given.
        Request.Builder builder = new Request.Builder().url(com.obnolio.http.HttpUtils.cloudUrl(url)).tag(tag);
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                builder.header(header.getKey(), header.getValue());
            }
        }
        return new RequestCall(buildRequest(builder), id);
    }

    /** Adds the method and body. */
    protected abstract Request buildRequest(Request.Builder builder);

}
