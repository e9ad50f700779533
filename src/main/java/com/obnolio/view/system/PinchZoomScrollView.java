/*
 * A ScrollView whose single child can be pinch-zoomed between 1x and 2x of the size that child had
 * at the first pinch, while one-finger drags still scroll. Every touch goes first to the
 * ScrollView's own scrolling and then to a ScaleGestureDetector. The detector's listener
 * multiplies the shared mScaleFactor and resizes the child by giving it new FrameLayout params.
 */
package com.obnolio.view.system;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import java.lang.ref.WeakReference;

public class PinchZoomScrollView extends ScrollView {
    private static final float MIN_ZOOM_AMOUNT = 1.0F;
    private static final float MAX_ZOOM_AMOUNT = 2.0F;
    /**
     * Running zoom, the product of every pinch step, kept within the min and max bounds.
     */
    private float mScaleFactor = 1.0f;
    /**
     * Child size taken once, at the first pinch. Each later size is this times mScaleFactor, so
     * repeated pinches don't compound on an already-resized child.
     */
    private float refChildHeight;
    private float refChildWidth;
    private float referenceTextSize;
    private final ScaleGestureDetector mScaleDetector;
    /**
     * Cleared by the first onScale, so the reference size is read only once.
     */
    private boolean shownForTheFirstTime = true;


    public PinchZoomScrollView(Context context) {
        super(context);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleListener(this));
    }

    public PinchZoomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleListener(this));
    }

    public PinchZoomScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleListener(this));
    }

    /**
     * Always returns true, so this view keeps getting the rest of each gesture even when the
     * scroll handling does not use it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Let the ScrollView handle pan gestures
        super.onTouchEvent(ev);

        // Make sure the scale gesture detector gets the event
        mScaleDetector.onTouchEvent(ev);
        return true;
    }


    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        private final WeakReference<PinchZoomScrollView> containerRef;
        public ScaleListener(PinchZoomScrollView container) {
            containerRef = new WeakReference<PinchZoomScrollView>(container);
        }
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // For example, at 1.8 a step of 1.25 gives 2.25, which the next line clamps to 2.0.
            mScaleFactor *= detector.getScaleFactor();
            // Don't let the object get too small or too large.
            mScaleFactor = Math.max(MIN_ZOOM_AMOUNT, Math.min(mScaleFactor, MAX_ZOOM_AMOUNT));
            View content = containerRef.get().getChildAt(0);
            // The child must already be laid out here, or the reference size would be zero.
            if (shownForTheFirstTime) {
                shownForTheFirstTime = false;
                refChildWidth = content.getWidth();
                refChildHeight = content.getHeight();
            }

            // For example, a 400x600 reference at factor 1.5 gives 600x900.
            FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(
                    Math.round(mScaleFactor * refChildWidth),
                    Math.round(mScaleFactor * refChildHeight)
            );
            content.setLayoutParams(flp);
            System.out.println("this.width=" + containerRef.get().getWidth());
            System.out.println("content.width=" + Math.round(mScaleFactor * refChildWidth));
            content.invalidate();
            content.requestLayout();
            containerRef.get().updateViewLayout(content, flp);

            containerRef.get().invalidate();
            containerRef.get().requestLayout();

            // Returning true marks the step as used, so the next getScaleFactor is measured from
            // this event.
            return true;
        }
    }


}
