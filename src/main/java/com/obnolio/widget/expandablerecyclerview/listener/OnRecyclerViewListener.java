package com.obnolio.widget.expandablerecyclerview.listener;

import android.view.View;

/**
 * Row clicks of an expandable list.
 */
public interface OnRecyclerViewListener {

    interface OnItemClickListener {
        /**
         * A group row was tapped; its expanded state has already been toggled.
         *
         * @param position the row's position in the list
         */
        void onGroupItemClick(int position, int groupPosition, View view);

        void onChildItemClick(int position, int groupPosition, int childPosition, View view);
    }
}
