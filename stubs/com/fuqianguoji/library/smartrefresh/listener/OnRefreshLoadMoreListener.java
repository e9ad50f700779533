// Stand-in for the unpublished com.fuqianguoji library: told of refresh and of load-more at the end of the list.
package com.fuqianguoji.library.smartrefresh.listener;

import com.fuqianguoji.library.smartrefresh.api.RefreshLayout;

public interface OnRefreshLoadMoreListener extends OnRefreshListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
