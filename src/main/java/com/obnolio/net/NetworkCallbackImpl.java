/*
 * Watches network changes and, once a validated cellular network is reported, requests a cellular
 * network so HTTP calls can go through mobile data. onAvailable saves the current Wi-Fi SSID
 * through UserAPI and runs test if any of three NetWorkUtil SSID checks match.
 * onCapabilitiesChanged calls netconfig for a validated cellular network. netconfig registers one
 * cellular request, and its callback builds okHttpClient on that network's socket factory and
 * records clientNetwork. test sends a request only after that client exists, so the cellular
 * callback must run before test has any effect.
 */
package com.obnolio.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import com.obnolio.SaleClientApplication;
import com.obnolio.utils.LogUtils;
import com.obnolio.utils.NetWorkUtil;
import com.obnolio.utils.ToastUtils;

import java.io.IOException;
import java.net.Proxy;

import javax.net.SocketFactory;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class NetworkCallbackImpl extends ConnectivityManager.NetworkCallback {


    @Override
    public void onAvailable(Network network) {
        super.onAvailable(network);
        LogUtils.d("网络已链接");
        // The SSID is read and saved on every new network, before the SSID checks, so UserAPI
        // holds the latest value even when test is not run.
        String ssid = NetWorkUtil.getSSID(SaleClientApplication.getContext());
        LogUtils.d(ssid);
        UserAPI.putLdWifiSSID(SaleClientApplication.getContext(), ssid);
        if (NetWorkUtil.getWifiSsidIsPower(SaleClientApplication.getContext())
                || NetWorkUtil.getWifiSsidIsLogger(SaleClientApplication.getContext())
                || NetWorkUtil.getWifiSsidIsEs(SaleClientApplication.getContext())) {
            // Only logs and returns unless okHttpClient was already built by the cellular request
            // in netconfig.
            test();
        }
    }

    @Override
    public void onLost(Network network) {
        super.onLost(network);

    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities);

        if (NetWorkUtil.getWifiSsidIsPower(SaleClientApplication.getContext())
                || NetWorkUtil.getWifiSsidIsLogger(SaleClientApplication.getContext())
                || NetWorkUtil.getWifiSsidIsEs(SaleClientApplication.getContext())) {

        } else {

        }

        String ssid = NetWorkUtil.getSSID(SaleClientApplication.getContext());
        LogUtils.d(ssid);

        // NET_CAPABILITY_VALIDATED means the system has confirmed internet access on this network;
        // only in that case does a cellular transport lead to netconfig.
        if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {

            // Marker line in the log for a validated network.
            LogUtils.d("\u221a\u221a\u221a\u221a\u221a\u221a\u221a\u221a\u221a\u221a\u221a\u221a\u221a\u221a\u221a\u221a\u221a\u221a\u221a\u221a\u221a\u221a\u221a\u221a\u221a\u221a\u221a\u221a");
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                //网络已经链接
                LogUtils.d("wifi已经连接");
            } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                LogUtils.d("数据流量已经连接");
                //wifi网络设置为数据
                netconfig();
            } else {
                LogUtils.d("其他网络");
            }

        } else {
            LogUtils.d("\u00d7\u00d7\u00d7\u00d7\u00d7\u00d7\u00d7\u00d7\u00d7\u00d7\u00d7\u00d7\u00d7\u00d7\u00d7\u00d7\u00d7\u00d7\u00d7\u00d7\u00d7\u00d7\u00d7\u00d7\u00d7\u00d7\u00d7");
            //网络没有链接
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                //网络已经链接
                LogUtils.d("wifi已经连接");
            } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                LogUtils.d("数据流量已经连接");
            } else {
                LogUtils.d("其他网络");
            }
        }
    }


    OkHttpClient okHttpClient;

    /** Network the current okHttpClient is bound to. */
    Network clientNetwork;

    /** Cellular request callback, registered once and kept for later cellular networks. */
    ConnectivityManager.NetworkCallback cellularCallback;

    /**
     * 将wifi切换为数据
     */
    private void netconfig() {
        // This guard makes the request happen once per instance; the registered callback stays in
        // place and also handles later cellular networks.
        if (cellularCallback != null) {
            return;
        }
        ConnectivityManager cm = (ConnectivityManager) SaleClientApplication.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        //设置请求的数据源类型
        builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        // Requiring the INTERNET capability as well as cellular transport limits the request to
        // cellular networks that offer internet.
        builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        NetworkRequest networkRequest = builder.build();
        //将整个创建 出来的okhttpclient与其绑定。进行你的app的请求吧
        cm.requestNetwork(networkRequest, cellularCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                super.onAvailable(network);
                // The client is reused for the same cellular network and rebuilt when a different
                // cellular network becomes available.
                if (okHttpClient != null && network.equals(clientNetwork)) {
                    test();
                    return;
                }
                // Sockets from this factory are bound to the cellular network, so the client's
                // requests use it even when Wi-Fi is the default network; NO_PROXY makes the
                // client connect directly without a proxy.
                final SocketFactory socketFactory = network.getSocketFactory();
                OkHttpClient client = new OkHttpClient
                        .Builder()
                        .proxy(Proxy.NO_PROXY)
                        .socketFactory(socketFactory)
                        .build();
                okHttpClient = client;
                // Stored so the equality check above can tell on a later onAvailable whether the
                // existing client already belongs to that network.
                clientNetwork = network;

                test();
            }
        });
    }

    /**
     * Sends one asynchronous GET to a fixed external URL with the cellular-bound client and shows
     * a toast on failure or on response; it returns early while okHttpClient has not been built.
     */
    private void test() {

        if (okHttpClient == null) {
            LogUtils.d("testtesttesttesttesttest nullnullnullnullnull");
            return;
        }
        LogUtils.d("testtesttesttesttesttest");


        Request request = new Request.Builder()
                .url("http://wwww.baidu.com")
                .get()//默认就是GET请求，可以不写
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.showMessageLong(SaleClientApplication.getContext(), "onFailure");
                LogUtils.d("============================================= onFailure: ");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ToastUtils.showMessageLong(SaleClientApplication.getContext(), "onResponse");
                // string() consumes the response body, so the body can be read only once per
                // response.
                LogUtils.d("============================================== onResponse: " + response.body().string());
            }
        });
    }

    private void initOkHttp() {


    }
}
