/*
 * Draws a zoomable, pannable grid of row × column cells, each shown as a bitmap whose choice,
 * connector lines and two lines of text come from a SeatChecker callback and a list of
 * LayoutElectricBean.ListBean records passed to setData. setData stores the grid size and the
 * data, builds a reversed copy and an x → y → bean map, then calls init() to decode the bitmaps
 * and size the cells. onDraw calls drawSeat only once row and column are non-zero, which only
 * setData provides. A single Matrix holds the pan and the uniform zoom: drawSeat reads its scale
 * and translation to place each visible cell, and the tap hit test repeats the same layout.
 * Touches drive pinch zoom, drag panning and fling; after release, deferred animations clamp the
 * scale to 0.2–3.5 and slide the grid back toward the view's edges. Within one draw pass,
 * setPowerBitmap reassigns checkedSeatBitmap for each power-coloured cell, and sumLeft, recorded
 * at a total cell, anchors the horizontal lines drawn at DTU cells.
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

import com.obnolio.R;
import com.obnolio.bean.LayoutElectricBean;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.LogUtils;
import com.obnolio.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 绘制选座图
 */
public class SeatTableElectric extends View {
    private final boolean DBG = false;

    /**
     * Cell type codes. getSeatType returns them, and drawSeat and drawText switch on them to
     * choose the bitmap, the text and the connector lines.
     */
    private static final int SEAT_TYPE_SOLD = 1;
    private static final int SEAT_TYPE_SELECTED = 2;
    private static final int SEAT_TYPE_AVAILABLE = 3;
    private static final int SEAT_TYPE_NOT_AVAILABLE = 4;
    private static final int SEAT_TYPE_BIND_THIS_TIME = 5;

    /**
     * Cells whose bitmap is chosen by power level. drawSeat looks up their data at mLayoutMap row
     * i - 2, column j + 1 and lets setPowerBitmap pick the image.
     */
    private static final int SEAT_TYPE_SELECT_ARRAY = 6;
    /**
     * 总电量
     */
    private static final int SEAT_TYPE_ELECTRIC_SUM = 7;
    /**
     * DTU
     */
    private static final int SEAT_TYPE_ELECTRIC_DTU = 8;
    /**
     * 串口
     */
    private static final int SEAT_TYPE_ELECTRIC_STRING = 9;
    /**
     * Decides each cell's type and may override its text. While it is null, getSeatType reports
     * every unselected cell as available, and taps match no cell because the hit test skips every
     * cell when no checker is set.
     */
    private SeatChecker seatChecker;

    /**
     * init sets headHeight, screenHeight and numberWidth to zero pixels. They feed the first
     * translation and the edges that autoScroll snaps to.
     */
    float headHeight;
    /**
     * Adds one pixel to the first y translation and to autoScroll's top edge.
     */
    int borderHeight = 1;
    float screenHeight;
    int numberWidth;
    Paint headPaint;
    Paint pathPaint;
    RectF rectF;
    Paint redBorderPaint;
    Paint paint = new Paint();
    Paint overviewPaint = new Paint();
    int overview_checked;
    int overview_sold;

    /**
     * Horizontal and vertical gaps between cells, in pixels at scale 1. init sets them to 8dp, and
     * every layout formula multiplies them by the current zoom.
     */
    int spacing;
    int verSpacing;
    /**
     * Grid size from setData. Drawing is skipped while row is not positive or column is zero.
     */
    int row;
    int column;
    int seatCheckedResID;
    /**
     * Decoded from seatAvailableResID. Its natural size, times xScale1/yScale1, sets the cell size
     * used for every cell type.
     */
    Bitmap seatBitmap;
    /**
     * Reassigned per cell: drawSeat resets it to level 0 and setPowerBitmap replaces it for each
     * SELECT_ARRAY cell with data. SELECTED cells draw whatever bitmap it holds at that moment.
     */
    Bitmap checkedSeatBitmap;
    Bitmap seatSoldBitmap;
    int seatSoldResID;
    int seatAvailableResID;
    int seatNoValueResID;
    int seatElectricSumResID;
    Bitmap seatElectricSumBitmap;
    int seatElectricDtuResID;
    Bitmap seatElectricDtuBitmap;
    int seatElectricStringResID;
    Bitmap seatElectricStringBitmap;
    /**
     * Size of the whole grid at scale 1. For example, with 3 columns, 150-pixel cells and a
     * 24-pixel spacing: 3 × 150 + 2 × 24 = 498.
     */
    int seatBitmapWidth;
    int seatBitmapHeight;

    /**
     * Twenty-six power-level bitmaps. Index 0 is used for zero or negative levels, and indexes 1
     * to 25 cover successive 4-point bands of the percentage computed in setPowerBitmap. The
     * resource suffixes run downward as the index rises.
     */
    private int seatPlayBackResID_0;
    Bitmap seatPlayBackBitmap_0;
    private int seatPlayBackResID_1;
    Bitmap seatPlayBackBitmap_1;
    private int seatPlayBackResID_2;
    Bitmap seatPlayBackBitmap_2;
    private int seatPlayBackResID_3;
    Bitmap seatPlayBackBitmap_3;
    private int seatPlayBackResID_4;
    Bitmap seatPlayBackBitmap_4;
    private int seatPlayBackResID_5;
    Bitmap seatPlayBackBitmap_5;
    private int seatPlayBackResID_6;
    Bitmap seatPlayBackBitmap_6;
    private int seatPlayBackResID_7;
    Bitmap seatPlayBackBitmap_7;
    private int seatPlayBackResID_8;
    Bitmap seatPlayBackBitmap_8;
    private int seatPlayBackResID_9;
    Bitmap seatPlayBackBitmap_9;
    private int seatPlayBackResID_10;
    Bitmap seatPlayBackBitmap_10;
    private int seatPlayBackResID_11;
    Bitmap seatPlayBackBitmap_11;
    private int seatPlayBackResID_12;
    Bitmap seatPlayBackBitmap_12;
    private int seatPlayBackResID_13;
    Bitmap seatPlayBackBitmap_13;
    private int seatPlayBackResID_14;
    Bitmap seatPlayBackBitmap_14;
    private int seatPlayBackResID_15;
    Bitmap seatPlayBackBitmap_15;
    private int seatPlayBackResID_16;
    Bitmap seatPlayBackBitmap_16;
    private int seatPlayBackResID_17;
    Bitmap seatPlayBackBitmap_17;
    private int seatPlayBackResID_18;
    Bitmap seatPlayBackBitmap_18;
    private int seatPlayBackResID_19;
    Bitmap seatPlayBackBitmap_19;
    private int seatPlayBackResID_20;
    Bitmap seatPlayBackBitmap_20;
    private int seatPlayBackResID_21;
    Bitmap seatPlayBackBitmap_21;
    private int seatPlayBackResID_22;
    Bitmap seatPlayBackBitmap_22;
    private int seatPlayBackResID_23;
    Bitmap seatPlayBackBitmap_23;
    private int seatPlayBackResID_24;
    Bitmap seatPlayBackBitmap_24;
    private int seatPlayBackResID_25;
    Bitmap seatPlayBackBitmap_25;

    /**
     * Cell size in pixels at scale 1. It is about defaultImgW × defaultImgH whatever seatBitmap's
     * natural size is, because init scales the bitmap to those values before the int cast.
     */
    private int seatHeight;
    private int seatWidth;
    /**
     * Maps bean.x to bean.y to bean, rebuilt by setData. A later bean with the same x and y
     * replaces an earlier one. drawSeat reads row i - 2 and column j + 1, so data row 0 lands on
     * grid row 2 and data columns start at 1.
     */
    private final Map<Integer, Map<Integer, LayoutElectricBean.ListBean>> mLayoutMap = new HashMap<>();
    /**
     * Input list in reverse order, so the first-match loops in drawText find the last bean with
     * the given coordinates.
     */
    private List<LayoutElectricBean.ListBean> mLayoutListReverse = new ArrayList<>();
    /**
     * Input list in its original order. The DTU, STRING and SELECT_ARRAY lookups take the first
     * bean that matches.
     */
    private final List<LayoutElectricBean.ListBean> mLayoutList = new ArrayList<>();

