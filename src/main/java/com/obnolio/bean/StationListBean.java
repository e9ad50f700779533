/*
 * One page of the station list: counts, page position, and StationPageVO entries.
 */
package com.obnolio.bean;

import java.util.List;

public class StationListBean {

    /**
     * total : 2
     * page_size : 0
     * page : 0
     * list :
     */

    public int total;
    public int page_size;
    public int page;

    public List<StationPageVO> list;

}
