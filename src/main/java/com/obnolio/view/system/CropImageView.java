/*
 * Draws its drawable through its own image matrix, recomputed whenever the frame, the drawable or
 * the crop offset changes, so the picture always covers the padded area and the offset picks which
 * part stays visible.
 */
package com.obnolio.view.system;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Fills its bounds with the image (scaled like centerCrop) and keeps the part chosen by the crop
 * offset: for each axis 0 keeps the start (left/top), 1 the end (right/bottom).
 */
public class CropImageView extends ImageView {
    /**
     * Fraction of the overflow shifted off on each axis; 0.5 centres the image until setCropOffset
     * replaces both values.
     */
    private float mOffsetX = 0.5f;
    private float mOffsetY = 0.5f;

    public CropImageView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.MATRIX);
    }

    public void setCropOffset(int offsetX, int offsetY) {
        mOffsetX = offsetX;
        mOffsetY = offsetY;
        updateMatrix();
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        updateMatrix();
        return changed;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        updateMatrix();
    }

    private void updateMatrix() {
        Drawable drawable = getDrawable();
        int viewW = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewH = getHeight() - getPaddingTop() - getPaddingBottom();
        if (drawable == null || viewW <= 0 || viewH <= 0) {
            return;
        }
        int dw = drawable.getIntrinsicWidth();
        int dh = drawable.getIntrinsicHeight();
        if (dw <= 0 || dh <= 0) {
            return;
        }
        // The larger of the two ratios makes the image cover both sides, and the overflow is then
        // moved by the offset. Example: a 100x100 area and a 200x100 image give scale 1 and an x
        // overflow of -100, so offset 0 shifts 0 (left kept), 0.5 shifts -50 and 1 shifts -100
        // (right kept).
        float scale = Math.max((float) viewW / dw, (float) viewH / dh);
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate((viewW - dw * scale) * mOffsetX, (viewH - dh * scale) * mOffsetY);
        setImageMatrix(matrix);
    }
}
