// Stand-in for okhttputils' Callback (parses a response off the main thread, reports on it).
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class Callback<T> {

    /** Called off the main thread. */
    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);

    /** Download progress (0..1) of a body of total bytes, on the main thread. */
    public void inProgress(float progress, long total, int id) {
    }
}
