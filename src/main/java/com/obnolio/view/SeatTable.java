/*
 * Draws a zoomable, pannable grid of row × column cells on an Android View, each backed by a
 * SeatTableMapModel and given a state by a SeatChecker, plus a briefly shown overview map framing
 * the visible area. setData stores the grid, display mode and selection, and when asked runs
 * init(), which decodes the cell images and derives every size; drawing depends on that. One
 * Matrix holds the shared scale and translation: pinch and drag change it directly, while
 * autoScale, autoScroll, jumpScroll and taps change it through 400 ms animations. Taps and long
 * presses are hit-tested against mapped cell bounds, update the selection and call back into the
 * SeatChecker. In mode 0 each cell's shade comes from 26 images chosen by a power value parsed
 * from the model.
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
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.fuqianguoji.library.jlog.JLog;
import com.obnolio.R;
import com.obnolio.bean.SeatTableMapModel;
import com.obnolio.utils.LogUtils;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.utils.UiUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Cell (i, j) has its unscaled top-left at ((seatWidth + spacing) * j, (seatHeight + verSpacing) *
 * i), and the matrix adds one uniform scale and a translation; hit testing, cell drawing and the
 * overview frame all use this mapping. Example: seatWidth 191, spacing 36, scale 0.5 and translate
 * x 40 put column 2 at (227 * 2) * 0.5 + 40 = 267 px.
 */
public class SeatTable extends View {
    private final boolean DBG = false;

    /**
     * Cell states returned by getSeatType; the values only serve as switch labels in drawSeat and
     * in the overview drawOverview().
     */
    private static final int SEAT_TYPE_AVAILABLE = 3;
    private static final int SEAT_TYPE_SELECTED = 2;
    private static final int SEAT_TYPE_SOLD = 1;
    private static final int SEAT_TYPE_NOT_AVAILABLE = 4;
    private static final int SEAT_TYPE_BIND_THIS_TIME = 5;
    private static final int SEAT_TYPE_SELECT_ARRAY = 6;
    /**
     * Raised while a pinch is running so ACTION_MOVE does not also pan the grid under the fingers.
     */
    boolean isScaling;
    /**
     * Raised by the tap and long-press callbacks and cleared at the end of every onTouchEvent
     * call; while it is raised, ACTION_MOVE skips panning.
     */
    boolean isOnClick;
    /**
     * Pointer position of the previous touch event; ACTION_MOVE pans by the difference to it, so
     * the grid follows the finger event by event rather than from the down point.
     */
    int lastX;
    int lastY;
    /**
     * Only its scale and translation entries are read, through getMatrixScaleX/Y and
     * getTranslateX/Y; gestures and animations change it with postScale and postTranslate, so
     * every change is relative to its current state.
     */
    Matrix matrix = new Matrix();
    /**
     * init() sets this to 0, so the row and column number strips take no width and the left margin
     * reduces to spacing.
     */
    int numberWidth;
    /**
     * Lower bound for the trapezoid width in drawScreen: 80dp converted to pixels by init().
     */
    int defaultScreenWidth;

    /**
     * Image for SEAT_TYPE_SOLD cells; every branch of that case in drawSeat draws this one,
     * whatever the mode.
     */
    private Bitmap seatSoldBitmap2;

    /**
     * Position of ACTION_DOWN; a move or release counts as a drag only when it lies more than 10
     * px from here on either axis.
     */
    private int downX;
    private int downY;
    /**
     * Set when any event of the current gesture carried more than one pointer and cleared on
     * ACTION_DOWN, so a gesture that was ever multi-touch neither pans nor triggers autoScroll on
     * release.
     */
    private boolean pointer;
    /**
     * Copied from setData; when true, the next onDraw starts the one-time search for a cell to
     * scroll to.
     */
    private boolean isJump;
    /**
     * Cell models indexed [row][column]; setData replaces the contents. Drawing, text and long
     * press read it with get(i).get(j), so it needs at least row lists, each with at least column
     * models.
     */
    private final List<List<SeatTableMapModel>> powerRowList = new ArrayList<>();

    /**
     * Display mode from setData: 0 shades cells by a power value and hides the overview, 1 and 2
     * print the cell's serial in three lines (mode 2 only when isShowSn). It stays -1 until the
     * first setData.
     */
    private int mSeatTableType = -1;
    /**
     * Read only in mode 0: 0 takes an instantaneous value from the cell's JSON strings, 1 takes
     * mi_td_total from the cell's data list at mBackPlayPosition, and any other value draws the
     * reset image.
     */
    private int mBackPlayType;
    private String mPlayTimeKey;//最多取前16位作为时间键
    /**
     * mi_td_total is divided by this before shading, both for the cell image and the overview.
     */
    private int mPowerTimesOfTimeType;
    private int mBackPlayPosition;//回看模式  数据的位置
    /**
     * Cell that gets the selection frame and the orange overview colour; -1 means none. setData, a
     * tap and a long press set it.
     */
    private int mSelectRow = -1;
    private int mSelectColumn = -1;
    /**
     * Lets onDraw start the jump search only once per setData call; setData sets it back to true.
     */
    private boolean isFirstJumpScroll = true;
    /**
     * Mode 2 only: when true each cell shows its serial and coordinates, otherwise only centred
     * coordinates for cells that have a serial.
     */
    public boolean isShowSn = false;
    /**
     * init() scales every cell image to exactly this width and the height below, so seatWidth ends
     * at 191 px (115 on screens with density below 3) whatever the bitmap's natural size.
     */
    private float defaultImgW = 191;//默认限制图片宽
    private float defaultImgH = 226;//默认限制图片高
    private int seatWidth;
    private int seatHeight;
    /**
     * Horizontal and vertical gaps between cells: 12dp and 9dp in pixels, set by init().
     */
    int spacing;
    int verSpacing;

    /**
     * Overview colours read from attributes 0 and 1; overview_checked is used only for
     * SEAT_TYPE_SELECTED cells.
     */
    int overview_checked;
    int overview_sold;
    /**
     * Colour of all cell text; setData replaces it with txt_color_type12 in modes 1 and 2.
     */
    int txt_color;

    //播放背景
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

    //位图
    Bitmap seatBitmap;
    Bitmap seatBlackBitmap;
    Bitmap seatAlarmBitmap;
    Bitmap seatBackgroundBitmap;
    Bitmap seatSelectSolidBitmap;
    Bitmap checkedSeatBitmap;
    Bitmap seatSoldBitmap;
    /**
     * The 26 shade images are decoded in init() only when mSeatTableType is 0, and setData sets
     * the mode before calling init(). Moving to mode 0 therefore needs setData with isNeedInit
     * true, because drawSeat's mode-0 branches draw these.
     */
    private Bitmap seatPlayBackBitmap_0;
    private Bitmap seatPlayBackBitmap_1;
    private Bitmap seatPlayBackBitmap_2;
    private Bitmap seatPlayBackBitmap_3;
    private Bitmap seatPlayBackBitmap_4;
    private Bitmap seatPlayBackBitmap_5;
    private Bitmap seatPlayBackBitmap_6;
    private Bitmap seatPlayBackBitmap_7;
    private Bitmap seatPlayBackBitmap_8;
    private Bitmap seatPlayBackBitmap_9;
    private Bitmap seatPlayBackBitmap_10;
    private Bitmap seatPlayBackBitmap_11;
    private Bitmap seatPlayBackBitmap_12;
    private Bitmap seatPlayBackBitmap_13;
    private Bitmap seatPlayBackBitmap_14;
    private Bitmap seatPlayBackBitmap_15;
    private Bitmap seatPlayBackBitmap_16;
    private Bitmap seatPlayBackBitmap_17;
    private Bitmap seatPlayBackBitmap_18;
    private Bitmap seatPlayBackBitmap_19;
    private Bitmap seatPlayBackBitmap_20;
    private Bitmap seatPlayBackBitmap_21;
    private Bitmap seatPlayBackBitmap_22;
    private Bitmap seatPlayBackBitmap_23;
    private Bitmap seatPlayBackBitmap_24;
    private Bitmap seatPlayBackBitmap_25;

    /**
     * Shared by cell bitmap draws; each path sets alpha to 255 before drawing because setAlpha
     * persists on this one Paint object.
     */
    Paint paint = new Paint();
    /**
     * Used only for SEAT_TYPE_BIND_THIS_TIME cells; its alpha is set to 255 only in mode 1.
     */
    Paint paint_bind_this_time = new Paint();

    Paint headPaint;
    Bitmap headBitmap;

    Paint lineNumberPaint;
    Paint columnNumberPaint;

    /**
     * Mini-map of the whole grid at 1/overviewScale size; drawOverview() repaints it only when
     * isDrawOverviewBitmap is set, and onDraw blits it at the view's top-left.
     */
    Bitmap overviewBitmap;
    Paint overviewPaint = new Paint();
    /**
     * Cell gaps in the overview, the real gaps divided by overviewScale.
     */
    float overviewSpacing;
    float overviewVerSpacing;
    /**
     * Grid size from setData; every loop over cells runs over these and onDraw does nothing until
     * both are non-zero.
     */
    int column;
    int row;
    int seatAlarmResID;
    int seatBlackResID;
    int seatSoldResID;
    private int seatSold2ResID;
    int seatCheckedResID;
    int seatAvailableResID;
    int seatBgID;
    private int seatSelectSolidID;
    /**
     * Unscaled pixel size of the whole grid, cells plus the gaps between them; autoScroll, the
     * number strips and drawScreen multiply it by the matrix scale.
     */
    int seatBitmapWidth;
    int seatBitmapHeight;
    float screenHeight;
    float headHeight;
    Paint redBorderPaint;
    Paint pathPaint;
    /**
     * Labels for the number strips; drawColumnNumber and drawRowNumber index them by column and
     * row, so they need at least that many entries.
     */
    ArrayList<String> columnNumbers = new ArrayList<>();
    ArrayList<String> lineNumbers = new ArrayList<>();
    Paint.FontMetrics lineNumberPaintFontMetrics;
    Paint.FontMetrics columnNumberPaintFontMetrics;
    float lineNumberTxtHeight;
    float columnNumberTxtWidth;
    /**
     * Scratch array filled by matrix.getValues in each of the four matrix readers; they share it,
     * so a read must finish before another starts.
     */
    float[] m = new float[9];
    /**
     * Scale last read from the matrix, refreshed by each draw method and by zoom animation steps;
     * it is a cache, and the matrix remains the source.
     */
    private float zoom;
    /**
     * Supplies each cell's state and receives tap and long-press callbacks. With none set
     * getSeatType reports every cell available, and taps and long presses match no cell because
     * the hit test requires it.
     */
    private SeatChecker seatChecker;

    /**
     * Pinch zoom keeps the total matrix scale within [0.5, 3] and pivots on the focus point
     * captured at the start of the gesture.
     */
    ScaleGestureDetector scaleGestureDetector = new ScaleGestureDetector(getContext(),
            new ScaleGestureDetector.OnScaleGestureListener() {

                @Override
                public boolean onScale(ScaleGestureDetector detector) {
                    isScaling = true;
                    float factor = detector.getScaleFactor();
                    // The upper clamp is applied to the factor before it is used. Example: scale
                    // 2.5 and factor 1.5 would give 3.75, so the factor becomes 3 / 2.5 = 1.2 and
                    // the result is exactly 3.
                    if (getMatrixScaleY() * factor > 3) {
                        factor = 3 / getMatrixScaleY();
                    }
                    // The pivot is fixed at the first onScale of a gesture, so the zoom stays
                    // anchored there even if the fingers drift; onScaleEnd arms it again. zoom()
                    // uses the same pivot later.
                    if (firstScale) {
                        scaleX = detector.getFocusX();
                        scaleY = detector.getFocusY();
                        firstScale = false;
                    }
                    // Lower clamp. Example: scale 0.6 and factor 0.5 would give 0.3, so the factor
                    // becomes 0.5 / 0.6 ≈ 0.83 and the result is 0.5.
                    if (getMatrixScaleY() * factor < 0.5) {
                        factor = 0.5f / getMatrixScaleY();
                    }
                    // postScale about the pivot multiplies the current scale and moves the
                    // translation, so the pivot point stays still on screen while the grid grows
                    // or shrinks around it.
                    matrix.postScale(factor, factor, scaleX, scaleY);
                    invalidate();
                    return true;
                }

                @Override
                public void onScaleEnd(ScaleGestureDetector detector) {
                    isScaling = false;
                    firstScale = true;
                }

                @Override
                public boolean onScaleBegin(ScaleGestureDetector detector) {
                    // Returning true lets the detector go on to deliver onScale events for this
                    // gesture.
                    return true;
                }
            });

