// Stand-in for the unpublished com.fuqianguoji library: one toast at a time, each new text replacing the last.
package com.fuqianguoji.library.util;

import android.content.Context;
import android.widget.Toast;

public class Toastor {

    private final Context mContext;
    private Toast mToast;

    public Toastor(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void showSingletonToast(int resId) {
        showSingletonToast(mContext.getString(resId));
    }

    public void showSingletonToast(String text) {
        if (mToast != null) {
            mToast.cancel();
        }
        mToast = Toast.makeText(mContext, text, Toast.LENGTH_SHORT);
        mToast.show();
    }
}
