/*
 * Keeps the left, top and bottom compound drawables from the layout and switches only the right
 * slot between the clear icon and nothing. Text, focus and enabled changes each call
 * updateClearIcon. Touch handling treats an ACTION_UP inside the icon's horizontal band as a
 * clear.
 */
package com.obnolio.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * EditText with a clear icon at its right end. The icon shows while the field has focus, is
 * enabled and holds text; tapping it empties the field. The icon is the right drawable given in
 * the layout, or the platform's clear icon.
 */
public class ClearEditText extends EditText {
    private Drawable mClearDrawable;
    private Drawable[] mBaseDrawables;

    public ClearEditText(Context context) {
        super(context);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The drawables are captured once, so any drawables set later from outside are replaced
        // with these at the next update.
        mBaseDrawables = getCompoundDrawables();
        mClearDrawable = mBaseDrawables[2];
        if (mClearDrawable == null) {
            mClearDrawable = getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
            // setCompoundDrawables draws with the drawable's own bounds, so the fallback is sized
            // to 1.2 times the text size: 14 px text gives a 16 px icon.
            int size = (int) (getTextSize() * 1.2f);
            mClearDrawable.setBounds(0, 0, size, size);
        }
        updateClearIcon();
    }

    private boolean isClearIconShown() {
        return mClearDrawable != null && hasFocus() && isEnabled() && length() > 0;
    }

    private void updateClearIcon() {
        if (mBaseDrawables == null) {
            // Called by the EditText constructor, before init.
            return;
        }
        setCompoundDrawables(mBaseDrawables[0], mBaseDrawables[1],
                isClearIconShown() ? mClearDrawable : null, mBaseDrawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && isClearIconShown()) {
            int right = getWidth() - getPaddingRight();
            // Only x is tested, so a tap at any height clears. Example: width 300, right padding
            // 10 and a 16 px icon accept x from 274 to 290.
            if (event.getX() >= right - mClearDrawable.getBounds().width() && event.getX() <= right) {
                // Returning true consumes the up event, so the EditText's own up handling does not
                // run for this tap.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // The setText("") in onTouchEvent comes back here and hides the icon, since the length is
        // now 0.
        updateClearIcon();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        updateClearIcon();
    }
}
