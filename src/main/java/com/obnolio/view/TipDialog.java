/*
 * Builds a centred message dialog with an optional title, an optional message that can hold
 * clickable links, and a confirm button whose click goes to one callback. builder() must run
 * before the setters, since it inflates the layout and creates the Dialog; each setter returns
 * this for chaining. The confirm button never closes the dialog itself, so the callback or other
 * code has to call dismiss().
 */
package com.obnolio.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obnolio.R;
import com.obnolio.utils.StringUtilsDawn;

public class TipDialog {
	private final Context mContext;
	private final Display display;
	private TextView mConfirm, mTitle, mMsg1;
	private Dialog dialog;
	private LinearLayout mBottom;
	public TipDialog(Context context) {
		this.mContext = context;
		WindowManager windowManager = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		this.display = windowManager.getDefaultDisplay();
	}

	public TipDialog builder() {
		// 获取Dialog布局
		View view = LayoutInflater.from(mContext).inflate(
				R.layout.view_tip_dialog_layout, null);

		// 获取自定义Dialog布局中的控件
		mTitle = view.findViewById(R.id.title_tv);
		mMsg1 = view.findViewById(R.id.msg1_tv);
		mBottom = view.findViewById(R.id.bottom_ll);
		mConfirm = (TextView) view.findViewById(R.id.confirm_tv);
        mConfirm.setText("mine_alert_sure");
		// With no listener set, clicks do nothing.
		mConfirm.setOnClickListener(view1 -> {
			if (mOnClickListener != null) {
				mOnClickListener.onClick();
			}
		});

		// 定义Dialog布局和参数

		dialog = new Dialog(mContext, R.style.custom_dialog);
		dialog.setContentView(view);

		// 调整dialog背景大小
		Window dialogWindow = dialog.getWindow();
		dialogWindow.setGravity(Gravity.CENTER);
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		// With CENTER gravity, y = -100 raises the window 100 px above centre.
		lp.x = 0;
		lp.y = -100;
		// Int arithmetic. For example, a 1080 px wide display gives 925 px.
		lp.width = display.getWidth() * 6 / 7;
		lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
		dialogWindow.setAttributes(lp);
		// Back still cancels unless setCancelable(false) is called.
		dialog.setCanceledOnTouchOutside(false);
		return this;
	}

	public TipDialog setCancelable(boolean cancelable) {
		dialog.setCancelable(cancelable);
		return this;
	}

	public TipDialog setCanceledOnTouchOutside(boolean cancelable) {
		dialog.setCanceledOnTouchOutside(cancelable);
		return this;
	}

	public TipDialog setTitleMargin(int left, int top, int right, int bottom) {
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mTitle.getLayoutParams();
		params.setMargins(left, top, right, bottom);
		mTitle.setLayoutParams(params);
		return this;
	}

	public TipDialog setTitleText(String title) {
		mTitle.setText(title);
		// Forces the title visible, even when the text is empty.
		mTitle.setVisibility(View.VISIBLE);
		return this;
	}

	public TipDialog setTitleSize(int sp) {
		mTitle.setTextSize(sp);
		return this;
	}

	public TipDialog setTitleTextColor(int color) {
		mTitle.setTextColor(color);
		return this;
	}

	public TipDialog setTitleType(Typeface typeface) {
		mTitle.setTypeface(typeface);
		return this;
	}

	public TipDialog setTitleGravity(int gravity) {
		mTitle.setGravity(gravity);
		return this;
	}

	/**
	 * msg must not be null, because toString() is called on it. Null-string or empty text leaves
	 * the message as it was. LinkMovementMethod makes ClickableSpans in the text respond to taps.
	 */
	public TipDialog setMsg1Text(CharSequence msg) {
		if (StringUtilsDawn.isNotEmptyOrNull(msg.toString())) {
			mMsg1.setText(msg);
			mMsg1.setVisibility(View.VISIBLE);
			mMsg1.setMovementMethod(LinkMovementMethod.getInstance());
		}
		return this;
	}

	/**
	 * As setMsg1Text(msg), but false switches to left gravity; true keeps the current gravity
	 * rather than forcing centre.
	 */
	public TipDialog setMsg1Text(CharSequence msg, boolean center) {
		if (StringUtilsDawn.isNotEmptyOrNull(msg.toString())) {
			mMsg1.setText(msg);
			mMsg1.setVisibility(View.VISIBLE);
			mMsg1.setMovementMethod(LinkMovementMethod.getInstance());
			if (!center) {
				mMsg1.setGravity(Gravity.LEFT);
			}
		}
		return this;
	}

	public TipDialog setMsg1Gravity(int gravity) {
		mMsg1.setGravity(gravity);
		return this;
	}

	/**
	 * Only whether Url is empty matters: null or empty hides the bottom bar, and anything else
	 * shows it. The value is not stored.
	 */
	public TipDialog setUrl(String Url) {
		mBottom.setVisibility(TextUtils.isEmpty(Url) ? View.GONE : View.VISIBLE);
		return this;
	}

	public TipDialog setShowBottom(boolean show) {
		mBottom.setVisibility(show ? View.VISIBLE : View.GONE);
		return this;
	}

	public void show() {
		if (dialog != null && !dialog.isShowing()) {
			dialog.show();
		}
	}

	/**
	 * No animation to stop here, unlike the network dialogs.
	 */
	public void dismiss() {
		if (dialog != null) {
			dialog.dismiss();
		}
	}

	public boolean isShowing() {
		return dialog.isShowing();
	}

	public interface OnClickListener {
		void onClick();
	}

	private OnClickListener mOnClickListener;

	/**
	 * Replaces any previous callback; null makes the confirm button do nothing.
	 */
	public TipDialog setOnClickListener(OnClickListener mOnClickListener) {
		this.mOnClickListener = mOnClickListener;
		return this;
	}
}
