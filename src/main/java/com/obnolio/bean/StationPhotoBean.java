/*
 * File name, path and crc, all kept as Strings.
 */
package com.obnolio.bean;

import java.io.Serializable;

public class StationPhotoBean implements Serializable {
    public String fileName;
    public String filePath;
    public String crc;
}
