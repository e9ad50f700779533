/*
 * Draws one dot per page of a bound ViewPager as a row centred in the view; page changes of the
 * bound pager update the current index and redraw.
 */
package com.obnolio.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Row of dots under a ViewPager, one per page, the current page's dot filled.
 */
public class ViewPagerIndicator extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager mViewPager;
    private boolean mLoop;
    private int mCurrent;

    public ViewPagerIndicator(Context context) {
        super(context);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Follows the pager's page. With loop true the pager's position wraps around the page count
     * (a pager that pages endlessly).
     */
    public void bindViewPager(ViewPager viewPager, boolean loop) {
        mViewPager = viewPager;
        mLoop = loop;
        // Takes the pager's page at bind time, since onPageSelected reports only later changes.
        mCurrent = viewPager.getCurrentItem();
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mCurrent = position;
                invalidate();
            }
        });
        invalidate();
    }

    private int getCount() {
        return mViewPager == null || mViewPager.getAdapter() == null ? 0 : mViewPager.getAdapter().getCount();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getCount();
        // With no pager, no adapter, or a single page, no dots are drawn.
        if (count <= 1) {
            return;
        }
        // A looping pager reports positions past the page count; with 3 pages, position 7 lights
        // dot 1.
        int current = mLoop ? mCurrent % count : mCurrent;
        // The radius is 4dp, shrunk to half the height on a shorter view; dot centres are four
        // radii apart.
        float radius = Math.min(getHeight() / 2f, 4 * getResources().getDisplayMetrics().density);
        float gap = radius * 4;
        // Shifts the first dot left by half the row's span so the row is centred; 3 dots 32px
        // apart start 32px left of the middle.
        float startX = getWidth() / 2f - gap * (count - 1) / 2f;
        float cy = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            mPaint.setColor(i == current ? Color.WHITE : Color.GRAY);
            canvas.drawCircle(startX + gap * i, cy, radius, mPaint);
        }
    }
}
