// Stand-in for the unpublished com.fuqianguoji library: the entry to Glide's image loading, handed on to Glide 4.
package com.fuqianguoji.library.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public final class GlideApp {

    public static RequestManager with(Context context) {
        return Glide.with(context);
    }
}
