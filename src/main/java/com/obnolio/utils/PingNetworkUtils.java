/*
 * Checks whether the network can reach a remote server, either by an HTTPS request whose 200
 * status counts as success or by running the system ping command and scanning its output.
 * startPing runs the HTTP check on a new background thread and reports a boolean to the single
 * listener held in a static field. The callback therefore arrives off the calling thread, and the
 * last listener set is the one that gets it. checkNetworkByHttp and checkNetworkByPing block their
 * caller and can also be called directly.
 */
package com.obnolio.utils;

import android.util.Log;

import com.obnolio.http.HttpUtils;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class PingNetworkUtils {

    private static final String TAG = "PingNetworkUtils >>> ";

    /**
     * define the listener to listen the ping network state...
     */
    public interface PingNetWorkListener {

        /**
         * ping network state callBack method...
         * @param isWorked true : network can be connected; otherwise failed..
         */
        void onPingState(boolean isWorked);
    }

    /**
     * Shared by all callers; setPingListener replaces any earlier listener.
     */
    private static PingNetWorkListener pingNetWorkListener;

    /**
     * set ping network listener..
     * @param listener
     */
    public static void setPingListener(PingNetWorkListener listener) {
        pingNetWorkListener = listener;
    }

    /**
     * start to check network worked..
     */
    public static void startPing() {
        Log.d(TAG, " ========= startPing ========== ");
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Read into a local once, so a concurrent setPingListener cannot swap the listener
                // between the null check and the callback.
                final PingNetWorkListener listener = pingNetWorkListener;
                if (listener != null) {
                    int check = PingNetworkUtils.checkNetworkByHttp();
                    // Codes 1 (a reply other than 200) and 2 (an IOException) both map to false;
                    // only 0 maps to true.
                    if (2 == check) {
                        listener.onPingState(false);
                    } else if (0 == check) {
                        listener.onPingState(true);
                    } else {
                        listener.onPingState(false);
                    }

                } else {
                    Log.d(TAG, "[startPing] pingNetWorkListener is null.");
                }
            }
        }).start();

    }

    /**
     * ping network by http and check the status of network...
     * @return 0 : network can be connected; or 1, 2: failed...
     */
    public static int checkNetworkByHttp() {
        Log.e(TAG, "start to connect https://fwupdate.vendor.example/cfs/bin/check.bin by https....");
        // Starts at 1, the value returned when a reply arrives but its status is not 200.
        int isWorked = 1;
        HttpURLConnection httpURLConnection = null;
        try {
            // The URL opened is whatever HttpUtils.cloudUrl returns for this address.
            URL url = new URL(HttpUtils.cloudUrl("https://fwupdate.vendor.example/cfs/bin/check.bin"));
            httpURLConnection = (HttpURLConnection) url.openConnection();
            if (null != httpURLConnection) {
                httpURLConnection.setConnectTimeout(10000);//连接超时后返回，避免整个程序卡住
                // With a 10 s read timeout on top of the connect timeout, a stalled server can
                // block this call for about 20 s.
                httpURLConnection.setReadTimeout(10000);
                // getResponseCode sends the request and waits for the status line; this is where
                // the timeouts take effect.
                if (httpURLConnection.getResponseCode() == 200) {
                    isWorked = 0;
                    Log.e(TAG, "connected fwupdate.vendor.example by https success!");
                } else {
                    Log.e(TAG, "connected fwupdate.vendor.example by https failed!");
                }
            } else {
                Log.e(TAG, "[checkNetworkByHttp] httpURLConnection is null!");
            }

        } catch (IOException e) {
            Log.e(TAG, "connected baidu wlan by http exception!");
            // Any IOException, including a timeout or an unknown host, yields 2.
            isWorked = 2;
            e.printStackTrace();
        } finally {
            if (httpURLConnection != null) {
                // disconnect runs on every path once a connection object exists.
                httpURLConnection.disconnect();
            }
        }
        return isWorked;
    }

    /**
     * ping network by ping and check the status of network...
     * @return true : network can be connected; otherwise failed...
     */
    public static boolean checkNetworkByPing() {
        boolean isWorked = false;
        String ip = "dataeu.vendor.example";
        // -c 10 sends ten packets and -W 1 waits up to one second for each reply, so the call
        // usually takes around ten seconds.
        String pingCmd = "ping -c 10 -W 1 " + ip;
        Process ping = null;
        Log.d(TAG, "start to connect www.baidu.com by ping....");

        try {
            ping = Runtime.getRuntime().exec(pingCmd);
            if (ping == null) {
                Log.d(TAG, " ping process is null.");
                return false;
            }
            InputStream pingInputStream = ping.getInputStream();
            if (pingInputStream == null) {
                Log.d(TAG, " process InputStream is null.");
                return false;
            }
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(pingInputStream));
            StringBuilder content = new StringBuilder();

            String check = null;
            // Reads until ping closes its output, which happens when the command finishes.
            while ((check = bufferedReader.readLine()) != null) {
                content.append(check);
                content.append("\n");
            }
            Log.d(TAG, "ping result : \n" + content.toString());
            // Any output without "100% packet loss" counts as success, so partial loss still gives
            // true, while empty output gives false.
            if (content.length() > 0 && !content.toString().contains("100% packet loss")) {
                isWorked = true;
            }
        } catch (IOException ex) {
            // An exec failure also lands here, and the result stays false.
            Log.e(TAG, "connected baidu by ping failed because of IOException.");

            ex.printStackTrace();
        } finally {
            // All three process streams are closed before destroy so their descriptors are
            // released.
            if (ping != null) {
                closeQuietly(ping.getInputStream());
                closeQuietly(ping.getErrorStream());
                closeQuietly(ping.getOutputStream());
                ping.destroy();
            }
        }

        return isWorked;
    }

    /**
     * Close failures are only printed, so cleanup in checkNetworkByPing carries on with the next
     * stream.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
