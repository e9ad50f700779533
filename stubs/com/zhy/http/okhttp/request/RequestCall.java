// Stand-in for okhttputils' RequestCall: runs the request on okhttp and hands the result to the callback on the main thread.
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {

    private final Request request;
    private final int id;

    public RequestCall(Request request, int id) {
        this.request = request;
        this.id = id;
    }

    /** Parses the response off the main thread, then calls onResponse or onError on it. */
    public <T> void execute(final Callback<T> callback) {
        final Executor delivery = OkHttpUtils.getInstance().getDelivery();
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                delivery.execute(() -> callback.onError(call, e, id));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        IOException e = new IOException("request failed, response code is: " + response.code());
                        delivery.execute(() -> callback.onError(call, e, id));
                        return;
                    }
                    T result = callback.parseNetworkResponse(response, id);
                    delivery.execute(() -> callback.onResponse(result, id));
                } catch (Exception e) {
                    delivery.execute(() -> callback.onError(call, e, id));
                } finally {
                    response.close();
                }
            }
        });
    }
}
