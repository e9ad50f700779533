// Stand-in for the unpublished com.fuqianguoji library: the outcome of a FinalHttp request, told on the main thread.
package com.fuqianguoji.library.afinal.http;

public abstract class AjaxCallBack<T> {

    /** Upload progress; this stand-in does not report it. */
    public void onLoading(long count, long current) {
    }

    public void onSuccess(T t) {
    }

    /** errorNo is the HTTP status, or 0 when no answer came. */
    public void onFailure(Throwable t, int errorNo, String strMsg) {
    }
}