    int txt_color;
    /**
     * Pointer position at ACTION_DOWN. The pan threshold and the fling distance are measured from
     * it.
     */
    private int downX;
    private int downY;
    /**
     * Position from the previous touch event. ACTION_MOVE pans by the difference to this point, so
     * panning is incremental.
     */
    int lastX;
    int lastY;

    /**
     * Set by the gesture detector's onFling and consumed at ACTION_UP, where it triggers a 500 ms
     * move animation.
     */
    private boolean mIsFling = false;

    /**
     * Row labels. init fills them with "1" to "row" only when the list is empty; a null list is
     * replaced by an empty one.
     */
    ArrayList<String> lineNumbers = new ArrayList<>();
    Paint lineNumberPaint;
    float lineNumberTxtHeight;
    Paint.FontMetrics lineNumberPaintFontMetrics;

    /**
     * Only postScale and postTranslate touch this matrix, so the scale sits in m[0] and m[4] and
     * the translation in m[2] and m[5]. drawSeat computes positions from these values instead of
     * transforming the canvas.
     */
    Matrix matrix = new Matrix();
    /**
     * Set by a confirmed tap, it suppresses panning until onTouchEvent next finishes and clears
     * it.
     */
    boolean isOnClick;
    /**
     * Pivot for zoom(). A pinch latches it at the first focus point of the gesture, and a tap sets
     * it to the tap point before zooming back to scale 1.
     */
    float mScaleX, mScaleY;
    /**
     * Current zoom. drawSeat copies it from the matrix; ZoomAnimation also writes the animated
     * target here.
     */
    private float mZoom;
    /**
     * Scratch array for matrix.getValues. Every getter below overwrites it, so read a value before
     * calling another getter.
     */
    float[] m = new float[9];
    boolean isNeedDrawSeatBitmap = true;
    /**
     * Divisor for the overview sizes. A 150-pixel cell becomes 150 / 4.8 = 31.25 pixels.
     */
    float overviewScale = 4.8f;
    /**
     * True between onScale and onScaleEnd; blocks drag panning meanwhile.
     */
    boolean isScaling;
    float screenWidthScale = 0.5f;
    /**
     * Makes onScale latch the pivot only once per pinch.
     */
    boolean firstScale = true;

    /**
     * Selected cell ids from getID, kept in ascending order because isHave binary-searches the
     * list.
     */
    ArrayList<Integer> selects = new ArrayList<>();
    /**
     * A tap on an unselected cell is refused with a toast once selects holds this many entries.
     */
    int maxSelected = Integer.MAX_VALUE;
    /**
     * Lets init apply the starting translation only once, so later setData calls keep the current
     * pan and zoom.
     */
    boolean isFirstDraw = true;
    /**
     * Set at ACTION_DOWN and cleared by hideOverviewRunnable 1500 ms after ACTION_UP.
     */
    boolean isDrawOverview = false;

    Bitmap overviewBitmap;
    /**
     * Overview size including one overviewSpacing margin on each side. For 3 columns: 3 × 31.25 +
     * 2 × 5 + 2 × 5 = 113.75, so the bitmap is 113 pixels wide.
     */
    float rectW, rectH;
    boolean isDrawOverviewBitmap = true;
    float rectHeight;
    float rectWidth;
    float overviewSpacing;
    float overviewVerSpacing;

    /**
     * Target cell size in raw pixels, not dp.
     */
    private final float defaultImgW = 150;
    private final float defaultImgH = 100;

    /**
     * Factors that bring seatBitmap's natural size to defaultImgW × defaultImgH. drawSeat applies
     * the same factors to every bitmap it draws, so a bitmap of a different natural size draws at
     * a different size.
     */
    float xScale1 = 1f;
    float yScale1 = 1f;
    /**
     * Selects the data source and the scaling: the first power entry divided by a per-mode
     * constant when true, otherwise the datePowerMap value for mCurrentDate divided by 300. It is
     * also passed to Utils.getW for every label.
     */
    private boolean isKwh;
    /**
     * Chooses the divisor in setPowerBitmap when isKwh is set. Values other than 1 to 5 leave the
     * percentage at 0, so the cell shows level 0.
     */
    private int mDateMode;
    /**
     * Key into datePowerMap when isKwh is false. When it is empty, formatTxtStr shows the last
     * entry of the power list instead.
     */
    private String mCurrentDate;
    /**
     * True once a gesture has seen more than one pointer, and reset at ACTION_DOWN. It suppresses
     * drag panning, fling and autoScroll for that gesture.
     */
    private boolean pointer;

    /**
     * Pinch zoom. Each onScale multiplies the matrix by the detector's incremental factor around
     * the latched pivot, so the factors compound over the gesture.
     */
    ScaleGestureDetector scaleGestureDetector = new ScaleGestureDetector(getContext(),
            new ScaleGestureDetector.OnScaleGestureListener() {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            isScaling = true;
            float scaleFactor = detector.getScaleFactor();
            // Latches the pivot at the first focus point, so the zoom stays anchored even if the
            // fingers drift.
            if (firstScale) {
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

    /**
     * Detects fling and single taps. The tap handler hit-tests cells with the same layout formula
     * that drawSeat uses.
     */
    GestureDetector gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            mIsFling = true;
            return super.onFling(e1, e2, velocityX, velocityY);
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // Stays true until onTouchEvent next finishes, which keeps that pass from panning.
            isOnClick = true;
            int x = (int) e.getX();
            int y = (int) e.getY();
            // Scans every cell and compares the tap with its screen rectangle. At scale 1,
            // translate 24, width 150 and spacing 24, column j = 2 spans x 372 to 522.
            for (int i = 0; i < row; i++) {
                for (int j = 0; j < column; j++) {
                    int tempX = (int) ((seatWidth * j + spacing * j) * getMatrixScaleX() + getTranslateX());
                    int maxTempX = (int) (tempX + seatWidth * getMatrixScaleX());
                    int tempY = (int) ((seatHeight * i + verSpacing * i) * getMatrixScaleY() + getTranslateY());
                    int maxTempY = (int) (tempY + seatHeight * getMatrixScaleY());
                    // Skips cells that are invalid or sold, cells outside the tap, and every cell
                    // when there is no checker.
                    if (seatChecker == null || !seatChecker.isValidSeat(i, j) || seatChecker.isSold(i, j)
                            || x < tempX || x > maxTempX || y < tempY || y > maxTempY) {
                        continue;
                    }
                    // A cell already in selects is removed by its index and reported through
                    // unCheck.
                    int id = getID(i, j);
                    int index = isHave(id);
                    if (index >= 0) {
                        remove(index);
                        if (seatChecker != null) {
                            seatChecker.unCheck(i, j);
                        }
                    } else {
                        // At the limit the tap is refused. Otherwise only SELECT_ARRAY cells are
                        // reported through checked, and the checker's later answers decide the
                        // cell's type on the next draw.
                        if (selects.size() >= maxSelected) {
                            Toast.makeText(getContext(), "最多只能选择" + maxSelected + "个", Toast.LENGTH_SHORT).show();
                            return super.onSingleTapConfirmed(e);
                        }
                        if (getSeatType(i, j) == SEAT_TYPE_SELECT_ARRAY && seatChecker != null) {
                            seatChecker.checked(i, j);
                        }
                    }
                    isNeedDrawSeatBitmap = true;
                    isDrawOverviewBitmap = true;
                    // Scale is always applied uniformly, so the Y scale equals the X scale. The
                    // zoom back to 1 pivots on the tap point.
                    float currentScaleY = getMatrixScaleY();
                    mScaleX = x;
                    mScaleY = y;
                    zoomAnimate(currentScaleY, 1.0f);
                    invalidate();
                    // Leaves only the column loop; the row loop continues with the next row.
                    break;
                }
            }
            return super.onSingleTapConfirmed(e);
        }
    });

    public SeatTableElectric(Context context) {
        super(context);
        init(context, null);
    }