    /**
     * Per-axis factors from a cell image's natural size to defaultImgW × defaultImgH. init()
     * derives them from seatBitmap and applies them to every cell image, so an image whose natural
     * size differs from seatBitmap's comes out at a different size.
     */
    float xScale1 = 1;
    float yScale1 = 1;
    /**
     * 手势检测
     */
    GestureDetector gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {

        // Tap handling scans every cell and maps its bounds through the current scale and
        // translation, then compares them with the tap point. Gaps between cells match nothing, so
        // a tap there leaves the selection unchanged.
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {

            isOnClick = true;
            int touchX = (int) e.getX();
            int touchY = (int) e.getY();
            for (int i = 0; i < row; i++) {
                for (int j = 0; j < column; j++) {
                    // Bounds of cell (i, j) on screen. Example: seatWidth 191, spacing 36, scale
                    // 1, translate x 36 and j = 1 give x1 = 227 + 36 = 263 and x2 = 454; a tap at
                    // x 300 is inside.
                    int x1 = (int) ((seatWidth + spacing) * j * getMatrixScaleX() + getTranslateX());
                    int x2 = (int) (x1 + seatWidth * getMatrixScaleX());
                    int y1 = (int) ((seatHeight + verSpacing) * i * getMatrixScaleY() + getTranslateY());
                    int y2 = (int) (y1 + seatHeight * getMatrixScaleY());

                    if (seatChecker != null && seatChecker.isValidSeat(i, j) && touchX >= x1 && touchX <= x2 && touchY >= y1
                            && touchY <= y2) {
                        int id = getID(i, j);
                        int index = isHave(id);

                        // In mode 0, tapping the cell that is already selected only repeats the
                        // checker callback and does not re-select or zoom.
                        if (mSeatTableType == 0 && index >= 0) {
                            seatChecker.checked(i, j);
                        } else {
                            // selects holds at most one id after addChooseSeat, so this limit only
                            // bites when maxSelected is 0 or 1; the tap then shows a toast with
                            // the limit and is dropped.
                            if (selects.size() >= maxSelected) {
                                Toast.makeText(getContext(), "最多只能选择" + maxSelected + "个", Toast.LENGTH_SHORT)
                                        .show();
                                return super.onSingleTapConfirmed(e);
                            }
                            mSelectRow = i;
                            mSelectColumn = j;
                            // Replaces the previous selection with this cell's id and moves the
                            // selection frame here before the checker is told.
                            addChooseSeat(i, j);
                            if (seatChecker != null) {
                                seatChecker.checked(i, j);
                            }
                        }
                        // Makes the next overview draw rebuild the mini-map so the new selection
                        // shows there in orange.
                        isNeedDrawSeatBitmap = true;
                        isDrawOverviewBitmap = true;
                        float curScale = getMatrixScaleY();
                        // Outside mode 2, a tap while zoomed below 1 animates to scale 1.1 with
                        // the tap point as pivot, so the tapped cell stays under the finger.
                        if (mSeatTableType != 2 && curScale < 1) {
                            scaleX = touchX;
                            scaleY = touchY;
                            //放大到1.1，以点击位置为中心
                            zoomAnimate(curScale, 1.1f);
                        }
                        invalidate();
                        // Leaves the column loop; cells do not overlap, so no later row can
                        // contain the same point.
                        break;
                    }
                }
            }
            return super.onSingleTapConfirmed(e);
        }

        // Long press toggles: a cell already selected is removed from selects and unchecked; any
        // other valid cell gets the selection frame, and the checker hears of it only if the
        // cell's model has a non-empty miSn.
        @Override
        public void onLongPress(MotionEvent e) {
            isOnClick = true;
            int touchX = (int) e.getX();
            int touchY = (int) e.getY();
            for (int i = 0; i < row; i++) {
                for (int j = 0; j < column; j++) {
                    int x1 = (int) ((seatWidth + spacing) * j * getMatrixScaleX() + getTranslateX());
                    int x2 = (int) (x1 + seatWidth * getMatrixScaleX());
                    int y1 = (int) ((seatHeight + verSpacing) * i * getMatrixScaleY() + getTranslateY());
                    int y2 = (int) (y1 + seatHeight * getMatrixScaleY());

                    if (seatChecker != null && seatChecker.isValidSeat(i, j) && touchX >= x1 && touchX <= x2 && touchY >= y1
                            && touchY <= y2) {
                        int id = getID(i, j);
                        int index = isHave(id);
                        if (index >= 0) {
                            remove(index);
                            if (seatChecker != null) {
                                seatChecker.unCheck(i, j);
                            }
                        } else if (seatChecker != null) {
                            mSelectRow = i;
                            mSelectColumn = j;
                            invalidate();
                            // The model is read by the same [i][j] indices, so powerRowList must
                            // cover every valid cell the checker reports.
                            if (!StringUtilsDawn.isEmptyOrNull(powerRowList.get(i).get(j).miSn)) {
                                seatChecker.onMyLongPress(i, j);
                            }
                            isNeedDrawSeatBitmap = true;
                            isDrawOverviewBitmap = true;
                        }
                        break;
                    }
                }
            }
            super.onLongPress(e);
        }

    });
    /**
     * Reused for every cell image; each use begins with setTranslate, which resets it, so nothing
     * carries over from the previous cell.
     */
    Matrix tempMatrix = new Matrix();
    /**
     * Kept apart from tempMatrix so the selection frame's transform is independent of the per-cell
     * matrix.
     */
    Matrix tempMatrix_select_one = new Matrix();
    boolean isNeedDrawSeatBitmap = true;
    /**
     * The overview is the unscaled grid divided by this. Example: a 191 px cell becomes about 7.96
     * px and a 36 px gap 1.5 px.
     */
    float overviewScale = 24;
    /**
     * Fraction of the scaled grid width used for the trapezoid in drawScreen, kept between 0 and 1
     * by convention.
     */
    float screenWidthScale = 0.2f;// 0<x<=1
    /**
     * Fill colour of the number strips and of the trapezoid behind the screen name.
     */
    int bacColor = Color.parseColor("#7e000000");
    boolean firstScale = true;
    /**
     * Limit on selected ids checked by a tap; the default allows any number.
     */
    int maxSelected = Integer.MAX_VALUE;
    /**
     * Bound to the main looper, so runnables posted from the jump-search thread and the hide timer
     * run on the UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Ids from getID of the selected cells, searched with binarySearch in isHave; within this
     * class only addChooseSeat adds to it, and it clears first.
     */
    ArrayList<Integer> selects = new ArrayList<Integer>();
    private String screenName = "";
    boolean isFirstDraw = true;
    /**
     * Zoom pivot in view pixels: the first pinch focus of a gesture or the last tap point, and 0
     * until either happens. zoom() scales about it.
     */
    float scaleX;
    float scaleY;
    /**
     * Shows the overview: ACTION_DOWN and a jump setData turn it on, and hideOverviewRunnable
     * turns it off one second after the last draw.
     */
    boolean isDrawOverview = false;
    /**
     * Asks the next overview draw to repaint the mini-map bitmap; drawOverview() clears it, and
     * taps, long presses and jump setData calls set it.
     */
    boolean isDrawOverviewBitmap = true;
    /**
     * Reused by the number-strip draws for their rounded backgrounds.
     */
    RectF rectF;
    /**
     * Size of one overview cell; rectW and rectH are the whole overview including a one-gap margin
     * on every side.
     */
    float rectWidth;
    float rectHeight;
    float rectW;
    float rectH;
    /**
     * Pixel gap between the header area and the grid; it also enters the starting translation and
     * autoScroll's top edge.
     */
    int borderHeight = 1;
    private final String TAG = "SeatTable";

    /**
     * Hides the overview and redraws; onDraw reposts it one second ahead on every overview draw,
     * so it fires only after a second with no redraw.
     */
    private final Runnable hideOverviewRunnable = new Runnable() {
        @Override
        public void run() {
            isDrawOverview = false;
            invalidate();
        }
    };

    /**
     * Kept as a field, but it is recycled at the end of init(context, attrs) and read nowhere
     * else.
     */
    private TypedArray typedArray;

    // Mode-specific values read from the attributes in init, used by setData.
    private int seatAvailableResID_type0 = R.mipmap.zj_blue;
    private int txt_color_type12 = Color.parseColor("#333333");
    private int seatAvailableResID_type12 = R.mipmap.zj_white;
    private int seatCheckedResID_type12 = R.mipmap.zj_blue_light;
    private int seatSoldResID_type12 = R.mipmap.zj_white;

    /**
     * With no XML attributes, init(context, null) gives every resource id and colour its default.
     */
    public SeatTable(Context context) {
        super(context);
        init(context, null);
    }

    /**
     * Inflation constructor: the XML attributes feed init(context, attrs); init() runs later from
     * setData.
     */
    public SeatTable(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SeatTable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Replaces the row labels used by drawRowNumber, which reads one entry per row; a later
     * setData with isNeedInit true replaces this list again.
     */
    public void setLineNumbers(ArrayList<String> lineNumbers) {
        this.lineNumbers = lineNumbers;
        invalidate();
    }

    /**
     * Reads the resource ids and colours from the SeatTableView attributes. Resources are not
     * decoded here; init() decodes them once setData has set the mode and the grid size.
     */
    private void init(Context context, AttributeSet attrs) {

        // On screens with density below 3 the target cell size becomes 115 × 142 px, so cells are
        // drawn smaller in pixels on lower-density screens.
        if (UiUtils.getInstance(context).getDensity() < 3) {
            defaultImgW = 115;//默认限制图片宽
            defaultImgH = 142;//默认限制图片高
        }
        typedArray = context.obtainStyledAttributes(attrs, R.styleable.SeatTableView);
        overview_checked = typedArray.getColor(0, Color.parseColor("#23D9F6"));
        overview_sold = typedArray.getColor(1, Color.RED);

        txt_color = typedArray.getColor(5, Color.WHITE);
        seatCheckedResID = typedArray.getResourceId(3, R.mipmap.zj_blue);
        // Index 1 is read with several different defaults and index 2 with many. When the
        // attribute at an index is set in XML, every field reading that index gets the same value;
        // otherwise each keeps its own default.
        seatSoldResID = typedArray.getResourceId(1, R.mipmap.zj_blue_light);
        seatSold2ResID = typedArray.getResourceId(1, R.mipmap.zj_blue_light_2);
        seatBlackResID = typedArray.getResourceId(1, R.mipmap.zj_black);
        seatAlarmResID = typedArray.getResourceId(1, R.mipmap.zj_alarm);
        seatAvailableResID = typedArray.getResourceId(2, R.mipmap.zj_white);
        seatBgID = typedArray.getResourceId(2, R.mipmap.zujian_real_bg);
        //选中框
        seatSelectSolidID = typedArray.getResourceId(2, R.mipmap.zj_stroke_orange);
        //回看时按功率由浅到深的蓝色渐变图片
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

        // These mode-specific values read the same indices as the fields above, so setData's mode
        // switch only changes anything where the defaults differ.
        seatAvailableResID_type0 = typedArray.getResourceId(2, R.mipmap.zj_blue);
        txt_color_type12 = typedArray.getColor(5, Color.parseColor("#333333"));
        seatAvailableResID_type12 = typedArray.getResourceId(2, R.mipmap.zj_white);
        seatCheckedResID_type12 = typedArray.getResourceId(3, R.mipmap.zj_blue_light);
        seatSoldResID_type12 = typedArray.getResourceId(1, R.mipmap.zj_white);

        // After this call the attribute array must not be read again. The mode-specific values
        // setData needs are read above.
        typedArray.recycle();
    }

    /**
     * Defers to View's measurement, so the size comes from the layout parameters and is not
     * derived from the grid.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 初始化
     */
    private void init() {
        // Decodes the images and derives every size from row, column and the mode, so setData must
        // set those first. Calling it again redoes everything and adds the starting offset to the
        // matrix translation again.
        spacing = (int) dip2Px(12);// 水平间隔
        verSpacing = (int) dip2Px(9);// 垂直间隔
        defaultScreenWidth = (int) dip2Px(80);
        seatBitmap = BitmapFactory.decodeResource(getResources(), seatAvailableResID);

        seatBlackBitmap = BitmapFactory.decodeResource(getResources(), seatBlackResID);
        seatAlarmBitmap = BitmapFactory.decodeResource(getResources(), seatAlarmResID);
        seatBackgroundBitmap = BitmapFactory.decodeResource(getResources(), seatBgID);
        seatSelectSolidBitmap = BitmapFactory.decodeResource(getResources(), seatSelectSolidID);

        // The 26 shade images are decoded only in mode 0, where they are the only images drawSeat
        // uses for available cells.
        if (mSeatTableType == 0) {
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
        }
        // Example: a 100 × 118 px image gives xScale1 1.91 and yScale1 about 1.915, so seatWidth
        // and seatHeight become 191 and 226 px whatever the density.
        xScale1 = defaultImgW / seatBitmap.getWidth();
        yScale1 = defaultImgH / seatBitmap.getHeight();
        seatHeight = (int) (seatBitmap.getHeight() * yScale1);
        seatWidth = (int) (seatBitmap.getWidth() * xScale1);

        checkedSeatBitmap = BitmapFactory.decodeResource(getResources(), seatCheckedResID);
        seatSoldBitmap = BitmapFactory.decodeResource(getResources(), seatSoldResID);
        seatSoldBitmap2 = BitmapFactory.decodeResource(getResources(), seatSold2ResID);
        // Unscaled grid size. Example: 10 columns, seatWidth 191 and spacing 36 give 1910 + 9 × 36
        // = 2234 px.
        seatBitmapWidth = (int) ((column * seatBitmap.getWidth() * xScale1 + (column - 1) * spacing));
        seatBitmapHeight = (int) ((row * seatBitmap.getHeight() * yScale1 + (row - 1) * verSpacing));
        paint.setColor(Color.RED);
        paint_bind_this_time.setColor(Color.RED);
        // With numberWidth, screenHeight and headHeight all 0, the grid starts right after the
        // left spacing and the top border.
        numberWidth = (int) dip2Px(0);//不显示行列号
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
        redBorderPaint.setColor(Color.parseColor("#fcc92e"));
        redBorderPaint.setStyle(Paint.Style.STROKE);
        redBorderPaint.setStrokeWidth(1 * getResources().getDisplayMetrics().density);
        rectF = new RectF();
        // rectHeight keeps seatHeight / 24 while rectWidth is then set from seatWidth, so overview
        // cells keep the cells' aspect ratio.
        rectWidth = rectHeight = seatHeight / overviewScale;
        rectWidth = seatWidth / overviewScale;
        overviewSpacing = spacing / overviewScale;
        overviewVerSpacing = verSpacing / overviewScale;
        // Overview size with a one-gap margin on both sides. Example: 10 columns, rectWidth 7.96
        // and overviewSpacing 1.5 give 79.6 + 13.5 + 3 = 96.1, so the bitmap is 96 px wide.
        rectW = rectWidth * column + (column - 1) * overviewSpacing + 2 * overviewSpacing;
        rectH = rectHeight * row + (row - 1) * overviewVerSpacing + 2 * overviewVerSpacing;
        // ARGB_4444 keeps the mini-map small in memory; it is recreated on each init() because the
        // grid size may change.
        overviewBitmap = Bitmap.createBitmap((int) rectW, (int) rectH, Bitmap.Config.ARGB_4444);
        lineNumberPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        lineNumberPaint.setColor(bacColor);
        lineNumberPaint.setTextSize(16 * getResources().getDisplayMetrics().density);
        lineNumberTxtHeight = lineNumberPaint.measureText("4");
        lineNumberPaintFontMetrics = lineNumberPaint.getFontMetrics();
        lineNumberPaint.setTextAlign(Paint.Align.CENTER);

        columnNumberPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        columnNumberPaint.setColor(bacColor);
        columnNumberPaint.setTextSize(16 * getResources().getDisplayMetrics().density);
        lineNumberTxtHeight = columnNumberPaint.measureText("4");
        lineNumberPaintFontMetrics = columnNumberPaint.getFontMetrics();
        columnNumberPaint.setTextAlign(Paint.Align.CENTER);

        // Row and column labels are filled with "1", "2", … only when the list exists and is
        // empty; setData empties lineNumbers before init() so row labels follow the new row count.
        if (lineNumbers == null) {
            lineNumbers = new ArrayList<String>();
        } else if (lineNumbers.size() <= 0) {
            for (int i = 0; i < row; i++) {
                lineNumbers.add("" + (i + 1));
            }
        }
        if (columnNumbers == null) {
            columnNumbers = new ArrayList<String>();
        } else if (columnNumbers.size() <= 0) {
            for (int i = 0; i < column; i++) {
                columnNumbers.add("" + (i + 1));
            }
        }
        // Starting offset. Example at density 3: x = 0 + 36 = 36 px and y = 0 + 0 + 1 + 27 = 28
        // px, so the first cell is drawn one gap in from the top-left.
        matrix.postTranslate(numberWidth + spacing, headHeight + screenHeight + borderHeight + verSpacing);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // Nothing is drawn until setData provides a non-empty grid, which also keeps the loops off
        // unset data.
        if (row > 0 && column != 0) {
            // The selection frame is drawn first, so cells paint over it where they overlap.
            if (mSelectRow != -1) {
                drawSelectOne(canvas, mSelectRow, mSelectColumn);
            }
            drawSeat(canvas);
            // Runs on a worker thread because it calls the checker for every cell. jumpScroll is
            // posted to the main handler.
            if (isJump && isFirstJumpScroll) {
                // Cleared before the thread starts so later redraws do not start another search.
                // Several matching cells each post their own jumpScroll, in row-major order.
                isFirstJumpScroll = false;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (seatChecker != null) {
                            for (int i = 0; i < row; i++) {
                                for (int j = 0; j < column; j++) {
                                    if (seatChecker.isJumpToSeat(i, j)) {
                                        final int jumpRow = i;
                                        final int jumpColumn = j;
                                        handler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                jumpScroll(jumpRow, jumpColumn);
                                            }
                                        });
                                    }
                                }
                            }
                        }
                    }
                }).start();
            }
            // The overview is drawn only in modes other than 0 and only while isDrawOverview
            // holds; the mini-map bitmap is repainted just when flagged.
            if (isDrawOverview && mSeatTableType != 0) {
                long currentDrawTime = System.currentTimeMillis();
                if (isDrawOverviewBitmap) {
                    drawOverview();
                }
                // The mini-map goes at the view's top-left, and the visible-area frame is drawn
                // over it in the same coordinates.
                canvas.drawBitmap(overviewBitmap, 0, 0, null);
                drawOverview(canvas);
                // Restarting the hide timer on each overview draw keeps it visible while the grid
                // is redrawn and hides it one second after the last redraw.
                handler.removeCallbacks(hideOverviewRunnable);
                handler.postDelayed(hideOverviewRunnable, 1000);
                Log.d("drawTime", "OverviewDrawTime:" + (System.currentTimeMillis() - currentDrawTime));
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int y = (int) event.getY();
        int x = (int) event.getX();
        // The detectors see every event before the pan logic; the scale detector sets isScaling
        // and the gesture detector may run the tap callbacks.
        super.onTouchEvent(event);
        scaleGestureDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (event.getPointerCount() > 1) {
            pointer = true;
        }
        switch (event.getAction()) {
            // A new touch resets the multi-touch flag, records the start, shows the overview and
            // cancels a pending hide.
            case MotionEvent.ACTION_DOWN:
                pointer = false;
                downX = x;
                downY = y;
                isDrawOverview = true;
                handler.removeCallbacks(hideOverviewRunnable);
                invalidate();
                break;

            // Panning needs a single pointer, no pinch, no tap in progress and a total travel over
            // 10 px; it then moves by the delta since the previous event.
            case MotionEvent.ACTION_MOVE:
                if (!isScaling && !isOnClick) {
                    int disX = Math.abs(x - downX);
                    int disY = Math.abs(y - downY);
                    if (disX > 10 || disY > 10) {
                        if (!pointer) {
                            int dx = x - lastX;
                            int dy = y - lastY;
                            matrix.postTranslate(dx, dy);
                            invalidate();
                            break;
                        }
                    }
                }
                break;

            // On release the scale snaps back into range and, after a real single-finger drag, the
            // grid is pushed back into view; both run as animations.
            case MotionEvent.ACTION_UP:
                handler.postDelayed(hideOverviewRunnable, 1000);
                autoScale();
                int disX = Math.abs(x - downX);
                int disY = Math.abs(y - downY);
                if (disX > 10 || disY > 10) {
                    if (!pointer) {
                        autoScroll();
                    }
                }

                break;
            default:
                break;
        }
        // Updated after every event, so the next move's delta is measured from this one.
        isOnClick = false;
        lastY = y;
        lastX = x;
        return true;
    }


    /**
     * Builds a full-width legend bitmap with three sample cell images and their labels, centred as
     * a group; its height is headHeight.
     */
    Bitmap drawHeadInfo() {
        float baseLine = getBaseLine(headPaint, 0, headHeight);
        float txtWidth_Numbe = (int) headPaint.measureText("已售");//所有txt的宽度都一样
        float space = dip2Px(10);//图例之间的间隔
        float space_txt = dip2Px(5);//文本和图片之间的间隔
        float locY = (headHeight - seatBitmap.getHeight()) / 2;
        // Total legend width from each image's width plus text and gaps; startPoint = (view width
        // − width) / 2 centres it.
        float width = seatBitmap.getWidth() + space_txt + txtWidth_Numbe + space + seatSoldBitmap.getWidth() + txtWidth_Numbe + space_txt + space + checkedSeatBitmap.getHeight() + space_txt + txtWidth_Numbe;
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), (int) headHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawRect(0, 0, getWidth(), headHeight, headPaint);
        headPaint.setColor(Color.BLACK);
        //可选
        float startPoint = (getWidth() - width) / 2;//居中
        tempMatrix.setScale(xScale1, yScale1);
        tempMatrix.postTranslate(startPoint, (headHeight - seatHeight) / 2);
        canvas.drawBitmap(seatBitmap, tempMatrix, headPaint);
        canvas.drawText("可选", seatWidth + startPoint + space_txt, baseLine, headPaint);
        //已售
        startPoint = startPoint + seatBitmap.getWidth() + space_txt + txtWidth_Numbe + space;
        tempMatrix.setScale(xScale1, yScale1);
        tempMatrix.postTranslate(startPoint, (headHeight - seatHeight) / 2);
        canvas.drawBitmap(seatSoldBitmap, tempMatrix, headPaint);
        canvas.drawText("已售", seatWidth + startPoint + space_txt, baseLine, headPaint);
        //已选
        startPoint = startPoint + seatSoldBitmap.getWidth() + space_txt + txtWidth_Numbe + space;
        tempMatrix.setScale(xScale1, yScale1);
        tempMatrix.postTranslate(startPoint, locY);
        canvas.drawBitmap(checkedSeatBitmap, tempMatrix, headPaint);

        canvas.drawText("已选", startPoint + space_txt + seatWidth, baseLine, headPaint);

        headPaint.setStrokeWidth(1);
        headPaint.setColor(Color.GRAY);
        canvas.drawLine(0, headHeight, getWidth(), headHeight, headPaint);
        return bitmap;
    }

    /**
     * Draws every visible cell. Rows and columns wholly outside the view are skipped before
     * getSeatType or any model lookup runs, so off-screen cells cost only a position check.
     */
    void drawSeat(Canvas canvas) {
        zoom = getMatrixScaleX();
        float translateX = getTranslateX();
        float translateY = getTranslateY();

        for (int i = 0; i < row; i++) {
            // Row top in view pixels. Example: seatHeight 226, verSpacing 27, scale 0.5, translate
            // y 28 and i = 4 give 4 × 253 × 0.5 + 28 = 534; the row is skipped if that exceeds the
            // view height.
            float y_rec = (seatBitmap.getHeight() * i * yScale1 * zoom + i * verSpacing * zoom) + translateY;
            if (seatBitmap.getHeight() * yScale1 * zoom + y_rec < 0) {
                continue;
            }
            if (y_rec > getHeight()) {
                continue;
            }
            for (int j = 0; j < column; j++) {

                float x_start = seatBitmap.getWidth() * j * xScale1 * zoom + j * spacing * zoom + translateX;
                if (seatBitmap.getWidth() * xScale1 * zoom + x_start < 0) {
                    continue;
                }
                if (x_start > getWidth()) {
                    continue;
                }
                switch (getSeatType(i, j)) {
                    case SEAT_TYPE_AVAILABLE:
                        // Translate first, then scale twice about the same corner, so the image
                        // grows from its top-left to seatWidth × seatHeight times the zoom.
                        tempMatrix.setTranslate(x_start, y_rec);
                        tempMatrix.postScale(xScale1, yScale1, x_start, y_rec);
                        tempMatrix.postScale(zoom, zoom, x_start, y_rec);
                        paint.setAlpha(255);

                        if (mSeatTableType == 1) {
                            canvas.drawBitmap(seatBitmap, tempMatrix, paint);
                        } else if (mSeatTableType == 2) {
                            canvas.drawBitmap(checkedSeatBitmap, tempMatrix, paint);
                        } else if (mSeatTableType == 0) {//回看模式
                            // Value source for mBackPlayType 0: if dataDkey is set and
                            // dataLastOneJson is empty, element 5 of the array stored under
                            // mPlayTimeKey in dataDkey; otherwise mi_bn_p from dataLastOneJson. A
                            // failed parse leaves 0 or the array's element 0.
                            if (mBackPlayType == 0) {
                                if (StringUtilsDawn.isEmptyOrNull(powerRowList.get(i).get(j).dataDkey) && StringUtilsDawn.isEmptyOrNull(powerRowList.get(i).get(j).dataLastOneJson)) {
                                    //复位功率
                                    canvas.drawBitmap(seatPlayBackBitmap_0, tempMatrix, paint);
                                } else {
                                    String dataDkey = powerRowList.get(i).get(j).dataDkey;
                                    String dataLastOneJson = powerRowList.get(i).get(j).dataLastOneJson;

                                    double mi_bn_p = 0;
                                    if (!StringUtilsDawn.isEmptyOrNull(mPlayTimeKey) && !StringUtilsDawn.isEmptyOrNull(dataDkey) && StringUtilsDawn.isEmptyOrNull(dataLastOneJson)) {
                                        JSONArray jsonArray = null;
                                        try {
                                            JSONObject jsonObject = new JSONObject(dataDkey);
                                            // Shortens the field itself, so every later cell and
                                            // draw uses the 16-character key.
                                            if (mPlayTimeKey.length() > 16) {
                                                mPlayTimeKey = mPlayTimeKey.substring(0, 16);
                                            }
                                            jsonArray = jsonObject.getJSONArray(mPlayTimeKey);
                                            // If the array has fewer than six entries or element 5
                                            // is not numeric, the catch below falls back to
                                            // element 0 when the array exists.
                                            mi_bn_p = Double.parseDouble(jsonArray.get(5).toString());
                                        } catch (JSONException | NumberFormatException e) {
                                            e.printStackTrace();
                                            JLog.w(TAG, "drawSeat" + e.getMessage());
                                            if (jsonArray != null) {
                                                try {
                                                    if (jsonArray.length() > 0)
                                                        mi_bn_p = Double.parseDouble(jsonArray.get(0).toString());
                                                } catch (Exception e1) {
                                                    e1.printStackTrace();
                                                    JLog.w(TAG, "drawSeat 实时数据监控" + e.getMessage());
                                                }
                                            }
                                        }
                                    } else if (!StringUtilsDawn.isEmptyOrNull(mPlayTimeKey) && !StringUtilsDawn.isEmptyOrNull(dataLastOneJson)) {
                                        JSONObject jsonObject = null;
                                        try {
                                            jsonObject = new JSONObject(dataLastOneJson);
                                            mi_bn_p = Double.parseDouble(jsonObject.getString("mi_bn_p"));

                                        } catch (JSONException | NumberFormatException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    // Value / 3 picks one of 24 bands of width 4, and anything
                                    // above 96 takes the last image. Example: 150 / 3 = 50 lies in
                                    // (48, 52], so seatPlayBackBitmap_13 is drawn. A value of 0
                                    // draws the reset image.
                                    if (mi_bn_p == 0) {
                                        canvas.drawBitmap(seatPlayBackBitmap_0, tempMatrix, paint);

                                    } else if (mi_bn_p / 3 > 0 && mi_bn_p / 3 <= 4) {
                                        canvas.drawBitmap(seatPlayBackBitmap_1, tempMatrix, paint);

                                    } else if (mi_bn_p / 3 > 4 && mi_bn_p / 3 <= 8) {
                                        canvas.drawBitmap(seatPlayBackBitmap_2, tempMatrix, paint);

                                    } else if (mi_bn_p / 3 > 8 && mi_bn_p / 3 <= 12) {
                                        canvas.drawBitmap(seatPlayBackBitmap_3, tempMatrix, paint);

                                    } else if (mi_bn_p / 3 > 12 && mi_bn_p / 3 <= 16) {
                                        canvas.drawBitmap(seatPlayBackBitmap_4, tempMatrix, paint);

                                    } else if (mi_bn_p / 3 > 16 && mi_bn_p / 3 <= 20) {
                                        canvas.drawBitmap(seatPlayBackBitmap_5, tempMatrix, paint);

                                    } else if (mi_bn_p / 3 > 20 && mi_bn_p / 3 <= 24) {
                                        canvas.drawBitmap(seatPlayBackBitmap_6, tempMatrix, paint);

                                    } else if (mi_bn_p / 3 > 24 && mi_bn_p / 3 <= 28) {
                                        canvas.drawBitmap(seatPlayBackBitmap_7, tempMatrix, paint);

                                    } else if (mi_bn_p / 3 > 28 && mi_bn_p / 3 <= 32) {
                                        canvas.drawBitmap(seatPlayBackBitmap_8, tempMatrix, paint);

                                    } else if (mi_bn_p / 3 > 32 && mi_bn_p / 3 <= 36) {
                                        canvas.drawBitmap(seatPlayBackBitmap_9, tempMatrix, paint);

                                    } else if (mi_bn_p / 3 > 36 && mi_bn_p / 3 <= 40) {
                                        canvas.drawBitmap(seatPlayBackBitmap_10, tempMatrix, paint);

                                    } else if (mi_bn_p / 3 > 40 && mi_bn_p / 3 <= 44) {
                                        canvas.drawBitmap(seatPlayBackBitmap_11, tempMatrix, paint);

                                    } else if (mi_bn_p / 3 > 44 && mi_bn_p / 3 <= 48) {
                                        canvas.drawBitmap(seatPlayBackBitmap_12, tempMatrix, paint);

                                    } else if (mi_bn_p / 3 > 48 && mi_bn_p / 3 <= 52) {
                                        canvas.drawBitmap(seatPlayBackBitmap_13, tempMatrix, paint);

                                    } else if (mi_bn_p / 3 > 52 && mi_bn_p / 3 <= 56) {
                                        canvas.drawBitmap(seatPlayBackBitmap_14, tempMatrix, paint);

                                    } else if (mi_bn_p / 3 > 56 && mi_bn_p / 3 <= 60) {
                                        canvas.drawBitmap(seatPlayBackBitmap_15, tempMatrix, paint);

                                    } else if (mi_bn_p / 3 > 60 && mi_bn_p / 3 <= 64) {
                                        canvas.drawBitmap(seatPlayBackBitmap_16, tempMatrix, paint);

                                    } else if (mi_bn_p / 3 > 64 && mi_bn_p / 3 <= 68) {
                                        canvas.drawBitmap(seatPlayBackBitmap_17, tempMatrix, paint);

                                    } else if (mi_bn_p / 3 > 68 && mi_bn_p / 3 <= 72) {
                                        canvas.drawBitmap(seatPlayBackBitmap_18, tempMatrix, paint);

                                    } else if (mi_bn_p / 3 > 72 && mi_bn_p / 3 <= 76) {
                                        canvas.drawBitmap(seatPlayBackBitmap_19, tempMatrix, paint);

                                    } else if (mi_bn_p / 3 > 76 && mi_bn_p / 3 <= 80) {
                                        canvas.drawBitmap(seatPlayBackBitmap_20, tempMatrix, paint);

                                    } else if (mi_bn_p / 3 > 80 && mi_bn_p / 3 <= 84) {
                                        canvas.drawBitmap(seatPlayBackBitmap_21, tempMatrix, paint);
                                    } else if (mi_bn_p / 3 > 84 && mi_bn_p / 3 <= 88) {
                                        canvas.drawBitmap(seatPlayBackBitmap_22, tempMatrix, paint);
                                    } else if (mi_bn_p / 3 > 88 && mi_bn_p / 3 <= 92) {
                                        canvas.drawBitmap(seatPlayBackBitmap_23, tempMatrix, paint);
                                    } else if (mi_bn_p / 3 > 92 && mi_bn_p / 3 <= 96) {
                                        canvas.drawBitmap(seatPlayBackBitmap_24, tempMatrix, paint);
                                    } else if (mi_bn_p / 3 > 96) {
                                        canvas.drawBitmap(seatPlayBackBitmap_25, tempMatrix, paint);
                                    }
                                }
                            } else if (mBackPlayType == 1) {
                                // For mBackPlayType 1 the model's data list must hold an entry at
                                // mBackPlayPosition; zero draws the reset image.
                                if (powerRowList.get(i).get(j).data.get(mBackPlayPosition).mi_td_total != 0) {
                                    // Example: mi_td_total 120 with mPowerTimesOfTimeType 2 gives
                                    // 120 / 2 / 3 = 20, in (16, 20], so seatPlayBackBitmap_5 is
                                    // drawn.
                                    double changeData = powerRowList.get(i).get(j).data.get(mBackPlayPosition).mi_td_total / mPowerTimesOfTimeType / 3.0;
                                    if (changeData > 0 && changeData <= 4) {
                                        canvas.drawBitmap(seatPlayBackBitmap_1, tempMatrix, paint);

                                    } else if (changeData > 4 && changeData <= 8) {
                                        canvas.drawBitmap(seatPlayBackBitmap_2, tempMatrix, paint);

                                    } else if (changeData > 8 && changeData <= 12) {
                                        canvas.drawBitmap(seatPlayBackBitmap_3, tempMatrix, paint);

                                    } else if (changeData > 12 && changeData <= 16) {
                                        canvas.drawBitmap(seatPlayBackBitmap_4, tempMatrix, paint);

                                    } else if (changeData > 16 && changeData <= 20) {
                                        canvas.drawBitmap(seatPlayBackBitmap_5, tempMatrix, paint);

                                    } else if (changeData > 20 && changeData <= 24) {
                                        canvas.drawBitmap(seatPlayBackBitmap_6, tempMatrix, paint);

                                    } else if (changeData > 24 && changeData <= 28) {
                                        canvas.drawBitmap(seatPlayBackBitmap_7, tempMatrix, paint);

                                    } else if (changeData > 28 && changeData <= 32) {
                                        canvas.drawBitmap(seatPlayBackBitmap_8, tempMatrix, paint);

                                    } else if (changeData > 32 && changeData <= 36) {
                                        canvas.drawBitmap(seatPlayBackBitmap_9, tempMatrix, paint);

                                    } else if (changeData > 36 && changeData <= 40) {
                                        canvas.drawBitmap(seatPlayBackBitmap_10, tempMatrix, paint);

                                    } else if (changeData > 40 && changeData <= 44) {
                                        canvas.drawBitmap(seatPlayBackBitmap_11, tempMatrix, paint);

                                    } else if (changeData > 44 && changeData <= 48) {
                                        canvas.drawBitmap(seatPlayBackBitmap_12, tempMatrix, paint);

                                    } else if (changeData > 48 && changeData <= 52) {
                                        canvas.drawBitmap(seatPlayBackBitmap_13, tempMatrix, paint);

                                    } else if (changeData > 52 && changeData <= 56) {
                                        canvas.drawBitmap(seatPlayBackBitmap_14, tempMatrix, paint);

                                    } else if (changeData > 56 && changeData <= 60) {
                                        canvas.drawBitmap(seatPlayBackBitmap_15, tempMatrix, paint);

                                    } else if (changeData > 60 && changeData <= 64) {
                                        canvas.drawBitmap(seatPlayBackBitmap_16, tempMatrix, paint);

                                    } else if (changeData > 64 && changeData <= 68) {
                                        canvas.drawBitmap(seatPlayBackBitmap_17, tempMatrix, paint);

                                    } else if (changeData > 68 && changeData <= 72) {
                                        canvas.drawBitmap(seatPlayBackBitmap_18, tempMatrix, paint);

                                    } else if (changeData > 72 && changeData <= 76) {
                                        canvas.drawBitmap(seatPlayBackBitmap_19, tempMatrix, paint);

                                    } else if (changeData > 76 && changeData <= 80) {
                                        canvas.drawBitmap(seatPlayBackBitmap_20, tempMatrix, paint);

                                    } else if (changeData > 80 && changeData <= 84) {
                                        canvas.drawBitmap(seatPlayBackBitmap_21, tempMatrix, paint);
                                    } else if (changeData > 84 && changeData <= 88) {
                                        canvas.drawBitmap(seatPlayBackBitmap_22, tempMatrix, paint);
                                    } else if (changeData > 88 && changeData <= 92) {
                                        canvas.drawBitmap(seatPlayBackBitmap_23, tempMatrix, paint);
                                    } else if (changeData > 92 && changeData <= 96) {
                                        canvas.drawBitmap(seatPlayBackBitmap_24, tempMatrix, paint);
                                    } else if (changeData > 96) {
                                        canvas.drawBitmap(seatPlayBackBitmap_25, tempMatrix, paint);
                                    }

                                    //复位功率
                                } else {
                                    paint.setAlpha(255);
                                    canvas.drawBitmap(seatPlayBackBitmap_0, tempMatrix, paint);
                                }

                            } else {
                                paint.setAlpha(255);
                                canvas.drawBitmap(seatPlayBackBitmap_0, tempMatrix, paint);
                            }

                        }
                        drawText(canvas, i, j, y_rec, x_start);
                        break;

                    // Cells the checker reports as bound this time use the checked image with
                    // their own paint.
                    case SEAT_TYPE_BIND_THIS_TIME:
                        tempMatrix.setTranslate(x_start, y_rec);
                        tempMatrix.postScale(xScale1, yScale1, x_start, y_rec);
                        tempMatrix.postScale(zoom, zoom, x_start, y_rec);
                        if (mSeatTableType == 1) {
                            paint_bind_this_time.setAlpha(255);
                        }
                        canvas.drawBitmap(checkedSeatBitmap, tempMatrix, paint_bind_this_time);
                        drawText(canvas, i, j, y_rec, x_start);

                        break;
                    case SEAT_TYPE_SOLD:
                        // All three branches draw seatSoldBitmap2 with the same transform; only
                        // the condition differs.
                        if (mSeatTableType == 2 && !StringUtilsDawn.isEmptyOrNull("" + powerRowList.get(i).get(j).parentSn)) {
                            tempMatrix.setTranslate(x_start, y_rec);
                            tempMatrix.postScale(xScale1, yScale1, x_start, y_rec);
                            tempMatrix.postScale(zoom, zoom, x_start, y_rec);
                            paint.setAlpha(255);
                            canvas.drawBitmap(seatSoldBitmap2, tempMatrix, paint);
                        } else if (mSeatTableType == 1) {
                            tempMatrix.setTranslate(x_start, y_rec);
                            tempMatrix.postScale(xScale1, yScale1, x_start, y_rec);
                            tempMatrix.postScale(zoom, zoom, x_start, y_rec);
                            paint.setAlpha(255);
                            canvas.drawBitmap(seatSoldBitmap2, tempMatrix, paint);
                        } else {
                            tempMatrix.setTranslate(x_start, y_rec);
                            tempMatrix.postScale(xScale1, yScale1, x_start, y_rec);
                            tempMatrix.postScale(zoom, zoom, x_start, y_rec);
                            paint.setAlpha(255);
                            canvas.drawBitmap(seatSoldBitmap2, tempMatrix, paint);
                        }
                        drawText(canvas, i, j, y_rec, x_start);

                        break;
                    case SEAT_TYPE_NOT_AVAILABLE:// 不可设置位的地方
                        break;
                    // Select-array cells use the sold image in mode 0 and the checked image in
                    // modes 1 and 2; getSeatType ranks this state above validity.
                    case SEAT_TYPE_SELECT_ARRAY:
                        tempMatrix.setTranslate(x_start, y_rec);
                        tempMatrix.postScale(xScale1, yScale1, x_start, y_rec);
                        tempMatrix.postScale(zoom, zoom, x_start, y_rec);
                        paint.setAlpha(255);

                        if (mSeatTableType == 0) {
                            canvas.drawBitmap(seatSoldBitmap, tempMatrix, paint);
                        } else if (mSeatTableType == 1 || mSeatTableType == 2) {
                            canvas.drawBitmap(checkedSeatBitmap, tempMatrix, paint);
                        }

                        drawText(canvas, i, j, y_rec, x_start);
                        break;
                    default:
                        break;
                }
                JLog.i("drawSeat" + i + j);
            }
        }
    }

    /**
     * Draws the selection frame image for one cell, shifted up and left by 0.3 of a gap so it
     * surrounds the cell. Example: spacing 36 at scale 1 puts it 10.8 px before the cell's left
     * edge.
     */
    private void drawSelectOne(Canvas canvas, int i_row, int j_column) {
        if (i_row == -1 || j_column == -1) {
            return;
        }
        zoom = getMatrixScaleX();
        float translateX = getTranslateX();
        float translateY = getTranslateY();

        float y_rec = (seatBitmap.getHeight() * i_row * yScale1 * zoom + (i_row - 0.3F) * verSpacing * zoom) + translateY;
        float x_start = seatBitmap.getWidth() * j_column * xScale1 * zoom + (j_column - 0.3F) * spacing * zoom + translateX;
        tempMatrix_select_one.setTranslate(x_start, y_rec);
        tempMatrix_select_one.postScale(xScale1, yScale1, x_start, y_rec);
        tempMatrix_select_one.postScale(zoom, zoom, x_start, y_rec);
        paint.setAlpha(255);

        canvas.drawBitmap(seatSelectSolidBitmap, tempMatrix_select_one, paint);
        JLog.i("drawSelectOne" + i_row + j_column);
    }

    /**
     * Draws the alarm image exactly over cell (i_row, j_column) with the same transform as
     * drawSeat uses.
     */
    private void drawAlarmBitmap(Canvas canvas, int i_row, int j_column) {
        zoom = getMatrixScaleX();
        float translateX = getTranslateX();
        float translateY = getTranslateY();

        float y_rec = (seatBitmap.getHeight() * i_row * yScale1 * zoom + i_row * verSpacing * zoom) + translateY;
        float x_start = seatBitmap.getWidth() * j_column * xScale1 * zoom + j_column * spacing * zoom + translateX;
        tempMatrix.setTranslate(x_start, y_rec);
        tempMatrix.postScale(xScale1, yScale1, x_start, y_rec);
        tempMatrix.postScale(zoom, zoom, x_start, y_rec);

        canvas.drawBitmap(seatAlarmBitmap, tempMatrix, paint);

    }

    /**
     * Draws the background image half a gap above and left of the cell so it extends into the
     * surrounding spacing.
     */
    private void drawSeatBackground(Canvas canvas, int i_row, int j_column) {
        zoom = getMatrixScaleX();
        float translateX = getTranslateX();
        float translateY = getTranslateY();

        float y_rec = (seatBitmap.getHeight() * i_row * yScale1 * zoom + (i_row - 0.5F) * verSpacing * zoom) + translateY;
        float x_start = seatBitmap.getWidth() * j_column * xScale1 * zoom + (j_column - 0.5F) * spacing * zoom + translateX;
        tempMatrix.setTranslate(x_start, y_rec);
        tempMatrix.postScale(xScale1, yScale1, x_start, y_rec);
        tempMatrix.postScale(zoom, zoom, x_start, y_rec);

        canvas.drawBitmap(seatBackgroundBitmap, tempMatrix, paint);

    }

    /**
     * Checks run in a fixed order: select-array wins over everything, then an invalid cell is not
     * drawn, then sold, then bound; any cell passing all checks, or every cell without a checker,
     * counts as available.
     */
    private int getSeatType(int i, int j) {
        if (seatChecker != null) {
            if (seatChecker.isSelectArray(i, j)) {
                return SEAT_TYPE_SELECT_ARRAY;
            }
            if (!seatChecker.isValidSeat(i, j)) {
                return SEAT_TYPE_NOT_AVAILABLE;
            }
            if (seatChecker.isSold(i, j)) {
                return SEAT_TYPE_SOLD;
            }
            if (seatChecker.isBindThisTime(i, j)) {
                return SEAT_TYPE_BIND_THIS_TIME;
            }
        }
        return SEAT_TYPE_AVAILABLE;
    }

    /**
     * One-based id in row-major order. Example: with 10 columns, cell (2, 3) gets 2 × 10 + 4 = 24.
     */
    private int getID(int i, int j) {
        return i * column + (j + 1);
    }

    /**
     * 绘制文本
     *
     * @param canvas
     * @param row     行
     * @param column  列
     * @param y_rec   y坐标
     * @param x_start x坐标
     */
    private void drawText(Canvas canvas, int row, int column, float y_rec, float x_start) {
        // Coordinates are printed zero-based, e.g. "2-5" for row 2, column 5.
        String text = row + "-" + column;
        String sn1 = "";
        String sn2 = "";
        String sn3 = "";
        // Mode 0 prints the same value that chose the shade, read by the same rules as drawSeat,
        // with "W"; mBackPlayType 1 prints mi_td_total with "Wh" without the divisor.
        if (mSeatTableType == 0) {
            if (mBackPlayType == 0) {
                double mi_bn_p = 0;

                String dataDkey = powerRowList.get(row).get(column).dataDkey;
                String dataLastOneJson = powerRowList.get(row).get(column).dataLastOneJson;
                if (!StringUtilsDawn.isEmptyOrNull(mPlayTimeKey) && !StringUtilsDawn.isEmptyOrNull(dataDkey) && StringUtilsDawn.isEmptyOrNull(dataLastOneJson)) {
                    JSONArray jsonArray = null;
                    try {
                        JSONObject jsonObject = new JSONObject(dataDkey);
                        if (mPlayTimeKey.length() > 16) {
                            mPlayTimeKey = mPlayTimeKey.substring(0, 16);
                        }
                        jsonArray = jsonObject.getJSONArray(mPlayTimeKey);
                        mi_bn_p = Double.parseDouble(jsonArray.get(5).toString());

                    } catch (JSONException | NumberFormatException e) {
                        e.printStackTrace();
                        JLog.w(TAG, "drawText" + e.getMessage());
                        if (jsonArray != null) {
                            try {
                                if (jsonArray.length() > 0)
                                    mi_bn_p = Double.parseDouble(jsonArray.get(0).toString());
                            } catch (Exception e1) {
                                e1.printStackTrace();
                                JLog.w(TAG, "drawText 实时数据监控" + e.getMessage());
                            }
                        }
                    }
                } else if (!StringUtilsDawn.isEmptyOrNull(mPlayTimeKey) && !StringUtilsDawn.isEmptyOrNull(dataLastOneJson)) {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(dataLastOneJson);
                        mi_bn_p = Double.parseDouble(jsonObject.getString("mi_bn_p"));

                    } catch (JSONException | NumberFormatException e) {
                        e.printStackTrace();
                    }
                }

                sn1 = StringUtilsDawn.formatUnitHide0(mi_bn_p) + "W";

            } else if (mBackPlayType == 1) {
                sn1 = StringUtilsDawn.formatUnitHide0(powerRowList.get(row).get(column).data.get(mBackPlayPosition).mi_td_total) + "Wh";
            }
        } else if (mSeatTableType == 1) {
            // A non-empty miSn is split into characters 0–5, 6–11 and the rest, so it must be at
            // least 12 characters long or substring throws StringIndexOutOfBoundsException.
            sn1 = powerRowList.get(row).get(column).miSn + "";
            if (!StringUtilsDawn.isEmptyOrNull(sn1)) {
                sn1 = powerRowList.get(row).get(column).miSn.substring(0, 6);
                sn2 = powerRowList.get(row).get(column).miSn.substring(6, 12);
                sn3 = powerRowList.get(row).get(column).miSn.substring(12);
            } else {
                sn1 = "";
            }
        } else if (mSeatTableType == 2) {
            sn1 = powerRowList.get(row).get(column).miSn + "";
            if (!StringUtilsDawn.isEmptyOrNull(sn1)) {
                sn1 = powerRowList.get(row).get(column).miSn.substring(0, 6);
                sn2 = powerRowList.get(row).get(column).miSn.substring(6, 12);
                sn3 = powerRowList.get(row).get(column).miSn.substring(12);
            } else {
                sn1 = "";
            }
        }
        // Text size follows the zoom: one sixth of the scaled cell height, e.g. 226 px at scale 1
        // gives about 37.7 px.
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(txt_color);
        paint.setTypeface(Typeface.DEFAULT);
        float _seatHeight = seatHeight * getMatrixScaleX();
        float _seatWidth = seatWidth * getMatrixScaleX();
        float txt_size = _seatHeight / 6;
        paint.setTextSize(txt_size);
        //三行序列号分别位于座位高度的 1/6~1/3、1/3~1/2、1/2~2/3
        float y_sn1 = _seatHeight / 3 + y_rec;
        float y_sn2 = y_rec + _seatHeight / 2;
        float y_sn3 = y_rec + 2 * _seatHeight / 3;

        float x_sn1 = x_start + _seatWidth / 2 - paint.measureText(sn1) / 2;
        float x_sn2 = x_sn1;
        float x_sn3 = x_start + _seatWidth / 2 - paint.measureText(sn3) / 2;
        // Mode 0 centres the value vertically in the cell and puts the coordinates near the
        // bottom-left, starting a tenth of the width in.
        if (mSeatTableType == 0) {
            canvas.drawText(sn1, x_sn1, getBaseLine(paint, y_rec, y_rec + _seatHeight), paint);

            //坐标
            float y_text = y_rec + _seatHeight * 3 / 4;
            float x_text = x_start + _seatWidth * 1 / 10;
            canvas.drawText(text, x_text, getBaseLine(paint, y_text, y_rec + _seatHeight), paint);
        } else if (mSeatTableType == 1) {

            // Each serial line is centred vertically in its band with getBaseLine, the first band
            // starting one text height below the cell top.
            canvas.drawText(sn1, x_sn1, getBaseLine(paint, y_rec + txt_size,
                    y_sn1), paint);
            canvas.drawText(sn2, x_sn2, getBaseLine(paint, y_sn1,
                    y_sn2), paint);
            canvas.drawText(sn3, x_sn3, getBaseLine(paint, y_sn2,
                    y_sn3), paint);

            //坐标
            float y_text = y_rec + 3 * _seatHeight / 4;
            float x_text = x_start + _seatWidth * 1 / 10;
            canvas.drawText(text, x_text, getBaseLine(paint, y_text, y_rec + _seatHeight), paint);
        } else if (mSeatTableType == 2) {
            if (isShowSn) {
                canvas.drawText(sn1, x_sn1, getBaseLine(paint, y_rec + txt_size,
                        y_sn1), paint);
                canvas.drawText(sn2, x_sn2, getBaseLine(paint, y_sn1,
                        y_sn2), paint);
                canvas.drawText(sn3, x_sn3, getBaseLine(paint, y_sn2,
                        y_sn3), paint);

                //坐标
                float y_text = y_rec + 3 * _seatHeight / 4;
                float x_text = x_start + _seatWidth * 1 / 10;
                canvas.drawText(text, x_text, getBaseLine(paint, y_text, y_rec + _seatHeight), paint);
            } else {
                // Without isShowSn, mode 2 prints only the coordinates, centred in the cell, and
                // only for cells whose model has a serial.
                if (!StringUtilsDawn.isEmptyOrNull("" + powerRowList.get(row).get(column).miSn)) {

                    //坐标居中
                    float x_text = x_start + _seatWidth / 2 - paint.measureText(text) / 2;
                    canvas.drawText(text, x_text, getBaseLine(paint, y_rec, y_rec + _seatHeight), paint);

                }

            }
        }

    }

    /**
     * 绘制行号
     *
     * @param canvas
     */
    void drawRowNumber(Canvas canvas) {
        // Draws a rounded strip numberWidth wide covering the scaled grid height, then one label
        // per row centred on that row; each row needs an entry in lineNumbers.
        lineNumberPaint.setColor(bacColor);
        int translateYInt = (int) getTranslateY();
        float matrixScaleY = getMatrixScaleY();
        rectF.top = translateYInt - lineNumberTxtHeight / 2;
        rectF.bottom = seatBitmapHeight * matrixScaleY + translateYInt + lineNumberTxtHeight / 2;
        rectF.left = 0;
        rectF.right = numberWidth;
        canvas.drawRoundRect(rectF, numberWidth / 2, numberWidth / 2, lineNumberPaint);

        lineNumberPaint.setColor(Color.WHITE);
        for (int i = 0; i < row; i++) {
            float y_start = (i * seatHeight + i * verSpacing + seatHeight) * matrixScaleY + translateYInt;
            float y_end = (i * seatHeight + i * verSpacing) * matrixScaleY + translateYInt;
            // Same centring rule as getBaseLine: the midpoint of the row's top and bottom,
            // corrected by the font's top and bottom metrics.
            float y_baseLine = (y_start + y_end - lineNumberPaintFontMetrics.bottom - lineNumberPaintFontMetrics.top) / 2;
            canvas.drawText(lineNumbers.get(i), numberWidth / 2, y_baseLine, lineNumberPaint);
        }
    }

    /**
     * 绘制列号
     *
     * @param canvas
     */
    void drawColumnNumber(Canvas canvas) {
        // Column counterpart of drawRowNumber: a rounded strip numberWidth tall across the scaled
        // grid width, with one label centred over each column.
        columnNumberPaint.setColor(bacColor);
        int translateXInt = (int) getTranslateX();
        float matrixScaleX = getMatrixScaleX();
        rectF.top = 0;
        rectF.bottom = numberWidth;
        rectF.left = translateXInt - lineNumberTxtHeight / 2;
        rectF.right = seatBitmapWidth * matrixScaleX + translateXInt + lineNumberTxtHeight / 2;
        canvas.drawRoundRect(rectF, numberWidth / 2, numberWidth / 2, columnNumberPaint);

        columnNumberPaint.setColor(Color.WHITE);
        for (int i = 0; i < column; i++) {
            float x_start = (i * seatWidth + i * spacing + seatWidth) * matrixScaleX + translateXInt;
            float x_end = (i * seatWidth + i * spacing) * matrixScaleX + translateXInt;
            float x_baseLine = (x_start + x_end - lineNumberPaintFontMetrics.bottom - lineNumberPaintFontMetrics.top) / 2;
            canvas.drawText(columnNumbers.get(i), x_baseLine, numberWidth / 2, columnNumberPaint);
        }
    }

    /**
     * 绘制屏幕
     */
    void drawScreen(Canvas canvas) {
        // Draws a trapezoid centred over the scaled grid with screenName in it. Example: grid 1000
        // px at scale 1 gives width 200, raised to defaultScreenWidth (240 px at density 3) if
        // smaller.
        pathPaint.setStyle(Paint.Style.FILL);
        pathPaint.setColor(bacColor);
        float y = headHeight + borderHeight;
        float x = seatBitmapWidth * getMatrixScaleX() / 2 + getTranslateX();
        float width = seatBitmapWidth * screenWidthScale * getMatrixScaleX();
        if (width < defaultScreenWidth) {
            width = defaultScreenWidth;
        }
        Path path = new Path();
        path.moveTo(x, y);
        path.lineTo(x - width / 2, y);
        // 20是梯形底边缩进宽度
        path.lineTo(x - width / 2 + 20, screenHeight * getMatrixScaleY() + y);
        path.lineTo(x + width / 2 - 20, screenHeight * getMatrixScaleY() + y);
        path.lineTo(x + width / 2, y);
        canvas.drawPath(path, pathPaint);
        pathPaint.setColor(Color.BLACK);
        // Text size is 20 × the scale, so the name grows and shrinks with the grid.
        pathPaint.setTextSize(getMatrixScaleX() * 20);// 设置绘制的汉字大小，防止放大汉字过大
        canvas.drawText(screenName, x - pathPaint.measureText(screenName) / 2,
                getBaseLine(pathPaint, y, screenHeight * getMatrixScaleY() + y), pathPaint);
    }

    /**
     * 绘制概览图中的可见区域框
     */
    void drawOverview(Canvas canvas) {
        // Maps the visible area into overview coordinates: the hidden part on each side is divided
        // by 24 and by the scale. Example: translate x −480 at scale 0.5 gives left = (480 / 24) /
        // 0.5 = 40.
        int left = (int) -getTranslateX();
        if (left < 0)
            left = 0;
        left = (int) (left / overviewScale);
        left = (int) (left / getMatrixScaleX());
        // Right edge: the part of the grid past the view's right side is converted the same way
        // and taken off rectW; when nothing sticks out, the frame reaches the overview's right
        // edge.
        int right = (int) (getTranslateX() + (seatWidth * column + spacing * (column - 1))
                * getMatrixScaleX());
        if (right > getWidth())
            right = right - getWidth();
        else
            right = 0;
        right = (int) (rectW - (right / overviewScale / getMatrixScaleX()));
        float top = -getTranslateY() + headHeight;
        if (top < 0)
            top = 0;
        top = top / overviewScale / getMatrixScaleY();
        if (top > 0) {
            top = top + overviewVerSpacing;
        }
        int bottom = (int) (getTranslateY() + (seatHeight * row + verSpacing * (row - 1))
                * getMatrixScaleY());
        if (bottom > getHeight())
            bottom = bottom - getHeight();
        else
            bottom = 0;
        bottom = (int) (rectH - (bottom / overviewScale / getMatrixScaleY()));
        JLog.i("drawOverview====" + left * overviewScale + "," + top * overviewScale);
        canvas.drawRect(left, top, right, bottom, redBorderPaint);
    }

    /**
     * 绘制概览图
     */
    Bitmap drawOverview() {
        // Repaints the mini-map: a translucent dark backing, then one rectangle per drawable cell
        // with its colour chosen by state and mode; invalid cells are left out.
        isDrawOverviewBitmap = false;
        JLog.i("drawOverview");
        int defaultColor = Color.parseColor("#99000000");
        float cellX;
        float cellY;
        overviewPaint.setColor(defaultColor);
        overviewPaint.setAntiAlias(true);
        overviewPaint.setStyle(Paint.Style.FILL);

        // Erasing first clears the previous frame, since the bitmap is reused across draws.
        overviewBitmap.eraseColor(Color.TRANSPARENT);
        Canvas canvas = new Canvas(overviewBitmap);
        canvas.drawRect(0, 0, rectW, rectH, overviewPaint);
        overviewPaint.setColor(Color.WHITE);

        for (int i = 0; i < row; i++) {// 绘制概览图
            // One-gap margin at the top. Example: i = 2, rectHeight 9.4, overviewVerSpacing 1.1
            // gives 2 × 9.4 + 3 × 1.1 = 22.1.
            cellY = i * rectHeight + i * overviewVerSpacing + overviewVerSpacing;
            for (int j = 0; j < column; j++) {
                switch (getSeatType(i, j)) {
                    case SEAT_TYPE_AVAILABLE:

                        // The selected available cell is painted orange in every mode; the break
                        // leaves the switch at once.
                        if (i == mSelectRow && j == mSelectColumn) {
                            overviewPaint.setAlpha(255);
                            overviewPaint.setColor(Color.parseColor("#ff9000"));
                            break;
                        } else {
                            //根据数值高低改变颜色透明度
                            if (mSeatTableType == 0) {
                                double mi_bn_p = 0.0;
                                if (mBackPlayType == 0) {
                                    if (StringUtilsDawn.isEmptyOrNull(powerRowList.get(i).get(j).dataDkey) && StringUtilsDawn.isEmptyOrNull(powerRowList.get(i).get(j).dataLastOneJson)) {
                                        //复位功率
                                        overviewPaint.setAlpha(255);
                                        overviewPaint.setColor(Color.parseColor("#000000"));

                                    } else {
                                        String dataDkey = powerRowList.get(i).get(j).dataDkey;
                                        String dataLastOneJson = powerRowList.get(i).get(j).dataLastOneJson;
                                        if (!StringUtilsDawn.isEmptyOrNull(mPlayTimeKey) && !StringUtilsDawn.isEmptyOrNull(dataDkey) && StringUtilsDawn.isEmptyOrNull(dataLastOneJson)) {
                                            JSONArray jsonArray = null;
                                            try {
                                                JSONObject jsonObject = new JSONObject(dataDkey);
                                                if (mPlayTimeKey.length() > 16) {
                                                    mPlayTimeKey = mPlayTimeKey.substring(0, 16);
                                                }
                                                jsonArray = jsonObject.getJSONArray(mPlayTimeKey);
                                                mi_bn_p = Double.parseDouble(jsonArray.get(5).toString());

                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                                JLog.w(TAG, "drawOverview" + e.getMessage());
                                                if (jsonArray != null) {
                                                    try {
                                                        if (jsonArray.length() > 0)
                                                            mi_bn_p = (Double.parseDouble(jsonArray.get(0).toString()));
                                                    } catch (Exception e1) {
                                                        e1.printStackTrace();
                                                        JLog.w(TAG, "drawOverview 实时数据监控" + e.getMessage());
                                                    }
                                                }
                                            }
                                        } else if (!StringUtilsDawn.isEmptyOrNull(mPlayTimeKey) && !StringUtilsDawn.isEmptyOrNull(dataLastOneJson)) {
                                            JSONObject jsonObject = null;
                                            try {
                                                jsonObject = new JSONObject(dataLastOneJson);
                                                mi_bn_p = (Double.parseDouble(jsonObject.getString("mi_bn_p")));

                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }


                                        overviewPaint.setAlpha((int) (mi_bn_p * 255.0 / 300.0 / 2.0 + 128.0));
                                        overviewPaint.setColor(Color.parseColor("#12397C"));
                                    }
                                } else if (mBackPlayType == 1 && powerRowList.get(i).get(j).data.get(mBackPlayPosition).mi_td_total != 0) {
                                    overviewPaint.setAlpha((int) (powerRowList.get(i).get(j).data.get(mBackPlayPosition).mi_td_total * 255.0 / 300.0 / mPowerTimesOfTimeType / 2.0 + 128.0));
                                    overviewPaint.setColor(Color.parseColor("#12397C"));
                                } else {
                                    //复位功率
                                    overviewPaint.setAlpha(255);
                                    overviewPaint.setColor(Color.parseColor("#000000"));
                                }


                            } else {
                                overviewPaint.setColor(Color.parseColor("#99E2F0FC"));
                            }
                            break;
                        }

                    case SEAT_TYPE_BIND_THIS_TIME:
                        if (mSeatTableType == 1 || mSeatTableType == 2) {
                            overviewPaint.setAlpha(64);
                            overviewPaint.setColor(Color.parseColor("#8049BDD0"));
                        }
                        break;
                    case SEAT_TYPE_SELECT_ARRAY:
                        overviewPaint.setAlpha(255);
                        if (i == mSelectRow && j == mSelectColumn) {
                            overviewPaint.setColor(Color.parseColor("#ff9000"));
                        } else {
                            overviewPaint.setColor(Color.parseColor("#49BDD0"));
                        }
                        break;
                    case SEAT_TYPE_SOLD:
                        overviewPaint.setColor(Color.parseColor("#000000"));

                        break;
                    case SEAT_TYPE_SELECTED:
                        overviewPaint.setColor(overview_checked);

                        break;
                    // Invalid cells skip the drawRect below, so they show only the backing colour.
                    case SEAT_TYPE_NOT_AVAILABLE:
                        continue;
                    default:
                        break;
                }

                cellX = j * rectWidth + j * overviewSpacing + overviewSpacing;
                // In modes 1 and 2 the selected cell is painted orange whatever its state, after
                // the switch has set its colour.
                if ((mSeatTableType == 1 || mSeatTableType == 2) && (i == mSelectRow && j == mSelectColumn)) {
                    overviewPaint.setAlpha(255);
                    overviewPaint.setColor(Color.parseColor("#ff9000"));

                }
                canvas.drawRect(cellX, cellY, cellX + rectWidth, cellY + rectHeight, overviewPaint);
            }
        }
        return overviewBitmap;
    }

    /**
     * 自动适应
     */
    private void autoScroll() {
        // Computes how far to shift so the grid sits back in view, then animates there over 400
        // ms. Narrower than the view: the left edge goes to numberWidth + spacing.
        float offestX = 0;
        float offestY = 0;
        float width_scale = seatBitmapWidth * getMatrixScaleX();// 缩放后的宽
        float height_scale = seatBitmapHeight * getMatrixScaleY();// 缩放后的高
        // 宽度
        if (width_scale < getWidth()) {
            if (getTranslateX() < 0 || getMatrixScaleX() < numberWidth + spacing) {// 居中显示
                if (getTranslateX() < 0) {
                    offestX = -getTranslateX() + numberWidth + spacing;
                } else {
                    offestX = numberWidth + spacing - getTranslateX();
                }
            } else {
                offestX = 0;
            }

        } else {
            // Wider than the view: no shift while it overflows both sides; a gap on the right is
            // closed. Example: view 1080, scaled width 1500, translate −600 puts the right edge at
            // 900, so it moves 180 right.
            if (getTranslateX() < 0 && (getTranslateX() + width_scale > getWidth())) {
                offestX = 0;
            } else if (getTranslateX() + width_scale < getWidth()) {
                offestX = getWidth() - (getTranslateX() + width_scale);
            } else {
                offestX = (-getTranslateX() + numberWidth + spacing);
            }
        }
        // Vertical target for the top edge. Example at scale 1 and density 3: 0 + 27 + 0 + 1 = 28
        // px.
        float startY = screenHeight * getMatrixScaleY()
                + verSpacing * getMatrixScaleY() + headHeight + borderHeight;
        // 高度
        if (height_scale + headHeight < getHeight()) {
            if (getTranslateY() < startY) {
                offestY = startY - getTranslateY();
            } else {
                offestY = -(getTranslateY() - startY);
            }
        } else {
            if (getTranslateY() < 0 && getTranslateY() + height_scale > getHeight()) {
                offestY = 0;
            } else if (getTranslateY() + height_scale < getHeight()) {
                offestY = getHeight() - (getTranslateY() + height_scale);
            } else {
                offestY = -(getTranslateY() - startY);

            }
        }
        // The animation runs from the current translation to the shifted one; move() applies
        // absolute positions, so the final frame lands exactly on point_right.
        Point point_left = new Point();
        point_left.x = (int) getTranslateX();
        point_left.y = (int) getTranslateY();
        Point point_right = new Point();
        point_right.x = (int) (point_left.x + offestX);
        point_right.y = (int) (point_left.y + offestY);
        moveAnimate(point_left, point_right);
    }

    /**
     * Start and end of the last jump animation; jumpScroll reuses and overwrites them, and the
     * posted animation reads them when it runs.
     */
    private Point point_cur;
    private Point point_end;

    /**
     * 滚动到指定座位附近
     */
    private void jumpScroll(int i_row, int j_column) {
        JLog.i("JumpScroll" + "========" + i_row + "," + j_column);
        this.zoom = getMatrixScaleX();
        // Target translation puts the cell two rows and two columns in from the top-left, minus
        // half a gap. Example: row 5, seatHeight 226, verSpacing 27 at scale 1 give endY = 678 +
        // 67.5, so translate y becomes −745 and row 3 starts near y = 14.
        float endY = ((i_row - 2) * seatBitmap.getHeight() * yScale1 * zoom) + ((i_row - 2 - 0.5F) * verSpacing * zoom);
        float endX = ((j_column - 2) * seatBitmap.getWidth() * xScale1 * zoom) + ((j_column - 2 - 0.5F) * spacing * zoom);

        int startX = (int) getTranslateX();
        int startY = (int) getTranslateY();
        JLog.i(startX + "===" + point_cur.x + "," + startY + "===" + point_cur.y);
        int e_endX = (int) -endX;
        int e_endY = (int) -endY;
        JLog.i(e_endX + "===" + point_end.x + "," + e_endY + "===" + point_end.y);
        // A request identical to the previous one in both start and end is dropped, so repeated
        // redraws of the same state do not restart the animation.
        if (startX == point_cur.x && startY == point_cur.y && e_endX == point_end.x && e_endY == point_end.y) {
            return;
        }

        point_cur.x = startX;
        point_cur.y = startY;
        point_end.x = e_endX;
        point_end.y = e_endY;
        // Posted through the main handler with a short delay.
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                moveAnimate(point_cur, point_end);
            }
        }, 500);


    }

    /**
     * 缩放动画
     */
    private void autoScale() {
        // After a gesture, a scale above 1 animates back to 1 and a scale below 0.51 to 0.54;
        // anything between stays.
        LogUtils.d("getMatrixScaleX()=====", "" + getMatrixScaleX());
        if (getMatrixScaleX() > 1) {
            zoomAnimate(getMatrixScaleX(), 1);
        } else if (getMatrixScaleX() < 0.51) {
            zoomAnimate(getMatrixScaleX(), 0.54f);
        }
    }

    /**
     * 获得已选择的列表
     */
    public ArrayList<String> getSelectedSeat() {
        // Lists "row,column" for every cell whose id is in selects, in row-major order, e.g. "2,3"
        // for id 24 with 10 columns.
        ArrayList<String> seatRow = new ArrayList<String>();
        for (int i = 0; i < row; i++) {
            for (int j = 0; j < column; j++) {
                int id = getID(i, j);
                int index = isHave(id);
                if (index >= 0) {
                    seatRow.add(i + "," + j);
                }
            }
        }
        return seatRow;
    }

    // selects有序的存储id
    private int isHave(Integer id) {
        // Returns the index when found and a negative value otherwise. binarySearch needs a sorted
        // list; selects holds at most one id because addChooseSeat clears it before adding.
        return Collections.binarySearch(selects, id);
    }

    private void remove(int index) {
        selects.remove(index);
    }

    /**
     * Each reader refills the shared array m from the matrix and returns one entry.
     */
    private float getTranslateX() {
        matrix.getValues(m);
        float result = m[Matrix.MTRANS_X];
        return result;
    }

    private float getTranslateY() {
        matrix.getValues(m);
        return m[Matrix.MTRANS_Y];
    }

    private float getMatrixScaleY() {
        matrix.getValues(m);
        return m[Matrix.MSCALE_Y];
    }

    private float getMatrixScaleX() {
        matrix.getValues(m);
        return m[Matrix.MSCALE_X];
    }

    /**
     * Example: 12dp at density 3 gives 36 px.
     */
    private float dip2Px(float dip) {
        // density = 设备密度，是设备独立像素(dip)和像素(px)之间的缩放系数，只和设备相关。
        return getResources().getDisplayMetrics().density * dip;
    }

    /**
     * Baseline that centres one line of text between top and bottom. Example: top 0, bottom 100,
     * font top −30, bottom 8 give (100 − 8 + 30) / 2 = 61; the result is truncated to an int.
     */
    private float getBaseLine(Paint p, float top, float bottom) {
        Paint.FontMetrics fontMetrics = p.getFontMetrics();
        int result = (int) ((top + bottom - fontMetrics.bottom - fontMetrics.top) / 2);
        return result;
    }

    /**
     * 移动动画
     */
    private void moveAnimate(Point start, Point end) {
        // Decelerating 400 ms move; MoveEvaluator produces the points and MoveAnimation applies
        // each one as an absolute translation.
        ValueAnimator valueAnimator = ValueAnimator.ofObject(new MoveEvaluator(), start, end);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.addUpdateListener(new MoveAnimation());
        valueAnimator.setDuration(400);
        valueAnimator.start();
    }

    /**
     * 缩放动画
     *
     * @param start 起始缩放比例
     * @param end   结束缩放比例
     */
    private void zoomAnimate(float start, float end) {
        // Decelerating 400 ms scale change from start to end; each frame calls zoom() with the
        // absolute scale, pivoting on scaleX and scaleY.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(start, end);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        ZoomAnimation zoomAnimation = new ZoomAnimation();
        valueAnimator.addUpdateListener(zoomAnimation);
        valueAnimator.addListener(zoomAnimation);
        valueAnimator.setDuration(400);
        valueAnimator.start();
    }

    /**
     * 缩放
     */
    private void zoom(float newZoom) {
        // Converts the absolute target into a relative factor. Example: current 0.8, target 1.1
        // gives 1.375, and postScale about the pivot lands the matrix on 1.1.
        float nowZoom = newZoom / getMatrixScaleX();
        matrix.postScale(nowZoom, nowZoom, scaleX, scaleY);
        invalidate();
    }

    /**
     * 使视图移动到
     */
    private void move(Point point) {
        // Converts an absolute target translation into the offset from the current one, so each
        // animation frame lands exactly on its point.
        float offsetX = point.x - getTranslateX();
        float offsetY = point.y - getTranslateY();
        matrix.postTranslate(offsetX, offsetY);
        invalidate();
    }


    /**
     * 设置数据
     *
     * @param power 行列座位数组
     */
    public void setData(int row, int column, List<List<SeatTableMapModel>> power, boolean isNeedInit, int mSeatTableType, int mBackPlayPosition, String mPlayTimeKey, int mBackPlayType, int mSelectRow, int mSelectColumn, int mPowerTimesOfTimeType, boolean isJump) {
        // Serializing the whole model list for the log runs on every call and costs time in
        // proportion to the grid size.
        Log.d("hxz", "powerList:" + JSON.toJSONString(power));
        Log.d("hxz", "row:" + row);
        Log.d("hxz", "column:" + column);
        this.row = row;
        this.column = column;

        // The caller's row lists are copied into powerRowList by reference; the inner lists are
        // shared with the caller.
        powerRowList.clear();
        powerRowList.addAll(power);
        this.mSeatTableType = mSeatTableType;
        this.mBackPlayType = mBackPlayType;
        this.mPlayTimeKey = mPlayTimeKey;
        this.mBackPlayPosition = mBackPlayPosition;
        this.mSelectRow = mSelectRow;
        this.mSelectColumn = mSelectColumn;
        this.mPowerTimesOfTimeType = mPowerTimesOfTimeType;
        this.isJump = isJump;
        //收缩尺寸
        if (mSeatTableType == 2 || mSeatTableType == 0) {
            zoomAnimate(getMatrixScaleX(), 0.54f);
        }

        isFirstJumpScroll = true;//重新设置数据时重新跳转
        // Created once and then reused by every jumpScroll.
        point_cur = point_cur == null ? new Point() : point_cur;
        point_end = point_end == null ? new Point() : point_end;
        // The mode-specific resource ids and text colour are swapped in before init(), so they
        // take effect only when isNeedInit is true.
        if (this.mSeatTableType == 0) {
            seatAvailableResID = seatAvailableResID_type0;
        } else if (this.mSeatTableType == 1 || this.mSeatTableType == 2) {
            txt_color = txt_color_type12;
            seatAvailableResID = seatAvailableResID_type12;
            seatCheckedResID = seatCheckedResID_type12;
            seatSoldResID = seatSoldResID_type12;
        }
        // A jump shows the overview with a freshly painted mini-map.
        if (isJump) {
            isDrawOverview = true;
            isDrawOverviewBitmap = true;
        }
        // lineNumbers is replaced by an empty list so init() regenerates "1" up to row.
        if (isNeedInit) {
            lineNumbers = null;
            lineNumbers = new ArrayList<String>();
            init();
        }
        // The redraw request is posted to the main looper, so it runs on the UI thread after this
        // call returns.
        handler.post(new Runnable() {

            @Override
            public void run() {
                invalidate();
            }
        });
    }

    /**
     * 增加选择的座位
     *
     * @param i
     * @param j
     */
    private void addChooseSeat(int i, int j) {
        // Keeps exactly one selected id: the old one is dropped and this cell's id added.
        selects.clear();
        int id = getID(i, j);
        selects.add(id);
    }

    /**
     * 设置屏幕名称
     *
     * @param screenName
     */
    public void setScreenName(String screenName) {
        // Text drawn inside the trapezoid by drawScreen; no redraw is requested here.
        this.screenName = screenName;
    }

    /**
     * 设置最多选择几个
     *
     * @param maxSelected
     */
    public void setMaxSelected(int maxSelected) {
        // Checked on each tap against the size of selects; no redraw is requested here.
        this.maxSelected = maxSelected;
    }

    /**
     * 选座监听器
     *
     * @param seatChecker
     */
    public void setSeatChecker(SeatChecker seatChecker) {
        // A redraw follows because every cell's state comes from the checker.
        this.seatChecker = seatChecker;
        this.invalidate();
    }

    /**
     * 计算去掉前面整行无效座位后的行号
     */
    private int getRowNumber(int rowIndex) {
        // Row number after dropping fully invalid rows above it. The inner loop advances only
        // while cells are invalid, so reaching the last column means the whole row is invalid.
        // Example: 4 columns, rows 0 and 2 fully invalid, rowIndex 3 gives 3 − 2 = 1.
        if (seatChecker == null) {
            return -1;
        }
        int result = rowIndex;
        for (int i = 0; i < rowIndex; i++) {
            for (int j = 0; j < column && !seatChecker.isValidSeat(i, j); j++) {
                if (j == column - 1) {
                    if (i == rowIndex) {
                        return -1;
                    }
                    result--;
                }
            }
        }
        return result;
    }

    /**
     * 计算去掉本行前面无效座位后的列号
     */
    private int getColumnNumber(int rowIndex, int columnIndex) {
        // Column number after dropping invalid cells to its left in the same row. Example: columns
        // 0 and 1 invalid, columnIndex 4 gives 4 − 2 = 2. Returns −1 without a checker.
        if (seatChecker == null) {
            return -1;
        }
        int result = columnIndex;
        for (int i = rowIndex; i <= rowIndex; i++) {
            for (int j = 0; j < columnIndex; j++) {
                if (!seatChecker.isValidSeat(i, j)) {
                    if (j == columnIndex) {
                        return -1;
                    }
                    result--;
                }
            }
        }
        return result;
    }

    /**
     * Receives both update and lifecycle callbacks from zoomAnimate; only updates do anything.
     */
    class ZoomAnimation
            implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {

        @Override
        public void onAnimationCancel(Animator animator) {

        }

        @Override
        public void onAnimationEnd(Animator animator) {

        }

        @Override
        public void onAnimationRepeat(Animator animator) {

        }

        @Override
        public void onAnimationStart(Animator animator) {

        }

        @Override
        public void onAnimationUpdate(ValueAnimator animator) {
            // Stores the animated scale in the zoom field, then applies it through zoom().
            zoom = (Float) animator.getAnimatedValue();
            zoom(zoom);
        }
    }

    /**
     * Applies each animated Point as the new absolute translation.
     */
    class MoveAnimation implements ValueAnimator.AnimatorUpdateListener {

        @Override
        public void onAnimationUpdate(ValueAnimator valueAnimator) {
            Point point = (Point) valueAnimator.getAnimatedValue();
            move(point);
        }
    }

    /**
     * Interpolates between two Points linearly on each axis and truncates to int; the
     * DecelerateInterpolator shapes the fraction first.
     */
    class MoveEvaluator implements TypeEvaluator {
        @Override
        public Object evaluate(float fraction, Object start, Object end) {
            Point startPoint = (Point) start;
            Point endPoint = (Point) end;
            // Example: start (0, 0), end (180, −60), fraction 0.5 give (90, −30).
            int x = (int) (startPoint.x + (endPoint.x - startPoint.x) * fraction);
            int y = (int) (startPoint.y + fraction * (endPoint.y - startPoint.y));
            return new Point(x, y);
        }
    }

    /**
     * 选座格式化器
     */
    public interface SeatChecker {

        /**
         * Bound this time: drawn with the checked image and the red-tinted paint.
         */
        boolean isBindThisTime(int row, int column);

        /**
         * Invalid cells are neither drawn nor hit-tested, and they appear as gaps in the overview.
         */
        boolean isValidSeat(int row, int column);

        boolean isSold(int row, int column);

        /**
         * Checked first by getSeatType, so it outranks validity and sold state.
         */
        boolean isSelectArray(int row, int column);

        /**
         * Called after a tap selects or re-taps a cell.
         */
        void checked(int row, int column);

        /**
         * Called on long press of an unselected cell only when its model has a non-empty miSn.
         */
        void onMyLongPress(int row, int column);

        /**
         * Called after a long press removes a selected cell from selects.
         */
        void unCheck(int row, int column);

        String[] checkedSeatTxt(int row, int column);

        /**
         * Asked for every cell on a worker thread during the first draw after setData with isJump;
         * each true answer triggers a jumpScroll on the main thread.
         */
        boolean isJumpToSeat(int row, int column);
    }
}
