// Stand-in for Android-PickerView's TimePickerView: a dialog of number wheels that hands the picked date to its listener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    /** Calendar fields of the six wheels: year, month, day, hours, minutes, seconds. */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final PickerOptions mOptions;
    private final NumberPicker[] mWheels = new NumberPicker[6];
    private Dialog mDialog;
    private View mClickView;

    public TimePickerView(PickerOptions options) {
        mOptions = options;
    }

    public void show() {
        show(null);
    }

    /** Shows the picker; v is handed back to the listener with the picked date. */
    public void show(View v) {
        mClickView = v;
        if (mDialog == null) {
            mDialog = createDialog();
        }
        mDialog.show();
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    private Calendar start() {
        if (mOptions.startDate != null) {
            return mOptions.startDate;
        }
        Calendar c = Calendar.getInstance();
        c.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        return c;
    }

    private Calendar end() {
        if (mOptions.endDate != null) {
            return mOptions.endDate;
        }
        Calendar c = Calendar.getInstance();
        c.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        return c;
    }

    private Dialog createDialog() {
        Dialog dialog = new Dialog(mOptions.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(mOptions.cancelable);
        LinearLayout root = new LinearLayout(mOptions.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(mOptions.bgColorWheel);

        LinearLayout titleBar = new LinearLayout(mOptions.context);
        titleBar.setBackgroundColor(mOptions.bgColorTitle);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = button(mOptions.textContentCancel, android.R.string.cancel, mOptions.textColorCancel);
        cancel.setOnClickListener(view -> dismiss());
        TextView title = new TextView(mOptions.context);
        title.setText(mOptions.textContentTitle == null ? "" : mOptions.textContentTitle);
        title.setTextColor(mOptions.textColorTitle);
        title.setGravity(Gravity.CENTER);
        TextView submit = button(mOptions.textContentConfirm, android.R.string.ok, mOptions.textColorConfirm);
        submit.setOnClickListener(view -> {
            if (mOptions.timeSelectListener != null) {
                mOptions.timeSelectListener.onTimeSelect(getSelectedDate(), mClickView);
            }
            dismiss();
        });
        titleBar.addView(cancel);
        titleBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        titleBar.addView(submit);
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout wheels = new LinearLayout(mOptions.context);
        wheels.setGravity(Gravity.CENTER);
        Calendar date = (Calendar) (mOptions.date != null ? mOptions.date : Calendar.getInstance()).clone();
        if (date.before(start())) {
            date = (Calendar) start().clone();
        } else if (date.after(end())) {
            date = (Calendar) end().clone();
        }
        int[][] ranges = {{start().get(Calendar.YEAR), end().get(Calendar.YEAR)}, {1, 12},
                {1, date.getActualMaximum(Calendar.DAY_OF_MONTH)}, {0, 23}, {0, 59}, {0, 59}};
        int[] values = {date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH),
                date.get(Calendar.HOUR_OF_DAY), date.get(Calendar.MINUTE), date.get(Calendar.SECOND)};
        for (int i = 0; i < 6; i++) {
            NumberPicker wheel = new NumberPicker(mOptions.context);
            wheel.setMinValue(ranges[i][0]);
            wheel.setMaxValue(ranges[i][1]);
            wheel.setValue(values[i]);
            wheel.setWrapSelectorWheel(mOptions.cyclic);
            final String label = mOptions.labels[i] == null ? "" : mOptions.labels[i];
            final boolean pad = i > 0;
            // Every value of a wheel carries its label, whatever isCenterLabel says, while the
            // library shows the label only once, at the center, when isCenterLabel is true.
            wheel.setFormatter(value -> (pad && value < 10 ? "0" : "") + value + label);
            // The center text color and the content size reach the wheels only from Android 10,
            // where NumberPicker can set them. dividerColor, textColorOut, lineSpacingMultiplier
            // and textXOffsets never reach the wheels, though the library's wheels use all of
            // them.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                wheel.setTextColor(mOptions.textColorCenter);
                wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mOptions.textSizeContent,
                        mOptions.context.getResources().getDisplayMetrics()));
            }
            // Only the day wheel follows a change of year or month. The library's wheels also
            // narrow the months and days at the ends of the range, while here the wheels can leave
            // the range and the date is clamped only when it is picked.
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> updateDays());
            wheel.setVisibility(mOptions.type[i] ? View.VISIBLE : View.GONE);
            mWheels[i] = wheel;
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        // Unlike the library, which adds a picker that is not a dialog to the decor view, this
        // stub always uses a Dialog. isDialog only decides whether that dialog sits full width at
        // the bottom.
        if (window != null && !mOptions.isDialog) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    private TextView button(String text, int defaultText, int color) {
        TextView button = new TextView(mOptions.context);
        if (text == null) {
            button.setText(defaultText);
        } else {
            button.setText(text);
        }
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, mOptions.textSizeSubmitCancel);
        int pad = (int) (12 * mOptions.context.getResources().getDisplayMetrics().density);
        button.setPadding(pad, pad, pad, pad);
        return button;
    }

    /** Keeps the day wheel within the length of the picked month. */
    private void updateDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(mWheels[0].getValue(), mWheels[1].getValue() - 1, 1);
        mWheels[2].setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    /** The wheels' date, kept inside the range; hidden wheels keep the given date's value. */
    private Date getSelectedDate() {
        Calendar c = Calendar.getInstance();
        c.clear();
        for (int i = 0; i < 6; i++) {
            c.set(FIELDS[i], i == 1 ? mWheels[i].getValue() - 1 : mWheels[i].getValue());
        }
        if (c.before(start())) {
            return start().getTime();
        }
        if (c.after(end())) {
            return end().getTime();
        }
        return c.getTime();
    }
}
