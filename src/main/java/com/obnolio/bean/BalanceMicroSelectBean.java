/*
 * Holds, for one station sid, groups of micro-inverter ids by phase type; in the sample, type "4"
 * covers ids 3 and 4 and type "2" covers the rest.
 */
package com.obnolio.bean;

import java.util.List;

/**
 *@describe 描述 平衡模式选择微逆
 */
public class BalanceMicroSelectBean {

    private String example;
    private String example_model;

    /**
     * 2：单相，3：三相,1：半分相
     */
    public List<SplitPhaseListBean> split_phase_list;
    /**
     * split_phase_list : [{"type":"4","mi_list":[3,4]},{"type":"2","mi_list":[1,2,5,6,7,8,9,10,11,12,13,14,15,16,17]}]
     * sid : 2
     */

    public Integer sid;

    public static class SplitPhaseListBean {
        /**
         * type : 4
         * mi_list : [3,4]
         */

        public String type;
        public List<Integer> mi_list;
    }
}
