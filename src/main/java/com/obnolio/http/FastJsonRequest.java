/*
 * Builds Volley requests whose JSON replies are mapped onto a caller-given class with fastjson,
 * and adds the app's common headers. The constructors choose the URL and prepare the body. The
 * GET-only ones leave the body empty. The two map-taking ones add a "nowver" version entry and
 * then either form-encode the parameters or take a raw "body" string. Volley then calls getHeaders
 * and getBody to send the request, and parseNetworkResponse on a worker thread, which decides
 * success from the reply's "status" field. Finally deliverResponse or deliverError hands the
 * outcome to the listeners given at construction.
 */
package com.obnolio.http;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.obnolio.R;
import com.obnolio.SaleClientApplication;
import com.obnolio.enume.EAboutUsKey;
import com.obnolio.net.UserAPI;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.LogUtils;
import com.obnolio.utils.PackageUtils;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.utils.ToastUtils;
import com.obnolio.view.TreeMapComparator;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * T is the type the whole reply object is mapped to; mCls must be its class because generic types
 * are erased at run time.
 */
public class FastJsonRequest<T> extends Request<T> {

    private final Response.Listener<T> listener;

    private final Class<T> mCls;
    /**
     * Set only by the two map-taking constructors, holding the sorted copy with "nowver" added;
     * here it is used for logging.
     */
    private Map<String, Object> params;
    /**
     * The path relative to the web root, kept only by the constructor that takes one; otherwise
     * empty.
     */
    private String url = "";
    private final Response.ErrorListener mErrorListener;

    /**
     * The exact text getBody sends; it stays empty for the two GET constructors, so their body is
     * zero bytes.
     */
    private String mParamString = "";

    /**
     * Chooses Content-Type in getHeaders: true sends application/x-www-form-urlencoded, false
     * sends application/json.
     */
    private boolean isPostParam = true;
    private AlertDialog alertDialog;
    private Context mContext;

    /**
     * Plain GET to the URL as given, with no parameters, no version entry and an empty body.
     */
    public FastJsonRequest(String url, Class<T> cls, Response.Listener<T> listener,
                           Response.ErrorListener errorListener) {
        super(Method.GET, url, errorListener);
        this.listener = listener;
        this.mErrorListener = errorListener;
        this.mCls = cls;

        LogUtils.d("NetworkLog", "Url1：" + getUrl());
    }

    public FastJsonRequest(String url, Map<String, String> params, Class<T> cls, Response.Listener<T> listener,
                           Response.ErrorListener errorListener) {
        // The parameter map is handed to UrlBuilder together with url to form the request URL; the
        // body stays empty.
        super(Method.GET, UrlBuilder.builder(url, params), errorListener);
        this.listener = listener;
        this.mErrorListener = errorListener;
        this.mCls = cls;
    }

    public FastJsonRequest(int method, Map<String, String> params, Class<T> cls,
                           Response.Listener<T> listener, Response.ErrorListener errorListener) {
        // The URL is the web root with no extra path, and the caller's method is passed on as is.
        super(method, ApiPath.getWebRoot(), errorListener);
        this.listener = listener;
        this.mErrorListener = errorListener;
        // Copying into a TreeMap orders the encoded pairs by TreeMapComparator, whatever the order
        // of the caller's map, and leaves the caller's map unchanged.
        Map<String, String> p = new TreeMap<>(new TreeMapComparator());
        p.putAll(params);
        //增値
        p.put("nowver", PackageUtils.getVersionCode() + "");
        // The "nowver" entry put just above overwrites any caller value under that key. Encoding
        // happens once here, so later changes to the params field do not alter the body.
        mParamString = encodeFormParams(p);
        // Raw cast so the String-valued map fits the Object-valued field.
        this.params = (Map) p;
        this.mCls = cls;

        LogUtils.d("NetworkLog", "Url：" + getUrl() + "param: " + JSON.toJSONString(this.params));
    }