    public SeatTableElectric(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SeatTableElectric(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Replaces the label list. If the new list is empty, the next init fills it with 1 to row.
     */
    public void setLineNumbers(ArrayList<String> lineNumbers) {
        this.lineNumbers = lineNumbers;
        invalidate();
    }


    /**
     * Reads SeatTableView attributes by index, with mipmap defaults. Several fields read the same
     * index 2, so one value set there replaces all of them together, and index 1 feeds both a
     * colour and a resource id.
     */
    private void init(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SeatTableView);
        overview_checked = a.getColor(0, Color.parseColor("#5A9E64"));
        overview_sold = a.getColor(1, Color.RED);
        txt_color = a.getColor(5, Color.WHITE);

        seatCheckedResID = a.getResourceId(3, R.mipmap.zj_black);
        seatSoldResID = a.getResourceId(1, R.mipmap.zj_white);

        seatAvailableResID = a.getResourceId(2, R.mipmap.calendar_bg_1);
        seatNoValueResID = a.getResourceId(2, R.mipmap.zj_playback_blue_1);

        seatElectricSumResID = a.getResourceId(2, R.mipmap.zj_electric_sum);
        seatElectricDtuResID = a.getResourceId(2, R.mipmap.zj_electric_dtu);
        seatElectricStringResID = a.getResourceId(2, R.mipmap.zj_electric_string);

        seatPlayBackResID_0 = a.getResourceId(2, R.mipmap.zj_black);

        seatPlayBackResID_1 = a.getResourceId(2, R.mipmap.zj_playback_blue_25);
        seatPlayBackResID_2 = a.getResourceId(2, R.mipmap.zj_playback_blue_24);
        seatPlayBackResID_3 = a.getResourceId(2, R.mipmap.zj_playback_blue_23);
        seatPlayBackResID_4 = a.getResourceId(2, R.mipmap.zj_playback_blue_22);
        seatPlayBackResID_5 = a.getResourceId(2, R.mipmap.zj_playback_blue_21);
        seatPlayBackResID_6 = a.getResourceId(2, R.mipmap.zj_playback_blue_20);
        seatPlayBackResID_7 = a.getResourceId(2, R.mipmap.zj_playback_blue_19);
        seatPlayBackResID_8 = a.getResourceId(2, R.mipmap.zj_playback_blue_18);
        seatPlayBackResID_9 = a.getResourceId(2, R.mipmap.zj_playback_blue_17);
        seatPlayBackResID_10 = a.getResourceId(2, R.mipmap.zj_playback_blue_16);
        seatPlayBackResID_11 = a.getResourceId(2, R.mipmap.zj_playback_blue_15);
        seatPlayBackResID_12 = a.getResourceId(2, R.mipmap.zj_playback_blue_14);
        seatPlayBackResID_13 = a.getResourceId(2, R.mipmap.zj_playback_blue_13);
        seatPlayBackResID_14 = a.getResourceId(2, R.mipmap.zj_playback_blue_12);
        seatPlayBackResID_15 = a.getResourceId(2, R.mipmap.zj_playback_blue_11);
        seatPlayBackResID_16 = a.getResourceId(2, R.mipmap.zj_playback_blue_10);
        seatPlayBackResID_17 = a.getResourceId(2, R.mipmap.zj_playback_blue_9);
        seatPlayBackResID_18 = a.getResourceId(2, R.mipmap.zj_playback_blue_8);
        seatPlayBackResID_19 = a.getResourceId(2, R.mipmap.zj_playback_blue_7);
        seatPlayBackResID_20 = a.getResourceId(2, R.mipmap.zj_playback_blue_6);
        seatPlayBackResID_21 = a.getResourceId(2, R.mipmap.zj_playback_blue_5);
        seatPlayBackResID_22 = a.getResourceId(2, R.mipmap.zj_playback_blue_4);
        seatPlayBackResID_23 = a.getResourceId(2, R.mipmap.zj_playback_blue_3);
        seatPlayBackResID_24 = a.getResourceId(2, R.mipmap.zj_playback_blue_2);
        seatPlayBackResID_25 = a.getResourceId(2, R.mipmap.zj_playback_blue_1);

        // A TypedArray must be recycled once read; no attribute can be read after this.
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Sizing and bitmap setup, run by setData after row and column are stored. It decodes every
     * bitmap again on each call and recomputes every size from the new grid dimensions.
     */
    private void init() {
        spacing = (int) dip2Px(8);
        verSpacing = (int) dip2Px(8);
        defaultScreenWidth = (int) dip2Px(80);
        seatBitmap = BitmapFactory.decodeResource(getResources(), seatAvailableResID);
        // 根据固定宽度计算新的缩放比例
        float _xScale = defaultImgW / seatBitmap.getWidth();
        float _yScale = defaultImgH / seatBitmap.getHeight();
        // For example, a 300 × 200 bitmap gives factors 0.5 and 0.5, so cells are 150 × 100
        // pixels.
        xScale1 = _xScale;
        yScale1 = _yScale;
        seatHeight = (int) (seatBitmap.getHeight() * yScale1);
        seatWidth = (int) (seatBitmap.getWidth() * xScale1);
        checkedSeatBitmap = BitmapFactory.decodeResource(getResources(), seatCheckedResID);
        seatSoldBitmap = BitmapFactory.decodeResource(getResources(), seatSoldResID);
        seatElectricSumBitmap = BitmapFactory.decodeResource(getResources(), seatElectricSumResID);
        seatElectricDtuBitmap = BitmapFactory.decodeResource(getResources(), seatElectricDtuResID);
        seatElectricStringBitmap = BitmapFactory.decodeResource(getResources(), seatElectricStringResID);

        seatPlayBackBitmap_0 = BitmapFactory.decodeResource(getResources(), seatPlayBackResID_0);
        seatPlayBackBitmap_1 = BitmapFactory.decodeResource(getResources(), seatPlayBackResID_1);
        seatPlayBackBitmap_2 = BitmapFactory.decodeResource(getResources(), seatPlayBackResID_2);
        seatPlayBackBitmap_3 = BitmapFactory.decodeResource(getResources(), seatPlayBackResID_3);
        seatPlayBackBitmap_4 = BitmapFactory.decodeResource(getResources(), seatPlayBackResID_4);
        seatPlayBackBitmap_5 = BitmapFactory.decodeResource(getResources(), seatPlayBackResID_5);
        seatPlayBackBitmap_6 = BitmapFactory.decodeResource(getResources(), seatPlayBackResID_6);
        seatPlayBackBitmap_7 = BitmapFactory.decodeResource(getResources(), seatPlayBackResID_7);
        seatPlayBackBitmap_8 = BitmapFactory.decodeResource(getResources(), seatPlayBackResID_8);
        seatPlayBackBitmap_9 = BitmapFactory.decodeResource(getResources(), seatPlayBackResID_9);
        seatPlayBackBitmap_10 = BitmapFactory.decodeResource(getResources(), seatPlayBackResID_10);
        seatPlayBackBitmap_11 = BitmapFactory.decodeResource(getResources(), seatPlayBackResID_11);
        seatPlayBackBitmap_12 = BitmapFactory.decodeResource(getResources(), seatPlayBackResID_12);
        seatPlayBackBitmap_13 = BitmapFactory.decodeResource(getResources(), seatPlayBackResID_13);
        seatPlayBackBitmap_14 = BitmapFactory.decodeResource(getResources(), seatPlayBackResID_14);
        seatPlayBackBitmap_15 = BitmapFactory.decodeResource(getResources(), seatPlayBackResID_15);
        seatPlayBackBitmap_16 = BitmapFactory.decodeResource(getResources(), seatPlayBackResID_16);
        seatPlayBackBitmap_17 = BitmapFactory.decodeResource(getResources(), seatPlayBackResID_17);
        seatPlayBackBitmap_18 = BitmapFactory.decodeResource(getResources(), seatPlayBackResID_18);
        seatPlayBackBitmap_19 = BitmapFactory.decodeResource(getResources(), seatPlayBackResID_19);
        seatPlayBackBitmap_20 = BitmapFactory.decodeResource(getResources(), seatPlayBackResID_20);
        seatPlayBackBitmap_21 = BitmapFactory.decodeResource(getResources(), seatPlayBackResID_21);
        seatPlayBackBitmap_22 = BitmapFactory.decodeResource(getResources(), seatPlayBackResID_22);
        seatPlayBackBitmap_23 = BitmapFactory.decodeResource(getResources(), seatPlayBackResID_23);
        seatPlayBackBitmap_24 = BitmapFactory.decodeResource(getResources(), seatPlayBackResID_24);
        seatPlayBackBitmap_25 = BitmapFactory.decodeResource(getResources(), seatPlayBackResID_25);

        // The int cast drops the fraction; the spacing terms assume at least one row and one
        // column.
        seatBitmapWidth = (int) (seatBitmap.getWidth() * column * xScale1 + (column - 1) * spacing);
        seatBitmapHeight = (int) (seatBitmap.getHeight() * row * yScale1 + (row - 1) * verSpacing);
        paint.setColor(Color.RED);
        // These three offsets are zero, so the starting translation and autoScroll's edges depend
        // only on spacing, verSpacing and borderHeight.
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
        redBorderPaint = new Paint();
        redBorderPaint.setAntiAlias(true);
        redBorderPaint.setColor(Color.parseColor("#48ABA8"));
        redBorderPaint.setStyle(Paint.Style.STROKE);
        // Connector lines are 1dp wide whatever the zoom.
        redBorderPaint.setStrokeWidth(1 * getResources().getDisplayMetrics().density);

        rectF = new RectF();
        // The overview is the grid shrunk by overviewScale, with the gaps shrunk the same way.
        rectHeight = seatHeight / this.overviewScale;
        rectWidth = seatWidth / this.overviewScale;
        overviewSpacing = spacing / this.overviewScale;
        overviewVerSpacing = verSpacing / this.overviewScale;
        rectW = rectWidth * column + overviewSpacing * (column - 1) + 2 * overviewSpacing;
        rectH = rectHeight * row + overviewVerSpacing * (row - 1) + 2 * overviewVerSpacing;
        // Allocated anew on every init at the shrunk grid size.
        overviewBitmap = Bitmap.createBitmap((int) rectW, (int) rectH, Bitmap.Config.ARGB_4444);

        lineNumberPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        lineNumberPaint.setColor(bacColor);
        lineNumberPaint.setTextSize(16 * getResources().getDisplayMetrics().density);
        lineNumberTxtHeight = lineNumberPaint.measureText("4");
        lineNumberPaintFontMetrics = lineNumberPaint.getFontMetrics();
        lineNumberPaint.setTextAlign(Paint.Align.CENTER);
        // A null list becomes empty and is not filled; only a list that is already empty gets the
        // default labels.
        if (lineNumbers == null) {
            lineNumbers = new ArrayList<>();
        } else if (lineNumbers.size() <= 0) {
            for (int i = 0; i < row; i++) {
                lineNumbers.add(i + 1 + "");
            }
        }
        // Puts the grid's origin at (spacing, borderHeight + verSpacing) because the other terms
        // are zero. At density 3 that is (24, 25).
        if (isFirstDraw) {
            matrix.postTranslate(numberWidth + spacing, headHeight + screenHeight + borderHeight + verSpacing);
            isFirstDraw = false;
        }
    }

    /**
     * Centre x of the total cell from the latest draw where it was positive. Later DTU cells use
     * it as one end of their horizontal line, and the value persists between frames.
     */
    float sumLeft = 0f;

    @Override
    protected void onDraw(Canvas canvas) {
        long current = System.currentTimeMillis();
        // row and column are only set in setData, which runs init first, so seatBitmap exists
        // whenever drawSeat runs.
        if (row > 0 && column != 0) {
            drawSeat(canvas);
        }

    }

    /**
     * Every event goes to both detectors first, then the raw action drives panning, the overview
     * flag and the release animations. Returning true keeps the rest of the gesture coming here.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int y = (int) event.getY();
        int x = (int) event.getX();
        super.onTouchEvent(event);
        scaleGestureDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // Any event with two or more pointers marks the whole gesture as multi-touch until the
        // next ACTION_DOWN.
        final int pointerCount = event.getPointerCount();
        if (pointerCount > 1) {
            pointer = true;
            LogUtils.e("pointerCount", pointerCount + "");
        }

        // getAction includes the pointer index bits for secondary-pointer events, so those match
        // no case and only reach the detectors and the pointer flag.
        int action = event.getAction();
        switch (action) {

            case MotionEvent.ACTION_DOWN:

                pointer = false;
                downX = x;
                downY = y;
                isDrawOverview = true;

                // Cancels a pending hide from the previous gesture, so the overview stays shown
                // while touching.
                handler.removeCallbacks(hideOverviewRunnable);
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                // Pans only after the finger has moved more than 10 pixels from the down point.
                // The matrix moves 1.5 times the delta since the last event, so a 20-pixel move
                // shifts the grid 30 pixels.
                if (!isScaling && !isOnClick) {
                    int disX = Math.abs(x - downX);
                    int disY = Math.abs(y - downY);

                    if ((disX > 10 || disY > 10) && !pointer) {

                        int offsetX = x - lastX;
                        int offsetY = y - lastY;
                        matrix.postTranslate(1.5f * offsetX, 1.5f * offsetY);

                        invalidate();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // Hides the overview 1.5 s after the finger lifts, unless another touch starts
                // first.
                handler.postDelayed(hideOverviewRunnable, 1500);

                final int dx = x - downX;
                final int dy = y - downY;
                Point start = new Point();
                start.x = (int) getTranslateX();
                start.y = (int) getTranslateY();
                final Point end = new Point();
                // Fling target: the drag distance times the integer part of twice the scale. At
                // scale 1.2, moveScale is 2, so a 100-pixel drag aims 200 pixels further; below
                // scale 0.5, moveScale is 0 and the grid stays put.
                int moveScale = (int) (getMatrixScaleX() * 2);
                end.x = start.x + dx * moveScale;
                end.y = start.y + moveScale * dy;

                final int downDX = Math.abs(dx);
                final int downDY = Math.abs(dy);
                int delayMillis = 0;
                // The fling runs for 500 ms, and the delay below is set to match, so the clamping
                // starts after the fling ends.
                if (mIsFling && !pointer) {
                    moveAnimate(start, end, 500);
                    mIsFling = false;
                    delayMillis = 500;
                }
                // autoScale clamps the zoom on every release. autoScroll runs only after a
                // single-pointer drag of more than 10 pixels. Both may animate the matrix at the
                // same time.
                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        autoScale();

                        if (downDX > 10 || downDY > 10) {
                            if (!pointer) {
                                autoScroll();
                            }
                        }
                    }
                }, delayMillis);

                break;
        }
        // Cleared on every event, so a tap blocks at most one pass of panning.
        isOnClick = false;
        lastY = y;
        lastX = x;
        return true;
    }

    /**
     * Places cell (i, j) at x = j × (cellWidth + spacing) × zoom + translateX and y = i ×
     * (cellHeight + verSpacing) × zoom + translateY. At zoom 2 with translation (24, 25), cell (1,
     * 2) has its top-left corner at (720, 273). Rows and cells entirely outside the view are
     * skipped.
     */
    void drawSeat(Canvas canvas) {
        mZoom = getMatrixScaleX();

        long time1 = System.currentTimeMillis();

        // dy holds the x translation and dy1 the y translation.
        float dy = getTranslateX();
        float dy1 = getTranslateY();

        float sizeZoom = mZoom;
        for (int i = 0; i < row; i++) {
            float top = (seatBitmap.getHeight() * i) * yScale1 * sizeZoom + verSpacing * i * sizeZoom + dy1;
            float bottom = top + seatBitmap.getHeight() * yScale1 * sizeZoom;
            if (bottom < 0 || top > getHeight()) {
                continue;
            }

            for (int j = 0; j < column; j++) {
                int type = getSeatType(i, j);

                float left = seatBitmap.getWidth() * j * xScale1 * sizeZoom + spacing * j * sizeZoom + dy;
                float right = left + seatBitmap.getWidth() * xScale1 * sizeZoom;
                if (right < 0 || left > getWidth()) {
                    continue;
                }

                // setTranslate replaces the matrix contents, so the matrix from the previous cell
                // is discarded. Both scales pivot on (left, top), which keeps the bitmap's corner
                // there while it grows to the cell size times the zoom.
                tempMatrix.setTranslate(left, top);
                tempMatrix.postScale(xScale1, yScale1, left, top);
                tempMatrix.postScale(sizeZoom, sizeZoom, left, top);
                // Resets to level 0, then picks a level from the first power entry (isKwh) or from
                // the value for mCurrentDate. A zero or missing value stays at level 0.
                if (type == SEAT_TYPE_SELECT_ARRAY) {
                    Map<Integer, LayoutElectricBean.ListBean> layoutX = mLayoutMap.get(i - 2);
                    if (layoutX != null && layoutX.containsKey(j + 1)) {
                        LayoutElectricBean.ListBean listBean = layoutX.get(j + 1);
                        checkedSeatBitmap = seatPlayBackBitmap_0;
                        if (isKwh) {
                            if (listBean.power != null && listBean.power.size() > 0 && listBean.power.get(0) > 0) {
                                setPowerBitmap(listBean.power.get(0));
                            } else {
                                setPowerBitmap(0f);
                            }
                        } else {
                            if (listBean.datePowerMap != null && listBean.datePowerMap.size() > 0) {
                                if (listBean.datePowerMap.containsKey(mCurrentDate) && listBean.datePowerMap.get(mCurrentDate) > 0) {
                                    setPowerBitmap(listBean.datePowerMap.get(mCurrentDate));
                                } else {
                                    setPowerBitmap(0f);
                                }
                            }
                        }
                    }
                }
                // Horizontal centre of the cell, where the vertical connectors are drawn.
                float lineX = (right + left) / 2;

                // With an even column count, a total cell shifts left by half a cell plus half a
                // gap. With 4 columns, 150-pixel cells and a 24-pixel spacing at zoom 1, a total
                // cell at j = 2 moves its centre from 423 to 336, the grid's midpoint.
                boolean isHasMoreCount = (column % 2 == 0);
                float offsetSpacing = isHasMoreCount ? seatBitmap.getWidth() * 0.5f * xScale1 * sizeZoom + spacing * 0.5f * sizeZoom : 0;
                switch (type) {
                    case SEAT_TYPE_SOLD:
                        canvas.drawBitmap(seatSoldBitmap, tempMatrix, paint);
                        break;
                    case SEAT_TYPE_SELECTED:
                        canvas.drawBitmap(checkedSeatBitmap, tempMatrix, paint);
                        drawText(canvas, i, j, top, left, true);
                        break;
                    case SEAT_TYPE_AVAILABLE:
                        drawText(canvas, i, j, top, left, false);
                        break;
                    case SEAT_TYPE_SELECT_ARRAY:
                        // Forces the shared paint to full opacity before the power bitmap is
                        // drawn.
                        paint.setAlpha(255);
                        canvas.drawBitmap(checkedSeatBitmap, tempMatrix, paint);
                        drawText(canvas, i, j, top, left, true);
                        // Vertical connector spanning the whole gap above the cell.
                        canvas.drawLine(lineX, top - verSpacing * sizeZoom, lineX, top, redBorderPaint);
                        break;
                    case SEAT_TYPE_NOT_AVAILABLE:

                        break;
                    case SEAT_TYPE_ELECTRIC_SUM:
                        if (isHasMoreCount) {
                            left = left - offsetSpacing;
                            tempMatrix.setTranslate(left, top);
                            tempMatrix.postScale(xScale1, yScale1, left, top);
                            tempMatrix.postScale(sizeZoom, sizeZoom, left, top);
                            lineX = lineX - offsetSpacing;
                        }
                        // Only a positive centre is recorded, so a total cell panned off the left
                        // edge keeps the previous sumLeft.
                        if (lineX > 0) {
                            this.sumLeft = lineX;
                        }
                        canvas.drawBitmap(seatElectricSumBitmap, tempMatrix, paint);
                        drawText(canvas, i, j, top, left, true);
                        // Stub that runs from the bottom of the total cell down through half the
                        // gap.
                        canvas.drawLine(lineX, bottom, lineX, bottom + verSpacing / 2 * sizeZoom, redBorderPaint);
                        break;
                    case SEAT_TYPE_ELECTRIC_DTU:
                        // Takes the first bean at data row i and column j + 1. An even seriesSize
                        // shifts the cell left by half a cell plus half a gap, like the total
                        // cell.
                        LayoutElectricBean.ListBean listBean = null;
                        for (LayoutElectricBean.ListBean bean : mLayoutList) {
                            if (bean.x == i && bean.y == j + 1) {
                                listBean = bean;
                                break;
                            }
                        }
                        boolean isDtuHasMoreCount = (listBean.seriesSize % 2 == 0);
                        float dtuOffsetSpacing = isDtuHasMoreCount ? seatBitmap.getWidth() * 0.5f * xScale1 * sizeZoom + spacing * 0.5f * sizeZoom : 0;
                        if (isDtuHasMoreCount) {
                            left = left - dtuOffsetSpacing;
                            lineX = lineX - dtuOffsetSpacing;
                            tempMatrix.setTranslate(left, top);
                            tempMatrix.postScale(xScale1, yScale1, left, top);
                            tempMatrix.postScale(sizeZoom, sizeZoom, left, top);
                        }
                        canvas.drawBitmap(seatElectricDtuBitmap, tempMatrix, paint);
                        drawText(canvas, i, j, top, left, true);
                        // Half-gap stubs above and below the cell; the horizontal lines below join
                        // the upper stubs.
                        canvas.drawLine(lineX, top - verSpacing / 2 * sizeZoom, lineX, top, redBorderPaint);
                        canvas.drawLine(lineX, bottom, lineX, bottom + verSpacing / 2 * sizeZoom, redBorderPaint);
                        // With more than one DTU, the one at index 0 draws a line at half-gap
                        // height from its centre to sumLeft plus half a cell times dtuLastSize,
                        // and the last one draws from sumLeft to its own centre. Each line is
                        // drawn only when its end lies to the right of its start.
                        if (listBean.dtuSize > 1) {
                            if (listBean != null) {
                                if (listBean.dtuIndex == 0) {
                                    float endLineX = left + seatBitmap.getWidth() * 0.5f * xScale1 * sizeZoom;

                                    if (sumLeft > endLineX) {
                                        canvas.drawLine(endLineX, top - verSpacing / 2 * sizeZoom,
                                                sumLeft + seatBitmap.getWidth() * 0.5f * xScale1 * sizeZoom * listBean.dtuLastSize,
                                                top - verSpacing / 2 * sizeZoom, redBorderPaint);
                                    }
                                } else if (listBean.dtuIndex == listBean.dtuSize - 1) {
                                    float endLineX = left + seatBitmap.getWidth() * 0.5f * xScale1 * sizeZoom;

                                    if (endLineX > sumLeft)
                                        canvas.drawLine(sumLeft, top - verSpacing / 2 * sizeZoom, endLineX,
                                                top - verSpacing / 2 * sizeZoom, redBorderPaint);
                                }
                            }

                        }

                        break;
                    // String cell. Its data comes from the first bean at data row i - 1, column j
                    // + 1, and its horizontal line at half-gap height depends on that bean's
                    // position in its series.
                    case SEAT_TYPE_ELECTRIC_STRING:
                        canvas.drawBitmap(seatElectricStringBitmap, tempMatrix, paint);
                        drawText(canvas, i, j, top, left, true);
                        canvas.drawLine(lineX, top - verSpacing / 2 * sizeZoom, lineX, top, redBorderPaint);
                        LayoutElectricBean.ListBean listBean1 = null;
                        for (LayoutElectricBean.ListBean bean : mLayoutList) {
                            if (bean.x == i - 1 && bean.y == j + 1) {
                                listBean1 = bean;
                                break;
                            }
                        }
                        if (listBean1 != null) {
                            float endLineX;
                            // The first string runs from its centre past its right edge; the last
                            // runs from its left edge to its centre; the others span their full
                            // width and beyond. With xScale1 0.75, spacing 24, zoom 1 and left 0,
                            // the first string's line runs from 75 to 186.
                            if (listBean1.series == 1) {
                                endLineX = right + spacing * 2 * xScale1 * sizeZoom;
                                left = left + seatBitmap.getWidth() * 0.5f * xScale1 * sizeZoom;
                            } else if (listBean1.series == listBean1.seriesSize) {
                                endLineX = left + seatBitmap.getWidth() * 0.5f * xScale1 * sizeZoom;
                            } else {
                                endLineX = right + spacing * 2 * xScale1 * sizeZoom;
                            }
                            canvas.drawLine(left, top - verSpacing / 2 * sizeZoom, endLineX, top - verSpacing / 2 * sizeZoom, redBorderPaint);
                        }
                        break;
                    default:
                        break;
                }
            }

        }

    }

    int defaultScreenWidth;

    /**
     * 获取座位类型
     */
    private int getSeatType(int i, int j) {

        if (isHave(getID(i, j)) >= 0) {
            return SeatTableElectric.SEAT_TYPE_SELECTED;
        }
        if (this.seatChecker != null) {
            if (seatChecker.isSelectArray(i, j)) {
                return SEAT_TYPE_SELECT_ARRAY;
            }
            if (!this.seatChecker.isValidSeat(i, j)) {
                return SEAT_TYPE_NOT_AVAILABLE;
            }
            if (this.seatChecker.isSold(i, j)) {
                return SEAT_TYPE_SOLD;
            }
            if (this.seatChecker.isElectricSum(i, j)) {
                return SEAT_TYPE_ELECTRIC_SUM;
            }
            if (this.seatChecker.isElectricDtu(i, j)) {
                return SEAT_TYPE_ELECTRIC_DTU;
            }
            if (this.seatChecker.isElectricString(i, j)) {
                return SEAT_TYPE_ELECTRIC_STRING;
            }
            return SeatTableElectric.SEAT_TYPE_AVAILABLE;
        }

        return SeatTableElectric.SEAT_TYPE_AVAILABLE;
    }

    /**
     * Row-major id starting at 1. With 5 columns, cell (2, 3) gets 2 × 5 + 4 = 14; ids are unique
     * while 0 ≤ j < column.
     */
    private int getID(int i, int j) {
        return i * column + (j + 1);
    }

    /**
     * Turns power into a percentage d of a per-mode constant and picks one of 26 bitmaps in
     * 4-point bands. In mode 1, power 1500 gives d = 1500 × 100 / 3000 = 50, which falls in (48,
     * 52] and selects level 13. A band's upper bound belongs to that band: d = 4 is level 1.
     */
    private void setPowerBitmap(float power) {
        float d = 0;
        if (isKwh) {
            switch (mDateMode) {
                case 1:
                    d = power * 100 / 3000f;
                    break;
                case 2:
                    d = power * 100 / 21000f;
                    break;
                case 3:
                    d = power * 100 / 90000f;
                    break;
                case 4:
                    d = power * 100 / 1095000f;
                    break;
                case 5:
                    d = power * 100 / 3285000f;
                    break;
            }
        } else {
            // Without isKwh the divisor is fixed: power 150 gives d = 50, also level 13.
            d = power * 100 / 300f;
        }
        if (d <= 0) {
            checkedSeatBitmap = seatPlayBackBitmap_0;
        } else if (d > 0 && d <= 4) {
            checkedSeatBitmap = seatPlayBackBitmap_1;
        } else if (d > 4 && d <= 8) {
            checkedSeatBitmap = seatPlayBackBitmap_2;
        } else if (d > 8 && d <= 12) {
            checkedSeatBitmap = seatPlayBackBitmap_3;
        } else if (d > 12 && d <= 16) {
            checkedSeatBitmap = seatPlayBackBitmap_4;
        } else if (d > 16 && d <= 20) {
            checkedSeatBitmap = seatPlayBackBitmap_5;
        } else if (d > 20 && d <= 24) {
            checkedSeatBitmap = seatPlayBackBitmap_6;
        } else if (d > 24 && d <= 28) {
            checkedSeatBitmap = seatPlayBackBitmap_7;
        } else if (d > 28 && d <= 32) {
            checkedSeatBitmap = seatPlayBackBitmap_8;
        } else if (d > 32 && d <= 36) {
            checkedSeatBitmap = seatPlayBackBitmap_9;
        } else if (d > 36 && d <= 40) {
            checkedSeatBitmap = seatPlayBackBitmap_10;
        } else if (d > 40 && d <= 44) {
            checkedSeatBitmap = seatPlayBackBitmap_11;
        } else if (d > 44 && d <= 48) {
            checkedSeatBitmap = seatPlayBackBitmap_12;
        } else if (d > 48 && d <= 52) {
            checkedSeatBitmap = seatPlayBackBitmap_13;
        } else if (d > 52 && d <= 56) {
            checkedSeatBitmap = seatPlayBackBitmap_14;
        } else if (d > 56 && d <= 60) {
            checkedSeatBitmap = seatPlayBackBitmap_15;
        } else if (d > 60 && d <= 64) {
            checkedSeatBitmap = seatPlayBackBitmap_16;
        } else if (d > 64 && d <= 68) {
            checkedSeatBitmap = seatPlayBackBitmap_17;
        } else if (d > 68 && d <= 72) {
            checkedSeatBitmap = seatPlayBackBitmap_18;
        } else if (d > 72 && d <= 76) {
            checkedSeatBitmap = seatPlayBackBitmap_19;
        } else if (d > 76 && d <= 80) {
            checkedSeatBitmap = seatPlayBackBitmap_20;
        } else if (d > 80 && d <= 84) {
            checkedSeatBitmap = seatPlayBackBitmap_21;
        } else if (d > 84 && d <= 88) {
            checkedSeatBitmap = seatPlayBackBitmap_22;
        } else if (d > 88 && d <= 92) {
            checkedSeatBitmap = seatPlayBackBitmap_23;
        } else if (d > 92 && d <= 96) {
            checkedSeatBitmap = seatPlayBackBitmap_24;
        } else if (d > 96) {
            checkedSeatBitmap = seatPlayBackBitmap_25;
        }
    }

    /**
     * Draws two centred lines inside the cell: spStr1 in the upper half and spStr2 in the lower
     * half. isAll = false draws only the lower line. Only the four electric and select-array types
     * get text.
     */
    private void drawText(Canvas canvas, int i, int j, float top, float left, boolean isAll) {
        if (getSeatType(i, j) != SeatTableElectric.SEAT_TYPE_SELECT_ARRAY
                && getSeatType(i, j) != SeatTableElectric.SEAT_TYPE_ELECTRIC_SUM
                && getSeatType(i, j) != SeatTableElectric.SEAT_TYPE_ELECTRIC_DTU
                && getSeatType(i, j) != SeatTableElectric.SEAT_TYPE_ELECTRIC_STRING) {
            return;
        }
        // Top-line default: the zero value formatted by Utils.getW.
        String spStr1 = Utils.getW("0", isKwh);
        String spStr2 = "";
        switch (getSeatType(i, j)) {
            // Total: the last bean with x == -2 supplies the value; the label is fixed.
            case SEAT_TYPE_ELECTRIC_SUM:
                for (LayoutElectricBean.ListBean bean : mLayoutListReverse) {
                    if (bean.x == -2) {
                        spStr1 = formatTxtStr(bean);
                        break;
                    }
                }
                spStr2 = "total";
                break;
            // DTU: the value comes from the last bean at x == -1 in column j, and the serial
            // number from the last bean at x == 1 in column j + 1.
            case SEAT_TYPE_ELECTRIC_DTU:
                for (LayoutElectricBean.ListBean bean : mLayoutListReverse) {
                    if (bean.x == -1 && bean.y == j) {
                        spStr1 = formatTxtStr(bean);
                        break;
                    }
                }
                for (LayoutElectricBean.ListBean bean : mLayoutListReverse) {
                    if (bean.x == 1 && bean.y == j + 1) {
                        spStr2 = bean.dtuSn;
                        break;
                    }
                }
                break;
            // String: the label is the cached "string" text plus the series of the bean one data
            // row up; the value comes from the bean two rows up.
            case SEAT_TYPE_ELECTRIC_STRING:
                for (LayoutElectricBean.ListBean bean : mLayoutListReverse) {
                    if (bean.x == i - 1 && bean.y == j + 1) {
                        spStr2 = LanguageUtils.getStringFromCache("string") + " " + bean.series;
                        break;
                    }
                }
                for (LayoutElectricBean.ListBean bean : mLayoutListReverse) {
                    if (bean.x == i - 2 && bean.y == j + 1) {
                        spStr1 = formatTxtStr(bean);
                        break;
                    }
                }
                break;
            // Select-array: the first bean at data row i - 2 gives the value and "series -
            // dataRow". A bean with series 3 on grid row 5 shows "3 - 3".
            case SEAT_TYPE_SELECT_ARRAY:
                for (LayoutElectricBean.ListBean bean : mLayoutList) {
                    if (bean.x == i - 2 && bean.y == j + 1) {
                        spStr1 = formatTxtStr(bean);
                        spStr2 = bean.series + " - " + (i - 2);
                        break;
                    }
                }
                break;
        }
        // A non-empty array from the checker overrides the computed text. Element 0 is the top
        // line and element 1 the bottom. A one-element array leaves the bottom line empty.
        if (seatChecker != null) {
            String[] strings = this.seatChecker.checkedSeatTxt(i, j);
            if (strings != null && strings.length > 0) {
                if (strings.length >= 2) {
                    spStr1 = strings[0];
                    spStr2 = strings[1];
                } else {
                    spStr1 = strings[0];
                    spStr2 = null;
                }
            }
        }

        // A missing bottom line becomes empty, so measureText and drawText always get a string.
        if (spStr2 == null) {
            spStr2 = "";
        }
        TextPaint mPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(txt_color);
        // Text scales with the zoom: a 100-pixel cell at scale 1 gets text about 14.3 pixels high.
        float pxheight = seatHeight * getMatrixScaleX();

        float pxWidth = seatWidth * getMatrixScaleX();

        mPaint.setTextSize(pxheight / 7f);
        float startY1 = pxheight / 2;

        float stringWidth = mPaint.measureText(spStr1);
        float stringWidth1 = mPaint.measureText(spStr2);

        // Each line is centred on the cell's horizontal middle using its own measured width.
        float startX = left + pxWidth / 2 - stringWidth / 2;
        float startX1 = left + pxWidth / 2 - stringWidth1 / 2;
        if (isAll) {
            canvas.drawText(spStr1, startX, getBaseLine(mPaint, top, top + startY1), mPaint);
        }
        canvas.drawText(spStr2, startX1, getBaseLine(mPaint, top + pxheight * 2 / 4, top + pxheight), mPaint);
    }

    /**
     * Value shown for a bean. With isKwh it uses the first power entry; otherwise, with no current
     * date, the last power entry, and with a date, that date's entry in datePowerMap. Empty or
     * missing data gives the zero value.
     */
    private String formatTxtStr(LayoutElectricBean.ListBean listBean) {
        String str;
        if (isKwh) {
            if (listBean.power == null || listBean.power.size() == 0) {
                return Utils.getW("0", isKwh);
            }
            str = Utils.getW(String.valueOf(listBean.power.get(0)), isKwh);
        } else {

            if (TextUtils.isEmpty(mCurrentDate)) {
                if (listBean.power == null || listBean.power.size() == 0) {
                    return Utils.getW("0", isKwh);
                }
                str = Utils.getW(String.valueOf(listBean.power.get(listBean.power.size() - 1)), isKwh);

            } else {
                str = Utils.getW("0", isKwh);
                if (listBean.datePowerMap != null) {
                    if (listBean.datePowerMap.containsKey(mCurrentDate)) {
                        str = Utils.getW(String.valueOf(listBean.datePowerMap.get(mCurrentDate)), isKwh);
                    }
                }
            }

        }
        return str;
    }

    /**
     * Slides the grid back after a drag. A grid narrower than the view has its left edge moved to
     * numberWidth + spacing; both inner branches give the same shift, so translateX -50 with
     * spacing 24 moves by 74. A wider grid is left alone while it covers the view, is moved right
     * when a gap shows on the right, and otherwise has its left edge reset.
     */
    private void autoScroll() {
        float rightScoll = 0;
        float bottomScoll = 0;

        float viewMatrixWidth = getMatrixScaleX() * seatBitmapWidth;
        float viewMatrixHeight = getMatrixScaleY() * seatBitmapHeight;

        // Top edge for snapping: at scale 1 with verSpacing 24 it is 24 + 0 + 0 + 1 = 25.
        float topEdage = verSpacing * getMatrixScaleY() + screenHeight * getMatrixScaleY() + headHeight + borderHeight;

        if (viewMatrixWidth < getWidth()) {
            if (getTranslateX() < 0
                    || getMatrixScaleX() < numberWidth + spacing) {
                if (getTranslateX() < 0) {
                    rightScoll = -getTranslateX() + numberWidth + spacing;
                } else {
                    rightScoll = numberWidth + spacing - getTranslateX();
                }
            }
        } else if (getTranslateX() < 0 && getTranslateX() + viewMatrixWidth > getWidth()) {

        } else if (getTranslateX() + viewMatrixWidth < getWidth()) {
            rightScoll = getWidth() - (getTranslateX() + viewMatrixWidth);
        } else {
            rightScoll = -getTranslateX() + numberWidth + spacing;
        }
        // Vertically the same: a short grid is pinned to topEdage, a tall grid is left alone while
        // it covers the view, has its bottom aligned when a gap shows below, and otherwise has its
        // top moved to topEdage.
        if (viewMatrixHeight + headHeight < getHeight()) {
            if (getTranslateY() < topEdage) {
                bottomScoll = topEdage - getTranslateY();
            } else {
                bottomScoll = -(getTranslateY() - topEdage);
            }
        } else if (getTranslateY() < 0
                && getTranslateY() + viewMatrixHeight > getHeight()) {

        } else if (getTranslateY() + viewMatrixHeight < getHeight()) {

            bottomScoll = getHeight() - (getTranslateY() + viewMatrixHeight);
        } else {
            // 下回弹
            bottomScoll = -(getTranslateY() - topEdage);
        }
        Point start = new Point();
        start.x = (int) getTranslateX();
        start.y = (int) getTranslateY();
        Point end = new Point();
        end.x = (int) (start.x + rightScoll);
        end.y = (int) (start.y + bottomScoll);

        // Animates to the corrected translation over the default 400 ms.
        moveAnimate(start, end);

    }

    /**
     * Both zoom methods pivot on the last value of mScaleX/mScaleY.
     */
    public void minScale() {
        zoomAnimate(getMatrixScaleX(), 0.2f);
    }

    public void scaleTo1() {
        zoomAnimate(getMatrixScaleX(), 1f);
    }

    /**
     * 自动缩放
     */
    private void autoScale() {
        if (getMatrixScaleX() > 3.5f) {
            zoomAnimate(getMatrixScaleX(), 3.5f);
        } else if (getMatrixScaleX() < 0.2f) {
            zoomAnimate(getMatrixScaleX(), 0.2f);
        }
    }

    /**
     * 获得选中的座位
     */
    public ArrayList<String> getSelectedSeat() {
        ArrayList<String> result = new ArrayList<>();
        for (int i = 0; i < row; i++) {
            for (int j = 0; j < column; j++) {
                if (isHave(getID(i, j)) >= 0) {
                    result.add(i + "," + j);
                }
            }
        }
        return result;
    }

    /**
     * 判断一个选座是否被选中
     *
     * @param id
     * @return 大于等于0为已选中座位的下标，小于0代表未选中
     */
    private int isHave(Integer id) {
        return Collections.binarySearch(selects, id);
    }

    /**
     * An int argument selects List.remove(int index), so this removes by position, not by value.
     */
    private void remove(int id) {
        selects.remove(id);
    }

    /**
     * Index 2 of the 3×3 values is the x translation; index 5 below is the y translation.
     */
    private float getTranslateX() {
        matrix.getValues(m);
        return m[2];
    }

    private float getTranslateY() {
        matrix.getValues(m);
        return m[5];
    }

    private float getMatrixScaleY() {
        matrix.getValues(m);
        return m[4];// m[0]=x m[4]=y
    }

    private float getMatrixScaleX() {
        matrix.getValues(m);
        return m[0];// m[0]=x m[4]=y
    }


    private float dip2Px(float num) {
        return getResources().getDisplayMetrics().density * num;
    }


    /**
     * 获得文字对准的baseLine值
     */
    private float getBaseLine(Paint paint, float top, float bottom) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float baseline = (bottom + top - fontMetrics.bottom - fontMetrics.top) / 2;
        return (int) baseline;
    }

    private void moveAnimate(Point start, Point end) {
        moveAnimate(start, end, 400);
    }

    /**
     * The evaluator produces absolute translation points, and MoveAnimation moves the matrix to
     * each one, so every frame sets the position rather than adding to it.
     */
    private void moveAnimate(Point start, Point end, long time) {
        ValueAnimator valueAnimator = ValueAnimator.ofObject(new MoveEvaluator(), start, end);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.addUpdateListener(new MoveAnimation());
        valueAnimator.setDuration(time);
        valueAnimator.start();
    }

    /**
     * Animates absolute scale values from start to end over 400 ms; ZoomAnimation turns each into
     * a relative step through zoom().
     */
    private void zoomAnimate(float start, float end) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(start, end);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        ZoomAnimation zoomAnimation = new ZoomAnimation();

        valueAnimator.addUpdateListener(zoomAnimation);
        valueAnimator.addListener(zoomAnimation);
        valueAnimator.setDuration(400);
        valueAnimator.start();
    }

