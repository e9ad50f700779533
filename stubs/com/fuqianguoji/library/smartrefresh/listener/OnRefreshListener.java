// Stand-in for the unpublished com.fuqianguoji library: told when the list is pulled to refresh.
package com.fuqianguoji.library.smartrefresh.listener;

import com.fuqianguoji.library.smartrefresh.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
