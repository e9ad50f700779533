// Stand-in for the unpublished com.fuqianguoji library: the refresh layout as its listeners receive it.
package com.fuqianguoji.library.smartrefresh.api;

public interface RefreshLayout {
}
