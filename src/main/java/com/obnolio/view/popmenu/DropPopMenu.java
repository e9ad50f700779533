/*
 * Shows a list of MenuItem titles in a popup: the constructor makes a ListView the popup's whole
 * content, sized to wrap it, and setMenuList gives that list an adapter whose rows show only each
 * item's title.
 */
package com.obnolio.view.popmenu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obnolio.R;

import java.util.List;

/**
 * Drop-down menu in a PopupWindow: one row (item_drop_pop_menu) per MenuItem.
 */
public class DropPopMenu extends PopupWindow {
    private final ListView mListView;

    public DropPopMenu(Context context) {
        super(context);
        mListView = new ListView(context);
        setContentView(mListView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable, so the popup takes input ahead of the window under it
        // and also receives touches that fall outside it.
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public void setMenuList(List<MenuItem> menuList) {
        mListView.setAdapter(new ArrayAdapter<MenuItem>(mListView.getContext(), R.layout.item_drop_pop_menu, menuList) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses a recycled row when the list offers one; the icon is hidden on every row,
                // so no row ever shows one.
                View view = convertView != null ? convertView
                        : LayoutInflater.from(getContext()).inflate(R.layout.item_drop_pop_menu, parent, false);
                ImageView icon = view.findViewById(R.id.iv_icon);
                icon.setVisibility(View.GONE);
                TextView text = view.findViewById(R.id.tv_text);
                text.setText(getItem(position).getItemTitle());
                return view;
            }
        });
    }
}
