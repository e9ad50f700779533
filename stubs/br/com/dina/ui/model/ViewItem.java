// Stand-in for UITableView's ViewItem (a table row made from a given view).
package br.com.dina.ui.model;

import android.view.View;

public class ViewItem {

    private final View mView;

    public ViewItem(View view) {
        mView = view;
    }

    public View getView() {
        return mView;
    }
}
