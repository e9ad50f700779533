/*
 * A city's numeric id and the name the city list displays.
 */
package com.obnolio.bean;

import java.io.Serializable;

public class CityBean implements Serializable {
    public int id;
    public String city_name;
}
