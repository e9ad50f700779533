/*
 * Orders SMLPEInfoMO messages by getStrN and then by getPosN, both ascending. A difference in
 * getStrN decides the order first; getPosN is consulted only when getStrN is equal.
 */
package com.obnolio.bean;

import com.obnolio.proto.bean.ld.rsd.SMLPEInfo;

import java.util.Comparator;

public class LdRsdStringComparator implements Comparator<SMLPEInfo.SMLPEInfoMO> {
    @Override
    public int compare(SMLPEInfo.SMLPEInfoMO o1, SMLPEInfo.SMLPEInfoMO o2) {
        // Example: getStrN values 5 and 2 give 3, which is positive, so 3 is returned and o1 sorts
        // after o2. Only the sign of the result matters to a Comparator, so the returned 3, -1, 2
        // and -2 act like 1 and -1.
        int rult = o1.getStrN() - o2.getStrN();
        if (rult != 0){
            return rult > 0 ? 3 : -1;
        }else {
            // Reached only when getStrN is equal. Example: getPosN values 1 and 4 give -3, so -2
            // is returned and o1 sorts first.
            rult = o1.getPosN() - o2.getPosN();
            if (rult != 0){
                return rult > 0 ? 2 : -2;
            }else {
                return 0;
            }
        }
    }
}
