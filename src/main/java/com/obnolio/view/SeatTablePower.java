/*
 * Draws a zoomable, pannable grid of row by column cells, tints each cell with one of 26 level
 * bitmaps picked from the power values in a LayoutBean list, and lets taps toggle cells. setData
 * stores the grid size and data, then runs init(), which loads the bitmaps and derives every size;
 * onDraw turns the canvas by mRrotate and drawSeat culls and paints the visible cells.
 * onTouchEvent turns each touch back by the same angle before feeding ScaleGestureDetector and
 * GestureDetector, so hit tests and drawing share one coordinate frame. A single Matrix holds
 * scale and translation and is read by drawing, hit testing, the overview code and the move and
 * zoom animators. Cell state comes from the sorted selects list and from a SeatChecker, which must
 * be set for taps to do anything.
 */
package com.obnolio.view;

import android.animation.Animator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Toast;

import com.fuqianguoji.library.jlog.JLog;
import com.obnolio.R;
import com.obnolio.bean.LayoutBean;
import com.obnolio.net.UserAPI;
import com.obnolio.utils.LogUtils;
import com.obnolio.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * All state lives in fields and is changed on the main thread: gesture callbacks, Handler posts
 * and ValueAnimator updates all alter the shared matrix and then call invalidate.
 */
public class SeatTablePower extends View {
    private final boolean DBG = false;


    /**
     * Cell states returned by getSeatType and switched on by drawSeat and drawOverview(); the
     * values only need to be distinct.
     */
    private final static int SEAT_TYPE_SOLD = 1;
    private final static int SEAT_TYPE_SELECTED = 2;
    private final static int SEAT_TYPE_AVAILABLE = 3;
    private final static int SEAT_TYPE_NOT_AVAILABLE = 4;

    private final static int SEAT_TYPE_BIND_THIS_TIME = 5;
    private final static int SEAT_TYPE_SELECT_ARRAY = 6;

    /**
     * Drawable resource IDs read in init(context, attrs) and decoded into bitmaps by init(); a
     * styled attribute that is not set leaves the mipmap default.
     */
    int seatSoldResID;
    int seatCheckedResID;
    int seatAvailableResID;
    int seatNoValueResID;
    int seatSelectSolidID;
    /**
     * Resource IDs for the level images: _0 takes the base image, while _1 to _25 take the
     * numbered blue images in reverse order, so _1 gets the highest number. setPowerBitmap chooses
     * among the bitmaps decoded from them.
     */
    private int seatPlayBackResID_0;
    private int seatPlayBackResID_1;
    private int seatPlayBackResID_2;
    private int seatPlayBackResID_3;
    private int seatPlayBackResID_4;
    private int seatPlayBackResID_5;
    private int seatPlayBackResID_6;
    private int seatPlayBackResID_7;
    private int seatPlayBackResID_8;
    private int seatPlayBackResID_9;
    private int seatPlayBackResID_10;
    private int seatPlayBackResID_11;
    private int seatPlayBackResID_12;
    private int seatPlayBackResID_13;
    private int seatPlayBackResID_14;
    private int seatPlayBackResID_15;
    private int seatPlayBackResID_16;
    private int seatPlayBackResID_17;
    private int seatPlayBackResID_18;
    private int seatPlayBackResID_19;
    private int seatPlayBackResID_20;
    private int seatPlayBackResID_21;
    private int seatPlayBackResID_22;
    private int seatPlayBackResID_23;
    private int seatPlayBackResID_24;
    private int seatPlayBackResID_25;

    /**
     * Caption colour used by drawText, white unless the styled attribute sets it.
     */
    int txt_color;

    /**
     * Cell size in pixels after stretching the base bitmap to defaultImgW by defaultImgH; hit
     * testing, text sizing and the overview use these ints, while drawSeat recomputes the same
     * size in float.
     */
    private int seatWidth, seatHeight;
    /**
     * checkedSeatBitmap starts as the checked image, but drawSeat and setPowerBitmap overwrite it
     * for every drawn cell, so after a draw it holds the level bitmap of the last cell handled.
     */
    Bitmap checkedSeatBitmap, seatBitmap, seatSoldBitmap, seatSelectSolidBitmap;
    /**
     * Level bitmaps decoded in init(); index 0 is drawn for zero or missing power and 1 to 25 for
     * rising four-percent bands.
     */
    Bitmap seatPlayBackBitmap_0, seatPlayBackBitmap_1, seatPlayBackBitmap_2, seatPlayBackBitmap_3, seatPlayBackBitmap_4, seatPlayBackBitmap_5;
    Bitmap seatPlayBackBitmap_6, seatPlayBackBitmap_7, seatPlayBackBitmap_8, seatPlayBackBitmap_9, seatPlayBackBitmap_10, seatPlayBackBitmap_11;
    Bitmap seatPlayBackBitmap_12, seatPlayBackBitmap_13, seatPlayBackBitmap_14, seatPlayBackBitmap_15, seatPlayBackBitmap_16, seatPlayBackBitmap_17;
    Bitmap seatPlayBackBitmap_18, seatPlayBackBitmap_19, seatPlayBackBitmap_20, seatPlayBackBitmap_21, seatPlayBackBitmap_22, seatPlayBackBitmap_23;
    Bitmap seatPlayBackBitmap_24, seatPlayBackBitmap_25;

    /**
     * Horizontal and vertical gaps between cells in pixels, 8 dp and 10 dp; at density 2 they are
     * 16 and 20.
     */
    int spacing;
    int verSpacing;
    /**
     * Unscaled pixel size of the whole grid with its inner gaps; autoScroll multiplies it by the
     * current matrix scale.
     */
    int seatBitmapWidth, seatBitmapHeight;
    /**
     * Grid size from setData; with zero rows or zero columns onDraw draws nothing.
     */
    int row, column;

    /**
     * paint draws the cell bitmaps and has its alpha set to 255 before array cells are drawn;
     * overviewPaint fills the overview bitmap.
     */
    Paint paint = new Paint(), overviewPaint = new Paint(), headPaint;
    Paint pathPaint;
    Paint lineNumberPaint;

    //顶部标题预留的高度
    float headHeight;
    //除去标题预留的高度，剩余的可显示的高度
    float screenHeight;
    //边框的高度
    int borderHeight = 1;
    //默认每个格子的宽度
    int defaultScreenWidth;
    /**
     * Width reserved left of the grid; init sets it to 0 dp, so the first translate and the
     * autoScroll home position start at just spacing.
     */
    int numberWidth;
    //宽高缩放比例
    float xScale1 = 1, yScale1 = 1;
    //默认格子图片的宽高
    private float defaultImgW = 191, defaultImgH = 226;

    /**
     * Canvas rotation in degrees from UserAPI.getRotation, applied in onDraw and undone for
     * touches in onTouchEvent and for culling in drawSeat.
     */
    private float mRrotate = 0;
    /**
     * Measured width of the digit 4 in lineNumberPaint, kept with the font metrics below for row
     * labels.
     */
    float lineNumberTxtHeight;
    Paint.FontMetrics lineNumberPaintFontMetrics;
    /**
     * Row labels; init fills an empty list with 1 to row and replaces a null list with an empty
     * one.
     */
    ArrayList<String> lineNumbers = new ArrayList<>();
    //矩阵变换

    Matrix matrix = new Matrix();
    //是否需要重新画图
    boolean isNeedDrawSeatBitmap = true;

    /**
     * Holds the caller's per-cell data; setData clears and refills it, so later additions to the
     * caller's own list are not seen here.
     */
    private final List<LayoutBean> mLayoutList = new ArrayList<>();
    /**
     * Current matrix scale, cached by drawSeat and drawSelectOne so every cell in a frame uses one
     * value, and written by ZoomAnimation frames.
     */
    private float mZoom;

    /**
     * point_end is created in setData and reused as the move target by both jump methods, so they
     * need setData to have run first.
     */
    private Point point_cur, point_end;
    /**
     * True picks kWh mode: the level comes from the first power entry scaled by mDateMode; false
     * matches dates against mCurrentDate and scales by 300.
     */
    private boolean isKwh;
    /**
     * Date string compared with each LayoutBean date list; in drawText an empty value picks the
     * last power entry instead.
     */
    private String mCurrentDate;
    /**
     * Last one-based cell passed to jumpScroll; autoScroll jumps back to it, so before any jump it
     * returns to cell 1,1.
     */
    private int mMinX = 1, mMinY = 1;
    /**
     * Source of validity, sold, selection-array state and caption text; while it is null every
     * cell not in selects is classed as available and taps change nothing.
     */
    private SeatChecker seatChecker;
    ScaleGestureDetector scaleGestureDetector;
    GestureDetector gestureDetector;
    /**
     * Turned-back position of the last ACTION_DOWN; the 10-pixel pan threshold and the fling
     * distance are measured from it.
     */
    private int downX, downY;
    /**
     * Turned-back position of the previous touch event, written at the end of every onTouchEvent,
     * so each move pans by the step since the last event.
     */
    int lastX, lastY;

    /**
     * Reused per-cell matrices, reset with setTranslate each time so drawing does not allocate a
     * Matrix per cell.
     */
    Matrix tempMatrix = new Matrix();
    Matrix tempMatrix_select_one = new Matrix();

    /**
     * Replaces the row labels with the caller's list and redraws; init() fills a list in place
     * only if it is empty when setData runs.
     */
    public void setLineNumbers(ArrayList<String> lineNumbers) {
        this.lineNumbers = lineNumbers;
        invalidate();
    }


