/*
 * Runs a test screen where a block of labelled views inside two nested scroll containers is zoomed
 * either by pinching or by two buttons. A touch listener on the parent layout feeds every event to
 * a ScaleGestureDetector. Its listener turns finger-span changes into a scale in mScale, applies
 * that scale to the child layout, and moves four corner blocks by setting their margins. The two
 * buttons step the same mScale by 0.1 and use the same margin rule, so pinch and buttons each
 * continue from the other's value. Tapping any of the 24 labels shows a dialog with its text and
 * its parent's rotation.
 */
package com.obnolio.activity.user;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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

/**
 * @description : 双向滚动面板中的捏合缩放测试页面
 */
public class TestSvHcRLActivity extends BaseActivity {

    @BindView(R.id.scrollView)
    HorizontalScrollView mScrollView;
    @BindView(R.id.scrollView_Horizontal)
    ScrollView mScrollViewHorizontal;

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
    @BindView(R.id.rl_1)
    RelativeLayout mRl1;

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
    @BindView(R.id.rl_2)
    RelativeLayout mRl2;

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
    @BindView(R.id.rl_3)
    RelativeLayout mRl3;

    @BindView(R.id.fl_contain)
    FrameLayout mFlContain;
    @BindView(R.id.rl_child)
    RelativeLayout mRlChild;
    @BindView(R.id.rl_parent)
    RelativeLayout mRlParent;
    @BindView(R.id.bt_big)
    Button mBtBig;
    @BindView(R.id.bt_small)
    Button mBtSmall;
    @BindView(R.id.rl_4)
    RelativeLayout mRl4;

    /**
     * Current zoom, shared by the pinch listener and both buttons; 1 means unscaled. A pinch keeps
     * it within 0.1 to 2.5, and the bt_small check stops taps from taking it below 0.1.
     */
    private float mScale = 1;

