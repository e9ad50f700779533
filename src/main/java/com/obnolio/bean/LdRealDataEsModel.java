/*
 * Groups one snapshot of readings into six parts: inv, InvBat, a pvs list, load, grid and a bmss
 * list. Every reading is a primitive int, so a reading that was never assigned reads as 0 and
 * cannot be told apart from a real zero. The single-object parts and both lists are null until
 * assigned and must be checked before use. Only BmssBean carries a String, its sn.
 */
package com.obnolio.bean;

import java.io.Serializable;
import java.util.List;

public class LdRealDataEsModel implements Serializable {
    public InvBean inv;
    /**
     * Spelled InvBat with a capital first letter, unlike its siblings; every reference must match
     * that spelling.
     */
    public InvBatBean InvBat;
    public List<PvsBean> pvs;
    public LoadBean load;
    public GridBean grid;
    public List<BmssBean> bmss;

    /**
     * Fields ending in A, B and C form per-phase triples, and several triples have a matching
     * Total field. All are plain ints, and no unit or scale is recorded here.
     */
    public static class InvBean implements Serializable {
        public int workStatus;
        public int vA;
        public int vB;
        public int vC;
        public int iA;
        public int iB;
        public int iC;
        public int pA;
        public int pB;
        public int pC;
        public int fA;
        public int fB;
        public int fC;
        public int apA;
        public int apB;
        public int apC;
        public int rpA;
        public int rpB;
        public int rpC;
        public int pfA;
        public int pfB;
        public int pfC;
        public int pTotal;
        public int apTotal;
        public int rpTotal;
        public int pfTotal;
        public int dcBusVP;
        public int dcBusVN;
        public int dcBusV;
        public int eOutTotal;
        public int eOutTotalA;
        public int eOutTotalB;
        public int eOutTotalC;
        public int eChargeTotal;
        public int eChargeTotalA;
        public int eChargeTotalB;
        public int eChargeTotalC;
        public int tempThsNpc1;
        public int tempThsNpc2;
        public int invTemp;
        public int leakageI;
        public int dcInjectionI;
        public int tempTcb;
        public int connectionTime;
        public int runTimeYieldTotal;
        public int invVA;
        public int invVB;
        public int invVC;
        public int invIA;
        public int invIB;
        public int invIC;
        public int invF;
        public int insuResistance;
        public int mpptModuleStatus;
        public int mpptTracker1;
        public int mpptTracker2;
        public int batCurrent1;
        public int batCurrent2;
    }

    /**
     * Two batteries side by side, bat1 and bat2, with the same four ints each, plus two totals; a
     * third battery would need new fields.
     */
    public static class InvBatBean implements Serializable {
        public int bat1SOC;
        public int bat1V;
        public int bat1I;
        public int bat1P;
        public int bat2SOC;
        public int bat2V;
        public int bat2I;
        public int bat2P;
        public int batPTotal;
        public int batSOCTotal;
    }

    /**
     * Carries no index or serial, so entries in pvs are told apart only by their list position.
     */
    public static class PvsBean implements Serializable {
        public int v;
        public int i;
        public int p;
        public int eTotal;
    }

    /**
     * Same per-phase A, B, C layout as InvBean but without pf fields, plus eLoad totals per phase
     * and three From totals.
     */
    public static class LoadBean implements Serializable {
        public int vA;
        public int vB;
        public int vC;
        public int iA;
        public int iB;
        public int iC;
        public int pA;
        public int pB;
        public int pC;
        public int fA;
        public int fB;
        public int fC;
        public int apA;
        public int apB;
        public int apC;
        public int rpA;
        public int rpB;
        public int rpC;
        public int pTotal;
        public int apTotal;
        public int rpTotal;
        public int eLoadTotal;
        public int eLoadTotalA;
        public int eLoadTotalB;
        public int eLoadTotalC;
        public int eLoadFromPvTotal;
        public int eLoadFromBatTotal;
        public int eLoadFromGridTotal;
    }

    /**
     * Adds smConnectStatus and the smPositive and smNegative groups, each a total followed by A, B
     * and C, to InvBean's per-phase layout, pf fields included.
     */
    public static class GridBean implements Serializable {
        public int smConnectStatus;
        public int vA;
        public int vB;
        public int vC;
        public int iA;
        public int iB;
        public int iC;
        public int pA;
        public int pB;
        public int pC;
        public int fA;
        public int fB;
        public int fC;
        public int apA;
        public int apB;
        public int apC;
        public int rpA;
        public int rpB;
        public int rpC;
        public int pfA;
        public int pfB;
        public int pfC;
        public int pTotal;
        public int apTotal;
        public int rpTotal;
        public int pfTotal;
        public int smPositive;
        public int smPositiveA;
        public int smPositiveB;
        public int smPositiveC;
        public int smNegative;
        public int smNegativeA;
        public int smNegativeB;
        public int smNegativeC;
    }

    /**
     * Shares an sn field with PBInfoEsModel.BmssBean, but the two are separate classes and do not
     * convert into each other.
     */
    public static class BmssBean implements Serializable {
        public String sn;
        public int status;
        public int chrgCap;
        public int dischrgCap;
        public int faultMessage;
        public int batCap;
        public int chrgCutoffV;
        public int dischrgCutoffV;
        public int maxChargeI;
        public int maxDischargeI;
        public int batTempH;
        public int batTempL;
        public int batV;
        public int batI;
        public int batP;
        public int eChrgDaily;
        public int eChrgTotal;
        public int eDischrgDaily;
        public int eDischrgTotal;
    }
}
