/*
 * Plain holder for one row read back from either search-history table.
 */
package com.obnolio.db;

public class SearchKeyBean {

    public int searId;
    public String activeUser;
    public String word;
    public String password;

}
