// Stand-in for ActionSheetA: a bottom dialog that shows the added views above a cancel button.
package br.com.dina.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

public class ActionSheetA extends Dialog {

    public interface OnCancelClickListener {
        void onClick();
    }

    private final LinearLayout mContent;
    private final Button mCancelButton;
    private OnCancelClickListener mOnCancelClickListener;

    public ActionSheetA(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        mContent = new LinearLayout(context);
        mContent.setOrientation(LinearLayout.VERTICAL);
        root.addView(mContent, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mCancelButton = new Button(context);
        mCancelButton.setText(android.R.string.cancel);
        mCancelButton.setOnClickListener(v -> {
            if (mOnCancelClickListener != null) {
                mOnCancelClickListener.onClick();
            }
            dismiss();
        });
        root.addView(mCancelButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void addView(View view) {
        mContent.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setCanclebtnVisibility(int visibility) {
        mCancelButton.setVisibility(visibility);
    }

    public void setOnCancelClick(OnCancelClickListener listener) {
        mOnCancelClickListener = listener;
    }
}
