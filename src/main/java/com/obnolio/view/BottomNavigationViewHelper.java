package com.obnolio.view;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;

/**
 * Helpers for the bottom tab bars.
 */
public class BottomNavigationViewHelper {

    /**
     * Every tab keeps its label and width, with no shifting when a tab is selected.
     */
    public static void removeShifMode(BottomNavigationView view) {
        view.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        view.setItemHorizontalTranslationEnabled(false);
    }

    /**
     * Sets the icon view of every tab to width × height px.
     */
    public static void setImageSize(BottomNavigationView view, int width, int height) {
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) view.getChildAt(0);
        for (int i = 0; i < menuView.getChildCount(); i++) {
            View icon = menuView.getChildAt(i).findViewById(com.google.android.material.R.id.icon);
            if (icon != null) {
                ViewGroup.LayoutParams params = icon.getLayoutParams();
                params.width = width;
                params.height = height;
                icon.setLayoutParams(params);
            }
        }
    }
}
