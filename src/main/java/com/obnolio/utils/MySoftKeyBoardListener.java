package com.obnolio.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;

/**
 * Tells when the soft keyboard opens or closes, from the change of the window's visible height.
 * A listener hears only about the keyboard of its own edit field (the one holding the focus).
 */
public class MySoftKeyBoardListener {

    /** Height changes smaller than this are no keyboard (e.g. a status bar change). */
    private static final int MIN_KEYBOARD_HEIGHT = 200;

    private final View rootView;
    private int rootViewVisibleHeight;

    private MySoftKeyBoardListener(Activity activity, final EditText editText, final OnSoftKeyBoardChangeListener listener) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                int change = rootViewVisibleHeight - visibleHeight;
                if (Math.abs(change) < MIN_KEYBOARD_HEIGHT) {
                    return;
                }
                rootViewVisibleHeight = visibleHeight;
                if (listener == null || !editText.hasFocus()) {
                    return;
                }
                if (change > 0) {
                    listener.keyBoardShow(change);
                } else {
                    listener.keyBoardHide(-change);
                }
            }
        });
    }

    public static void setListener(Activity activity, EditText editText, OnSoftKeyBoardChangeListener listener) {
        new MySoftKeyBoardListener(activity, editText, listener);
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}
