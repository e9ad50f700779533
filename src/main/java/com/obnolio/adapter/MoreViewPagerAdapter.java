/*
 * Pages through an array of image URLs. When a non-zero arrow resource is given, it adds one
 * trailing "more" page whose arrow turns as the user drags past the last image. The constructor
 * replaces the pager's listeners with ViewPagerOnPageChangeListener, which tracks how far the drag
 * goes beyond the last image. On release the listener pulls the pager back to that image and, if
 * the drag went far enough, calls onLoadMore. The more page's arrow and text views are stored in
 * fields when that page is built and are read by the listener. mIsPre chooses a TounChImageView
 * whose tap finishes the activity, or a plain ImageView.
 */
package com.obnolio.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.obnolio.R;
import com.obnolio.base.AppConstant;
import com.obnolio.widget.TounChImageView;

public class MoreViewPagerAdapter extends PagerAdapter {
    private final Activity mContext;
    private final ViewPager mViewPager;
    private final String[] mImages;
    /**
     * A value of 0 means no more page: getCount then leaves it out and no arrow resource is set.
     */
    private final int arrowSrc;
    private final int slideSrc;
    private final int moreBgSrc;
    private ImageView arrowImage;
    private TextView slideText;
    private final boolean mIsPre;
    private final OnLoadMoreListener mMoreListener;

    public MoreViewPagerAdapter(Activity context, ViewPager viewPager, String[] images, int arrowId, int slideId, int moreBgSrc, boolean pre, OnLoadMoreListener onLoadMoreListener) {
        this.mContext = context;
        this.mViewPager = viewPager;
        this.mImages = images;
        this.arrowSrc = arrowId;
        this.slideSrc = slideId;
        this.moreBgSrc = moreBgSrc;
        this.mIsPre = pre;
        // This removes every listener already on the pager, not only earlier adapters' ones, so
        // any others must be added after this adapter is built.
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(new ViewPagerOnPageChangeListener());
        this.mMoreListener = onLoadMoreListener;
    }

    @Override
    public int getCount() {
        // For example 3 images with an arrow give 4 pages, position 3 being the more page; with
        // arrowSrc 0 there are only the 3 image pages.
        return arrowSrc != 0 ? mImages.length + 1 : mImages.length;
    }
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {

        // Positions below mImages.length are image pages; the single position past them is the
        // more page.
        if (position < mImages.length) {
            if (mIsPre) {
                TounChImageView imageView = new TounChImageView(container.getContext());
                AppConstant.showImage(mContext, mImages[position], imageView, false);
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mContext.finish();
                    }
                });
                return imageView;
            } else {
                ImageView imageView = new ImageView(container.getContext());
                AppConstant.showImageXY(mContext, mImages[position], imageView);
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
                return imageView;
            }

        } else {
            View view = LayoutInflater.from(container.getContext()).inflate(R.layout.show_image_more_view, container, false);
            // Overwritten each time the more page is built; until then both fields are null and
            // the listener skips its animations.
            slideText = view.findViewById(R.id.tv);
            arrowImage = view.findViewById(R.id.iv);
            // Each zero resource leaves the layout's own text colour, background or arrow in
            // place.
            if (slideSrc != 0) {
                slideText.setTextColor(ContextCompat.getColor(mContext, slideSrc));
            }
            if (moreBgSrc != 0) {
                view.setBackgroundColor(ContextCompat.getColor(mContext, moreBgSrc));
            }
            if (arrowSrc != 0) {
                arrowImage.setImageResource(arrowSrc);
            }
            container.addView(view);
            return view;
        }
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public class ViewPagerOnPageChangeListener implements ViewPager.OnPageChangeListener {
        //当前的position
        int currPosition = 0;
        /**
         * True while the drag past the last image exceeds 0.35 of a page; it decides whether
         * releasing loads more.
         */
        boolean canJump = false;
        /**
         * False while scroll reports come from the last image position, that is, while dragging
         * toward the more page.
         */
        boolean canLeft = true;
        /**
         * These two flags alternate so each turn runs once per crossing: the first allows the 0 to
         * 180 turn, whose end sets the second, which allows the 180 to 360 turn, whose end sets
         * the first again.
         */
        boolean isObjAnmatitor = true;
        boolean isObjAnmatitor2 = false;

        @Override
        public void onPageScrolled(final int position, float positionOffset, int positionOffsetPixels) {
            // position is the page on the left of the viewport, so a value equal to the last image
            // index with a positive offset means the more page is being pulled in. For example,
            // with 3 images, position 2 and offset 0.5 set canJump and start the first turn.
            if (position == (mImages.length - 1)) {
                if (positionOffset > 0.35) {
                    canJump = true;
                    if (arrowImage != null && slideText != null && isObjAnmatitor) {
                        isObjAnmatitor = false;
                        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(arrowImage, "rotation", 0f, 180f);
                        objectAnimator.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                isObjAnmatitor2 = true;
                            }
                        });
                        objectAnimator.setDuration(500).start();
                    }
                } else if (positionOffset <= 0.35 && positionOffset > 0) {
                    canJump = false;
                    if (arrowImage != null && slideText != null && isObjAnmatitor2) {
                        isObjAnmatitor2 = false;
                        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(arrowImage, "rotation", 180f, 360f);
                        objectAnimator.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                isObjAnmatitor = true;
                            }
                        });
                        objectAnimator.setDuration(500).start();
                    }
                }
                canLeft = false;
            } else {
                canLeft = true;
            }
        }

        @Override
        public void onPageSelected(int position) {
            currPosition = position;
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // State 2 is ViewPager.SCROLL_STATE_SETTLING, reached after the finger lifts while the
            // current page is still the last image and the scroll went beyond it.
            if ((currPosition == (mImages.length - 1)) && (!canLeft) && (state == 2)) {
                // Posting to the main looper runs setCurrentItem after this callback returns,
                // pulling the pager back to the last image so the more page does not stay
                // selected.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (mViewPager != null) {
                            mViewPager.setCurrentItem(mImages.length - 1);
                        }
                    }
                });

                // Fires only if the drag crossed 0.35 before release; a shorter pull just springs
                // back.
                if (canJump) {
                    mMoreListener.onLoadMore();
                }
            }
        }
    }
}