    /**
     * Converts the absolute target into a relative factor for the matrix: at scale 2, a target of
     * 1.5 posts a factor of 0.75 around the pivot.
     */
    private void zoom(float zoom) {
        float sc = zoom / getMatrixScaleX();
        matrix.postScale(sc, sc, mScaleX, mScaleY);
        invalidate();
    }

    /**
     * Converts the absolute target into a delta: translateX 100 and target 60 post -40.
     */
    private void move(Point point) {
        float dx = point.x - getTranslateX();
        float dy = point.y - getTranslateY();
        matrix.postTranslate(dx, dy);
        invalidate();
    }

    /**
     * Clears the overview flag and repaints; onTouchEvent posts and cancels it.
     */
    private final Runnable hideOverviewRunnable = new Runnable() {
        @Override
        public void run() {
            isDrawOverview = false;
            invalidate();
        }
    };

    /**
     * Reused for every bitmap in drawSeat; each cell resets it with setTranslate.
     */
    Matrix tempMatrix = new Matrix();
    /**
     * Colour for the row-label paint.
     */
    int bacColor = Color.parseColor("#7e000000");

    /**
     * Replaces all data and rebuilds the derived structures before init, so the cell sizes use the
     * new row and column. dataList must not be null, because addAll throws on null. The repaint is
     * posted to the main looper so it runs on the UI thread.
     */
    public void setData(int row, int column, List<LayoutElectricBean.ListBean> dataList, String date, boolean isKwh, int mDateMode) {
        this.row = row;
        this.column = column;
        this.mCurrentDate = date;
        this.isKwh = isKwh;
        this.mDateMode = mDateMode;
        if (this.mLayoutList != null) this.mLayoutList.clear();
        this.mLayoutList.addAll(dataList);
        // Arrays.asList over a new array gives a fixed-size list of the right length, which
        // Collections.copy needs before the list is reversed.
        mLayoutListReverse = Arrays.asList(new LayoutElectricBean.ListBean[this.mLayoutList.size()]);
        Collections.copy(mLayoutListReverse, this.mLayoutList);
        Collections.reverse(mLayoutListReverse);
        if (this.mLayoutMap != null) this.mLayoutMap.clear();
        // Groups beans by x, then by y. A duplicate (x, y) overwrites the earlier bean, so the map
        // keeps the last while mLayoutList loops find the first.
        for (LayoutElectricBean.ListBean bean : mLayoutList) {
            int x = bean.x;
            if (mLayoutMap.containsKey(x)) {
                mLayoutMap.get(x).put(bean.y, bean);
            } else {
                Map<Integer, LayoutElectricBean.ListBean> tMap = new HashMap<>();
                tMap.put(bean.y, bean);
                mLayoutMap.put(x, tMap);
            }
        }
        init();
        handler.post(new Runnable() {
            @Override
            public void run() {
                invalidate();
            }
        });
    }

