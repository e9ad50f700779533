/*
 * Test screen that scales a child RelativeLayout, mRlChild, by pinch and by two buttons, all
 * through one shared factor mScale that starts at 1. Touches on mRlParent go to a
 * ScaleGestureDetector whose ScaleGestureListener nudges mScale up or down, clamps it to 0.1–3 and
 * applies it to both axes of mRlChild. The activity's own onTouchEvent also feeds two-finger moves
 * to the same detector. bt_big and bt_small change mScale by 0.1 and reposition four inner layouts
 * by margins that grow with the square of the scale above 1. The numbered text views only toast
 * their id.
 */
package com.obnolio.activity.user;

import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fuqianguoji.library.sku.utils.ScreenUtils;
import com.fuqianguoji.library.util.StatusBarUtil;
import com.obnolio.R;
import com.obnolio.base.BaseActivity;
import com.obnolio.utils.LogUtils;

public class TestRLScaleActivity extends BaseActivity {


    @BindView(R.id.rl_parent)
    RelativeLayout mRlParent;
    @BindView(R.id.rl_child)
    RelativeLayout mRlChild;
    @BindView(R.id.tv_1)
    TextView mTv1;
    @BindView(R.id.tv_2)
    TextView mTv2;
    @BindView(R.id.tv_3)
    TextView mTv3;
    @BindView(R.id.tv_4)
    TextView mTv4;
    @BindView(R.id.tv_5)
    TextView mTv5;
    @BindView(R.id.tv_6)
    TextView mTv6;
    @BindView(R.id.tv_7)
    TextView mTv7;
    @BindView(R.id.tv_8)
    TextView mTv8;
    @BindView(R.id.tv_9)
    TextView mTv9;
    @BindView(R.id.tv_10)
    TextView mTv10;
    @BindView(R.id.bt_big)
    Button mBtBig;
    @BindView(R.id.bt_small)
    Button mBtSmall;
    @BindView(R.id.rl_1)
    RelativeLayout mRl1;
    @BindView(R.id.rl_2)
    RelativeLayout mRl2;
    @BindView(R.id.rl_3)
    RelativeLayout mRl3;
    @BindView(R.id.rl_4)
    RelativeLayout mRl4;
    @BindView(R.id.tv_11)
    TextView mTv11;
    @BindView(R.id.tv_12)
    TextView mTv12;
    @BindView(R.id.tv_13)
    TextView mTv13;
    @BindView(R.id.tv_14)
    TextView mTv14;
    @BindView(R.id.tv_15)
    TextView mTv15;
    @BindView(R.id.tv_16)
    TextView mTv16;
    @BindView(R.id.tv_17)
    TextView mTv17;
    @BindView(R.id.tv_18)
    TextView mTv18;
    @BindView(R.id.tv_19)
    TextView mTv19;
    @BindView(R.id.tv_20)
    TextView mTv20;
    @BindView(R.id.tv_21)
    TextView mTv21;
    @BindView(R.id.tv_22)
    TextView mTv22;
    @BindView(R.id.tv_23)
    TextView mTv23;
    @BindView(R.id.tv_24)
    TextView mTv24;
    @BindView(R.id.fl_contain)
    FrameLayout mFlContain;
    private View view;
    private boolean mCanScroll = true;
    /**
     * Created once in onCreate and shared by the parent's touch listener and onTouchEvent, so both
     * sources feed one gesture state.
     */
    private ScaleGestureDetector mScaleGestureDetector;
    /**
     * Shared scale for mRlChild, written by the pinch listener and by both buttons; each path
     * starts from whatever value the others left.
     */
    private float mScale = 1f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        view = View.inflate(this, R.layout.activity_test_rl_scalse, null);
        setContentView(view);
        ButterKnife.bind(this);

        setTitleName("mine_info");
        backActivity();


        // The detector reports to ScaleGestureListener; MyScaleGestureListener is not attached
        // here.
        mScaleGestureDetector = new ScaleGestureDetector(this, new TestRLScaleActivity.ScaleGestureListener());