    /**
     * Root view inflated in onCreate and passed to setContentView.
     */
    private View view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /** 透明状态栏 */
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        // The content view has to be set before ButterKnife.bind, because bind looks up every
        // annotated field in that content.
        view = View.inflate(this, R.layout.activity_test_sv_hv_rl, null);
        setContentView(view);
        ButterKnife.bind(this);
        setTitleName("mine_info");
        backActivity();
        // Created here, before the parent layout gets its touch listener, because that listener
        // hands every event to this field.
        mScaleGestureDetector = new ScaleGestureDetector(this, new ScaleGestureListener());
        mRlParent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                LogUtils.e(TAG, "event.getAction() === " + event.getAction());
                mScaleGestureDetector.onTouchEvent(event);
                // Returning true consumes the event, including its down event, so the parent
                // layout stays the touch target and later move and pointer events keep reaching
                // the detector.
                return true;
            }
        });

    }

    /**
     * Assigned in onCreate and null before that; it is read only from touch callbacks, which come
     * after onCreate.
     */
    private ScaleGestureDetector mScaleGestureDetector;

    /**
     * 初始化，双向滚动条回到 (0,0) 位置
     * 图像缩小到原图的 0.1倍
     */
    private void initScale() {
        // mScale is set to the 0.1 floor as well, so a later pinch or button step continues from
        // 0.1 rather than from the previous zoom.
        mScale = 0.1f;
        // 缩小操作
        mRlChild.setScaleX(mScale);
        mRlChild.setScaleY(mScale);
        // 让双向滚动面板保持在原点
        mScrollView.scrollBy(-mRlChild.getScrollX(), -mRlChild.getScrollY());//让父面板回到原点
        mScrollViewHorizontal.scrollBy(-mRlChild.getScrollX(), -mRlChild.getScrollY());
    }

    /**
     * Receives the pinch callbacks from mScaleGestureDetector. Only onScale changes state: it
     * reads the span pair and writes mScale, the child's scale and the corner margins.
     */
    public class ScaleGestureListener implements ScaleGestureDetector.OnScaleGestureListener {

        /**
         * 缩放手势结束
         *
         * @param detector
         */
        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {

        }

        /**
         * 缩放手势开始
         *
         * @param detector
         * @return
         */
        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // Returning true lets the detector go on to deliver onScale calls for this gesture;
            // false would make it ignore the pinch.
            return true;
        }

        /**
         * 根据前后两次手指间距的差值调整缩放比例，并限制在 0.1 ~ 2.5 之间
         * @param detector
         * @return
         */
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            /** 上一次的间距 */
            float previousSpan = detector.getPreviousSpan();
            /** 当前间距 */
            float currentSpan = detector.getCurrentSpan();
            // 缩放系数
            float scaleFactor = detector.getScaleFactor();
            LogUtils.e(TAG, "【previousSpan === " + previousSpan + "】"
                    + "【currentSpan === " + currentSpan + "】"
                    + "【ScaleFactor === " + scaleFactor + "】");

            // Returning true from onScale makes the detector update its previous span, so each call
            // measures from the previous move. Each 1000 px of span change moves the scale by 1.0:
            // going from a 300 px span to 400 px adds 0.1.
            if (currentSpan < previousSpan) {
                /** 说明是缩小的 */
                mScale = mScale - (previousSpan - currentSpan) / 1000;
            } else {
                mScale = mScale + (currentSpan - previousSpan) / 1000;
            }

            LogUtils.e(TAG, "↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓");
            LogUtils.e(TAG, "scale 原始数据 === " + mScale);
            // The clamp runs after the span step is added, so the log above shows the unclamped
            // value. For example, 2.45 plus a 100 px widening gives 2.55, which is cut to 2.5.
            if (mScale > 2.5f) {
                mScale = 2.5f;
            } else if (mScale < 0.1f) {
                // This 0.1 floor matches the limit in the bt_small branch, so pinching and tapping
                // share one minimum.
                mScale = 0.1f;
            }
            LogUtils.e(TAG, "scale 区域范围 === " + mScale);
            LogUtils.e(TAG, "↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑");

            // 图片缩放
            mRlChild.setScaleX(mScale);
            mRlChild.setScaleY(mScale);

            // Above 1, each margin is 100 + (int)(200 × scale²) dp: at 1.5 that is 100 + 450 = 550
            // dp, and at the 2.5 cap it is 100 + 1250 = 1350 dp. Just above 1 the formula already
            // gives about 300 dp, so crossing 1 makes the margins jump up from 100 dp.
            if (mScale > 1) {
                // The casts need mRl1 to mRl4 to sit directly in RelativeLayouts. Changed params
                // take effect only through setLayoutParams, which requests a new layout.
                RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) mRl1.getLayoutParams();
                layoutParams1.leftMargin = ScreenUtils.dp2PxInt(mContext, 100 + (int) (mScale * 100 * mScale * 2));
                layoutParams1.topMargin = ScreenUtils.dp2PxInt(mContext, 100 + (int) (mScale * 100 * mScale * 2));
                mRl1.setLayoutParams(layoutParams1);

                // mRl1 gets left and top margins, mRl2 right and top, mRl3 left and bottom, and
                // mRl4 only a right margin.
                RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) mRl2.getLayoutParams();
                layoutParams2.rightMargin = ScreenUtils.dp2PxInt(mContext, 100 + (int) (100 * mScale * 2 * mScale));
                layoutParams2.topMargin = ScreenUtils.dp2PxInt(mContext, 100 + (int) (mScale * 100 * mScale * 2));
                mRl2.setLayoutParams(layoutParams2);

                RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) mRl3.getLayoutParams();
                layoutParams3.leftMargin = ScreenUtils.dp2PxInt(mContext, 100 + (int) (mScale * 100 * mScale * 2));
                layoutParams3.bottomMargin = ScreenUtils.dp2PxInt(mContext, 100 + (int) (mScale * 100 * mScale * 2));
                mRl3.setLayoutParams(layoutParams3);

                RelativeLayout.LayoutParams layoutParams4 = (RelativeLayout.LayoutParams) mRl4.getLayoutParams();
                layoutParams4.rightMargin = ScreenUtils.dp2PxInt(mContext, 100 + (int) (100 * mScale * 2 * mScale));
                mRl4.setLayoutParams(layoutParams4);
            } else if (mScale <= 1) {
                RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) mRl1.getLayoutParams();
                layoutParams1.leftMargin = ScreenUtils.dp2PxInt(mContext, 100);
                layoutParams1.topMargin = ScreenUtils.dp2PxInt(mContext, 100);
                mRl1.setLayoutParams(layoutParams1);

                RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) mRl2.getLayoutParams();
                layoutParams2.rightMargin = ScreenUtils.dp2PxInt(mContext, 100);
                layoutParams2.topMargin = ScreenUtils.dp2PxInt(mContext, 100);
                mRl2.setLayoutParams(layoutParams2);

                RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) mRl3.getLayoutParams();
                layoutParams3.leftMargin = ScreenUtils.dp2PxInt(mContext, 100);
                layoutParams3.bottomMargin = ScreenUtils.dp2PxInt(mContext, 100);
                mRl3.setLayoutParams(layoutParams3);

                RelativeLayout.LayoutParams layoutParams4 = (RelativeLayout.LayoutParams) mRl4.getLayoutParams();
                layoutParams4.rightMargin = ScreenUtils.dp2PxInt(mContext, 100);
                mRl4.setLayoutParams(layoutParams4);
            }

            // True rebases previousSpan on every move, so the steps above add up to the total
            // span change of the gesture.
            return true;
        }
    }

    /**
     * Routes 26 views to this one handler: both zoom buttons and the labels tv_1 to tv_24.
     */
    @OnClick({R.id.bt_big, R.id.bt_small, R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5,
            R.id.tv_6, R.id.tv_7, R.id.tv_8, R.id.tv_9, R.id.tv_10, R.id.tv_11, R.id.tv_12,
            R.id.tv_13, R.id.tv_14, R.id.tv_15, R.id.tv_16, R.id.tv_17, R.id.tv_18, R.id.tv_19,
            R.id.tv_20, R.id.tv_21, R.id.tv_22, R.id.tv_23, R.id.tv_24})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_1:
            case R.id.tv_2:
            case R.id.tv_3:
            case R.id.tv_4:
            case R.id.tv_5:
            case R.id.tv_6:
            case R.id.tv_7:
            case R.id.tv_8:
            case R.id.tv_9:
            case R.id.tv_10:
            case R.id.tv_11:
            case R.id.tv_12:
            case R.id.tv_13:
            case R.id.tv_14:
            case R.id.tv_15:
            case R.id.tv_16:
            case R.id.tv_17:
            case R.id.tv_18:
            case R.id.tv_19:
            case R.id.tv_20:
            case R.id.tv_21:
            case R.id.tv_22:
            case R.id.tv_23:
            case R.id.tv_24: {
                TextView textView = (TextView) v;
                // Each label's parent is cast to RelativeLayout, so a label placed in another kind
                // of parent would throw ClassCastException here.
                RelativeLayout relativeLayout = (RelativeLayout) v.getParent();
                // The dialog text joins the label text, the literal "(id)" and the parent's
                // rotation in degrees. For example, a label reading A in an unrotated block shows
                // "A(id)0.0".
                showTipDialog(textView.getText() + "(id)" + relativeLayout.getRotation());
            }
            break;
            case R.id.bt_big: {
                // Steps the zoom up by 0.1 from wherever a pinch or an earlier tap left it, and
                // applies it to both axes before the margins are adjusted.
                mScale = mScale + 0.1f;
                LogUtils.e(TAG, "scale === " + mScale);
                mRlChild.setScaleX(mScale);
                mRlChild.setScaleY(mScale);

                // Margins go back to 100 dp only when the float scale equals 1 exactly. When the
                // scale is below 1, neither branch runs and the margins keep their earlier values.
                if (mScale == 1f) {
                    RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) mRl1.getLayoutParams();
                    layoutParams1.leftMargin = ScreenUtils.dp2PxInt(mContext, 100);
                    layoutParams1.topMargin = ScreenUtils.dp2PxInt(mContext, 100);
                    mRl1.setLayoutParams(layoutParams1);

                    RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) mRl2.getLayoutParams();
                    layoutParams2.rightMargin = ScreenUtils.dp2PxInt(mContext, 100);
                    layoutParams2.topMargin = ScreenUtils.dp2PxInt(mContext, 100);
                    mRl2.setLayoutParams(layoutParams2);

                    RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) mRl3.getLayoutParams();
                    layoutParams3.leftMargin = ScreenUtils.dp2PxInt(mContext, 100);
                    layoutParams3.bottomMargin = ScreenUtils.dp2PxInt(mContext, 100);
                    mRl3.setLayoutParams(layoutParams3);

                    RelativeLayout.LayoutParams layoutParams4 = (RelativeLayout.LayoutParams) mRl4.getLayoutParams();
                    layoutParams4.rightMargin = ScreenUtils.dp2PxInt(mContext, 100);
                    mRl4.setLayoutParams(layoutParams4);
                } else if (mScale > 1) {
                    RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) mRl1.getLayoutParams();
                    layoutParams1.leftMargin = ScreenUtils.dp2PxInt(mContext, 100 + (int) (mScale * 100 * mScale * 2));
                    layoutParams1.topMargin = ScreenUtils.dp2PxInt(mContext, 100 + (int) (mScale * 100 * mScale * 2));
                    mRl1.setLayoutParams(layoutParams1);

                    RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) mRl2.getLayoutParams();
                    layoutParams2.rightMargin = ScreenUtils.dp2PxInt(mContext, 100 + (int) (100 * mScale * 2 * mScale));
                    layoutParams2.topMargin = ScreenUtils.dp2PxInt(mContext, 100 + (int) (mScale * 100 * mScale * 2));
                    mRl2.setLayoutParams(layoutParams2);

                    RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) mRl3.getLayoutParams();
                    layoutParams3.leftMargin = ScreenUtils.dp2PxInt(mContext, 100 + (int) (mScale * 100 * mScale * 2));
                    layoutParams3.bottomMargin = ScreenUtils.dp2PxInt(mContext, 100 + (int) (mScale * 100 * mScale * 2));
                    mRl3.setLayoutParams(layoutParams3);

                    RelativeLayout.LayoutParams layoutParams4 = (RelativeLayout.LayoutParams) mRl4.getLayoutParams();
                    layoutParams4.rightMargin = ScreenUtils.dp2PxInt(mContext, 100 + (int) (100 * mScale * 2 * mScale));
                    mRl4.setLayoutParams(layoutParams4);
                }

            }

            break;
            case R.id.bt_small: {
                // A step is refused when it would take the scale below the 0.1 minimum (0.099
                // leaves room for float rounding, so nine taps down from 1 still reach 0.1).
                if ((mScale - 0.1f) < 0.099f) {
                    // A refused step returns before logging, so the scale, the view and the
                    // margins stay unchanged.
                    return;
                } else {
                    mScale = mScale - 0.1f;
                    LogUtils.e(TAG, "scale === " + mScale);
                    mRlChild.setScaleX(mScale);
                    mRlChild.setScaleY(mScale);

                    // Above 1 the margins follow the scale as in onScale. At or below 1 they go
                    // back to 100dp.
                    float marginDp = mScale > 1 ? 100 + (int) (mScale * 100 * mScale * 2) : 100f;
                    {
                        // The bare block only scopes the four params variables. All four blocks
                        // get the same marginDp, for example 550 dp when the step lands on 1.5.
                        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) mRl1.getLayoutParams();
                        layoutParams1.leftMargin = ScreenUtils.dp2PxInt(mContext, marginDp);
                        layoutParams1.topMargin = ScreenUtils.dp2PxInt(mContext, marginDp);
                        mRl1.setLayoutParams(layoutParams1);

                        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) mRl2.getLayoutParams();
                        layoutParams2.rightMargin = ScreenUtils.dp2PxInt(mContext, marginDp);
                        layoutParams2.topMargin = ScreenUtils.dp2PxInt(mContext, marginDp);
                        mRl2.setLayoutParams(layoutParams2);

                        RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) mRl3.getLayoutParams();
                        layoutParams3.leftMargin = ScreenUtils.dp2PxInt(mContext, marginDp);
                        layoutParams3.bottomMargin = ScreenUtils.dp2PxInt(mContext, marginDp);
                        mRl3.setLayoutParams(layoutParams3);

                        RelativeLayout.LayoutParams layoutParams4 = (RelativeLayout.LayoutParams) mRl4.getLayoutParams();
                        layoutParams4.rightMargin = ScreenUtils.dp2PxInt(mContext, marginDp);
                        mRl4.setLayoutParams(layoutParams4);
                    }
                }
            }

            break;
            default:
                break;
        }
    }
}
