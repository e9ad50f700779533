/*
 * One replacement record: old and new serial, the user, the creation time and a time zone name.
 */
package com.obnolio.bean;

import java.io.Serializable;

public class EquipmentReplaceRecordBean implements Serializable {
    public String oldSn;
    public String newSn;
    public String userName;
    public String createAt;
    public String tzName;
}