    public FastJsonRequest(int method, String url, Map<String, Object> params, Class<T> cls,
                           Response.Listener<T> listener, Response.ErrorListener errorListener) {
        // Sent as POST to the web root joined with url.
        super(Method.POST, ApiPath.getWebRoot() + url, errorListener);
        this.listener = listener;
        this.mErrorListener = errorListener;
        this.url = url;

        // Same sorted copy and version entry as the form constructor, but values stay Objects and
        // nothing is form-encoded.
        Map<String, Object> p = new TreeMap<>(new TreeMapComparator());
        p.putAll(params);
        //增値
        p.put("nowver", PackageUtils.getVersionCode() + "");
        // A "body" entry supplies the whole body as its toString text; without one mParamString
        // stays empty. Either way isPostParam ends false, so getHeaders labels the request
        // application/json.
        if (p.containsKey("body")) {
            mParamString = p.get("body").toString();
            isPostParam = false;
        } else {
            isPostParam = false;
        }
        this.params = p;
        this.mCls = cls;
        LogUtils.d("NetworkLog", "Url：" + getUrl() + " \nparam: " + JSON.toJSONString(this.params));
    }

    /**
     * Joins entries as key=value pairs separated by '&', URL-encoding both sides with the
     * request's parameter encoding; e.g. {a=1, b=x y} gives "a=1&b=x+y". If that encoding is
     * unsupported, the whole result is the empty string, not a partial one.
     */
    private String encodeFormParams(Map<String, String> map) {
        StringBuilder sb = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(URLEncoder.encode(entry.getKey(), getParamsEncoding()));
                sb.append('=');
                sb.append(URLEncoder.encode(entry.getValue(), getParamsEncoding()));
            }
        } catch (UnsupportedEncodingException e) {
            return "";
        }
        return sb.toString();
    }

    /**
     * Converts mParamString with the parameter encoding; null comes back only when that encoding
     * is unsupported.
     */
    @Override
    public byte[] getBody() {
        LogUtils.d("NetworkLog", "getBody");
        try {
            LogUtils.d("NetworkLog", "body:" + mParamString);
            return mParamString.getBytes(getParamsEncoding());
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    /**
     * Rebuilt on every call, so the current token and language apply. It carries the charset, the
     * token, a user agent of "smc/ad/<version code>/" followed by a key, a language tag, and the
     * content type chosen by isPostParam.
     */
    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        LogUtils.d("NetworkLog", "getHeaders");
        Map<String, String> headers = new HashMap<String, String>();
        // 设置编码格式
        headers.put("Charset", "UTF-8");
        headers.put("Authorization", SaleClientApplication.getToken());
        String str_user_agent = "smc/ad" + "/" + PackageUtils.getVersionCode();
        headers.put("User-Agent", str_user_agent + "/" + EAboutUsKey.OBNOLIO_COM.getKey());

        try {
            // A stored language flag wins and is sent unchanged; only when it is empty is the
            // device locale mapped.
            if (!StringUtilsDawn.isEmptyOrNull(UserAPI.getLanguageFlagAndroid(SaleClientApplication.getContext()))) {
                headers.put("language", UserAPI.getLanguageFlagAndroid(SaleClientApplication.getContext()));
            } else {
                String language = SaleClientApplication.getContext().getResources().getConfiguration().locale.getLanguage();
                // Matches the whole language code, ignoring case; e.g. a locale language of "de"
                // sends "de-de", and any code not listed, such as "ja", falls back to "en-US".
                if (language.equalsIgnoreCase("zh")) {
                    headers.put("language", "zh-CN");
                } else if (language.equalsIgnoreCase("en")) {
                    headers.put("language", "en-US");
                } else if (language.equalsIgnoreCase("uk") || language.equalsIgnoreCase("uk_UA")) {
                    headers.put("language", "uk-UA");
                } else if (language.equalsIgnoreCase("fr")) {
                    headers.put("language", "fr-fr");
                } else if (language.equalsIgnoreCase("pl")) {
                    headers.put("language", "pl-pl");
                } else if (language.equalsIgnoreCase("de")) {
                    headers.put("language", "de-de");
                } else if (language.equalsIgnoreCase("ru")) {
                    headers.put("language", "ru-ru");
                } else if (language.equalsIgnoreCase("tr")) {
                    headers.put("language", "tr-tr");
                } else if (language.equalsIgnoreCase("es")) {
                    headers.put("language", "es-es");
                } else if (language.equalsIgnoreCase("pt")) {
                    headers.put("language", "pt-pt");
                } else if (language.equalsIgnoreCase("nl")) {
                    headers.put("language", "nl-nl");
                } else if (language.equalsIgnoreCase("ar")) {
                    headers.put("language", "ar-eg");
                } else {
                    headers.put("language", "en-US");
                }
            }
        } catch (Exception e) {
            // A failure while reading the flag or locale is only logged, and the language header
            // is then absent from the map.
            LogUtils.d(e.getMessage());
        }
        if (isPostParam) {
            headers.put("Content-Type", "application/x-www-form-urlencoded");
        } else {
            headers.put("Content-Type", "application/json");
        }
        // the auth token is kept out of the log
        Map<String, String> loggedHeaders = new HashMap<String, String>(headers);
        // The token is removed from the logged copy only; the returned map still carries it.
        loggedHeaders.remove("Authorization");
        LogUtils.d("NetworkLog", "headers:" + loggedHeaders);

        return headers;
    }

    /**
     * Decodes the body with the charset named in the response headers, parses it as a JSON object,
     * and treats a "status" of "0" or "OK" (any case) as success. E.g. {"status":0} reads as "0"
     * through optString and succeeds, while {"status":"2","message":"Bad"} fails with a
     * VolleyError whose text is "Bad". A body that is not a JSON object, including an empty one,
     * yields a ParseError.
     */
    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        String jsonString;
        try {
            if (HttpHeaderParser.parseCharset(response.headers) != "ISO-8859-1") {
                jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            } else {
                jsonString = new String(response.data);
            }
            JSONObject jsonObject = new JSONObject(jsonString);

            if (!StringUtilsDawn.isEmptyOrNull(jsonString)
                    && (jsonObject.optString("status").equals("0") ||
                    jsonObject.optString("status").equalsIgnoreCase("OK"))) {
                // On success the whole reply object, status included, is mapped onto mCls, with
                // cache entry data taken from the response headers.
                return Response.success(JSON.parseObject(jsonObject.toString(), mCls),
                        HttpHeaderParser.parseCacheHeaders(response));

            } else {
                VolleyError errmsg;
                // "message" is preferred and "data" is the fallback for the error text.
                if (!StringUtilsDawn.isEmptyOrNull(jsonObject.optString("message"))) {
                    errmsg = new VolleyError(jsonObject.optString("message"));
                } else {
                    // If both "message" and "data" are absent, the error text is the empty string,
                    // since optString returns "" for a missing key.
                    errmsg = new VolleyError(jsonObject.optString("data"));
                }
                return Response.error(errmsg);
            }
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (JSONException e) {
            LogUtils.d(e.getMessage());
            return Response.error(new ParseError(e));
        }
    }

    /**
     * Volley calls this on the main thread with the parsed object; listener must not be null here.
     */
    @Override
    protected void deliverResponse(T response) {
        listener.onResponse(response);
    }

    /**
     * Swaps the error for one carrying the cached "net_link_err" text when the cause's message
     * mentions "connect failed", or when the application reports no network. The original cause is
     * kept so listeners can still inspect it.
     */
    @Override
    public void deliverError(VolleyError volleyError) {
        if (volleyError != null && volleyError.getCause() != null &&
                !TextUtils.isEmpty(volleyError.getCause().getMessage()) &&
                volleyError.getCause().getMessage().contains("connect failed")) {
            volleyError = new VolleyError(LanguageUtils.getStringFromCache("net_link_err"), volleyError.getCause());
        }
        if (!SaleClientApplication.getInstance().isNetworkAvailable()) {
            volleyError = new VolleyError(LanguageUtils.getStringFromCache("net_link_err"), volleyError.getCause());
        }
        // With no error listener the error is simply dropped.
        if (null != mErrorListener) {
            mErrorListener.onErrorResponse(volleyError);
        }
    }

    /**
     * Each send gets a 30000 ms timeout, with a retry count of -1 and the default backoff
     * multiplier passed to DefaultRetryPolicy; a new policy object is returned on every call.
     */
    @Override
    public RetryPolicy getRetryPolicy() {
        return new DefaultRetryPolicy(30 * 1000, -1,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
    }

    /**
     * Inflates the dialog layout and shows it through ToastUtils, writing content at 16 dp. It
     * hides the divider and the second button, leaving one button labelled "取消" that dismisses the
     * dialog and clears the dialog ToastUtils keeps.
     */
    public void showDialog(String content) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog, null);
        alertDialog = ToastUtils.showViewDialog(mContext, view);
        TextView tv = (TextView) view.findViewById(R.id.tv_dialog);
        TextView ok = (TextView) view.findViewById(R.id.ok);
        TextView colse = (TextView) view.findViewById(R.id.canle);
        View view_driver = view.findViewById(R.id.driver_horizontal);
        tv.setText(content);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f);
        view_driver.setVisibility(View.GONE);
        ok.setText("取消");
        colse.setVisibility(View.GONE);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                ToastUtils.clearDialog();
            }
        });
    }

}
