/*
 * Static helpers around okhttputils for the app's REST calls: file download and upload, GET with
 * the app headers, and several POST forms that send nothing, form fields or a JSON string. The
 * upload, GET and most POST paths hand the raw reply text to an IStringCallback through doData,
 * and pass failures straight to its onError. setContext must run before the delayed JSON doPost
 * meets a logged-out reply, because that path uses the stored context to open the login screen.
 * getHeaders and getLanguage build the shared header set, and cloudUrl can redirect a URL to a
 * single configured server.
 */
package com.obnolio.http;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.fuqianguoji.library.jlog.JLog;
import com.fuqianguoji.library.util.Toastor;
import com.obnolio.SaleClientApplication;
import com.obnolio.activity.user.LoginActivity;
import com.obnolio.bean.BaseDataResponse;
import com.obnolio.enume.EAboutUsKey;
import com.obnolio.message.MessageEvent;
import com.obnolio.message.MessageType;
import com.obnolio.net.UserAPI;
import com.obnolio.net.UserAPI2;
import com.obnolio.utils.LogUtils;
import com.obnolio.utils.NetWorkUtil;
import com.obnolio.utils.PackageUtils;
import com.obnolio.utils.StringUtilsDawn;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class HttpUtils {
    /**
     * Prefix joined with methodName by the no-body and JSON doPost variants; the form-field doPost
     * takes methodName as the full URL instead.
     */
    public static final String BASE_URL = "https://api.solar.example";
    /**
     * Set by setContext and read when a reply reports status "100", to clear login state and start
     * LoginActivity; it stays null until setContext runs.
     */
    private static Context mContext;
    /**
     * Media type given to the postString bodies of the JSON doPost variants.
     */
    public static final MediaType JSON_2 = MediaType.parse("application/json; charset=utf-8");
    public static String App_Agreement = "http://app.shop.example/apppage/agreement.html";
    public static String Member_Agreement = "https://api.solar.example/apppage/signupagree.html";
    public static String Member_Page = "https://api.solar.example/apppage/memberBenefits.html ";

    /**
     * Also replaces the shared Toastor with one bound to the new context.
     */
    public static void setContext(Context context) {
        mContext = context;
        mToastor = new Toastor(mContext);
    }

    /**
     * 下载文件
     *
     * @param url
     * @param mSaveDir
     * @param mSaveFileName
     */
    public static void downloadFile(String url, String mSaveDir, String mSaveFileName) {
        // Saves the GET reply as mSaveFileName in mSaveDir. Progress, failure and the saved path
        // are only logged, so the caller gets no notice of completion.
        OkHttpUtils//
                .get()//
                .url(url)//
                .build()//
                .execute(new FileCallBack(mSaveDir, mSaveFileName)//
                {
                    @Override
                    public void inProgress(float progress, long total, int id) {
                        super.inProgress(progress, total, id);
                        JLog.e("TAG", "inProgress :" + (progress));
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        JLog.e("TAG", "onError :" + e.getMessage());
                    }

                    @Override
                    public void onResponse(File file, int id) {
                        JLog.e("TAG", "onResponse :" + file.getPath());
                    }
                });
    }

    /**
     * 上传文件
     *
     * @param file
     */
    public static void postFile(String path, File file, final IStringCallback callback) {
        // Sends the file as the request body with getHeaders, which include a JSON Content-Type
        // and add Authorization only when a token is set.
        OkHttpUtils.postFile()
                .url(path)
                .headers(getHeaders())
                .file(file)
                .build()//
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callback.onError(call, e, id);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        doData(response, id, callback);
                    }
                });

    }

    /**
     * Bound to the main looper, so the delayed doPost sets up its request on the UI thread.
     */
    private static final Handler mHandler = new Handler(Looper.getMainLooper());


    private static Toastor mToastor = null;

    /**
     * GET with the GoogleMap headers, which put the token in Authorization whatever its value,
     * unlike getHeaders.
     */
    public static void doWXGet(String url, final IStringCallback callback) {
        OkHttpUtils.get()
                .url(url)
                .headers(GoogleMap())
                .build()//
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callback.onError(call, e, id);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        doData(response, id, callback);
                    }
                });
    }

    /**
     * POSTs to BASE_URL plus methodName with headers and no parameters; tag is attached to the
     * request so it can be matched by okhttputils later.
     */
    public static void doPost(Object tag, String methodName, final IStringCallback callback) {

        String baseUrl = BASE_URL;

        OkHttpUtils.post()//
                .url(baseUrl + methodName)//
                .headers(getHeaders())
                .tag(tag)
                .build()//
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callback.onError(call, e, id);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        doData(response, id, callback);
                    }
                });
    }


    /**
     * Here methodName is the complete URL, not a path under BASE_URL. params are sent as form
     * fields alongside the JSON Content-Type header from getHeaders.
     */
    public static void doPost(Object tag, String methodName, Map<String, String> params, final IStringCallback callback) {
        Log.d("HttpLog", "methodName:" + methodName);

        OkHttpUtils.post()//
                .url(methodName)//
                .headers(getHeaders())
                .params(params)
                .build()//
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callback.onError(call, e, id);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        doData(response, id, callback);
                    }
                });
    }

    /**
     * JSON POST to BASE_URL plus methodName whose reply is read only for logging.
     * parseNetworkResponse consumes the body and returns null, and onResponse does nothing, so
     * callback hears only about failures.
     */
    public static void doPost(String methodName, String json, final IStringCallback callback) {

        String baseUrl = BASE_URL;

        OkHttpUtils.postString()//
                .url(baseUrl + methodName)//
                .headers(getHeaders())
                .mediaType(JSON_2)
                .content(json)
                .build()//
                .execute(new com.zhy.http.okhttp.callback.Callback() {


                    @Override
                    public Object parseNetworkResponse(Response response, int id) throws Exception {


                        // string() consumes the OkHttp response body, so it can be read only once.
                        LogUtils.d("HttpLog", "parseNetworkResponse:" + response.body().string());


                        return null;
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callback.onError(call, e, id);

                    }

                    @Override
                    public void onResponse(Object response, int id) {
                    }
                });

    }

    /**
     * Before sending, asks NetWorkUtil to move traffic to mobile data when getWifiIsLd is true,
     * and off it otherwise, waiting 200 ms only when a switch was requested. E.g. with getWifiIsLd
     * true and mIsGprs false, the switch is made and the post starts 200 ms later; with mIsGprs
     * already true, it starts at once.
     */
    public static void doPost(Object tag, final String methodName, String json, final IStringCallback callback) {
        long dcounpartDelay = 200;
        if (NetWorkUtil.getWifiIsLd()) {
            if (!NetWorkUtil.mIsGprs) {
                NetWorkUtil.netSwitch2Gprs(true);
            } else {
                dcounpartDelay = 0;
            }
        } else {
            if (NetWorkUtil.mIsGprs) {
                NetWorkUtil.netSwitch2Gprs(false);
            } else {
                dcounpartDelay = 0;
            }
        }
        // The request is built from the main-thread handler after the delay, so tag, methodName
        // and json are captured and must stay effectively final.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                HttpHelper.getInstance();
                boolean isFindData = "/qrcr/pub/0/qrm/find_data".equals(methodName);
                String baseUrl = BASE_URL;
                JLog.i("doPost", baseUrl + methodName);
                JLog.json(json);
                OkHttpUtils.postString()//
                        .url(baseUrl + methodName)//
                        .headers(getHeaders())
                        .mediaType(JSON_2)
                        .content(json)
                        .tag(tag)
                        .build()//
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                callback.onError(call, e, id);
                            }

                            @Override
                            public void onResponse(String response, int id) {

                                // The callback gets the raw reply before the session check below,
                                // so it runs even for a logged-out reply.
                                doData(response, id, callback);

                                BaseDataResponse mBaseDataResponse;
                                // A reply that fastjson cannot parse ends handling here after
                                // logging, with no session check.
                                try {
                                    mBaseDataResponse = JSON.parseObject(response, BaseDataResponse.class);
                                } catch (Exception e) {
                                    JLog.e(e.getMessage());
                                    return;
                                }

                                // Status "100" clears the login flag, stored user info and token,
                                // and broadcasts LOGIN_LOGOUT. It then closes open activities
                                // through the application and starts LoginActivity with the stored
                                // context.
                                if (mBaseDataResponse != null && "100".equals(mBaseDataResponse.status)) {
                                    UserAPI.putIsLogin(mContext, false);

                                    UserAPI2.putUserInfo(mContext, "");
                                    SaleClientApplication.setToken("");
                                    EventBus.getDefault().post(new MessageEvent(MessageType.LOGIN_LOGOUT));
                                    SaleClientApplication.getInstance().clearActivity();

                                    Intent intent = new Intent(mContext, LoginActivity.class);
                                    mContext.startActivity(intent);

                                }
                            }
                        });
            }
        }, dcounpartDelay);
    }


    /**
     * Every successful reply on the callback paths passes through here, and is forwarded
     * unchanged.
     */
    private static void doData(String response, int id, IStringCallback callback) {
        callback.onResponse(response, id);
    }

    /**
     * Built fresh on each call, so the current token and language apply; Authorization is left out
     * when the token is empty, unlike GoogleMap.
     */
    public static Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<String, String>();
        // 设置编码格式
        headers.put("Charset", "UTF-8");


        if (StringUtilsDawn.isNotEmptyOrNull(SaleClientApplication.getToken())) {
            headers.put("Authorization", SaleClientApplication.getToken());
        }
        headers.put("Content-Type", "application/json");
        headers.put("language", getLanguage());
        String str_user_agent = "smc/ad" + "/" + PackageUtils.getVersionCode();
        headers.put("User-Agent", str_user_agent + "/" + EAboutUsKey.OBNOLIO_COM.getKey());

        return headers;
    }

    /**
     * With the System property obnolio.cloud set to a base URL (e.g. http://127.0.0.1:18080), the
     * scheme, host and port of url give way to it (a bare path is put under it), so every cloud
     * host points at that one server. Unset, url stays as it is. The HTTP clients (okhttputils,
     * FinalHttp) and ApiPath apply it where they form their URLs.
     */
    public static String cloudUrl(String url) {
        // The property is read on each call, so setting or clearing it takes effect on the next
        // URL formed.
        String cloud = System.getProperty("obnolio.cloud");
        if (cloud == null || cloud.isEmpty()) {
            return url;
        }
        int schemeEnd = url.indexOf("://");
        int pathStart = schemeEnd < 0 ? 0 : url.indexOf('/', schemeEnd + 3);
        return cloud + (pathStart < 0 ? "" : url.substring(pathStart));
    }

    public static String moreLanguage() {
        return "";
    }

    /**
     * Maps the language to a lower-case, underscore-joined code by prefix, so "zh-TW" and "zh_HK"
     * both give "zh_cn", while an unlisted prefix such as "ja" keeps the default "en_us". This
     * differs from FastJsonRequest, which sends hyphenated tags and matches whole codes.
     */
    public static String getLanguage() {
        String language = "en_us";
        try {
            String languageFlag;
            // A stored language flag takes precedence over the device locale.
            if (!StringUtilsDawn.isEmptyOrNull(UserAPI.getLanguageFlagAndroid(SaleClientApplication.getContext()))) {
                languageFlag = UserAPI.getLanguageFlagAndroid(SaleClientApplication.getContext());
            } else {
                languageFlag = SaleClientApplication.getContext().getResources().getConfiguration().locale.getLanguage();
            }
            if (languageFlag.startsWith("zh")) {
                language = "zh_cn";
            } else if (languageFlag.startsWith("en")) {
                language = "en_us";
            } else if (languageFlag.startsWith("uk")) {
                language = "uk_ua";
            } else if (languageFlag.startsWith("fr")) {
                language = "fr_fr";
            } else if (languageFlag.startsWith("pl")) {
                language = "pl_pl";
            } else if (languageFlag.startsWith("de")) {
                language = "de_de";
            } else if (languageFlag.startsWith("ru")) {
                language = "ru_ru";
            } else if (languageFlag.startsWith("tr")) {
                language = "tr_tr";
            } else if (languageFlag.startsWith("es")) {
                language = "es_es";
            } else if (languageFlag.startsWith("pt")) {
                language = "pt_pt";
            } else if (languageFlag.startsWith("nl")) {
                language = "nl_nl";
            } else if (languageFlag.startsWith("ar")) {
                language = "ar_eg";
            } else if (languageFlag.startsWith("th")) {
                language = "th_th";
            } else if (languageFlag.startsWith("it")) {
                language = "it_it";
            } else if (languageFlag.startsWith("cs")) {
                language = "cs_cz";
            } else if (languageFlag.startsWith("hu")) {
                language = "hu_hu";
            }


        } catch (Exception e) {
            // Any failure, for example a null context, is logged and the default "en_us" is
            // returned.
            JLog.e(e.getMessage());

        }


        return language;
    }

    /**
     * Same headers as getHeaders, except that Authorization is always set from the token; doWXGet
     * uses these.
     */
    public static Map<String, String> GoogleMap() {
        Map<String, String> headers = new HashMap<String, String>();
        // 设置编码格式
        headers.put("Charset", "UTF-8");
        headers.put("Authorization", SaleClientApplication.getToken());
        headers.put("Content-Type", "application/json");
        headers.put("language", getLanguage());
        String str_user_agent = "smc/ad" + "/" + PackageUtils.getVersionCode();
        headers.put("User-Agent", str_user_agent + "/" + EAboutUsKey.OBNOLIO_COM.getKey());
        return headers;
    }

    /**
     * onResponse receives the raw reply text for a finished request, and onError the okhttputils
     * Call and exception on failure; id is the request id okhttputils passes through.
     */
    public interface IStringCallback {

        void onResponse(String response, int id);

        void onError(Call call, Exception e, int id);
    }
}