    /**
     * Main-thread handler for the overview hide, the post-release scale/scroll and the repaint
     * after setData.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Inserts the id before the first larger one to keep selects ascending: [3, 7, 12] plus 9
     * becomes [3, 7, 9, 12]. An equal id goes after the existing copy.
     */
    private void addChooseSeat(int row, int column) {
        int id = getID(row, column);
        for (int i = 0; i < selects.size(); i++) {
            if (id < selects.get(i)) {
                selects.add(i, id);
                return;
            }
        }
        selects.add(id);
    }

    /**
     * Moves the matrix translation to each animated point.
     */
    class MoveAnimation implements ValueAnimator.AnimatorUpdateListener {

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            Point p = (Point) animation.getAnimatedValue();
            move(p);
        }

    }

    /**
     * Linear interpolation between two Points, truncated to int. The decelerate interpolator
     * shapes the fraction; at 0.5 from 0 to 101 the result is 50.
     */
    class MoveEvaluator implements TypeEvaluator {

        @Override
        public Object evaluate(float fraction, Object startValue, Object endValue) {
            Point start = (Point) startValue;
            Point end = (Point) endValue;
            int x = (int) (start.x + fraction * (end.x - start.x));
            int y = (int) (start.y + fraction * (end.y - start.y));
            Point point = new Point(x, y);
            return point;
        }

    }

    /**
     * Only onAnimationUpdate acts: it stores the animated scale in mZoom and applies it through
     * zoom().
     */
    class ZoomAnimation implements ValueAnimator.AnimatorUpdateListener,
            Animator.AnimatorListener {

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }

        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            mZoom = (Float) animation.getAnimatedValue();
            zoom(mZoom);
        }

    }

    public void setMaxSelected(int max) {
        this.maxSelected = max;
    }

    /**
     * Repaints so the new checker's cell types show at once.
     */
    public void setSeatChecker(SeatTableElectric.SeatChecker seatChecker) {
        this.seatChecker = seatChecker;
        invalidate();
    }

    /**
     * Returns count minus the number of rows among the first count rows in which every cell is
     * invalid, or -1 without a checker. With count 5 and row 2 fully invalid, the result is 4;
     * scanning a row stops at its first valid cell.
     */
    private int getRowNumber(int count) {
        if (this.seatChecker == null) {
            return -1;
        }
        int row = count;
        for (int i = 0; i < count; i++) {
            for (int j = 0; j < column; j++) {
                if (!this.seatChecker.isValidSeat(i, j)) {
                    if (j == column - 1) {
                        if (i == count) {
                            return -1;
                        }
                        row--;
                    }
                    continue;
                }
                break;
            }
        }
        return row;
    }

    /**
     * Checks only the row whose index is count, over its first rowCount cells, and returns
     * rowCount minus the invalid ones: 6 cells with 2 invalid gives 4. Returns -1 without a
     * checker.
     */
    private int getColumnNumber(int count, int rowCount) {
        if (this.seatChecker == null) {
            return -1;
        }
        int column = rowCount;
        for (int i = count; i <= count; i++) {
            for (int j = 0; j < rowCount; j++) {
                if (!this.seatChecker.isValidSeat(i, j)) {
                    if (j == rowCount) {
                        return -1;
                    }
                    column--;
                }
            }
        }
        return column;
    }

    /**
     * Callback for cell (row, column) in grid indexes, the same i and j that drawSeat uses.
     * getSeatType asks the type predicates in declaration order, and the first true answer wins.
     */
    public interface SeatChecker {

        /**
         * 判断某个座位是否可选
         */
        boolean isValidSeat(int row, int column);

        boolean isSelectArray(int row, int column);

        boolean isSold(int row, int column);

        boolean isElectricSum(int row, int column);

        boolean isElectricDtu(int row, int column);

        boolean isElectricString(int row, int column);

        /**
         * Called from a confirmed tap: checked for an unselected select-array cell, unCheck when a
         * selected id is removed.
         */
        void checked(int row, int column);

        void unCheck(int row, int column);

        /**
         * 获取座位上显示的文字
         */
        String[] checkedSeatTxt(int row, int column);
    }
}
