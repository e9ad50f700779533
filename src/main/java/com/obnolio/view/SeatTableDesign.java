/*
 * Draws a pannable, zoomable grid of seats, each a bitmap scaled to a fixed pixel size and
 * labelled with text, and lets the user pick and move layout entries by tapping. One Matrix holds
 * the pan and zoom: finger drags, pinches and the animators all post changes to it, and drawing,
 * hit testing, the overview rectangle and the snap-back logic read its translate and scale values
 * back. Each seat's state comes from getSeatType, which checks the sorted list of selected seat
 * ids first and then asks the optional SeatChecker. Until setData supplies a positive row count,
 * onDraw draws nothing; setData also calls init(), which decodes the bitmaps and derives every
 * size the drawing and hit tests use.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SeatTableDesign extends View {
    /**
     * Target on-screen width in pixels of one seat at zoom 1; init(Context, AttributeSet)
     * overwrites it with 90 before any drawing, and init() divides it by the decoded bitmap width
     * to get xScale1.
     */
    private float defaultImgW = 191f;

    private final boolean DBG = false;
    Paint paint = new Paint();
    Bitmap seatBitmap;
    Bitmap checkedSeatBitmap;
    Bitmap seatSoldBitmap;
    Paint pathPaint;
    Paint headPaint;
    float screenHeight;
    /**
     * Set in init() as 8 dp horizontally and 10 dp vertically; at density 2 that is 16 and 20 px
     * between neighbouring seats before zoom.
     */
    int spacing;//seat间距
    int verSpacing;//seat间距
    /**
     * Computed as (int)(bitmap size × scale), which is the default image size truncated, so 90 ×
     * 125 here; hit tests, text sizing and the overview use these, while drawSeat recomputes the
     * same product from the bitmap.
     */
    private int seatWidth;//一个seat的宽度
    private int seatHeight;//一个seat的高度
    /**
     * Unzoomed pixel size of the whole grid, seats plus the gaps between them; autoScroll
     * multiplies it by the current scale to compare with the view. Example: 10 columns of 90 px
     * with 16 px gaps give 1044.
     */
    int seatBitmapWidth;
    int seatBitmapHeight;

    /**
     * headHeight, numberWidth and screenHeight are all set to 0 dp in init(), so the offsets they
     * add to the first translation and to autoScroll reduce to spacing, verSpacing and
     * borderHeight.
     */
    float headHeight;
    int numberWidth;
    int row;//座位行数
    int column;//座位列数

    /**
     * Drawable ids read from the view's attributes with mipmap fallbacks; init() decodes each one
     * into the matching bitmap above.
     */
    int seatCheckedResID;
    int seatSoldResID;
    int seatAvailableResID;
    int seatSelectSolidID;

    Bitmap seatSelectSolidBitmap;
    /**
     * Main-thread handler for the delayed overview hide, the after-gesture autoScale and
     * autoScroll, the jumpScroll animations and the invalidate posted by setData.
     */
    private final Handler handler;
    private float zoom;
    /**
     * Per-axis factors that stretch the decoded seat bitmap to defaultImgW × defaultImgH; drawing
     * applies them before the matrix zoom.
     */
    float xScale1 = 1f;
    float yScale1 = 1f;
    private float defaultImgH = 226f;
    int defaultScreenWidth;
    /**
     * Posted 1.5 s after a finger lifts and removed on the next press, so isDrawOverview stays
     * true while the user touches and briefly afterwards.
     */
    private final Runnable hideOverviewRunnable = new Runnable() {
        @Override
        public void run() {
            isDrawOverview = false;
            invalidate();
        }
    };
    /**
     * Reset with setTranslate for every seat, so one instance serves the whole grid each frame;
     * tempMatrix_select_one does the same for the outline bitmap.
     */
    Matrix tempMatrix = new Matrix();
    Matrix tempMatrix_select_one = new Matrix();

    int borderHeight = 1;//边线宽度

    //选座回调接口
    private SeatChecker seatChecker;

    /**
     * Cell whose outline is drawn under the seats; -1 means none. Taps and long presses set it and
     * setData resets it.
     */
    private int mSelectRow = -1, mSelectColumn = -1;


    public SeatTableDesign(Context context) {
        super(context);
        handler = new Handler(Looper.getMainLooper());
        init(context, null);
    }

    /**
     * Stores the caller's list itself; init() fills it with "1" to row only when it is empty at
     * the time setData runs.
     */
    public void setLineNumbers(ArrayList<String> lineNumbers) {
        this.lineNumbers = lineNumbers;
        invalidate();
    }

    public SeatTableDesign(Context context, AttributeSet attrs) {
        super(context, attrs);
        handler = new Handler(Looper.getMainLooper());
        init(context, attrs);
    }

    public SeatTableDesign(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        handler = new Handler(Looper.getMainLooper());
        init(context, attrs);
    }

    /**
     * Every constructor reaches this, so seats are drawn at 90 × 125 px. A view built from code
     * has no attributes and takes the defaults. The attribute indices are positions in
     * R.styleable.SeatTableView, not attribute ids.
     */
    private void init(Context context, AttributeSet attrs) {
        defaultImgW = 90f;
        defaultImgH = 125;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SeatTableView);
        overview_checked = a.getColor(0, Color.parseColor("#5A9E64"));
        overview_sold = a.getColor(1, Color.RED);
        txt_color = a.getColor(5, Color.WHITE);
        seatCheckedResID = a.getResourceId(3, R.mipmap.zj_blue_light);
        seatSoldResID = a.getResourceId(1, R.mipmap.zj_white);
        seatAvailableResID = a.getResourceId(2, R.mipmap.zj_blue_light_2);
        seatSelectSolidID = a.getResourceId(2, R.mipmap.zj_stroke_orange);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Derives every size from the decoded bitmaps and the current row and column, so it runs after
     * setData has stored them. Example with a 180 × 250 bitmap: xScale1 = 90 / 180 = 0.5 and
     * yScale1 = 125 / 250 = 0.5, so seatWidth is 90 and seatHeight 125.
     */
    private void init() {
        spacing = (int) dip2Px(8);
        verSpacing = (int) dip2Px(10);
        defaultScreenWidth = (int) (dip2Px(80));
        seatBitmap = BitmapFactory.decodeResource(getResources(), seatAvailableResID);
        seatSelectSolidBitmap = BitmapFactory.decodeResource(getResources(), seatSelectSolidID);

        xScale1 = defaultImgW / seatBitmap.getWidth();
        yScale1 = defaultImgH / seatBitmap.getHeight();
        seatHeight = (int) (seatBitmap.getHeight() * yScale1);
        seatWidth = (int) (seatBitmap.getWidth() * xScale1);
        checkedSeatBitmap = BitmapFactory.decodeResource(getResources(), seatCheckedResID);
        seatSoldBitmap = BitmapFactory.decodeResource(getResources(), seatSoldResID);
        seatBitmapWidth = (int) (column * seatBitmap.getWidth() * xScale1 + (column - 1) * spacing);
        seatBitmapHeight = (int) (row * seatBitmap.getHeight() * yScale1 + (row - 1) * verSpacing);
        paint.setColor(Color.RED);
        numberWidth = (int) (dip2Px(0));
        screenHeight = (dip2Px(0));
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
        redBorderPaint.setColor(Color.RED);
        redBorderPaint.setStyle(Paint.Style.STROKE);
        redBorderPaint.setStrokeWidth(1 * getResources().getDisplayMetrics().density);
        rectF = new RectF();

        // Overview cells are the seat and gap sizes divided by overviewScale (20), with one extra
        // gap on each side: a 90 px seat becomes 4.5, a 16 px gap 0.8, so 10 columns give rectW =
        // 45 + 7.2 + 1.6 = 53.8.
        this.rectHeight = seatHeight / overviewScale;
        this.rectWidth = seatWidth / overviewScale;
        this.overviewSpacing = spacing / overviewScale;
        this.overviewVerSpacing = verSpacing / overviewScale;
        rectW = column * rectWidth + ((column - 1) * overviewSpacing) + overviewSpacing * 2;
        rectH = row * rectHeight + ((row - 1) * overviewVerSpacing) + overviewVerSpacing * 2;
        // A new bitmap is allocated on every init(), sized to the truncated overview dimensions;
        // drawOverview() repaints into it.
        overviewBitmap = Bitmap.createBitmap((int) rectW, (int) rectH, Bitmap.Config.ARGB_4444);
        lineNumberPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        lineNumberPaint.setColor(bacColor);
        lineNumberPaint.setTextSize(16 * getResources().getDisplayMetrics().density);
        lineNumberTxtHeight = lineNumberPaint.measureText("4");
        lineNumberPaintFontMetrics = lineNumberPaint.getFontMetrics();
        lineNumberPaint.setTextAlign(Paint.Align.CENTER);

        // A null list becomes empty and stays unlabelled; an empty list gets "1" to row; a
        // non-empty list from an earlier call is kept as it is, even if row has changed.
        if (lineNumbers == null) {
            lineNumbers = new ArrayList<>();
        } else if (lineNumbers.size() <= 0) {
            for (int i = 0; i < row; i++) {
                lineNumbers.add("" + (i + 1));
            }
        }
        // The starting offset is applied only on the first init(), so later setData calls keep the
        // current pan and zoom; with the zero-size header parts it moves the grid right by spacing
        // and down by 1 + verSpacing.
        if (isFirstDraw) {
            matrix.postTranslate(numberWidth + spacing, headHeight + screenHeight + borderHeight + verSpacing);
            isFirstDraw = false;
        }
    }

    //Matrix 属性
    float[] matrixValues = new float[9];

    @Override
    protected void onDraw(Canvas canvas) {
        long start = System.currentTimeMillis();
        // Nothing is drawn until setData provides a positive row count and a non-zero column
        // count.
        if (row <= 0 || column == 0) {
            return;
        }
        // The outline is drawn before the seats so the seat bitmaps land on top of it; it needs
        // both a chosen cell and a bean to move, and is skipped in horSelect mode.
        if (mSelectRow != -1 && selectBean != null && !horSelect) {
            drawSelectOne(canvas, mSelectRow, mSelectColumn);
        }
        drawSeat(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Coordinates are read before the detectors run; both detectors see every event, and the
        // switch below then handles panning and the after-gesture snap.
        int y = (int) event.getY();
        int x = (int) event.getX();
        super.onTouchEvent(event);
        scaleGestureDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // Once a second finger appears, pointer stays true until the next ACTION_DOWN, which
        // blocks drag panning, the fling and autoScroll for the rest of that gesture.
        if (event.getPointerCount() > 1) {
            pointer = true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //初始化
                pointer = false;
                downX = x;
                downY = y;

                isDrawOverview = true;

                handler.removeCallbacks(hideOverviewRunnable);
                invalidate();
                break;

            case MotionEvent.ACTION_MOVE:
                // Panning waits until the finger is more than 10 px from where it went down on
                // either axis, then moves the grid 1.5 times each step since the previous event; a
                // 20 px step moves it 30 px.
                if (!isScaling && !isOnClick) {
                    int dx = Math.abs(x - downX);
                    int dy = Math.abs(y - downY);
                    if ((dx > 10 || dy > 10) && !pointer) {
                        int moveX = x - lastX;
                        int moveY = y - lastY;
                        matrix.postTranslate(moveX * 1.5f, moveY * 1.5f);
                        invalidate();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:

                // Hides the overview 1.5 s after the finger lifts unless another press removes
                // this callback first.
                handler.postDelayed(hideOverviewRunnable, 1500);

                final int downDX = x - downX;
                final int downDY = y - downY;

                Point start = new Point();
                start.x = (int) getTranslateX();
                start.y = (int) getTranslateY();

                Point end = new Point();
                // The fling distance is the whole down-to-up displacement times (int)(scale × 2):
                // at scale 1.3 a 100 px swipe targets 200 px further, while below scale 0.5 the
                // multiplier truncates to 0 and the animation stays put.
                int mx = (int) (getMatrixScaleX() * 2);
                end.x = start.x + downDX * mx;
                end.y = start.y + downDY * mx;
                final int duration;
                final int dx = Math.abs(downDX);
                final int dy = Math.abs(downDY);
                // mIsFling is set by onFling during this same event; the snap below waits for the
                // 500 ms fling animation so it starts from where the fling ended.
                if (mIsFling && !pointer) {
                    moveAnimate(start, end, 500);
                    mIsFling = false;
                    duration = 500;
                } else {
                    duration = 0;
                }
                // autoScale runs after every lift; autoScroll only after a single-finger drag past
                // the 10 px threshold.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        autoScale();
                        if ((dx > 10 || dy > 10) && !pointer) {
                            autoScroll();
                        }
                    }
                }, duration);


                break;
            default:
                break;
        }
        // isOnClick is cleared after every event, and lastX and lastY always hold the previous
        // event's position for the next move delta.
        isOnClick = false;
        lastY = y;
        lastX = x;
        return true;
    }

    /**
     * Position of the last ACTION_DOWN, used for the 10 px drag threshold and for the fling
     * distance.
     */
    private int downX;
    private int downY;
    private boolean pointer;
    int lastX, lastY;

    /**
     * Places seat (i, j) at j × (scaled width + spacing) and i × (scaled height + verSpacing),
     * times zoom, plus the matrix translation; at zoom 1 with 16 px spacing column 2 starts 212 px
     * right of translateX. Rows and columns wholly outside the view are skipped before any bitmap
     * or text work.
     */
    void drawSeat(Canvas canvas) {
        zoom = getMatrixScaleX();
        long start = System.currentTimeMillis();
        float translateX = getTranslateX();
        float translateY = getTranslateY();

        for (int i = 0; i < row; i++) {

            float y = seatBitmap.getHeight() * i * yScale1 * zoom + verSpacing * i * zoom;

            y = y + translateY;
            if (y + seatBitmap.getHeight() * yScale1 * zoom < 0) {
                continue;
            }
            if (y > getHeight()) {
                continue;
            }

            for (int j = 0; j < column; j++) {
                float x = seatBitmap.getWidth() * j * xScale1 * zoom + spacing * j * zoom;

                x = x + translateX;
                if (x + seatBitmap.getWidth() * xScale1 * zoom < 0) {
                    continue;
                }
                if (x > getWidth()) {
                    continue;
                }

                int seatType = getSeatType(i, j);
                // Translate first, then scale about that same point, so the bitmap's top-left
                // stays at (x, y) while it grows to seat size times zoom.
                tempMatrix.setTranslate(x, y);
                tempMatrix.postScale(xScale1, yScale1, x, y);
                tempMatrix.postScale(zoom, zoom, x, y);

                // Alpha is reset for each seat because the sold case lowers it to 100 on the
                // shared paint.
                paint.setAlpha(255);
                switch (seatType) {
                    // Sold seats are drawn with the checked bitmap at alpha 100 and get all three
                    // label lines.
                    case SEAT_TYPE_SOLD:
                        //已售出座位
                        paint.setAlpha(100);
                        canvas.drawBitmap(checkedSeatBitmap, tempMatrix, paint);
                        drawText(canvas, i, j, y, x, true);
                        break;
                    case SEAT_TYPE_SELECT_ARRAY:
                        paint.setAlpha(255);
                        canvas.drawBitmap(checkedSeatBitmap, tempMatrix, paint);
                        drawText(canvas, i, j, y, x, true);
                        break;
                    // This type and SEAT_TYPE_NOT_AVAILABLE draw nothing, leaving an empty cell.
                    case SEAT_TYPE_BIND_THIS_TIME:
                        break;
                    case SEAT_TYPE_SELECTED:
                        //已选中座位
                        canvas.drawBitmap(checkedSeatBitmap, tempMatrix, paint);
                        drawText(canvas, i, j, y, x, true);
                        break;

                    case SEAT_TYPE_NOT_AVAILABLE:
                        break;
                    // Available seats use the plain bitmap and only the bottom label line.
                    case SEAT_TYPE_AVAILABLE:
                        //可选座位
                        canvas.drawBitmap(seatBitmap, tempMatrix, paint);
                        drawText(canvas, i, j, y, x, false);
                        break;
                    default:
                        break;
                }
            }
        }
    }


    /**
     * Places the outline bitmap at the cell's position shifted back by 0.35 of the vertical gap
     * and 0.4 of the horizontal gap, so it starts inside the gap before the seat and is scaled
     * like a seat. Example at zoom 1 with 20 px verSpacing: row 0 is drawn 7 px above the grid's
     * top.
     */
    private void drawSelectOne(Canvas canvas, int row, int column) {
        if (row == -1 || column == -1) {
            return;
        }

        zoom = getMatrixScaleX();
        long start = System.currentTimeMillis();
        float translateX = getTranslateX();
        float translateY = getTranslateY();
        float y = seatBitmap.getHeight() * row * yScale1 * zoom + (row - 0.35f) * verSpacing * zoom;

        y = y + translateY;
        seatBitmap.getHeight();

        float x = seatBitmap.getWidth() * column * xScale1 * zoom + (column - 0.4f) * spacing * zoom;

        x = x + translateX;
        seatBitmap.getWidth();
        tempMatrix_select_one.setTranslate(x, y);
        tempMatrix_select_one.postScale(xScale1, yScale1, x, y);
        tempMatrix_select_one.postScale(zoom, zoom, x, y);
        paint.setAlpha(255);
        canvas.drawBitmap(seatSelectSolidBitmap, tempMatrix_select_one, paint);
    }

    /**
     * State codes returned by getSeatType and switched on by drawSeat, drawText and
     * drawOverview().
     */
    private static final int SEAT_TYPE_SOLD = 1;
    private static final int SEAT_TYPE_SELECTED = 2;
    private static final int SEAT_TYPE_AVAILABLE = 3;
    private static final int SEAT_TYPE_NOT_AVAILABLE = 4;
    private static final int SEAT_TYPE_BIND_THIS_TIME = 5;
    private static final int SEAT_TYPE_SELECT_ARRAY = 6;

    /**
     * Checks in a fixed order and the first match wins: a seat in selects is SELECTED even if the
     * checker marks it sold, and a select-array seat wins over invalid or sold. Without a
     * SeatChecker every unselected seat is AVAILABLE.
     */
    public int getSeatType(int row, int column) {
        int id = getID(row, column);
        if (isHave(id) >= 0) {
            return SEAT_TYPE_SELECTED;
        }
        if (seatChecker != null) {
            if (seatChecker.isSelectArray(row, column)) {
                return SEAT_TYPE_SELECT_ARRAY;
            }
            if (!seatChecker.isValidSeat(row, column)) {
                return SEAT_TYPE_NOT_AVAILABLE;
            }
            if (seatChecker.isSold(row, column)) {
                return SEAT_TYPE_SOLD;
            }
        }
        return SEAT_TYPE_AVAILABLE;
    }

    /**
     * Row-major id starting at 1: with 10 columns, row 2 column 3 gives 2 × 10 + 4 = 24. Ids stay
     * unique only while column is unchanged, and selects stores these ids.
     */
    private int getID(int curRow, int curColumn) {
        return curRow * column + (curColumn + 1);
    }

    /**
     * Sizes text from the zoomed seat height, so a 125 px seat at zoom 1 gets 125 / 6 ≈ 20.8 px
     * text. isSeller adds the two upper lines; the lower line s1 is always drawn, centred between
     * the seat's middle and bottom.
     */
    private void drawText(Canvas canvas, int row, int column, float y, float x, boolean isSeller) {
        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(txt_color);
        float matrixScaleX = seatHeight * getMatrixScaleX();
        float matrixScaleX1 = seatWidth * getMatrixScaleX();
        textPaint.setTextSize(matrixScaleX / 6f);
        textPaint.setAlpha(255);
        // Only the alpha depends on the type: sold labels are faded to 100 and the rest stay
        // opaque.
        int seatType = getSeatType(row, column);
        switch (seatType) {
            case SEAT_TYPE_SOLD:
                textPaint.setAlpha(100);
                break;
            default:
                break;
            case SEAT_TYPE_SELECT_ARRAY:
                textPaint.setAlpha(255);
                break;
        }
        // Default labels: a row and seat name counted from 1 and a zero-based "(row-column)" tag;
        // s2 stays empty unless a layout bean sits on this cell.
        String s = (row + 1) + "排" + (column + 1) + "座";
        String s1 = "(" + row + "-" + column + ")";
        String s2 = "";
        // A LayoutBean on this cell replaces the first line with the first 8 characters of mi_sn
        // and fills s2 with the rest plus the port; mi_sn needs at least 8 characters or substring
        // throws. If several beans share the cell, the last one wins.
        for (LayoutBean item : mLayoutList) {
            if (item.x == row && item.y == column) {
                s = item.mi_sn.substring(0, 8);
                s2 = item.mi_sn.substring(8) + "-" + item.port;
            }
        }
        // Text from the checker overrides both the default label and the layout bean's first line;
        // a one-element array also sets s1 to an empty string.
        if (seatChecker != null) {
            String[] strings = seatChecker.checkedSeatTxt(row, column);
            if (strings != null && strings.length > 0) {
                if (strings.length >= 2) {
                    s = strings[0];
                    s1 = strings[1];
                } else {
                    s = strings[0];
                    s1 = "";
                }
            }
        }
        // Each x centres its string on the seat: left edge plus half the zoomed width minus half
        // the text width. The first line is centred in the seat's top half and s2 sits one text
        // size below it.
        float v = matrixScaleX / 2;
        float width = textPaint.measureText(s);
        float width2 = textPaint.measureText(s2);
        float width1 = textPaint.measureText(s1);
        float v4 = x + matrixScaleX1 / 2f - width / 2;
        float v5 = x + matrixScaleX1 / 2f - width2 / 2;
        float v6 = x + matrixScaleX1 / 2f - width1 / 2;
        if (isSeller) {
            canvas.drawText(s, v4, getBaseLine(textPaint, y, v + y), textPaint);
            canvas.drawText(s2, v5, getBaseLine(textPaint, y, v + y) + textPaint.getTextSize(), textPaint);
        }
        canvas.drawText(s1, v6, getBaseLine(textPaint, y + (matrixScaleX * 2 / 4), matrixScaleX + y), textPaint);
    }

    int txt_color;
    int bacColor = Color.parseColor("#7e000000");
    /****************
     * 小地图
     ***************/
    //小地图缩放放大倍数
    float overviewScale = 20f;
    /**
     * Fill colours for checked or select-array cells and for sold cells in the overview bitmap,
     * read from the view's attributes.
     */
    int overview_checked;
    int overview_sold;
    float screenWidthScale = 0.5f;
    /**
     * Created lazily by setData; point_end keeps the last jumpScroll target so a repeated call
     * with the same target returns early.
     */
    private Point point_cur;
    //需要滑动到的位置
    private Point point_end;
    /**
     * Pinch zoom is clamped to between 0.000001 and 3 times. The pivot is taken from the
     * detector's focus point on the first onScale of each gesture and kept until onScaleEnd, so it
     * does not shift while the fingers move.
     */
    ScaleGestureDetector scaleGestureDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.OnScaleGestureListener() {
        @Override
        public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
            isScaling = true;
            float scaleFactor = scaleGestureDetector.getScaleFactor();
            if (getMatrixScaleY() * scaleFactor > 3) {
                scaleFactor = 3 / getMatrixScaleY();
            }
            if (firstScale) {
                scaleX = scaleGestureDetector.getFocusX();
                scaleY = scaleGestureDetector.getFocusY();
                firstScale = false;
            }
            if (getMatrixScaleY() * scaleFactor < 0.000001f) {
                scaleFactor = 0.000001f / getMatrixScaleY();
            }
            matrix.postScale(1 * scaleFactor, 1 * scaleFactor, scaleX, scaleY);
            invalidate();
            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
            isScaling = false;
            firstScale = true;
        }
    });
    /**
     * Zoom pivot shared by the pinch, zoom() and the tap zoom: a pinch sets it on its first
     * onScale, a selecting tap sets it to the tap point, and zoom() and jumpScroll reuse whatever
     * value is left.
     */
    float scaleX, scaleY;
    //只进行一次初始化
    boolean isFirstDraw = true;
    boolean isNeedDrawSeatBitmap = true;
    //绘制放大图 ture:开始绘制  false:绘制完成
    boolean isDrawOverview = false;
    RectF rectF;

    boolean isDrawOverviewBitmap = true;

    /**
     * 绘制概览图
     */
    void drawOverview(Canvas canvas) {
        // Maps the visible part of the grid into overview coordinates: the left edge is how far
        // the grid is scrolled left, divided by overviewScale and the zoom, and the right edge is
        // rectW minus the part hanging past the view's right edge, scaled the same way. Example:
        // translateX −400 at zoom 2 gives a left edge of 400 / 20 / 2 = 10.
        int x = (int) -getTranslateX();
        x = x < 0 ? 0 : x;
        x = (int) (x / overviewScale);
        x = (int) (x / getMatrixScaleX());
        float translateX = getTranslateX();
        int i = (int) (translateX + (column * seatWidth + spacing * (column - 1)) * getMatrixScaleX());

        int i1 = 0;
        if (i > getWidth()) {
            i1 = i - getWidth();
        }
        int z_x = (int) (rectW - i1 / overviewScale / getMatrixScaleX());

        // The top edge works the same way, with one overview gap added once the grid is scrolled
        // down at all; i1 is then reused for the bottom overhang.
        float y = -getTranslateY() + headHeight;
        y = y < 0 ? 0 : y;
        y = y / overviewScale;
        y = y / getMatrixScaleY();
        if (y > 0) {
            y = y + overviewVerSpacing;
        }
        float translateY = getTranslateY();
        float height = translateY + (row * seatHeight + (row - 1) * verSpacing) * getMatrixScaleY();
        if (height > getHeight()) {
            i1 = (int) (height - getHeight());
        } else {
            i1 = 0;
        }
        int z_y = (int) (rectH - i1 / overviewScale / getMatrixScaleY());
        canvas.drawRect(x, y, z_x, z_y, redBorderPaint);
    }

    float lineNumberTxtHeight;
    Paint.FontMetrics lineNumberPaintFontMetrics;

    float rectH;
    float rectW;
    float rectHeight;
    float rectWidth;
    float overviewVerSpacing;
    float overviewSpacing;
    Paint overviewPaint = new Paint();
    Paint redBorderPaint;
    Bitmap overviewBitmap;
    Paint lineNumberPaint;
    ArrayList<String> lineNumbers = new ArrayList<>();
    Matrix matrix = new Matrix();


    /**
     * Repaints the whole overview bitmap: a translucent black background, then one cell per seat
     * coloured by its type; cells that are not available are skipped by continue, which moves on
     * to the next column. It also clears isDrawOverviewBitmap.
     */
    Bitmap drawOverview() {
        isDrawOverviewBitmap = false;
        int parseColor = Color.parseColor("#7e000000");
        overviewPaint.setColor(parseColor);
        overviewPaint.setAntiAlias(true);
        overviewPaint.setStyle(Paint.Style.FILL);
        overviewBitmap.eraseColor(Color.TRANSPARENT);
        Canvas canvas = new Canvas(overviewBitmap);
        canvas.drawRect(0, 0, this.rectW, this.rectH, overviewPaint);
        overviewPaint.setColor(Color.WHITE);
        for (int i = 0; i < row; i++) {
            // Row i's top is i cells and i gaps down plus the leading gap, matching the extra gaps
            // counted in rectH.
            float rectTop = (rectHeight * i) + (i * overviewVerSpacing) + overviewVerSpacing;
            for (int j = 0; j < column; j++) {
                int seatType = getSeatType(i, j);
                switch (seatType) {
                    case SEAT_TYPE_SOLD:
                        //已售出座位
                        overviewPaint.setColor(overview_sold);
                        break;
                    case SEAT_TYPE_SELECTED:
                        //已选中座位
                        overviewPaint.setColor(overview_checked);
                        break;
                    case SEAT_TYPE_AVAILABLE:
                        //可选座位
                        overviewPaint.setColor(Color.WHITE);
                        break;
                    case SEAT_TYPE_NOT_AVAILABLE:
                        //不可选座位
                        continue;
                    case SEAT_TYPE_SELECT_ARRAY:
                        overviewPaint.setAlpha(255);
                        overviewPaint.setColor(overview_checked);
                        break;
                }

                float rectLeft = (rectWidth * j) + j * overviewSpacing + overviewSpacing;

                canvas.drawRect(rectLeft, rectTop, rectLeft + rectWidth, rectTop + rectHeight, overviewPaint);
            }
        }
        return overviewBitmap;
    }

    /**
     * 缩放到指定行列
     */
    public void jumpScroll(int curRow, int curColumn) {
        // Zooms to 0.3 about the current pivot, then moves so the point half a gap before the seat
        // 16 rows up and 16 columns left of the target sits at the view's top-left, leaving the
        // target about 16 cells in. Example with 20 px verSpacing: row 20 gives y = (125 × 4 + 3.5
        // × 20) × 0.3 = 171, so translateY becomes −171.
        JLog.i("JumpScroll========" + curRow + "," + curColumn);
        zoom = 0.3f;
        zoom(zoom);

        float y = (seatBitmap.getHeight() * ((curRow - 16) * yScale1) * zoom + (((curRow - 16) - 0.5f) * verSpacing * zoom));
        float translateX2 = (seatBitmap.getWidth() * ((curColumn - 16) * xScale1) * zoom + (((curColumn - 16) - 0.5f) * spacing * zoom));
        int x2 = (int) -translateX2;
        int y2 = (int) -y;
        // Returns without moving when the target equals the previous one; point_end is created in
        // setData, so this needs setData first.
        if (x2 == point_end.x && y2 == point_end.y) {
            return;
        }
        point_end.x = x2;
        point_end.y = y2;
        // Start and end are the same object, so every animation frame moves straight to the target
        // instead of sliding there.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                moveAnimate(point_end, point_end);
            }
        }, 0);
    }

    /**
     * Works like jumpScroll but at zoom 1 with a 6-cell offset, and the jump is posted 500 ms
     * later.
     */
    public void jumpScroll2End(int curRow, int curColumn) {
        JLog.i("JumpScroll========" + curRow + "," + curColumn);
        zoom = 1f;
        zoom(zoom);

        float y = (seatBitmap.getHeight() * ((curRow - 6) * yScale1) * zoom + (((curRow - 6) - 0.5f) * verSpacing * zoom));
        float translateX2 = (seatBitmap.getWidth() * ((curColumn - 6) * xScale1) * zoom + (((curColumn - 6) - 0.5f) * spacing * zoom));
        int x2 = (int) -translateX2;
        int y2 = (int) -y;
        if (x2 == point_end.x && y2 == point_end.y) {
            return;
        }
        point_end.x = x2;
        point_end.y = y2;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                moveAnimate(point_end, point_end);
            }
        }, 500);
    }

    /**
     * Snaps the grid after a drag. When the zoomed grid is narrower than the view, its left edge
     * returns to numberWidth + spacing; when wider, it is left alone if it overhangs both sides,
     * otherwise the empty side is closed. Example: view 1080 px, grid 2000 px, translateX −1200:
     * the right edge is at 800, so disX = 280 brings it to 1080.
     */
    private void autoScroll() {
        float scaleX = seatBitmapWidth * getMatrixScaleX();
        float scaleY = seatBitmapHeight * getMatrixScaleY();

        float disX = 0;//将要移动的x距离
        float disY = 0;//将要移动的y距离

        if (scaleX < getWidth()) {
            if (getTranslateX() < 0 || getMatrixScaleX() < (numberWidth + spacing)) {
                if (getTranslateX() >= 0) {
                    disX = numberWidth + spacing - getTranslateX();
                } else {
                    disX = -getTranslateX() + numberWidth + spacing;
                }
            }
        } else {
            //需要保证左边和右边不留白
            if (!(getTranslateX() < 0 && (getTranslateX() + scaleX > getWidth()))) {
                if (getTranslateX() + scaleX < getWidth()) {
                    disX = (getWidth() - (getTranslateX() + scaleX));
                } else {
                    disX = (-getTranslateX() + numberWidth + spacing);
                }
            }
        }

        // Top target for the vertical snap: one zoomed verSpacing plus borderHeight, since
        // headHeight and screenHeight are 0; with 20 px at zoom 1 that is 21.
        float finalScreenHeight = verSpacing * getMatrixScaleY() + screenHeight * getMatrixScaleY() + headHeight + borderHeight;
        if (headHeight + scaleY < getHeight()) {
            if (getTranslateY() < finalScreenHeight) {
                disY = finalScreenHeight - getTranslateY();
            } else {
                disY = -(getTranslateY() - finalScreenHeight);
            }
        } else {
            //需要保证上边和下边不留白
            if (!(getTranslateY() < 0 && (getTranslateY() + scaleY > getHeight()))) {
                if (getTranslateY() + scaleY < getHeight()) {
                    disY = getHeight() - (getTranslateY() + scaleY);
                } else {
                    disY = -(getTranslateY() - finalScreenHeight);
                }
            }
        }

        // Animates over 400 ms from the current translation, truncated to int, to the corrected
        // one.
        Point start = new Point();
        start.x = (int) getTranslateX();
        start.y = (int) getTranslateY();
        Point end = new Point();
        end.x = (int) (start.x + disX);
        end.y = (int) (start.y + disY);
        moveAnimate(start, end);
    }

    /**
     * 自动缩放到最佳状态
     */
    private void autoScale() {
        // Brings the zoom back to 2.5 if a pinch left it above that, animating about the current
        // pivot; the pinch itself allows up to 3.
        if (getMatrixScaleX() > 2.5f) {
            zoomAnimate(getMatrixScaleX(), 2.5f);
        } else if (getMatrixScaleX() < 0.000001f) {
            zoomAnimate(getMatrixScaleX(), 0.000001f);
        }
    }

    /**
     * Callbacks that decide each seat's state and text; every method receives the row first and
     * the column second, as the callers pass them. checkedSeatTxt may return null or an empty
     * array to keep the default labels.
     */
    public interface SeatChecker {

        boolean isValidSeat(int x, int y);

        boolean isSelectArray(int x, int y);

        boolean isSold(int x, int y);

        void checked(int x, int y);

        void unCheck(int x, int y);

        void onMyLongPress(int row, int column);

        String[] checkedSeatTxt(int row, int column);
    }

    /**
     * Ids from getID kept in ascending order, because isHave binary-searches this list;
     * addChooseSeat leaves at most one id in it.
     */
    ArrayList<Integer> selects = new ArrayList<>();

    /**
     * Scans the whole grid in row-major order and returns a zero-based "row,column" string for
     * each selected id, at the cost of row × column binary searches.
     */
    public ArrayList<String> getSelectedSeat() {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < row; i++) {
            for (int j = 0; j < column; j++) {
                int id = getID(i, j);
                if (isHave(id) >= 0) {
                    list.add(i + "," + j);
                }
            }
        }
        return list;
    }

    /**
     * 判断selects中是否有当前座位(selects是按照从小到大的顺序排列好的，所以这里用二分法)
     */
    private int isHave(Integer id) {
        // Returns the index when found and a negative value, −(insertion point) − 1, otherwise, so
        // callers test for >= 0.
        return Collections.binarySearch(selects, id);
    }


    /**
     * The int parameter selects List.remove(int), so this removes by position, the index isHave
     * returned, not by id value.
     */
    private void remove(int i) {
        this.selects.remove(i);
    }

    private float getTranslateX() {
        // Each getter refreshes the shared matrixValues buffer from matrix before reading its one
        // entry.
        matrix.getValues(matrixValues);
        return matrixValues[Matrix.MTRANS_X];
    }

    private float getTranslateY() {
        matrix.getValues(matrixValues);
        return matrixValues[Matrix.MTRANS_Y];
    }

    private float getMatrixScaleY() {
        matrix.getValues(matrixValues);
        return matrixValues[Matrix.MSCALE_Y];
    }

    private float getMatrixScaleX() {
        matrix.getValues(matrixValues);
        return matrixValues[Matrix.MSCALE_X];
    }

    private float dip2Px(float dip) {
        // Example: 8 dp at density 2.75 gives 22 px; callers truncate the result to int.
        float density = getResources().getDisplayMetrics().density;
        return density * dip;
    }


    private float getBaseLine(Paint paint, float top, float bottom) {
        //文字的中间位置
        int baseline;
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // Centres text between top and bottom: the midpoint shifted by the middle of the font's
        // top and bottom extents. Example: top 0, bottom 40, fm.top −20, fm.bottom 5 gives (40 − 5
        // + 20) / 2 = 27.5, truncated to 27.
        baseline = (int) ((bottom + top - fontMetrics.bottom - fontMetrics.top) / 2);

        return baseline;
    }


    /**
     * 移动动画
     */
    private void moveAnimate(Point start, Point end) {
        moveAnimate(start, end, 400);
    }

    private void moveAnimate(Point start, Point end, long time) {
        // DecelerateInterpolator shapes the fraction before MoveEvaluator interpolates, and each
        // frame's point is applied through move().
        ValueAnimator valueAnimator = ValueAnimator.ofObject(new MoveEvaluator(), start, end);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.addUpdateListener(new MoveAnimation());
        valueAnimator.setDuration(time);
        valueAnimator.start();
    }


    /**
     * 缩放动画
     */
    private void zoomAnimate(float start, float end) {
        // Each frame sets the absolute scale through zoom(), pivoting about scaleX and scaleY; the
        // lifecycle callbacks of the listener do nothing.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(start, end);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        ZoomAnimation zoomAnimation = new ZoomAnimation();
        valueAnimator.addUpdateListener(zoomAnimation);
        valueAnimator.addListener(zoomAnimation);
        valueAnimator.setDuration(400);
        valueAnimator.start();

    }

    /**************** 缩放 *****************/
    class ZoomAnimation implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {


        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            zoom = (float) animation.getAnimatedValue();
            zoom(zoom);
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
     * 移动
     */
    private void move(Point point) {
        // Posts the difference between the wanted and the current translation, so the matrix ends
        // translated exactly to point while its scale stays the same.
        float translateX1 = point.x - getTranslateX();
        float translateY1 = point.y - getTranslateY();
        matrix.postTranslate(translateX1, translateY1);
        invalidate();
    }

    /**
     * 缩放
     */
    private void zoom(float z) {
        // Scales by the ratio to the current x scale so the result is z: going from 0.5 to 1 posts
        // a factor of 2. Because of the pivot, the translation changes too.
        float zoom = z / getMatrixScaleX();
        matrix.postScale(zoom, zoom, scaleX, scaleY);
        invalidate();
    }

    /**
     * 移动执行工具类
     */
    class MoveEvaluator implements TypeEvaluator {

        @Override
        public Object evaluate(float fraction, Object startValue, Object endValue) {

            Point startPoint = (Point) startValue;
            Point endPoint = (Point) endValue;

            // Linear between the two points, truncated to int; the easing comes from the
            // animator's interpolator.
            int x = (int) (startPoint.x + fraction * (endPoint.x - startPoint.x));
            int y = (int) (startPoint.y + fraction * (endPoint.y - startPoint.y));

            return new Point(x, y);
        }

    }

    class MoveAnimation implements ValueAnimator.AnimatorUpdateListener {
        @Override
        public void onAnimationUpdate(ValueAnimator animator) {
            Point point = (Point) animator.getAnimatedValue();

            move(point);
        }
    }

    /**
     * Limit on the size of selects, checked before a tap adds a seat; unlimited by default.
     */
    int maxSelected = Integer.MAX_VALUE;

    /**
     * 最多可以选择的座位数
     */
    public void setMaxSelected(int maxSelected) {
        this.maxSelected = maxSelected;
    }

    /**
     * Set by the tap and long-press callbacks to stop drag panning; onTouchEvent clears it after
     * every event.
     */
    boolean isOnClick;

    boolean isScaling;
    boolean firstScale = true;
    /**
     * Handles fling detection, taps and long presses. Both hit tests turn each seat's unzoomed
     * rectangle into screen space with the current scale and translation and test the touch point
     * against it, inclusive on all edges.
     */
    GestureDetector gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Only raises the flag; onTouchEvent starts the fling animation when the finger lifts.
            mIsFling = true;
            return super.onFling(e1, e2, velocityX, velocityY);
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            isOnClick = true;
            int x = (int) e.getX();
            int y = (int) e.getY();
            for (int i = 0; i < row; i++) {
                for (int j = 0; j < column; j++) {


                    //列，当前座位的左上角在i座位(从0开始)位置时，前面排满了座位。左上角的x坐标：前面所有座位的宽度加上前面所有间隔物的宽度
                    int l = (int) ((seatWidth * j + j * spacing) * getMatrixScaleX() + getTranslateX());
                    int r = (int) (l + seatWidth * getMatrixScaleX());
                    //列，当前座位的左上角在i座位(从0开始)位置时，前面排满了座位。左上角的y坐标：前面所有座位的高度加上前面所有间隔物的高度
                    int t = (int) ((seatHeight * i + verSpacing * i) * getMatrixScaleY() + getTranslateY());
                    int b = (int) (t + seatHeight * getMatrixScaleY());

                    //加入了座位类型
                    if (seatChecker != null && seatChecker.isValidSeat(i, j) && !seatChecker.isSold(i, j) && x >= l && x <= r && y >= t && y <= b) {
                        int id = getID(i, j);
                        int index = isHave(id);
                        // Tapping a seat already in selects deselects it and tells the checker.
                        if (index >= 0) {
                            remove(index);
                            if (seatChecker != null) {
                                seatChecker.unCheck(i, j);
                            }
                        } else {
                            //判断是否超过最大可选数量
                            if (selects.size() >= maxSelected) {
                                Toast.makeText(getContext(), "最多只能选择" + maxSelected + "个", Toast.LENGTH_SHORT).show();
                                return super.onSingleTapConfirmed(e);
                            }
                            // Outside horSelect mode a tap moves beans: with a bean picked,
                            // tapping a free seat moves it there and tapping a select-array seat
                            // swaps it with the beans on that cell; with none picked, the tap
                            // picks the bean on this cell.
                            if (!horSelect) {
                                mSelectRow = i;
                                mSelectColumn = j;
                                if (selectBean != null) {
                                    if (getSeatType(i, j) == SEAT_TYPE_AVAILABLE) {
                                        // Moves the bean picked by addChooseSeat or
                                        // setSelectData.
                                        selectBean.x = i;
                                        selectBean.y = j;
                                        clearSelectData();
                                    } else if (getSeatType(i, j) == SEAT_TYPE_SELECT_ARRAY) {
                                        for (LayoutBean layoutBean : mLayoutList) {
                                            if (layoutBean.x == i && layoutBean.y == j) {

                                                // The beans on the tapped cell take the picked
                                                // bean's old position before the picked bean moves,
                                                // so the two trade places.
                                                layoutBean.x = selectBean.x;
                                                layoutBean.y = selectBean.y;
                                            }
                                        }
                                        selectBean.x = i;
                                        selectBean.y = j;
                                        clearSelectData();
                                    }
                                } else {
                                    addChooseSeat(i, j);
                                }
                            } else {
                                // In horSelect mode the view only reports the tap and the checker
                                // decides what changes.
                                if (seatChecker != null) {
                                    seatChecker.checked(i, j);
                                }
                            }
                        }
                        isNeedDrawSeatBitmap = true;
                        isDrawOverviewBitmap = true;
                        float matrixScaleY = getMatrixScaleY();
                        // Below scale 1.7 a selecting tap animates the zoom to 1 about the tap
                        // point.
                        if (matrixScaleY < 1.7) {
                            scaleX = x;
                            scaleY = y;
                            zoomAnimate(matrixScaleY, 1);
                        }

                        invalidate();
                        break;
                    }
                }
            }
            return super.onSingleTapConfirmed(e);
        }

        @Override
        public void onLongPress(MotionEvent e) {
            isOnClick = true;
            int x = (int) e.getX();
            int y = (int) e.getY();
            for (int i = 0; i < row; i++) {
                for (int j = 0; j < column; j++) {


                    //列，当前座位的左上角在i座位(从0开始)位置时，前面排满了座位。左上角的x坐标：前面所有座位的宽度加上前面所有间隔物的宽度
                    int l = (int) ((seatWidth * j + j * spacing) * getMatrixScaleX() + getTranslateX());
                    int r = (int) (l + seatWidth * getMatrixScaleX());
                    //列，当前座位的左上角在i座位(从0开始)位置时，前面排满了座位。左上角的y坐标：前面所有座位的高度加上前面所有间隔物的高度
                    int t = (int) ((seatHeight * i + verSpacing * i) * getMatrixScaleY() + getTranslateY());
                    int b = (int) (t + seatHeight * getMatrixScaleY());

                    //加入了座位类型
                    if (seatChecker != null && seatChecker.isValidSeat(i, j) && x >= l && x <= r && y >= t && y <= b) {
                        int id = getID(i, j);
                        int index = isHave(id);
                        if (index >= 0) {
                            remove(index);
                            if (seatChecker != null) {
                                seatChecker.unCheck(i, j);
                            }
                        } else {
                            if (seatChecker != null) {
                                mSelectRow = i;
                                mSelectColumn = j;
                                // Long-pressing a select-array seat clears the outline row and
                                // hands the cell to onMyLongPress; any other unselected seat just
                                // becomes the outlined cell.
                                if (getSeatType(i, j) == SEAT_TYPE_SELECT_ARRAY) {
                                    mSelectRow = -1;
                                    seatChecker.onMyLongPress(i, j);
                                }
                                isNeedDrawSeatBitmap = true;
                                isDrawOverviewBitmap = true;
                            }
                        }
                        break;
                    }
                }
            }
            super.onLongPress(e);
        }
    });
    /**
     * When true, taps call SeatChecker.checked instead of moving layout beans, and onDraw skips
     * the outline.
     */
    public boolean horSelect = false;

    private boolean mIsFling;
    /**
     * Picks the last LayoutBean at (x, y), records its list index in listPos and makes its id the
     * only entry in selects; if no bean is there, selectBean is null and selects ends empty.
     */
    private void addChooseSeat(int x, int y) {
        selectBean = null;
        for (int i = 0; i < mLayoutList.size(); i++) {
            if (mLayoutList.get(i).x == x && mLayoutList.get(i).y == y) {
                selectBean = mLayoutList.get(i);
                listPos = i;
            }
        }
        // Because selects is cleared first, the ordered insert below finds no larger id and the id
        // is appended.
        selects.clear();
        if (selectBean != null) {
            int id = getID(x, y);
            for (int i = 0; i < selects.size(); i++) {
                if (id < selects.get(i)) {
                    selects.add(i, id);
                    return;
                }
            }
            selects.add(id);
        }
    }

    /**
     * Bean that the next tap on a free or select-array seat will move; set by addChooseSeat or
     * setSelectData.
     */
    private LayoutBean selectBean = null;

    /**
     * Holds the caller's bean objects, not copies, so position changes made by taps show through
     * the caller's own beans.
     */
    private final List<LayoutBean> mLayoutList = new ArrayList<>();

    public int listPos = -1;

    public void clearSelectData() {
        selectBean = null;
        selects.clear();
    }
    /**
     * Only stores the bean; the outline also needs mSelectRow, which a tap or long press sets.
     */
    public void setSelectData(LayoutBean m) {
        selectBean = m;
    }
    /**
     * Resets the outline and any picked bean, replaces the layout list, then re-derives all sizes
     * through init() and posts a redraw to the main thread. Row and column are stored first
     * because init() reads them.
     */
    public void setData(int rowsNumber, int colsNumber, List<LayoutBean> list) {
        row = rowsNumber;
        column = colsNumber;
        if (this.selectBean != null) {
            selectBean = null;
            this.selects.clear();
        }
        mSelectRow = -1;
        mSelectColumn = -1;
        if (point_cur == null) {
            point_cur = new Point();
        }
        if (point_end == null) {
            point_end = new Point();
        }
        mLayoutList.clear();
        mLayoutList.addAll(list);
        init();
        handler.post(new Runnable() {
            @Override
            public void run() {
                invalidate();
            }
        });

    }

    /**
     * Redraws so that every seat type is recomputed with the new checker.
     */
    public void setSeatChecker(SeatChecker seatChecker) {
        this.seatChecker = seatChecker;
        invalidate();
    }

    /**
     * Returns curRow less the number of earlier rows with no valid seat, or −1 without a checker.
     * Example: rows 0 and 2 empty, curRow 4 gives 2.
     */
    private int getRowNumber(int curRow) {
        if (seatChecker == null) {
            return -1;
        }
        int viewRow = curRow;
        for (int i = 0; i < curRow; i++) {
            for (int j = 0; j < column; j++) {
                if (seatChecker.isValidSeat(i, j)) {
                    break;
                }
                if (j == column - 1) {
                    if (i == curRow) {
                        return -1;
                    }
                    viewRow--;
                }

            }
        }
        return viewRow;
    }

    /**
     * Returns curColumn less the invalid seats before it in the same row, or −1 without a checker.
     * Example: invalid seats at columns 1 and 3 turn column 5 into 3.
     */
    private int getColumnNumber(int curRow, int curColumn) {
        if (seatChecker == null) {
            return -1;
        }
        int viewColumn = curColumn;
        for (int i = curRow; i <= curRow; i++) {
            for (int j = 0; j < curColumn; j++) {
                if (!seatChecker.isValidSeat(i, j)) {
                    if (j == curColumn) {
                        return -1;
                    }
                    viewColumn--;
                }
            }
        }
        return viewColumn;
    }
}
