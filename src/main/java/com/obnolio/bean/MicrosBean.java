/*
 * Serializable holder for one item's identifiers, series, warning data, port list and id, with a
 * helper that joins sn and vc.
 */
package com.obnolio.bean;

import com.obnolio.utils.StringUtilsDawn;

import java.io.Serializable;
import java.util.List;

public class MicrosBean implements Serializable {
    public long tag;
    public String sn;
    public String series;
    public WarnDataBean warn_data;
    public String vc;
    public int id;
    public List<Integer> port_array;
    /**
     * Returns sn alone unless StringUtilsDawn.isNotEmptyOrNull accepts vc, in which case it joins
     * them with a hyphen. Example: sn "A1" with vc "02" gives "A1-02".
     */
    public String getSnAddVc(){
        String result = sn;
        if(StringUtilsDawn.isNotEmptyOrNull(vc)){
            result = sn + "-" + vc;
        }
        return result;
    }
}
