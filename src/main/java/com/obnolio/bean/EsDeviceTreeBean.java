/*
 * A tree node holding a serial, its DTU serial and child nodes of the same type.
 */
package com.obnolio.bean;

import java.io.Serializable;
import java.util.List;

public class EsDeviceTreeBean implements Serializable {
    public String sn;
    public String dtuSn;
    public List<EsDeviceTreeBean> children;
}
