package com.obnolio.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.obnolio.R;

/**
 * Busy indicator: a turning image over a loading text, shown while a request runs. The image turns
 * only while the dialog shows.
 */
public class LoadingDialog extends Dialog {
    private final ImageView mLoadingIv;
    private final TextView mLoadingTv;
    private final Animation mAnimation;

    public LoadingDialog(Context context) {
        super(context, R.style.custom_dialog_transparent);
        View view = getLayoutInflater().inflate(R.layout.dialog_loading, null);
        mLoadingIv = view.findViewById(R.id.loading_iv);
        mLoadingTv = view.findViewById(R.id.loading_tv);
        mAnimation = AnimationUtils.loadAnimation(context, R.anim.loading_rotate_command);
        mAnimation.setInterpolator(new LinearInterpolator());
        setContentView(view);
    }

    /**
     * The text under the turning image, such as what is being waited for.
     */
    public void setMsg(String msg) {
        mLoadingTv.setText(msg);
    }

    @Override
    public void show() {
        super.show();
        mLoadingIv.startAnimation(mAnimation);
    }

    @Override
    public void dismiss() {
        mLoadingIv.clearAnimation();
        super.dismiss();
    }
}
