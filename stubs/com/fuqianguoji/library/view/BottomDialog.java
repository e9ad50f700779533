// Stand-in for the unpublished com.fuqianguoji library: a dialog at the bottom of the screen listing choices, with a cancel row.
package com.fuqianguoji.library.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BottomDialog extends DialogFragment {

    private static final String KEY_CANCEL = "cancel";
    private static final String KEY_ITEMS = "items";

    private OnClickListener mListener;

    public interface OnClickListener {
        void click(int position);
    }

    /** The choices are itemList when given, else items; a choice reports its position. */
    public static BottomDialog newInstance(List<String> itemList, String cancel, String[] items) {
        Bundle args = new Bundle();
        args.putString(KEY_CANCEL, cancel);
        args.putStringArrayList(KEY_ITEMS, new ArrayList<>(itemList != null ? itemList
                : items != null ? Arrays.asList(items) : new ArrayList<>()));
        BottomDialog dialog = new BottomDialog();
        dialog.setArguments(args);
        return dialog;
    }

    public BottomDialog setListener(OnClickListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        ArrayList<String> items = requireArguments().getStringArrayList(KEY_ITEMS);
        for (int i = 0; i < items.size(); i++) {
            final int position = i;
            list.addView(row(items.get(i), Color.BLACK, v -> {
                dismiss();
                if (mListener != null) {
                    mListener.click(position);
                }
            }));
        }
        list.addView(row(requireArguments().getString(KEY_CANCEL), Color.GRAY, v -> dismiss()));
        ScrollView scroll = new ScrollView(requireContext());
        scroll.addView(list);
        dialog.setContentView(scroll);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    private TextView row(String text, int color, android.view.View.OnClickListener onClick) {
        TextView row = new TextView(requireContext());
        row.setText(text);
        row.setTextColor(color);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        row.setGravity(Gravity.CENTER);
        int pad = (int) (14 * getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        row.setOnClickListener(onClick);
        return row;
    }
}
