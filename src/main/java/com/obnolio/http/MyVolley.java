package com.obnolio.http;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.obnolio.SaleClientApplication;

/**
 * The app's one Volley request queue, made on first use with the application context.
 */
public class MyVolley {

    private static RequestQueue mRequestQueue;

    public static synchronized RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(SaleClientApplication.getContext());
        }
        return mRequestQueue;
    }
}