        // Returning false means this listener does not consume the child's touches, so the child's
        // own touch handling still runs.
        mRlChild.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return false;
            }
        });
        // Every event on the parent, from the first down onward, goes to the detector. Returning
        // true claims the whole stream, so later moves and the second finger keep arriving here.
        mRlParent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                mCanScroll = false;
                mScaleGestureDetector.onTouchEvent(motionEvent);
                return true;
            }
        });
    }


    /**
     * Activity.onTouchEvent only sees events that no view under the touch consumed, so touches
     * taken by mRlParent's listener do not reach it. Here it logs each phase and, during a
     * two-finger move, also drives the detector.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Log.i(TAG, "viewSizeHandle: down" + event.getActionIndex());
                break;
            case MotionEvent.ACTION_MOVE:
                // Only a two-pointer move is forwarded to the detector; a single pointer is just
                // logged.
                if (event.getPointerCount() == 2) {
                    //多指触摸
                    Log.i(TAG, "onTouchEvent:0 x:" + event.getX(0) + " y:" + event.getY(0));

                    Log.i(TAG, "onTouchEvent:1 x:" + event.getX(1) + " y:" + event.getY(1));

                    mCanScroll = false;
                    mScaleGestureDetector.onTouchEvent(event);
                } else if (event.getPointerCount() == 1) {
                    //单指手指触摸
                    Log.i(TAG, "onTouchEvent:0 x:" + event.getX(0) + " y:" + event.getY(0));
                    mCanScroll = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                mCanScroll = true;
                Log.i(TAG, "viewSizeHandle: up" + event.getActionIndex());
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                Log.i(TAG, "viewSizeHandle: point down" + event.getActionIndex());
                break;
            case MotionEvent.ACTION_POINTER_UP:
                Log.i(TAG, "viewSizeHandle: point up" + event.getActionIndex());
                break;
        }


        // Always reports the event as handled.
        return true;
    }

    /**
     * Turns pinch events into fixed-size steps of mScale rather than multiplying by the factor.
     * The step is the detector's scale factor, which stays near 1, divided by 10 when mScale is
     * above 1 and by 40 at or below 1. So each event moves about 0.1 above 1 and about 0.025 below
     * it, however far the fingers moved.
     */
    public class ScaleGestureListener implements ScaleGestureDetector.OnScaleGestureListener {

        @Override
        public boolean onScale(ScaleGestureDetector detector) {

            float previousSpan = detector.getPreviousSpan();
            float currentSpan = detector.getCurrentSpan();

            // Direction comes from comparing spans, and equal spans count as growing. Example: at
            // mScale 1 with factor 1.02 the step is 1.02/40 = 0.0255, giving 1.0255; the next
            // event with factor 1.04 is above 1, so it adds 0.104 and reaches 1.1295.
            if (currentSpan < previousSpan) {
                if (mScale > 1) {
                    mScale = mScale - (detector.getScaleFactor() / 10);
                } else {

                    mScale = mScale - (detector.getScaleFactor() / 40);
                }
            } else {
                if (mScale <= 1) {
                    mScale = mScale + (detector.getScaleFactor() / 40);
                } else {
                    mScale = mScale + (detector.getScaleFactor() / 10);
                }

            }


            LogUtils.e(TAG, "\u2193\u2193\u2193\u2193\u2193\u2193\u2193\u2193\u2193\u2193\u2193\u2193\u2193\u2193\u2193\u2193\u2193\u2193\u2193\u2193\u2193\u2193\u2193");
            LogUtils.e(TAG, "scale 原始数据 === " + mScale);
            LogUtils.e(TAG, "scale 两位小数 === " + mScale);

            // Clamped only after the two logs above, so those show the unclamped value; a result
            // of 3.08 becomes 3 and 0.07 becomes 0.1.
            if (mScale > 3){
                mScale=3;
            }else if (mScale < 0.1){
                mScale = 0.1f;
            }
            LogUtils.e(TAG, "scale 区域范围 === " + mScale);
            LogUtils.e(TAG, "\u2191\u2191\u2191\u2191\u2191\u2191\u2191\u2191\u2191\u2191\u2191\u2191\u2191\u2191\u2191\u2191\u2191\u2191\u2191\u2191\u2191\u2191\u2191");
            // The same value goes to both axes, so the child keeps its proportions; its pivot is
            // not set, which for a View means its centre.
            mRlChild.setScaleX(mScale);
            mRlChild.setScaleY(mScale);


            // Returning false tells the detector the event was not consumed, so it keeps the
            // previous span from the last consumed point, here the gesture start. The spans and
            // factor read above are therefore relative to where the pinch began, and every further
            // event adds another step.
            return false;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // Must return true; otherwise the detector drops the gesture and onScale is never
            // called.
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
        }
    }


    /**
     * Alternative listener that sets mRlParent's scale straight to the detector's factor instead
     * of stepping mScale. Because its onScale also returns false, that factor is measured from the
     * gesture start, so the parent's scale equals the pinch ratio since the fingers went down.
     */
    public class MyScaleGestureListener implements ScaleGestureDetector.OnScaleGestureListener {
        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            //返回值需为true
            return true;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            //setScale为View的属性，代表View的缩放级别,
            mRlParent.setScaleX(detector.getScaleFactor());
            mRlParent.setScaleY(detector.getScaleFactor());
            return false;
        }
    }

    /**
     * Each numbered text view shows its numeric resource id as a toast; the two buttons change
     * mScale.
     */
    @OnClick({R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5, R.id.tv_6, R.id.tv_7, R.id.tv_8, R.id.tv_9, R.id.tv_10, R.id.bt_big, R.id.bt_small, R.id.tv_11, R.id.tv_12, R.id.tv_13, R.id.tv_14, R.id.tv_15, R.id.tv_16, R.id.tv_17, R.id.tv_18, R.id.tv_19, R.id.tv_20, R.id.tv_21, R.id.tv_22, R.id.tv_23, R.id.tv_24})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_1:
                showToast(view.getId() + "", false);
                break;
            case R.id.tv_2:
                showToast(view.getId() + "", false);
                break;
            case R.id.tv_3:
                showToast(view.getId() + "", false);
                break;
            case R.id.tv_4:
                showToast(view.getId() + "", false);
                break;
            case R.id.tv_5:
                showToast(view.getId() + "", false);
                break;
            case R.id.tv_6:
                showToast(view.getId() + "", false);
                break;
            case R.id.tv_7:
                showToast(view.getId() + "", false);
                break;
            case R.id.tv_8:
                showToast(view.getId() + "", false);
                break;
            case R.id.tv_9:
                showToast(view.getId() + "", false);
                break;
            case R.id.tv_10:
                showToast(view.getId() + "", false);
                break;
            case R.id.tv_11:
                showToast(view.getId() + "", false);
                break;
            case R.id.tv_12:
                showToast(view.getId() + "", false);
                break;
            case R.id.tv_13:
                showToast(view.getId() + "", false);
                break;
            case R.id.tv_14:
                showToast(view.getId() + "", false);
                break;
            case R.id.tv_15:
                showToast(view.getId() + "", false);
                break;
            case R.id.tv_16:
                showToast(view.getId() + "", false);
                break;
            case R.id.tv_17:
                showToast(view.getId() + "", false);
                break;
            case R.id.tv_18:
                showToast(view.getId() + "", false);
                break;
            case R.id.tv_19:
                showToast(view.getId() + "", false);
                break;
            case R.id.tv_20:
                showToast(view.getId() + "", false);
                break;
            case R.id.tv_21:
                showToast(view.getId() + "", false);
                break;
            case R.id.tv_22:
                showToast(view.getId() + "", false);
                break;
            case R.id.tv_23:
                showToast(view.getId() + "", false);
                break;
            case R.id.tv_24:
                showToast(view.getId() + "", false);
                break;
            case R.id.bt_big:
                // Each tap adds 0.1 with no upper bound, unlike the pinch clamp at 3.
                mScale += 0.1F;
                LogUtils.e(TAG, "scale === " + mScale);
                mRlChild.setScaleX(mScale);
                mRlChild.setScaleY(mScale);
                // Margins of the four inner layouts depend on the new scale: exactly 1 restores
                // 100dp, above 1 they grow with its square, and below 1 they are left as they
                // were. mRl4 gets only a right margin.
                if (mScale == 1.0F) {
                    RelativeLayout.LayoutParams rl1Params = (RelativeLayout.LayoutParams) mRl1.getLayoutParams();
                    rl1Params.leftMargin = ScreenUtils.dp2PxInt(mContext, 100f);
                    rl1Params.topMargin = ScreenUtils.dp2PxInt(mContext, 100f);
                    mRl1.setLayoutParams(rl1Params);

                    RelativeLayout.LayoutParams rl2Params = (RelativeLayout.LayoutParams) mRl2.getLayoutParams();
                    rl2Params.rightMargin = ScreenUtils.dp2PxInt(mContext, 100f);
                    rl2Params.topMargin = ScreenUtils.dp2PxInt(mContext, 100f);
                    mRl2.setLayoutParams(rl2Params);

                    RelativeLayout.LayoutParams rl3Params = (RelativeLayout.LayoutParams) mRl3.getLayoutParams();
                    rl3Params.leftMargin = ScreenUtils.dp2PxInt(mContext, 100f);
                    rl3Params.bottomMargin = ScreenUtils.dp2PxInt(mContext, 100f);
                    mRl3.setLayoutParams(rl3Params);

                    RelativeLayout.LayoutParams rl4Params = (RelativeLayout.LayoutParams) mRl4.getLayoutParams();
                    rl4Params.rightMargin = ScreenUtils.dp2PxInt(mContext, 100f);
                    mRl4.setLayoutParams(rl4Params);
                } else {
                    if (mScale > 1) {

                        RelativeLayout.LayoutParams rl1Params = (RelativeLayout.LayoutParams) mRl1.getLayoutParams();
                        // Margin in dp is 100 + (int)(200 × mScale²): at 1.5 that is 100 + 450 =
                        // 550dp. The cast truncates, so a product just under a whole number drops
                        // one dp.
                        rl1Params.leftMargin = ScreenUtils.dp2PxInt(mContext, 100 + (int) (100 * mScale * mScale * 2.0f));
                        rl1Params.topMargin = ScreenUtils.dp2PxInt(mContext, 100 + (int) (100 * mScale * mScale * 2.0f));
                        mRl1.setLayoutParams(rl1Params);


                        RelativeLayout.LayoutParams rl2Params = (RelativeLayout.LayoutParams) mRl2.getLayoutParams();
                        rl2Params.rightMargin = ScreenUtils.dp2PxInt(mContext, 100 + (int) (100 * mScale * mScale * 2.0f));
                        rl2Params.topMargin = ScreenUtils.dp2PxInt(mContext, 100 + (int) (100 * mScale * mScale * 2.0f));
                        mRl2.setLayoutParams(rl2Params);

                        RelativeLayout.LayoutParams rl3Params = (RelativeLayout.LayoutParams) mRl3.getLayoutParams();
                        rl3Params.leftMargin = ScreenUtils.dp2PxInt(mContext, 100 + (int) (100 * mScale * mScale * 2.0f));
                        rl3Params.bottomMargin = ScreenUtils.dp2PxInt(mContext, 100 + (int) (100 * mScale * mScale * 2.0f));
                        mRl3.setLayoutParams(rl3Params);

                        RelativeLayout.LayoutParams rl4Params = (RelativeLayout.LayoutParams) mRl4.getLayoutParams();
                        rl4Params.rightMargin = ScreenUtils.dp2PxInt(mContext, 100 + (int) (100 * mScale * mScale * 2.0f));
                        mRl4.setLayoutParams(rl4Params);
                    }

                }

                break;
            case R.id.bt_small:
                // A step is refused when it would take the scale below the 0.1 minimum (0.099
                // leaves room for float rounding, so nine taps down from 1 still reach 0.1).
                if (mScale - 0.1f < 0.099f) {
                    break;
                }

                mScale -= 0.1F;
                LogUtils.e(TAG, "scale === " + mScale);
                mRlChild.setScaleX(mScale);
                mRlChild.setScaleY(mScale);

                // Above 1, shrinking recomputes margins with the same formula as bt_big. At or
                // below 1 they go back to 100dp.
                float marginDp = mScale > 1 ? 100 + (int) (100 * mScale * mScale * 2.0f) : 100f;
                {
                    // Unlike bt_big, this path always rewrites the margins, so stepping down to 1
                    // or below resets them to 100dp even when mScale is not exactly 1.
                    RelativeLayout.LayoutParams rl1Params = (RelativeLayout.LayoutParams) mRl1.getLayoutParams();
                    rl1Params.leftMargin = ScreenUtils.dp2PxInt(mContext, marginDp);
                    rl1Params.topMargin = ScreenUtils.dp2PxInt(mContext, marginDp);
                    mRl1.setLayoutParams(rl1Params);

                    RelativeLayout.LayoutParams rl2Params = (RelativeLayout.LayoutParams) mRl2.getLayoutParams();
                    rl2Params.rightMargin = ScreenUtils.dp2PxInt(mContext, marginDp);
                    rl2Params.topMargin = ScreenUtils.dp2PxInt(mContext, marginDp);
                    mRl2.setLayoutParams(rl2Params);

                    RelativeLayout.LayoutParams rl3Params = (RelativeLayout.LayoutParams) mRl3.getLayoutParams();
                    rl3Params.leftMargin = ScreenUtils.dp2PxInt(mContext, marginDp);
                    rl3Params.bottomMargin = ScreenUtils.dp2PxInt(mContext, marginDp);
                    mRl3.setLayoutParams(rl3Params);

                    RelativeLayout.LayoutParams rl4Params = (RelativeLayout.LayoutParams) mRl4.getLayoutParams();
                    rl4Params.rightMargin = ScreenUtils.dp2PxInt(mContext, marginDp);
                    mRl4.setLayoutParams(rl4Params);
                }
                break;
        }
    }


}
