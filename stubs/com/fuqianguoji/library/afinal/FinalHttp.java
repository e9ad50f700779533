// Stand-in for the unpublished com.fuqianguoji library: multipart file upload, handed on to OkHttp.
package com.fuqianguoji.library.afinal;

import android.os.Handler;
import android.os.Looper;

import com.fuqianguoji.library.afinal.http.AjaxCallBack;
import com.fuqianguoji.library.afinal.http.AjaxParams;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class FinalHttp {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    /** Posts the params' files as multipart form data; the answer's body goes to onSuccess, an error to onFailure. */
    public void post(String url, AjaxParams params, AjaxCallBack<String> callBack) {
        Request request;
        try {
            MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, File> file : params.getFileParams().entrySet()) {
                body.addFormDataPart(file.getKey(), file.getValue().getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), file.getValue()));
            }
            request = new Request.Builder().url(com.obnolio.http.HttpUtils.cloudUrl(url)).post(body.build()).build();
        } catch (RuntimeException e) {
            mMainHandler.post(() -> callBack.onFailure(e, 0, e.getMessage()));
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mMainHandler.post(() -> callBack.onFailure(e, 0, e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text = response.body() != null ? response.body().string() : "";
                int code = response.code();
                response.close();
                if (response.isSuccessful()) {
                    mMainHandler.post(() -> callBack.onSuccess(text));
                } else {
                    mMainHandler.post(() -> callBack.onFailure(new IOException("HTTP " + code), code, text));
                }
            }
        });
    }

}
