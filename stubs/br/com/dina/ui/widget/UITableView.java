// Stand-in for UITableView: a vertical list of rows with divider lines that reports the clicked row.
package br.com.dina.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import br.com.dina.ui.model.ViewItem;

public class UITableView extends LinearLayout {

    public interface OnTableViewItemClickListener {
        void onItemClick(int section, int index);
    }

    private final List<ViewItem> mItemList = new ArrayList<>();
    private OnTableViewItemClickListener mClickListener;
    private boolean mLineIsCross;
    private boolean mLastLineDisplay;

    public UITableView(Context context) {
        this(context, null);
    }

    public UITableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void addViewItem(ViewItem itemView) {
        mItemList.add(itemView);
    }

    /** Whether divider lines run the full width (true) or are inset from the left. */
    public void setLineIsCross(boolean lineIsCross) {
        mLineIsCross = lineIsCross;
    }

    /** Whether a divider line follows the last row. */
    public void setLastLineDisplay(boolean lastLineDisplay) {
        mLastLineDisplay = lastLineDisplay;
    }

    public void setOnTableItemClickListener(OnTableViewItemClickListener listener) {
        mClickListener = listener;
    }

    /** Builds the rows from the added items. */
    public void commit() {
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < mItemList.size(); i++) {
            View row = mItemList.get(i).getView();
            if (row.getParent() instanceof ViewGroup) {
                ((ViewGroup) row.getParent()).removeView(row);
            }
            final int index = i;
            row.setClickable(true);
            row.setOnClickListener(v -> {
                if (mClickListener != null) {
                    mClickListener.onItemClick(0, index);
                }
            });
            addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            if (i < mItemList.size() - 1 || mLastLineDisplay) {
                View line = new View(getContext());
                line.setBackgroundColor(Color.LTGRAY);
                LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, (int) density));
                lp.leftMargin = mLineIsCross ? 0 : (int) (15 * density);
                addView(line, lp);
            }
        }
    }
}
