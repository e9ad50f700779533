/*
 * Builds Android view animations: an endless fade flicker, a short fade, a resource-loaded
 * animation forced to a linear pace, and slides that move a view in or out across the screen
 * edges. Vertical slides move by the full screen height in pixels, taken from DensityUtils, and
 * keep their end position; horizontal slides move by one parent width and accelerate. Most methods
 * return a new Animation for the caller to start. setFlickerAnimation and setRotateAnimation
 * attach the animation to the given view themselves. Every call creates fresh objects, so no state
 * is shared between calls.
 */
package com.obnolio.utils;

import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

import com.obnolio.R;

public class AnimationUtils {

    /**
     * 屏幕闪烁效果
     */
    public static void setFlickerAnimation(View view) {
        // Fades from opaque to transparent in 1000 ms, so one opaque-to-transparent-to-opaque
        // cycle takes 2 seconds and repeats until the animation is cleared from the view.
        AlphaAnimation animation = new AlphaAnimation(1.0f, 0.0f);
        animation.setDuration(1000);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(Animation.INFINITE);
        // REVERSE plays every other repeat backwards, so the view fades back in instead of
        // snapping to opaque.
        animation.setRepeatMode(Animation.REVERSE);
        view.setAnimation(animation);
    }

    /**
     * 透明度动画效果
     * @return
     */
    public static Animation getAlphaAnimation(float fromAlpha,float toAlpha){
        // Fill-after is not set, so the view returns to its own alpha once the 500 ms ends.
        AlphaAnimation alphaAnimation = new AlphaAnimation(fromAlpha, toAlpha);
        alphaAnimation.setDuration(500);
        return alphaAnimation;
    }

    /**
     * 设置图片匀速旋转动画效果
     * 在imageV.startAnimation()
     */
    public static void setRotateAnimation(Context context,View imageV){
        //加载指定的动画文件
        Animation hyperspaceJumpAnimation = android.view.animation.AnimationUtils.loadAnimation(context, R.anim.loading_rotate_command);
        //设置使用的动画插补器
        hyperspaceJumpAnimation.setInterpolator(new LinearInterpolator());
        //设置要播放的图片View开始播放动画
        imageV.startAnimation(hyperspaceJumpAnimation);
    }



    /**
     * 从屏幕顶部进入
     * @param context
     * @return
     */
    public static Animation inFromTopAnimation(Context context) {
        // ABSOLUTE values are pixel offsets from the view's laid-out position; with a 1920 px
        // screen the view starts at y = -1920, a full screen above, and ends at 0.
        Animation inFromTop = new TranslateAnimation(
                Animation.ABSOLUTE, 0.0f,
                Animation.ABSOLUTE, 0.0f,
                Animation.ABSOLUTE, (-DensityUtils.getScreenHeight(context)),
                Animation.ABSOLUTE, 0.0f);
        // Keeps the final transform applied after the animation ends.
        inFromTop.setFillAfter(true);
        inFromTop.setDuration(500);
        inFromTop.setRepeatMode(-1);
        return inFromTop;
    }

    public static Animation outToTopAnimation(Context context) {
        // Mirror of inFromTopAnimation: moves from 0 to minus the screen height, and fill-after
        // leaves the view drawn above the screen while its layout bounds stay put.
        Animation outtoTop = new TranslateAnimation(
                Animation.ABSOLUTE, 0.0f,
                Animation.ABSOLUTE, 0.0f,
                Animation.ABSOLUTE, 0.0f,
                Animation.ABSOLUTE, (-DensityUtils.getScreenHeight(context)));
        outtoTop.setFillAfter(true);
        outtoTop.setDuration(500);
        outtoTop.setRepeatMode(-1);
        return outtoTop;
    }

    public static Animation inFromBottomAnimation(Context context) {
        // Starts one screen height below the view's position, e.g. y = 1920 for a 1920 px screen,
        // and slides up to 0.
        Animation inFromBottom = new TranslateAnimation(
                Animation.ABSOLUTE, 0.0f,
                Animation.ABSOLUTE, 0.0f,
                Animation.ABSOLUTE, (DensityUtils.getScreenHeight(context)),
                Animation.ABSOLUTE, 0.0f);
        inFromBottom.setFillAfter(true);
        inFromBottom.setDuration(500);
        inFromBottom.setRepeatMode(Animation.RESTART);
        return inFromBottom;
    }

    public static Animation outToBottomAnimation(Context context) {
        // Moves from 0 down to plus the screen height, and fill-after keeps it drawn below the
        // screen.
        Animation outtoBottom = new TranslateAnimation(
                Animation.ABSOLUTE, 0.0f,
                Animation.ABSOLUTE, 0.0f,
                Animation.ABSOLUTE, 0.0f,
                Animation.ABSOLUTE, (DensityUtils.getScreenHeight(context)));
        outtoBottom.setFillAfter(true);
        outtoBottom.setDuration(500);
        outtoBottom.setRepeatMode(0);  //设置重复模式
        return outtoBottom;
    }

    public static Animation inFromLeftAnimation() {
        // RELATIVE_TO_PARENT multiplies by the parent's width, so -1.0 with a 1080 px parent
        // starts the view at x = -1080. Unlike the vertical slides, fill-after is not set here.
        Animation inFromLeft = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, -1.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f);
        inFromLeft.setDuration(500);
        // Starts slowly and speeds up toward the end position.
        inFromLeft.setInterpolator(new AccelerateInterpolator());
        return inFromLeft;
    }

    public static Animation outToLeftAnimation() {
        Animation outtoLeft = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, -1.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f);
        outtoLeft.setDuration(500);
        outtoLeft.setInterpolator(new AccelerateInterpolator());
        return outtoLeft;
    }

    /**
     * The caller passes the duration in milliseconds; +1.0 starts the view one parent width to the
     * right.
     */
    public static Animation inFromRightAnimation(int durations) {
        Animation inFromRight = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, +1.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f);
        inFromRight.setDuration(durations);
        inFromRight.setInterpolator(new AccelerateInterpolator());
        return inFromRight;
    }

    public static Animation outToRightAnimation(int durations) {
        // Slides from the view's position to one parent width right, taking the given
        // milliseconds.
        Animation outtoRight = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, +1.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f);
        outtoRight.setDuration(durations);
        outtoRight.setInterpolator(new AccelerateInterpolator());
        return outtoRight;
    }

}
