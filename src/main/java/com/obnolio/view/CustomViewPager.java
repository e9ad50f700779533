/*
 * Extends ViewPager with one flag, set by setSlidingEnable, that both touch hooks check before the
 * pager's own handling runs.
 */
package com.obnolio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be turned off; pages are then changed only by setCurrentItem.
 */
public class CustomViewPager extends ViewPager {
    private boolean mSlidingEnable = true;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSlidingEnable(boolean slidingEnable) {
        mSlidingEnable = slidingEnable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false while disabled never takes a touch away from the child pages, so
        // controls inside a page still get their events.
        return mSlidingEnable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // While disabled, events that reach the pager are reported unhandled, so no drag or fling
        // starts.
        return mSlidingEnable && super.onTouchEvent(ev);
    }
}