    /**
     * Keeps View's default measuring, so the size comes from the layout params and the parent.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * This constructor has no XML attributes, so all resource IDs and colours take their defaults.
     */
    public SeatTablePower(Context context) {
        // Each constructor builds its own scale and gesture detectors; init here only reads
        // resource IDs, and nothing is sized until setData runs init().
        super(context);
        init(context, null);
        // Pinch zoom writes straight into the shared matrix; raising isScaling stops onTouchEvent
        // from also panning while the fingers move.
        scaleGestureDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.OnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                isScaling = true;
                //获取手势缩放比例
                float scaleFactor = detector.getScaleFactor();

                // The pivot is read once per gesture from the detector's current focus point. It
                // is held until onScaleEnd resets firstScale, so it does not move with the
                // fingers.
                if (firstScale) {
                    //缩放的中心点
                    mScaleX = detector.getFocusX();
                    mScaleY = detector.getFocusY();
                    firstScale = false;
                }
                // getScaleFactor is relative to the previous scale event, so the products
                // accumulate: factors 1.1 then 1.1 take a scale of 1 to 1.21, all about the fixed
                // pivot.
                matrix.postScale(scaleFactor, scaleFactor, mScaleX, mScaleY);
                invalidate();
                return true;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                // Returning true accepts every pinch, so onScale receives the whole gesture.
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                // Clearing isScaling lets one-finger moves pan again, and resetting firstScale
                // makes the next pinch take a fresh pivot.
                isScaling = false;
                firstScale = true;
            }
        });
        // onFling only raises mIsFling; ACTION_UP in onTouchEvent reads it and starts the fling
        // move.
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                mIsFling = true;
                return super.onFling(e1, e2, velocityX, velocityY);
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Tells onTouchEvent not to pan for the current event; onTouchEvent clears the
                // flag again at the end of every event.
                isOnClick = true;

                // These coordinates were already turned back by onTouchEvent through setLocation,
                // so they are in the same frame as the matrix.
                int x = (int) e.getX();
                int y = (int) e.getY();
                //如果点击的时候是在指定区域,则需要判断它是可以被点击的
                for (int j = 0; j < row; j++) {
                    for (int i = 0; i < column; i++) {
                        // Hit box of cell (j, i) in screen pixels, with inclusive edges. With
                        // seatWidth 90, spacing 16, zoom 1 and no translation, column 2 spans x
                        // 212 to 302.
                        int startX1 = (int) (((seatWidth * i) + (spacing * i)) * getMatrixScaleX() + getTranslateX());
                        int endX2 = (int) (startX1 + (seatWidth * getMatrixScaleX()));
                        int startY1 = (int) ((seatHeight * j + verSpacing * j) * getMatrixScaleY() + getTranslateY());
                        int endY2 = (int) (startY1 + seatHeight * getMatrixScaleY());

                        //判断是否是有效的座位
                        if (seatChecker != null && seatChecker.isValidSeat(j, i)) {
                            if (!seatChecker.isSold(j, i)) {
                                //如果是valid并且未售卖，则需要判断这个点坐标是不是在它的上面
                                if (x >= startX1 && x <= endX2) {
                                    if (y >= startY1 && y <= endY2) {
                                        int ID = getID(j, i);

                                        int index = isHave(ID);
                                        //如果已经有，这里就需要删除
                                        if (index >= 0) {
                                            remove(index);
                                            if (seatChecker != null) {
                                                seatChecker.unCheck(j, i);
                                            }
                                        } else {
                                            // The limit is checked only when adding; at the limit
                                            // a toast shows and the method returns with no state
                                            // change.
                                            if (selects.size() >= maxSelected) {
                                                Toast.makeText(getContext(), "最多只能选择" + maxSelected + "个", Toast.LENGTH_SHORT).show();
                                                return super.onSingleTapConfirmed(e);
                                            }
                                            // A cell not in selects is not added to it here; only
                                            // a cell the checker already reports as in the
                                            // selection array is passed to checked, and other
                                            // cells stay as they are.
                                            int seatType = getSeatType(j, i);
                                            if (seatType == SEAT_TYPE_SELECT_ARRAY) {
                                                if (seatChecker != null) {
                                                    seatChecker.checked(j, i);
                                                }
                                            }
                                        }

                                        // Both redraw flags are raised, and the tap point becomes
                                        // the pivot that later zoom() calls, such as those from
                                        // jumpScroll and scaleTo, scale about.
                                        isNeedDrawSeatBitmap = true;
                                        isDrawOverviewBitmap = true;
                                        int zoom = (int) getMatrixScaleY();

                                        mScaleX = x;
                                        mScaleY = y;

                                        invalidate();
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }

                return super.onSingleTapConfirmed(e);
            }
        });
    }

    /**
     * Inflation path: the styled XML attributes reach init(context, attrs), then the same scale
     * and gesture detectors as in the one-argument constructor are built.
     */
    public SeatTablePower(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
        scaleGestureDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.OnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                isScaling = true;
                //获取手势缩放比例
                float scaleFactor = detector.getScaleFactor();

                if (firstScale) {
                    //缩放的中心点
                    mScaleX = detector.getFocusX();
                    mScaleY = detector.getFocusY();
                    firstScale = false;
                }
                matrix.postScale(scaleFactor, scaleFactor, mScaleX, mScaleY);
                invalidate();
                return true;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                isScaling = false;
                firstScale = true;
            }
        });
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                mIsFling = true;
                return super.onFling(e1, e2, velocityX, velocityY);
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                isOnClick = true;

                int x = (int) e.getX();
                int y = (int) e.getY();
                //如果点击的时候是在指定区域,则需要判断它是可以被点击的
                for (int j = 0; j < row; j++) {
                    for (int i = 0; i < column; i++) {
                        int startX1 = (int) (((seatWidth * i) + (spacing * i)) * getMatrixScaleX() + getTranslateX());
                        int endX2 = (int) (startX1 + (seatWidth * getMatrixScaleX()));
                        int startY1 = (int) ((seatHeight * j + verSpacing * j) * getMatrixScaleY() + getTranslateY());
                        int endY2 = (int) (startY1 + seatHeight * getMatrixScaleY());

                        //判断是否是有效的座位
                        if (seatChecker != null && seatChecker.isValidSeat(j, i)) {
                            if (!seatChecker.isSold(j, i)) {
                                //如果是valid并且未售卖，则需要判断这个点坐标是不是在它的上面
                                if (x >= startX1 && x <= endX2) {
                                    if (y >= startY1 && y <= endY2) {
                                        int ID = getID(j, i);

                                        int index = isHave(ID);
                                        //如果已经有，这里就需要删除
                                        if (index >= 0) {
                                            remove(index);
                                            if (seatChecker != null) {
                                                seatChecker.unCheck(j, i);
                                            }
                                        } else {
                                            if (selects.size() >= maxSelected) {
                                                Toast.makeText(getContext(), "最多只能选择" + maxSelected + "个", Toast.LENGTH_SHORT).show();
                                                return super.onSingleTapConfirmed(e);
                                            }
                                            int seatType = getSeatType(j, i);
                                            if (seatType == SEAT_TYPE_SELECT_ARRAY) {
                                                if (seatChecker != null) {
                                                    seatChecker.checked(j, i);
                                                }
                                            }
                                        }

                                        isNeedDrawSeatBitmap = true;
                                        isDrawOverviewBitmap = true;
                                        int zoom = (int) getMatrixScaleY();

                                        mScaleX = x;
                                        mScaleY = y;

                                        invalidate();
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }

                return super.onSingleTapConfirmed(e);
            }
        });

    }

    /**
     * defStyle goes only to View; init(context, attrs) reads just the attributes passed in, then
     * the same detectors as the other constructors are built.
     */
    public SeatTablePower(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(context, attrs);
        scaleGestureDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.OnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                isScaling = true;
                //获取手势缩放比例
                float scaleFactor = detector.getScaleFactor();

                if (firstScale) {
                    //缩放的中心点
                    mScaleX = detector.getFocusX();
                    mScaleY = detector.getFocusY();
                    firstScale = false;
                }
                matrix.postScale(scaleFactor, scaleFactor, mScaleX, mScaleY);
                invalidate();
                return true;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                isScaling = false;
                firstScale = true;
            }
        });
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                mIsFling = true;
                return super.onFling(e1, e2, velocityX, velocityY);
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                isOnClick = true;

                int x = (int) e.getX();
                int y = (int) e.getY();
                //如果点击的时候是在指定区域,则需要判断它是可以被点击的
                for (int j = 0; j < row; j++) {
                    for (int i = 0; i < column; i++) {
                        int startX1 = (int) (((seatWidth * i) + (spacing * i)) * getMatrixScaleX() + getTranslateX());
                        int endX2 = (int) (startX1 + (seatWidth * getMatrixScaleX()));
                        int startY1 = (int) ((seatHeight * j + verSpacing * j) * getMatrixScaleY() + getTranslateY());
                        int endY2 = (int) (startY1 + seatHeight * getMatrixScaleY());

                        //判断是否是有效的座位
                        if (seatChecker != null && seatChecker.isValidSeat(j, i)) {
                            if (!seatChecker.isSold(j, i)) {
                                //如果是valid并且未售卖，则需要判断这个点坐标是不是在它的上面
                                if (x >= startX1 && x <= endX2) {
                                    if (y >= startY1 && y <= endY2) {
                                        int ID = getID(j, i);

                                        int index = isHave(ID);
                                        //如果已经有，这里就需要删除
                                        if (index >= 0) {
                                            remove(index);
                                            if (seatChecker != null) {
                                                seatChecker.unCheck(j, i);
                                            }
                                        } else {
                                            if (selects.size() >= maxSelected) {
                                                Toast.makeText(getContext(), "最多只能选择" + maxSelected + "个", Toast.LENGTH_SHORT).show();
                                                return super.onSingleTapConfirmed(e);
                                            }
                                            int seatType = getSeatType(j, i);
                                            if (seatType == SEAT_TYPE_SELECT_ARRAY) {
                                                if (seatChecker != null) {
                                                    seatChecker.checked(j, i);
                                                }
                                            }
                                        }

                                        isNeedDrawSeatBitmap = true;
                                        isDrawOverviewBitmap = true;
                                        int zoom = (int) getMatrixScaleY();

                                        mScaleX = x;
                                        mScaleY = y;

                                        invalidate();
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }

                return super.onSingleTapConfirmed(e);
            }
        });

    }

    /**
     * Reads colours and drawable IDs from the SeatTableView styleable; a null attrs gives every
     * default. The TypedArray is recycled once all reads are done.
     */
    private void init(Context context, AttributeSet attrs) {

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SeatTableView);

        // overview_checked and overview_sold colour the overview cells painted by drawOverview().
        overview_checked = typedArray.getColor(0, Color.parseColor("#5A9E64"));
        overview_sold = typedArray.getColor(1, Color.RED);
        txt_color = typedArray.getColor(5, Color.WHITE);
        //被选中
        seatCheckedResID = typedArray.getResourceId(3, R.mipmap.zj_black);
        seatSoldResID = typedArray.getResourceId(1, R.mipmap.zj_white);
        //基础底图
        seatAvailableResID = typedArray.getResourceId(2, R.mipmap.calendar_bg_1);
        //无数据
        seatNoValueResID = typedArray.getResourceId(2, R.mipmap.zj_playback_blue_1);
        //选中的边框图
        seatSelectSolidID = typedArray.getResourceId(2, R.mipmap.zj_stroke_orange);

        // Level image IDs; without the styled attribute each one falls back to its own mipmap.
        seatPlayBackResID_0 = typedArray.getResourceId(2, R.mipmap.zj_black);
        seatPlayBackResID_1 = typedArray.getResourceId(2, R.mipmap.zj_playback_blue_25);
        seatPlayBackResID_2 = typedArray.getResourceId(2, R.mipmap.zj_playback_blue_24);
        seatPlayBackResID_3 = typedArray.getResourceId(2, R.mipmap.zj_playback_blue_23);
        seatPlayBackResID_4 = typedArray.getResourceId(2, R.mipmap.zj_playback_blue_22);
        seatPlayBackResID_5 = typedArray.getResourceId(2, R.mipmap.zj_playback_blue_21);
        seatPlayBackResID_6 = typedArray.getResourceId(2, R.mipmap.zj_playback_blue_20);
        seatPlayBackResID_7 = typedArray.getResourceId(2, R.mipmap.zj_playback_blue_19);
        seatPlayBackResID_8 = typedArray.getResourceId(2, R.mipmap.zj_playback_blue_18);
        seatPlayBackResID_9 = typedArray.getResourceId(2, R.mipmap.zj_playback_blue_17);
        seatPlayBackResID_10 = typedArray.getResourceId(2, R.mipmap.zj_playback_blue_16);
        seatPlayBackResID_11 = typedArray.getResourceId(2, R.mipmap.zj_playback_blue_15);
        seatPlayBackResID_12 = typedArray.getResourceId(2, R.mipmap.zj_playback_blue_14);
        seatPlayBackResID_13 = typedArray.getResourceId(2, R.mipmap.zj_playback_blue_13);
        seatPlayBackResID_14 = typedArray.getResourceId(2, R.mipmap.zj_playback_blue_12);
        seatPlayBackResID_15 = typedArray.getResourceId(2, R.mipmap.zj_playback_blue_11);
        seatPlayBackResID_16 = typedArray.getResourceId(2, R.mipmap.zj_playback_blue_10);
        seatPlayBackResID_17 = typedArray.getResourceId(2, R.mipmap.zj_playback_blue_9);
        seatPlayBackResID_18 = typedArray.getResourceId(2, R.mipmap.zj_playback_blue_8);
        seatPlayBackResID_19 = typedArray.getResourceId(2, R.mipmap.zj_playback_blue_7);
        seatPlayBackResID_20 = typedArray.getResourceId(2, R.mipmap.zj_playback_blue_6);
        seatPlayBackResID_21 = typedArray.getResourceId(2, R.mipmap.zj_playback_blue_5);
        seatPlayBackResID_22 = typedArray.getResourceId(2, R.mipmap.zj_playback_blue_4);
        seatPlayBackResID_23 = typedArray.getResourceId(2, R.mipmap.zj_playback_blue_3);
        seatPlayBackResID_24 = typedArray.getResourceId(2, R.mipmap.zj_playback_blue_2);
        seatPlayBackResID_25 = typedArray.getResourceId(2, R.mipmap.zj_playback_blue_1);


        typedArray.recycle();
    }

    /**
     * Sizes everything from row, column and density, decodes all bitmaps and builds the overview
     * bitmap, so setData must set row and column before calling it. Each call decodes the bitmaps
     * and allocates the overview bitmap again.
     */
    private void init() {

        // UserAPI.getLayout chooses the target cell size in pixels: true gives 125 wide by 90
        // high, false 90 by 125.
        if (UserAPI.getLayout(getContext())) {
            defaultImgW = 125;
            defaultImgH = 90;
        } else {
            defaultImgW = 90;
            defaultImgH = 125;
        }
        // The rotation is read on each setData, so a changed setting takes effect on the next
        // setData.
        mRrotate = UserAPI.getRotation(getContext());

        spacing = (int) dip2Px(8);
        verSpacing = (int) dip2Px(10);


        defaultScreenWidth = (int) dip2Px(80);

        seatBitmap = BitmapFactory.decodeResource(getResources(), seatAvailableResID);
        seatSelectSolidBitmap = BitmapFactory.decodeResource(getResources(), seatSelectSolidID);


        // Stretch factors from the base bitmap to the target size: a 180 by 250 pixel bitmap with
        // target 90 by 125 gives 0.5 and 0.5. Every bitmap is drawn with these same factors, so an
        // image of another pixel size comes out larger or smaller than the cell.
        xScale1 = defaultImgW / seatBitmap.getWidth();
        yScale1 = defaultImgH / seatBitmap.getHeight();

        // The int cast truncates, so a product such as 89.99994 becomes 89.
        seatHeight = (int) (seatBitmap.getHeight() * yScale1);
        seatWidth = (int) (seatBitmap.getWidth() * xScale1);

        checkedSeatBitmap = BitmapFactory.decodeResource(getResources(), seatCheckedResID);
        seatSoldBitmap = BitmapFactory.decodeResource(getResources(), seatSoldResID);

        seatPlayBackBitmap_0 = BitmapFactory.decodeResource(getResources(), seatPlayBackResID_0);
        //0-4
        seatPlayBackBitmap_1 = BitmapFactory.decodeResource(getResources(), seatPlayBackResID_1);
        //4-8
        seatPlayBackBitmap_2 = BitmapFactory.decodeResource(getResources(), seatPlayBackResID_2);
        //8-12
        seatPlayBackBitmap_3 = BitmapFactory.decodeResource(getResources(), seatPlayBackResID_3);
        //12-16
        seatPlayBackBitmap_4 = BitmapFactory.decodeResource(getResources(), seatPlayBackResID_4);
        //16-20
        seatPlayBackBitmap_5 = BitmapFactory.decodeResource(getResources(), seatPlayBackResID_5);
        //20-24
        seatPlayBackBitmap_6 = BitmapFactory.decodeResource(getResources(), seatPlayBackResID_6);
        //24-28
        seatPlayBackBitmap_7 = BitmapFactory.decodeResource(getResources(), seatPlayBackResID_7);
        //28-32
        seatPlayBackBitmap_8 = BitmapFactory.decodeResource(getResources(), seatPlayBackResID_8);
        //32-36
        seatPlayBackBitmap_9 = BitmapFactory.decodeResource(getResources(), seatPlayBackResID_9);
        //36-40
        seatPlayBackBitmap_10 = BitmapFactory.decodeResource(getResources(), seatPlayBackResID_10);
        //40-44
        seatPlayBackBitmap_11 = BitmapFactory.decodeResource(getResources(), seatPlayBackResID_11);
        //44-48
        seatPlayBackBitmap_12 = BitmapFactory.decodeResource(getResources(), seatPlayBackResID_12);
        //48-52
        seatPlayBackBitmap_13 = BitmapFactory.decodeResource(getResources(), seatPlayBackResID_13);
        //52-56
        seatPlayBackBitmap_14 = BitmapFactory.decodeResource(getResources(), seatPlayBackResID_14);
        //56-60
        seatPlayBackBitmap_15 = BitmapFactory.decodeResource(getResources(), seatPlayBackResID_15);
        //60-64
        seatPlayBackBitmap_16 = BitmapFactory.decodeResource(getResources(), seatPlayBackResID_16);
        //64-68
        seatPlayBackBitmap_17 = BitmapFactory.decodeResource(getResources(), seatPlayBackResID_17);
        //68-72
        seatPlayBackBitmap_18 = BitmapFactory.decodeResource(getResources(), seatPlayBackResID_18);
        //72-76
        seatPlayBackBitmap_19 = BitmapFactory.decodeResource(getResources(), seatPlayBackResID_19);
        //76-80
        seatPlayBackBitmap_20 = BitmapFactory.decodeResource(getResources(), seatPlayBackResID_20);
        //80-84
        seatPlayBackBitmap_21 = BitmapFactory.decodeResource(getResources(), seatPlayBackResID_21);
        //84-88
        seatPlayBackBitmap_22 = BitmapFactory.decodeResource(getResources(), seatPlayBackResID_22);
        //88-92
        seatPlayBackBitmap_23 = BitmapFactory.decodeResource(getResources(), seatPlayBackResID_23);
        //92-96
        seatPlayBackBitmap_24 = BitmapFactory.decodeResource(getResources(), seatPlayBackResID_24);
        //96+
        seatPlayBackBitmap_25 = BitmapFactory.decodeResource(getResources(), seatPlayBackResID_25);

        // Grid size with gaps only between cells: 10 columns of 90 px with 16 px spacing give 10 *
        // 90 + 9 * 16 = 1044.
        seatBitmapWidth = (int) ((column) * seatBitmap.getWidth() * xScale1 + (column - 1) * spacing);
        seatBitmapHeight = (int) ((row) * seatBitmap.getHeight() * yScale1 + (row - 1) * verSpacing);

        paint.setColor(Color.RED);


        // The label column, header and screen band are all 0 dp, so their terms in the first
        // translate and in autoScroll add nothing.
        numberWidth = (int) dip2Px(0);

        screenHeight = dip2Px(0);

        headHeight = dip2Px(0);

        headPaint = new Paint();
        headPaint.setStyle(Paint.Style.FILL);
        headPaint.setTextSize(24);
        headPaint.setColor(Color.WHITE);
        headPaint.setAntiAlias(true);

        pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pathPaint.setStyle(Paint.Style.FILL);
        pathPaint.setColor(Color.parseColor("#e2e2e2"));

        //镜像
        redBorderPaint = new Paint();
        // redBorderPaint strokes the visible-area frame in drawOverview(Canvas), one dp wide.
        redBorderPaint.setAntiAlias(true);
        redBorderPaint.setColor(Color.RED);
        redBorderPaint.setStyle(Paint.Style.STROKE);
        redBorderPaint.setStrokeWidth(getResources().getDisplayMetrics().density * 1);
        //镜像区域
        rectF = new RectF();
        // Overview sizes are the real sizes divided by overviewScale: with seatWidth 90,
        // seatHeight 125, spacing 16 and factor 6, a cell is 15 by about 20.8 and a gap about
        // 2.67.
        rectHeight = seatHeight / overviewScale;
        rectWidth = seatWidth / overviewScale;
        overviewSpacing = spacing / overviewScale;
        overviewVerSpacing = verSpacing / overviewScale;
        // One gap of margin on each side: 10 columns give 15 * 10 + 2.67 * 9 + 2.67 * 2, about
        // 179.3, which the int cast makes a 179-pixel-wide bitmap.
        rectW = rectWidth * column + overviewSpacing * (column - 1) + overviewSpacing * 2;
        rectH = rectHeight * row + overviewVerSpacing * (row - 1) + overviewVerSpacing * 2;
        overviewBitmap = Bitmap.createBitmap((int) rectW, (int) rectH, Bitmap.Config.ARGB_4444);
        lineNumberPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        lineNumberPaint.setColor(bacColor);
        lineNumberPaint.setTextSize(getResources().getDisplayMetrics().density * 16);
        lineNumberTxtHeight = lineNumberPaint.measureText("4");
        lineNumberPaintFontMetrics = lineNumberPaint.getFontMetrics();
        lineNumberPaint.setTextAlign(Paint.Align.CENTER);
        // A null list becomes an empty one with no labels; a non-null empty list gets the labels 1
        // to row; a non-empty list is kept as given.
        if (lineNumbers == null) {
            lineNumbers = new ArrayList<>();
        } else{
            if (lineNumbers.size() <= 0){
                for (int i = 0; i < row; i++) {
                    lineNumbers.add((i + 1) + "");
                }
            }

        }


        // The starting offset is applied once per view, so later setData calls keep the current
        // pan and zoom. With the zero header values at density 2 it moves the grid to (16, 21):
        // spacing, then borderHeight 1 plus verSpacing 20.
        if (isFirstDraw) {
            matrix.postTranslate(numberWidth + spacing, headHeight + screenHeight + borderHeight + verSpacing);
            isFirstDraw = false;
        }
    }
    /**
     * Passes layout straight through to View.
     */
    @Override
    public void layout(int l, int t, int r, int b) {
        super.layout(l, t, r, b);
    }
    @Override
    protected void onDraw(Canvas canvas) {
        LogUtils.d("onDraw", "getWidth === "+getWidth());
        LogUtils.d("onDraw", "getHeight === "+getHeight());
        // Turns the whole canvas by mRrotate about the view centre, so every cell position
        // computed from the matrix is in the unturned frame.
        canvas.rotate(mRrotate, getWidth()/2, getHeight()/2);

        long l = System.currentTimeMillis();

        // Before setData gives a positive row count and a non-zero column count, nothing is drawn.
        if (row > 0 && column != 0) {
            drawSeat(canvas);
        }
    }
    /**
     * Turns each touch back into the unturned frame, feeds both detectors, then runs its own pan,
     * overview and settle steps. It always returns true, so the view keeps receiving the rest of
     * the gesture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        LogUtils.d("onTouchEvent", "x === "+x);
        LogUtils.d("onTouchEvent", "y === "+y);
        // _y holds the raw x and _x the raw y, as the formula below uses them.
        int _x = (int) event.getY();
        int _y = (int) event.getX();
        double rotateAngle = mRrotate;
        double rotateRadian = Math.toRadians(rotateAngle);
        int width = getWidth();
        int xC = width / 2;
        int height = getHeight();
        int yC = height / 2;
        //把触摸点按旋转角度反向旋转回控件坐标系
        int xx = (int) ((_y - xC) * Math.cos(rotateRadian) - (yC - _x) * Math.sin(rotateRadian));
        int yy = (int) ((_y - xC) * Math.sin(rotateRadian) + (yC - _x) * Math.cos(rotateRadian));

        x = xx + xC;
        y = yC - yy;
        // setLocation changes the event itself before super and the detectors see it, so taps,
        // pinches and flings are measured in the unturned frame.
        event.setLocation(x,y);
        // The result of View's own handling is not used; the return value below is fixed.
        super.onTouchEvent(event);
        scaleGestureDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);

        // Once a second finger touches, pointer stays true until the next ACTION_DOWN and blocks
        // panning, the fling move and autoScroll.
        if (event.getPointerCount() > 1) {
            pointer = true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pointer = false;
                downX = x;
                downY = y;
                // A new touch shows the overview and cancels any hide still pending from the
                // previous lift.
                isDrawOverview = true;
                handler.removeCallbacks(hideOverviewRunnable);
                invalidate();
                break;
            // Panning waits until the finger is more than 10 px from the down point on either
            // axis; after that each move shifts the grid by 1.5 times its step since the last
            // event, so a 20 px step moves it 30 px.
            case MotionEvent.ACTION_MOVE:
                if (!isScaling && !isOnClick) {


                    int moveX = Math.abs(x - downX);
                    int moveY = Math.abs(y - downY);
                    if (!(moveX > 10 || moveY > 10) || pointer) {
                        break;
                    }
                    int moveStepX = x - lastX;
                    int moveStepY = y - lastY;
                    //移动
                    matrix.postTranslate(moveStepX * 1.5f, moveStepY * 1.5f);
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                int delayMillisecond = 0;
                // The overview hides 1.5 s after the finger lifts unless a new ACTION_DOWN cancels
                // it.
                handler.postDelayed(hideOverviewRunnable, 1500);
                int moveX = x - downX;
                int moveY = y - downY;

                Point start = new Point();
                start.x = (int) getTranslateX();
                start.y = (int) getTranslateY();
                Point end = new Point();
                // moveScale is the int part of twice the scale: at scale 1 a 100 px drag becomes a
                // 200 px fling move over 500 ms, while below scale 0.5 moveScale is 0 and the
                // fling moves nothing.
                int moveScale = (int) (2 * getMatrixScaleX());
                end.x = start.x + moveX * moveScale;
                end.y = start.y + moveScale * moveY;
                if (mIsFling && !pointer) {
                    delayMillisecond = 500;
                    moveAnimate(start, end, 500);
                    mIsFling = false;
                }
                // The follow-up runs after the 500 ms fling move, or on the next main-thread pass
                // without a fling; it clamps the zoom and, if the drag passed 10 px with one
                // finger, checks whether the grid strayed too far.
                final int finalMoveX = Math.abs(moveX);
                final int finalMoveY = Math.abs(moveY);
                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        autoScale();
                        if ((finalMoveX > 10 || finalMoveY > 10) && !pointer) {
                            autoScroll();
                        }


                    }
                }, delayMillisecond);
                break;
        }
        // isOnClick is cleared after every event, so a confirmed tap blocks panning only for the
        // event during which it arrived.
        isOnClick = false;
        // Stored after the switch, so the next move measures its step from this event's
        // turned-back point.
        lastX = x;
        lastY = y;

        return true;
    }

    /**
     * 真正画所有位图的地方
     *
     * @param canvas
     */
    void drawSeat(Canvas canvas) {
        // mZoom caches the scale, so every cell in this frame uses the same value.
        mZoom = getMatrixScaleX();
        long l = System.currentTimeMillis();


        // Cull bounds are the view turned back by mRrotate about its centre, widened to the
        // bounding box, so cells shown by the rotated canvas are not skipped.
        double cullRadian = Math.toRadians(mRrotate);
        // With mRrotate 90 on a 1000 by 600 view the half sizes are 300 and 500, so cells are kept
        // between x 200 and 800 and between y -200 and 800.
        float cullHalfW = (float) (Math.abs(getWidth() / 2f * Math.cos(cullRadian)) + Math.abs(getHeight() / 2f * Math.sin(cullRadian)));
        float cullHalfH = (float) (Math.abs(getWidth() / 2f * Math.sin(cullRadian)) + Math.abs(getHeight() / 2f * Math.cos(cullRadian)));
        float cullMinX = getWidth() / 2f - cullHalfW;
        float cullMaxX = getWidth() / 2f + cullHalfW;
        float cullMinY = getHeight() / 2f - cullHalfH;
        float cullMaxY = getHeight() / 2f + cullHalfH;
        for (int j = 0; j < row; j++) {
            // Rows whose cell lies fully above or below the view are skipped. The test uses
            // the cull bounds computed above.
            float startY = (seatBitmap.getHeight() * j * yScale1 * mZoom) + (verSpacing * j * mZoom) + getTranslateY();

            if (seatBitmap.getHeight() * yScale1 * mZoom + startY < cullMinY) {
                //实际不需要显示
                continue;
            }

            if (startY > cullMaxY) {
                //实际不需要显示
                continue;
            }

            for (int i = 0; i < column; i++) {
                // Column origin in the unturned frame: with a 180 px bitmap, xScale1 0.5, spacing
                // 16, zoom 2 and translate 10, column 3 starts at 540 + 96 + 10 = 646.
                float startX = (seatBitmap.getWidth() * i * xScale1 * mZoom) + (spacing * i * mZoom) + getTranslateX();
                if (seatBitmap.getWidth() * xScale1 * mZoom + startX < cullMinX) {
                    //实际不需要显示
                    continue;
                }
                if (startX > cullMaxX) {
                    //实际不需要显示
                    continue;
                }

                //获取它的状态
                //售卖和有效性都从内部去判断
                int seatType = getSeatType(j, i);

                // Translate, then scale twice about the cell origin: the bitmap's top-left stays
                // at (startX, startY) and its size becomes bitmap size times xScale1 times mZoom.
                tempMatrix.setTranslate(startX, startY);
                tempMatrix.postScale(xScale1, yScale1, startX, startY);
                tempMatrix.postScale(mZoom, mZoom, startX, startY);
                // checkedSeatBitmap is a shared field chosen here per cell. A cell with no
                // matching LayoutBean draws bitmap 0.
                checkedSeatBitmap = seatPlayBackBitmap_0;
                // Every bean for this cell is visited, so when several match, the last one decides
                // the bitmap.
                for (LayoutBean t : mLayoutList) {
                    if (t.x == j && t.y == i) {
                        checkedSeatBitmap = seatPlayBackBitmap_0;
                        // kWh mode reads only the first power entry; zero, negative or missing
                        // power gives bitmap 0.
                        if (isKwh) {
                            if (t.power != null && t.power.size() > 0) {
                                if (t.power.get(0) > 0) {
                                    setPowerBitmap(t.power.get(0));
                                } else {
                                    setPowerBitmap(0);
                                }
                            } else {
                                setPowerBitmap(0);
                            }
                        } else {
                            // Otherwise power is read at the index of the date equal to
                            // mCurrentDate, so date and power are read as parallel lists; with no
                            // matching date the cell keeps bitmap 0.
                            if (t.date != null && t.date.size() > 0) {
                                for (int index = 0; index < t.date.size(); index++) {
                                    if (t.date.get(index).equals(mCurrentDate)) {
                                        if (t.power != null && t.power.size() > 0) {
                                            if (t.power.get(index) > 0) {
                                                setPowerBitmap(t.power.get(index));
                                            } else {
                                                setPowerBitmap(0);
                                            }
                                        } else {
                                            setPowerBitmap(0);
                                        }

                                    }
                                }
                            }
                        }
                    }
                }

                //画图
                switch (seatType) {
                    // drawText draws only for SEAT_TYPE_SELECT_ARRAY cells, so an available cell
                    // puts nothing on the canvas, and a not-available cell is left empty as well.
                    case SEAT_TYPE_AVAILABLE:
                        drawText(canvas, j, i, startY, startX, false);
                        break;
                    case SEAT_TYPE_NOT_AVAILABLE:
                        break;
                    case SEAT_TYPE_SOLD:
                        //被售卖了
                        canvas.drawBitmap(seatSoldBitmap, tempMatrix, paint);
                        break;
                    // Array cells draw the level bitmap chosen above at full alpha, then the value
                    // and caption.
                    case SEAT_TYPE_SELECT_ARRAY:
                        //this time绑定的
                        paint.setAlpha(255);
                        canvas.drawBitmap(checkedSeatBitmap, tempMatrix, paint);
                        drawText(canvas, j, i, startY, startX, true);
                        break;
                    // Selected cells draw the level bitmap too, but drawText returns at once for
                    // them because getSeatType reports SEAT_TYPE_SELECTED first.
                    case SEAT_TYPE_SELECTED:
                        canvas.drawBitmap(checkedSeatBitmap, tempMatrix, paint);
                        drawText(canvas, j, i, startY, startX, true);
                        break;
                }
            }
        }
    }

    /**
     * Draws seatSelectSolidBitmap over one cell, shifted up-left by 0.4 of a horizontal gap and
     * 0.35 of a vertical gap; a -1 row or column draws nothing.
     */
    private void drawSelectOne(Canvas canvas, int selectRow, int selectColumn) {
        if (selectRow == -1 || selectColumn == -1) {
            return;
        }
        mZoom = getMatrixScaleX();
        long l = System.currentTimeMillis();


        // With a 180 px bitmap, xScale1 0.5, spacing 16, zoom 1 and no translate, column 2 gives
        // startX 180 + 25.6 = 205.6, 6.4 px left of the cell start at 212.
        float startX = (seatBitmap.getWidth() * selectColumn * xScale1 * mZoom) + ((selectColumn - 0.4f) * spacing * mZoom) + getTranslateX();
        float endX = (seatBitmap.getWidth() * selectColumn * xScale1 * mZoom) + ((selectColumn - 0.4f) * spacing * mZoom) + (seatBitmap.getWidth() * xScale1 * mZoom) + getTranslateX();
        float startY = (seatBitmap.getHeight() * selectRow * yScale1 * mZoom) + ((selectRow - 0.35f) * verSpacing * mZoom) + getTranslateY();
        float endY = (seatBitmap.getHeight() * selectRow * yScale1 * mZoom) + ((selectRow - 0.35f) * verSpacing * mZoom) + (seatBitmap.getHeight() * yScale1 * mZoom) + getTranslateY();

        tempMatrix_select_one.setTranslate(startX, startY);
        tempMatrix_select_one.postScale(xScale1, yScale1, startX, startY);
        tempMatrix_select_one.postScale(mZoom, mZoom, startX, startY);
        paint.setAlpha(255);
        canvas.drawBitmap(seatSelectSolidBitmap, tempMatrix_select_one, paint);

    }

    /**
     * 获取当前位置的状态
     *
     * @param row
     * @param column
     * @return 座位状态
     */
    private int getSeatType(int row, int column) {
        // Checks in a fixed order: membership in selects beats every checker answer, then
        // selection array, then validity, then sold, so an invalid cell in the array still counts
        // as array.
        int ID = getID(row, column);

        int index = isHave(ID);
        if (index >= 0) {
            return SEAT_TYPE_SELECTED;
        }

        //然后再看他是否被售卖，如果有效性判断的话，先判断
        if (seatChecker != null) {
            if (seatChecker.isSelectArray(row, column)) {
                //绑定在此次所选数组中
                return SEAT_TYPE_SELECT_ARRAY;
            }
            if (!seatChecker.isValidSeat(row, column)) {
                return SEAT_TYPE_NOT_AVAILABLE;
            }
            if (seatChecker.isSold(row, column)) {
                return SEAT_TYPE_SOLD;
            }
        }

        //走到这里只能判断是一个未选中而且有效的座位了
        return SEAT_TYPE_AVAILABLE;
    }

    /**
     * 根据row和column 合成一个唯一值
     *
     * @param row
     * @param column
     * @return
     */
    private int getID(int row, int column) {
        // Row-major ID starting at 1: with 10 columns, cell (0, 0) gives 1 and (2, 3) gives 24.
        // IDs stay distinct only while column is below this.column, which keeps selects sortable
        // and searchable with binarySearch.
        return row * this.column + (column + 1);
    }

    /**
     * Turns a power value into a percentage f of a fixed full scale, then picks a bitmap by
     * four-percent band with inclusive upper edges: 150 outside kWh mode gives f 50 and bitmap 13,
     * and 4 gives f about 1.33 and bitmap 1.
     */
    private void setPowerBitmap(float points_value) {
        float f = 0;
        // In kWh mode the full scale depends on mDateMode, so 10500 in mode 2 also gives f 50; a
        // mode other than 1 to 5 leaves f at 0 and so bitmap 0.
        if (isKwh) {
            switch (mDateMode) {
                case 1:
                    f = points_value * 100 / 3000;
                    break;
                case 2:
                    f = points_value * 100 / 21000;
                    break;
                case 3:
                    f = points_value * 100 / 90000;
                    break;
                case 4:
                    f = points_value * 100 / 1095000;
                    break;
                case 5:
                    f = points_value * 100 / 3285000;
                    break;

            }
        } else {
            f = points_value * 100 / 300;
        }
        // Zero or negative f selects bitmap 0; a value exactly on a band edge, such as 8, takes
        // the lower band, bitmap 2, and anything over 96 takes bitmap 25.
        if (f <= 0) {
            checkedSeatBitmap = seatPlayBackBitmap_0;
        } else if (f > 0 && f <= 4) {
            checkedSeatBitmap = seatPlayBackBitmap_1;
        } else if (f > 4 && f <= 8) {
            checkedSeatBitmap = seatPlayBackBitmap_2;
        } else if (f > 8 && f <= 12) {
            checkedSeatBitmap = seatPlayBackBitmap_3;
        } else if (f > 12 && f <= 16) {
            checkedSeatBitmap = seatPlayBackBitmap_4;
        } else if (f > 16 && f <= 20) {
            checkedSeatBitmap = seatPlayBackBitmap_5;
        } else if (f > 20 && f <= 24) {
            checkedSeatBitmap = seatPlayBackBitmap_6;
        } else if (f > 24 && f <= 28) {
            checkedSeatBitmap = seatPlayBackBitmap_7;
        } else if (f > 28 && f <= 32) {
            checkedSeatBitmap = seatPlayBackBitmap_8;
        } else if (f > 32 && f <= 36) {
            checkedSeatBitmap = seatPlayBackBitmap_9;
        } else if (f > 36 && f <= 40) {
            checkedSeatBitmap = seatPlayBackBitmap_10;
        } else if (f > 40 && f <= 44) {
            checkedSeatBitmap = seatPlayBackBitmap_11;
        } else if (f > 44 && f <= 48) {
            checkedSeatBitmap = seatPlayBackBitmap_12;
        } else if (f > 48 && f <= 52) {
            checkedSeatBitmap = seatPlayBackBitmap_13;
        } else if (f > 52 && f <= 56) {
            checkedSeatBitmap = seatPlayBackBitmap_14;
        } else if (f > 56 && f <= 60) {
            checkedSeatBitmap = seatPlayBackBitmap_15;
        } else if (f > 60 && f <= 64) {
            checkedSeatBitmap = seatPlayBackBitmap_16;
        } else if (f > 64 && f <= 68) {
            checkedSeatBitmap = seatPlayBackBitmap_17;
        } else if (f > 68 && f <= 72) {
            checkedSeatBitmap = seatPlayBackBitmap_18;
        } else if (f > 72 && f <= 76) {
            checkedSeatBitmap = seatPlayBackBitmap_19;
        } else if (f > 76 && f <= 80) {
            checkedSeatBitmap = seatPlayBackBitmap_20;
        } else if (f > 80 && f <= 84) {
            checkedSeatBitmap = seatPlayBackBitmap_21;
        } else if (f > 84 && f <= 88) {
            checkedSeatBitmap = seatPlayBackBitmap_22;
        } else if (f > 88 && f <= 92) {
            checkedSeatBitmap = seatPlayBackBitmap_23;
        } else if (f > 92 && f <= 96) {
            checkedSeatBitmap = seatPlayBackBitmap_24;
        } else if (f > 96) {
            checkedSeatBitmap = seatPlayBackBitmap_25;
        }
    }

    /**
     * Draws two centred lines in a cell: the value w in the top half and the label text in the
     * lower half. It returns at once unless the cell is an array cell, and the top line is drawn
     * only when isDrawWattageText is true.
     */
    private void drawText(Canvas canvas, int j, int i, float startY, float startX, boolean isDrawWattageText) {
        int seatType = getSeatType(j, i);
        if (seatType != SEAT_TYPE_SELECT_ARRAY) {
            return;
        }
        // w starts as Utils.getW of "0" and text as the cell position, such as (2-3) for row 2,
        // column 3.
        String w = Utils.getW("0", isKwh);
        String text = "(" + j + "-" + i + ")";
        // The last matching bean decides w; a match with no power entries resets it to the zero
        // value.
        for (LayoutBean t : mLayoutList) {
            if (t.x == j && t.y == i) {
                if (t.power == null || t.power.size() == 0) {
                    w = Utils.getW("0", isKwh);
                    continue;
                }
                if (isKwh) {
                    w = Utils.getW(String.valueOf(t.power.get(0)), isKwh);
                } else {
                    //查询实时的数据才需要从power中倒着去排
                    if (TextUtils.isEmpty(mCurrentDate)) {
                        // With no date set, the last power entry is shown.
                        w = Utils.getW(String.valueOf(t.power.get(t.power.size() - 1)), isKwh);
                    } else {
                        w = Utils.getW("0", isKwh);
                        // With a date set, the power at the matching date's index is shown, the
                        // last match winning; no match keeps the zero value.
                        for (int index = 0; index < t.date.size(); index++) {
                            if (t.date.get(index).equals(mCurrentDate)) {
                                w = Utils.getW(String.valueOf(t.power.get(index)), isKwh);
                            }
                        }
                    }
                }
            }
        }
        String[] strings;
        //checked的时候，需要去判断是否需要画字体
        if (seatChecker != null && (strings = seatChecker.checkedSeatTxt(j, i)) != null && strings.length > 0) {
            // Checker text overrides the computed lines. One element replaces only the value and
            // sets the label to empty.
            if (strings.length >= 2) {
                w = strings[0];
                text = strings[1];
            } else {
                w = strings[0];
                text = "";
            }
        }

        // A new TextPaint on each call; text size is a seventh of the zoomed cell height, so a 125
        // px cell at scale 2 gets about 35.7 px text.
        TextPaint txtPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        txtPaint.setColor(txt_color);
        float textSize = (seatHeight * getMatrixScaleX());
        float textWidth = (seatWidth * getMatrixScaleX());
        txtPaint.setTextSize(textSize / 7);
        float txtHeight1;
        float txtWidth1;

        float txtX;
        float txtX2;
        float txtY;
        float txtY2;
        float txtWidth2;
        //默认底下的那一行是text显示，上面的数字是w
        txtHeight1 = textSize / 2;
        txtWidth1 = txtPaint.measureText(w);
        txtWidth2 = txtPaint.measureText(text);
        // Lines are centred horizontally from their measured widths and vertically by getBaseLine:
        // for a 125 px cell at scale 2, the value sits in startY to startY + 125 and the label in
        // startY + 125 to startY + 250.
        txtX = startX + textWidth / 2 - txtWidth1 / 2;
        txtX2 = startX + textWidth / 2 - txtWidth2 / 2;
        txtY = getBaseLine(txtPaint, startY, startY + (txtHeight1));
        txtY2 = getBaseLine(txtPaint, startY + 2 * textSize / 4, startY + textSize);

        if (isDrawWattageText) {
            //1.写焦耳  2.写位置

            canvas.drawText(w, txtX, txtY, txtPaint);
        }
        canvas.drawText(text, txtX2, txtY2, txtPaint);

    }

    /**
     * 在缩略图上画出当前可见区域的红色边框
     *
     * @param canvas
     */
    void drawOverview(Canvas canvas) {
        // Maps the visible part of the grid into overview coordinates and strokes it. left is the
        // grid width scrolled off to the left, divided by overviewScale and the scale: translate
        // -600 at scale 1 and factor 6 gives 100.
        int left = (int) -getTranslateX();
        if (left < 0) {
            left = 0;
        }
        left /= overviewScale;
        left /= getMatrixScaleX();

        // currentWidth is how far the grid's right edge sticks past the view; the frame's right
        // side is pulled in from rectW by that amount in overview units.
        int currentWidth = (int) (getTranslateX() + (column * seatWidth + spacing * (column - 1)) * getMatrixScaleX());
        if (currentWidth > getWidth()) {
            currentWidth = currentWidth - getWidth();
        } else {
            currentWidth = 0;
        }
        int right = (int) (rectW - currentWidth / overviewScale / getMatrixScaleX());

        float top = -getTranslateY() + headHeight;
        if (top < 0) {
            top = 0;
        }
        top /= overviewScale;
        top /= getMatrixScaleY();
        // A clipped top is pushed down by one overview gap, matching the top margin drawn by
        // drawOverview().
        if (top > 0) {
            top += overviewVerSpacing;
        }

        int currentHeight = (int) (getTranslateY() + (row * seatHeight + verSpacing * (row - 1)) * getMatrixScaleY());
        if (currentHeight > getHeight()) {
            currentHeight = currentHeight - getHeight();
        } else {
            currentHeight = 0;
        }
        int bottom = (int) (rectH - currentHeight / overviewScale / getMatrixScaleY());

        canvas.drawRect(left, top, right, bottom, redBorderPaint);
    }


    /**
     * Repaints the overview bitmap from scratch: a translucent black fill, then one rectangle per
     * cell coloured by getSeatType, inside a one-gap margin. It hands back the same bitmap object
     * each time and clears isDrawOverviewBitmap.
     */
    Bitmap drawOverview() {
        isDrawOverviewBitmap = false;
        int color = Color.parseColor("#7e000000");
        overviewPaint.setColor(color);
        overviewPaint.setAntiAlias(true);
        Paint.Style style = Paint.Style.FILL;
        overviewPaint.setStyle(style);
        overviewBitmap.eraseColor(Color.TRANSPARENT);
        Canvas c = new Canvas(overviewBitmap);
        c.drawRect(0, 0, rectW, rectH, overviewPaint);

        overviewPaint.setColor(Color.WHITE);
        //RectF
        float left, top, right, bottom;

        //j是row
        for (int j = 0; j < row; j++) {
            // Row j's top is j cells and j gaps down plus the margin gap: with cells about 20.8
            // high and gaps about 3.33, row 2 starts at about 51.7.
            top = j * rectHeight + j * overviewVerSpacing + overviewVerSpacing;
            bottom = top + rectHeight;
            //i是column
            for (int i = 0; i < column; i++) {
                int seatType = getSeatType(j, i);
                //画背景
                switch (seatType) {
                    case SEAT_TYPE_SELECT_ARRAY:
                        overviewPaint.setAlpha(255);
                        overviewPaint.setColor(overview_checked);

                        break;
                    case SEAT_TYPE_AVAILABLE:
                        overviewPaint.setColor(Color.WHITE);
                        break;
                    // continue here moves to the next column, so a not-available cell leaves the
                    // background showing.
                    case SEAT_TYPE_NOT_AVAILABLE:
                        continue;
                    case SEAT_TYPE_SOLD:
                        overviewPaint.setColor(overview_sold);
                        break;
                    case SEAT_TYPE_SELECTED:
                        overviewPaint.setColor(overview_checked);
                        break;
                }
                left = i * rectWidth + i * overviewSpacing + overviewSpacing;
                right = left + rectWidth;

                c.drawRect(left, top, right, bottom, overviewPaint);
            }
        }
        return overviewBitmap;
    }

    /**
     * Overview shrink factor: every overview size is the real size divided by 6.
     */
    float overviewScale = 6f;
    float screenWidthScale = 1f / 2;
    /**
     * Overview bitmap size and its cell and gap sizes, all set in init().
     */
    float rectW;
    float rectH;
    float rectWidth;
    float rectHeight;
    float overviewSpacing;
    float overviewVerSpacing;
    int overview_checked;
    int overview_sold;
    /**
     * Colour given to lineNumberPaint in init().
     */
    int bacColor = Color.parseColor("#7e000000");

    RectF rectF;

    Paint redBorderPaint;

    /**
     * Zooms to 0.8 about the current pivot, then moves so cell (x, y), counted from 1 with x the
     * row and y the column, sits at the top-left with half a gap of margin. It records the cell
     * for autoScroll and writes point_end, so setData must have run.
     */
    public void jumpScroll(int x, int y) {
        mMinX = x;
        mMinY = y;
        JLog.i("JumpScroll========" + x + "," + y);
        float scale = 0.8f;
        zoom(scale);
        int _x = x - 1;
        int _y = y - 1;

        // With cells 125 high and 90 wide, verSpacing 20, spacing 16, x 3 and y 2: the parts are
        // 24, 6.4, 200 and 72, so the target translate is (-78, -224), and row 2 then starts at
        // 232 - 224 = 8, half a scaled vertical gap.
        float vTpaceHeight = (_x - 0.5f) * verSpacing * scale;
        float vSpaceWidth = (_y - 0.5f) * spacing * scale;
        float vHeight = seatBitmap.getHeight() * _x * yScale1 * scale;
        float vWidth = seatBitmap.getWidth() * _y * xScale1 * scale;

        float nextY = vHeight + vTpaceHeight;
        float nextX = vWidth + vSpaceWidth;
        final Point start;
        start = new Point();
        start.x = (int) getTranslateX();
        start.y = (int) getTranslateY();
        point_end.x = (int) -nextX;
        point_end.y = (int) -nextY;

        // Posted with no delay, the move runs on a later main-thread pass and lasts 1 ms, in
        // effect an immediate jump.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                moveAnimateFast(start, point_end);
            }
        }, 0);
    }

    /**
     * Works like jumpScroll with an offset of 6, so cell index x - 6, y - 6 takes the top-left
     * corner and cell (x, y) ends five cells in from it. It leaves mMinX and mMinY unchanged.
     */
    public void jumpScroll2End(int x, int y) {
        JLog.i("JumpScroll========" + x + "," + y);
        float scale = 0.8f;
        zoom(scale);
        int _x = x - 6;
        int _y = y - 6;

        float vTpaceHeight = (_x - 0.5f) * verSpacing * scale;
        float vSpaceWidth = (_y - 0.5f) * spacing * scale;
        float vHeight = seatBitmap.getHeight() * _x * yScale1 * scale;
        float vWidth = seatBitmap.getWidth() * _y * xScale1 * scale;

        float nextY = vHeight + vTpaceHeight;
        float nextX = vWidth + vSpaceWidth;
        final Point start;
        start = new Point();
        start.x = (int) getTranslateX();
        start.y = (int) getTranslateY();
        point_end.x = (int) -nextX;
        point_end.y = (int) -nextY;

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                moveAnimateFast(start, point_end);
            }
        }, 0);
    }


    /**
     * Decides whether the grid has strayed too far and, if so, jumps back to the cell last passed
     * to jumpScroll. dx and dy act only as a test: any non-zero value triggers that jump.
     */
    private void autoScroll() {

        LogUtils.i("autoScroll", "start");
        float currentSeatBitmapWidth = seatBitmapWidth * getMatrixScaleX();
        float currentSeatBitmapHeight = seatBitmapHeight * getMatrixScaleY();

        float dx = 0;
        float dy = 0;

        //处理左右滑动的情况
        LogUtils.i("autoScroll", "处理左右滑动的情况");
        //如果整个大小不超过控件大小,左右侧不能有留白
        if (currentSeatBitmapWidth < getWidth()) {
            LogUtils.i("autoScroll", "整个大小不超过控件大小的时候");
            LogUtils.i("autoScroll", "getTranslateX === "+getTranslateX());
            LogUtils.i("autoScroll", "getMatrixScaleX === "+getMatrixScaleX());
            LogUtils.i("autoScroll", "numberWidth + spacing === "+numberWidth + spacing);
            //表示已经是移出了屏幕区域，我需要把它移回来
            int validWidth = -2000;
            // When the zoomed grid is narrower than the view, only a translate below -2000 or
            // above 2000 counts as strayed: seatBitmapWidth 1044 at scale 0.5 with translate -2500
            // gives a non-zero dx.
            if (getTranslateX() < validWidth || getTranslateX() > -1 * validWidth) {
                if (getTranslateX() < 0) {
                    dx = -getTranslateX() + numberWidth + spacing;
                } else {
                    dx = numberWidth + spacing - getTranslateX();
                }
                LogUtils.i("autoScroll", "计算要移动的距离 === "+dx);
            }
        } else {
            LogUtils.i("autoScroll", "整个大小超过控件大小的时候");
            //如果整个大小超过控件大小,左右侧可以有留白
            //表示已经是移出了屏幕区域，我需要把它移回来
            LogUtils.i("autoScroll", "getTranslateX === "+getTranslateX());
            LogUtils.i("autoScroll", "getTranslateX() + currentSeatBitmapWidth === "+(getTranslateX() + currentSeatBitmapWidth));
            LogUtils.i("autoScroll", "getWidth === "+getWidth());
            int validWidth = -2000;

            // When the grid is wider than the view, a translate keeping both edges past the view
            // edges is left alone; a right edge more than 2000 px left of the view's right edge,
            // or a left edge more than 2000 px right of 0, counts as strayed, and smaller
            // overshoots give dx 0.
            if (getTranslateX() < 0 && getTranslateX() + currentSeatBitmapWidth > getWidth()) {
                dx = 0;
                LogUtils.i("autoScroll", "正常滑动，不处理");
            } else if (getTranslateX() + currentSeatBitmapWidth < getWidth() + validWidth) {
                LogUtils.i("autoScroll", "往左侧滑动");
                dx = getWidth() - (getTranslateX() + currentSeatBitmapWidth);
            } else if (getTranslateX() > -1 * validWidth) {
                LogUtils.i("autoScroll", "往右侧滑动");
                dx = -getTranslateX() + numberWidth + spacing;
            }
        }

        // baseY, the rest position for the top edge, reduces to verSpacing times the scale plus
        // borderHeight because headHeight and screenHeight are 0: 21 at scale 1 and density 2.
        float baseY = (screenHeight * getMatrixScaleY() + verSpacing * getMatrixScaleY() + headHeight + borderHeight);
        //处理上下滑动的情况
        LogUtils.i("autoScroll", "处理上下滑动");
        //如果整个大小不超过控件大小
        if (currentSeatBitmapHeight + headHeight < getHeight()) {
            LogUtils.i("autoScroll", "整个大小不超过控件大小的时候");
            //表示已经是移出了屏幕区域，我需要把它移回来
            int validHeight = -2000;
            // Vertical checks use the same 2000 px limit as the horizontal ones, measured against
            // baseY where it appears.
            if (getTranslateY() < validHeight || getTranslateY() > -1 * validHeight) {
                dy = 0;
                if (getTranslateY() < baseY) {
                    dy = baseY - getTranslateY();
                } else {
                    dy = -(getTranslateY() - baseY);
                }
            }
        } else {
            LogUtils.i("autoScroll", "整个大小超过控件大小的时候");
            //表示已经是移出了屏幕区域，我需要把它移回来
            int validHeight = -2000;

            if (getTranslateY() < 0 && getTranslateY() + currentSeatBitmapHeight > getHeight()) {
                //正常滑动，不处理
                dy = 0;
            } else if (getTranslateY() + currentSeatBitmapHeight < getHeight() + validHeight) {
                //往上滑动
                LogUtils.i("autoScroll", "往上滑动");
                dy = getHeight() - (getTranslateY() + currentSeatBitmapHeight);
            } else if (getTranslateY() > -1 * validHeight) {
                //往下滑动
                LogUtils.i("autoScroll", "往下滑动");
                //矩阵底部不在最底部的时候
                dy = -(getTranslateY() - baseY);
            }
        }

        final Point start = new Point();
        start.x = (int) getTranslateX();
        start.y = (int) getTranslateY();
        Point end = new Point();
        end.x = (int) (start.x + dx);
        end.y = (int) (start.y + dy);
        // Exceptions from jumpScroll, such as one raised when point_end has not yet been created
        // by setData, are caught and printed.
        if (dx != 0 || dy != 0) {
            try {
                jumpScroll(mMinX, mMinY);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Animates over 400 ms to 0.2, the lower bound autoScale keeps, about the current pivot.
     */
    public void minScale() {
        float scale = 0.2f;
        zoomAnimate(getMatrixScaleX(), scale);

    }

    public void scaleTo1() {
        float scale = 1;
        zoomAnimate(getMatrixScaleX(), scale);

    }

    /**
     * Any target is accepted here; only the end of a touch brings the scale back into range
     * through autoScale.
     */
    public void scaleTo(float scale) {
        zoomAnimate(getMatrixScaleX(), scale);

    }

    /**
     * After a touch, animates the scale to the nearer bound when it is outside 0.2 to 2.5; a scale
     * of 3 animates down to 2.5 over 400 ms.
     */
    private void autoScale() {

        if (getMatrixScaleX() > 2.5f) {
            zoomAnimate(getMatrixScaleX(), 2.5f);
        } else if (getMatrixScaleX() < 0.2f) {
            zoomAnimate(getMatrixScaleX(), 0.2f);
        }
    }

    /**
     * 返回所有选中座位的位置
     *
     * @return
     */
    public ArrayList<String> getSelectedSeat() {
        // Walks every cell in row-major order and reports those whose ID is in selects as
        // "row,column", so the list is in row-major order whatever the order of taps.
        ArrayList<String> temp = new ArrayList<>();

        for (int i = 0; i < row; i++) {
            for (int j = 0; j < column; j++) {
                int ID = getID(i, j);

                int index = isHave(ID);
                if (index >= 0) {
                    temp.add(i + "," + j);
                }
            }
        }
        return temp;
    }

    /**
     * The view calls these from getSeatType for every cell on each draw and overview pass, from
     * the tap handler and from drawText, so each is called many times per frame.
     */
    public interface SeatChecker {
        /**
         * 判断当前位置是否是一个有效的座位
         *
         * @param row
         * @param column
         * @return
         */
        boolean isValidSeat(int row, int column);

        /**
         * 判断当前位置是否已售卖
         *
         * @param row
         * @param column
         * @return
         */
        boolean isSold(int row, int column);

        /**
         * 当前位置将要选中之前执行,只有选中或者没选中的会执行这个方法
         *
         * @param row
         * @param column
         */
        void checked(int row, int column);

        /**
         * 当前位置已选中之后执行,只有选中或者没选中的会执行这个方法
         *
         * @param row
         * @param column
         */
        void unCheck(int row, int column);

        /**
         * 选中时候的文字，第一个替换功率文字，第二个是需要显示的文字
         *
         * @param row
         * @param column
         * @return
         */
        String[] checkedSeatTxt(int row, int column);

        /**
         * 是否在此次所选数组中
         *
         * @param row
         * @param column
         * @return
         */
        boolean isSelectArray(int row, int column);
    }

    /**
     * IDs from getID in ascending order; isHave relies on binarySearch, which needs the list
     * sorted, and remove and addChooseSeat keep that order.
     */
    ArrayList<Integer> selects = new ArrayList<>();


    /**
     * No practical limit by default; setMaxSelected lowers it, and the tap handler checks it only
     * when adding.
     */
    int maxSelected = Integer.MAX_VALUE;


    /**
     * Shared buffer for Matrix.getValues; each getter below refills it before reading one slot.
     */
    float[] m = new float[9];

    /**
     * 通过矩阵中获取x轴平移距离
     *
     * @return
     */
    private float getTranslateX() {
        matrix.getValues(m);

        return m[Matrix.MTRANS_X];
    }

    /**
     * 通过矩阵中获取y轴平移距离
     *
     * @return
     */
    private float getTranslateY() {
        matrix.getValues(m);

        return m[Matrix.MTRANS_Y];
    }

    /**
     * The matrix only ever gets postScale and postTranslate, with equal factors on both axes, so
     * MSCALE_X and MSCALE_Y both equal the current zoom.
     */
    private float getMatrixScaleY() {
        matrix.getValues(m);
        return m[Matrix.MSCALE_Y];
    }

    private float getMatrixScaleX() {
        matrix.getValues(m);
        return m[Matrix.MSCALE_X];
    }


    /**
     * 把dp转成像素
     *
     * @param dp
     * @return
     */
    private float dip2Px(float dp) {
        // Density-scaled pixels: at density 2, 8 dp gives 16.
        return (getResources().getDisplayMetrics().density * dp);
    }

    private float getBaseLine(Paint p, float top, float bottom) {

        Paint.FontMetrics fontMetrics = p.getFontMetrics();
        // Centres the text vertically between top and bottom: top 0, bottom 60, font top -20 and
        // font bottom 5 give (60 + 20 - 5) / 2 = 37.5.
        float y = (bottom + top - fontMetrics.bottom - fontMetrics.top) / 2;  //基线中间点的y轴计算公式
        // Truncated to int, so 37.5 becomes 37.
        return (int) y;
    }


    /**
     * Each frame passes the absolute animated scale to zoom(), which turns it into a ratio of the
     * current scale; the lifecycle callbacks do nothing.
     */
    class ZoomAnimation implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // Going from 1 to 2, a frame at 1.5 multiplies by 1.5 and a following frame at 2 by 2
            // / 1.5, so the matrix follows the animated value rather than the product of values.
            mZoom = (Float) animation.getAnimatedValue();
            zoom(mZoom);

        }

        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {

        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    }

    /**
     * Linear interpolation between two Points, truncated to int; the animator's
     * DecelerateInterpolator has already eased fraction. From (0, 0) to (100, -50) at 0.5 it gives
     * (50, -25).
     */
    class MoveEvaluator implements TypeEvaluator {

        @Override
        public Object evaluate(float fraction, Object startValue, Object endValue) {
            Point startPoint = (Point) startValue;
            Point endPoint = (Point) endValue;
            int x = (int) (startPoint.x + fraction * (endPoint.x - startPoint.x));
            int y = (int) (startPoint.y + fraction * (endPoint.y - startPoint.y));
            Point point = new Point(x, y);

            return point;
        }
    }

    /**
     * Each frame moves the matrix so its translation equals the animated point.
     */
    class MoveAnimation implements ValueAnimator.AnimatorUpdateListener {

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            Point curPoint = (Point) animation.getAnimatedValue();
            move(curPoint);

        }
    }

    /**
     * Default move lasts 400 ms.
     */
    private void moveAnimate(Point startPoint, Point endPoint) {
        moveAnimate(startPoint, endPoint, 400);
    }

    /**
     * A new ValueAnimator per call animates the translation from startPoint to endPoint over
     * duration, slowing towards the end.
     */
    private void moveAnimate(Point startPoint, Point endPoint, long duration) {

        ValueAnimator valueAnimator = ValueAnimator.ofObject(new MoveEvaluator(), startPoint, endPoint);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        MoveAnimation bonusAnimation = new MoveAnimation();
        valueAnimator.addUpdateListener(bonusAnimation);
        valueAnimator.setDuration(duration);
        valueAnimator.start();
    }

    /**
     * A 1 ms duration makes the move reach its end point on the next animation frame.
     */
    private void moveAnimateFast(Point startPoint, Point endPoint) {
        moveAnimate(startPoint, endPoint, 1);
    }

    /**
     * Animates the absolute scale from start to end over 400 ms, slowing towards the end, through
     * ZoomAnimation and zoom().
     */
    private void zoomAnimate(float start, float end) {

        ValueAnimator valueAnimator = ValueAnimator.ofFloat(start, end);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        ZoomAnimation ZoomAnimation = new ZoomAnimation();
        valueAnimator.addUpdateListener(ZoomAnimation);
        valueAnimator.addListener(ZoomAnimation);
        valueAnimator.setDuration(400);
        valueAnimator.start();
    }

    private void zoom(float scale) {

        // zoom sets an absolute scale through a ratio: current 2 and target 0.8 give a postScale
        // of 0.4, about the pivot left by the last pinch or tap.
        float zoom = scale / getMatrixScaleX();
        matrix.postScale(zoom, zoom, mScaleX, mScaleY);

        invalidate();

    }

    private void move(Point curPoint) {

        // postTranslate adds straight to the translation terms, so the difference brings the
        // translation to curPoint: from -50 to target -80 the step is -30.
        float mx = (float) curPoint.x - getTranslateX();
        float my = (float) curPoint.y - getTranslateY();
        matrix.postTranslate(mx, my);
        invalidate();

    }

    /**
     * Main-thread handler for the overview hide, the settle step after a lift, the jump runnables
     * and setData's redraw.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Inserts an ID before the first larger one, or appends it, keeping selects ascending: 7 into
     * [3, 9] gives [3, 7, 9], while a duplicate lands after its equal.
     */
    private void addChooseSeat(int row, int column) {
        int ID = getID(row, column);
        boolean isAdd = false;
        //按顺序插入，保持有序以便二分查找
        for (int i = 0; i < selects.size(); i++) {
            int temp = selects.get(i);
            if (ID < temp) {
                selects.add(i, ID);
                isAdd = true;
                break;
            }
        }
        if (!isAdd) {
            selects.add(ID);
        }
    }

    /**
     * Stores the grid size and data and runs init() to size and decode everything, so row and
     * column are assigned first. The points are created once, the layout list is copied, and the
     * redraw is posted to the main thread. A null layoutList makes addAll throw.
     */
    public void setData(int row, int column, List<LayoutBean> layoutList, String date, boolean kwh, int dateMode) {
        this.row = row;
        this.column = column;
        this.mCurrentDate = date;
        this.isKwh = kwh;
        this.mDateMode = dateMode;
        if (point_cur == null) {
            point_cur = new Point();
        }
        if (point_end == null) {
            point_end = new Point();
        }
        mLayoutList.clear();
        mLayoutList.addAll(layoutList);
        init();
        handler.post(new Runnable() {
            @Override
            public void run() {
                invalidate();
            }
        });

    }

    Bitmap overviewBitmap;
    boolean isScaling;
    private int mDateMode;
    /**
     * Pivot for zoom(): set from the first focus point of each pinch and from each accepted tap;
     * it starts at 0, 0, the view's top-left.
     */
    float mScaleX;
    float mScaleY;
    /**
     * pointer blocks panning, the fling move and autoScroll after a second finger; mIsFling is
     * raised by onFling and cleared when ACTION_UP starts the fling move.
     */
    private boolean pointer;
    private boolean mIsFling;
    boolean isOnClick;
    /**
     * True until the first scale step of a pinch, which then fixes the pivot.
     */
    boolean firstScale = true;

    /**
     * isDrawOverview is set on touch and cleared 1.5 s after lift; isDrawOverviewBitmap marks the
     * overview bitmap as stale after a tap and is cleared by drawOverview().
     */
    boolean isDrawOverview = false;
    /**
     * Guards the one-time starting translate in init().
     */
    boolean isFirstDraw = true;
    boolean isDrawOverviewBitmap = true;

    /**
     * Removes by position: with an int argument, ArrayList.remove takes an index, not a value.
     */
    private void remove(int index) {
        selects.remove(index);
    }

    /**
     * Returns the index of ID in selects, or minus the insertion point minus one when absent;
     * callers only test for >= 0.
     */
    private int isHave(Integer ID) {
        int index = Collections.binarySearch(selects, ID);
        return index;
    }

    /**
     * Posted 1500 ms after each lift and removed on each ACTION_DOWN, so the overview hides only
     * after the finger has stayed up for 1.5 s.
     */
    private final Runnable hideOverviewRunnable = new Runnable() {
        @Override
        public void run() {
            isDrawOverview = false;
            invalidate();
        }
    };

    /**
     * Takes effect on the next tap; if selects already holds more, those entries stay but no more
     * can be added.
     */
    public void setMaxSelected(int maxSelected) {
        this.maxSelected = maxSelected;
    }

    /**
     * Redraws at once so every cell is classified again through the new checker.
     */
    public void setSeatChecker(SeatChecker seatChecker) {
        this.seatChecker = seatChecker;
        //绘图
        invalidate();
    }

    /**
     * 在需要的滑动控件中找到真正的行号
     *
     * @param row 传入的数据中的行
     * @return 需要寻找映射的行
     */
    private int getRowNumber(int row) {
        // Counts the rows before row whose cells are all invalid and subtracts them: with rows 0
        // and 2 fully invalid, row 4 maps to 2. A row stops scanning at its first valid cell, and
        // the method returns -1 without a checker.
        if (seatChecker == null) {
            return -1;
        }
        int realRow = row;
        //需要判断实际的位置是多少
        for (int i = 0; i < row; i++) {
            for (int j = 0; j < column; j++) {
                if (!seatChecker.isValidSeat(i, j)) {
                    if (j == column - 1) {
                        //循环到最后一个了，证明当前有效的座位是-1
                        if (i == row) {
                            //这个是不合法数据
                            return -1;
                        }
                        realRow--;
                    }
                    continue;
                }
                break;
            }
        }
        return realRow;
    }

    /**
     * 在需要的滑动控件中找到真正的列号
     *
     * @param row    传入的行，用来判断当前列是否是有效数据
     * @param column 传入的数据中的列
     * @return 需要寻找映射的列
     */
    private int getColumnNumber(int row, int column) {
        if (seatChecker == null) {
            return -1;
        }

        // Subtracts the invalid cells left of column within the given row: with columns 0 and 3
        // invalid, column 5 maps to 3. Returns -1 without a checker.
        int realColumn = column;
        //row为有效行
        for (int i = row; i <= row; i++) {
            for (int j = 0; j < column; j++) {
                if (!seatChecker.isValidSeat(i, j)) {
                    if (j == column) {
                        //循环到最后一个了证明不合法
                        return -1;
                    }
                    realColumn--;
                }
            }
        }

        return realColumn;
    }
}
