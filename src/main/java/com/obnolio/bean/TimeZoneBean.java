package com.obnolio.bean;

/**
 * name and dis_name may hold the same text, as in the sample.
 */
public class TimeZoneBean {

    /**
     * id : 109
     * name : Copenhagen
     * dis_name : Copenhagen
     */

    public int id;
    public String name;
    public String dis_name;
}
