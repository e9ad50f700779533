// Stand-in for okhttputils' PostFileBuilder (a POST of a file as the body).
package com.zhy.http.okhttp.builder;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostFileBuilder extends OkHttpRequestBuilder<PostFileBuilder> {

    private File file;

    public PostFileBuilder file(File file) {
        this.file = file;
        return this;
    }

    @Override
    protected Request buildRequest(Request.Builder builder) {
        return builder.post(RequestBody.create(MediaType.parse("application/octet-stream"), file)).build();
    }
}
