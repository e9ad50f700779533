/*
 * Holds one rule record as a plain data holder: a nullable id, a code, software and hardware
 * versions, an upper and lower range, a prefix, name, type, and two configuration strings, plus
 * five reserved slots each of int, double, Long and String. Values enter through the all-argument
 * constructor or the setters and leave through the getters or the public fields. Every descriptive
 * field is text, and nothing is parsed, checked or derived from it.
 */
package com.obnolio.bean;

/**
 * Fields are public alongside their accessors, and with no equals or hashCode two instances are
 * equal only when they are the same object.
 */
public class LdFileRulesEsBean {
    /**
     * id is a boxed Long, so it is null until set, whereas the reserve_int and reserve_double
     * slots start at 0 and 0.0.
     */
    public Long id;
    public String	code   ;
    public String 	softVer  ;
    /**
     * rangeUp and rangeDown are stored as text; the class never parses them or checks their order.
     */
    public String	rangeUp   ;
    public String 	snPrefix   ;
    public String	rangeDown  ;
    public String 	name  ;
    public String 	hardVer   ;
    public String 	type   ;
    public String 	highRankingCfg ;
    public String 	baseCfg   ;
    /**
     * An unset reserved int reads as 0, the same as one set to 0 on purpose.
     */
    public int		reserve_int_1  ;
    public int		reserve_int_2  ;
    public int		reserve_int_3  ;
    public int		reserve_int_4  ;
    public int		reserve_int_5  ;

    public double reserve_double_1;//预留字段 double
    public double reserve_double_2;//预留字段 double
    public double reserve_double_3;//预留字段 double
    public double reserve_double_4;//预留字段 double
    public double reserve_double_5;//预留字段 double

    /**
     * The reserved longs are boxed and start as null; unboxing one that was never set throws a
     * NullPointerException.
     */
    public Long reserve_long_1;//预留字段 long
    public Long reserve_long_2;//预留字段 long
    public Long reserve_long_3;//预留字段 long
    public Long reserve_long_4;//预留字段 long
    public Long reserve_long_5;//预留字段 long

    /**
     * Reserved strings start as null when the no-argument constructor is used.
     */
    public String reserve_str_1;//预留字段 string
    public String reserve_str_2;//预留字段 string
    public String reserve_str_3;//预留字段 string
    public String reserve_str_4;//预留字段 string
    public String reserve_str_5;//预留字段 string

    /**
     * The parameter order differs from the field declaration order: softVer and rangeUp come
     * before code. For example, new LdFileRulesEsBean(1L, "a", "b", "c", ...) stores "a" in
     * softVer, "b" in rangeUp and "c" in code. Because the first eleven String arguments share one
     * type, a swap compiles silently. Each argument is assigned as given, nulls included.
     */
    public LdFileRulesEsBean(Long id, String softVer, String rangeUp, String code, String snPrefix, String rangeDown, String name, String hardVer, String type, String highRankingCfg, String baseCfg
            , int reserve_int_1, int reserve_int_2, int reserve_int_3, int reserve_int_4, int reserve_int_5, double reserve_double_1, double reserve_double_2, double reserve_double_3, double reserve_double_4, double reserve_double_5
            , Long reserve_long_1, Long reserve_long_2, Long reserve_long_3, Long reserve_long_4, Long reserve_long_5, String reserve_str_1, String reserve_str_2, String reserve_str_3, String reserve_str_4, String reserve_str_5) {
        this.id = id;
        this.softVer = softVer;
        this.rangeUp = rangeUp;
        this.code = code;
        this.snPrefix = snPrefix;
        this.rangeDown = rangeDown;
        this.name = name;
        this.hardVer = hardVer;
        this.type = type;
        this.highRankingCfg = highRankingCfg;
        this.baseCfg = baseCfg;

        this.reserve_int_1 = reserve_int_1;
        this.reserve_int_2 = reserve_int_2;
        this.reserve_int_3 = reserve_int_3;
        this.reserve_int_4 = reserve_int_4;
        this.reserve_int_5 = reserve_int_5;

        this.reserve_double_1 = reserve_double_1;
        this.reserve_double_2 = reserve_double_2;
        this.reserve_double_3 = reserve_double_3;
        this.reserve_double_4 = reserve_double_4;
        this.reserve_double_5 = reserve_double_5;

        this.reserve_long_1 = reserve_long_1;
        this.reserve_long_2 = reserve_long_2;
        this.reserve_long_3 = reserve_long_3;
        this.reserve_long_4 = reserve_long_4;
        this.reserve_long_5 = reserve_long_5;

        this.reserve_str_1 = reserve_str_1;
        this.reserve_str_2 = reserve_str_2;
        this.reserve_str_3 = reserve_str_3;
        this.reserve_str_4 = reserve_str_4;
        this.reserve_str_5 = reserve_str_5;
    }

    /**
     * Leaves every field at its Java default (null for objects, 0 or 0.0 for primitives), so the
     * bean can be filled afterwards through setters or fields.
     */
    public LdFileRulesEsBean() {
    }

    /**
     * Returns the boxed id, which may be null.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Each getter and setter below reads or writes its public field directly, with no conversion
     * or side effect.
     */
    public String getSoftVer() {
        return softVer;
    }

    public void setSoftVer(String softVer) {
        this.softVer = softVer;
    }

    public String getRangeUp() {
        return rangeUp;
    }

    public void setRangeUp(String rangeUp) {
        this.rangeUp = rangeUp;
    }

    /**
     * code is read and written like any other field here, despite being the fourth constructor
     * argument rather than the second.
     */
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSnPrefix() {
        return snPrefix;
    }

    public void setSnPrefix(String snPrefix) {
        this.snPrefix = snPrefix;
    }

    public String getRangeDown() {
        return rangeDown;
    }

    public void setRangeDown(String rangeDown) {
        this.rangeDown = rangeDown;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHardVer() {
        return hardVer;
    }

    public void setHardVer(String hardVer) {
        this.hardVer = hardVer;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getHighRankingCfg() {
        return highRankingCfg;
    }

    public void setHighRankingCfg(String highRankingCfg) {
        this.highRankingCfg = highRankingCfg;
    }

    public String getBaseCfg() {
        return baseCfg;
    }

    public void setBaseCfg(String baseCfg) {
        this.baseCfg = baseCfg;
    }

    /**
     * Reserved int and double getters return 0 or 0.0 when nothing was set.
     */
    public int getReserve_int_1() {
        return reserve_int_1;
    }

    public void setReserve_int_1(int reserve_int_1) {
        this.reserve_int_1 = reserve_int_1;
    }

    public int getReserve_int_2() {
        return reserve_int_2;
    }

    public void setReserve_int_2(int reserve_int_2) {
        this.reserve_int_2 = reserve_int_2;
    }

    public int getReserve_int_3() {
        return reserve_int_3;
    }

    public void setReserve_int_3(int reserve_int_3) {
        this.reserve_int_3 = reserve_int_3;
    }

    public int getReserve_int_4() {
        return reserve_int_4;
    }

    public void setReserve_int_4(int reserve_int_4) {
        this.reserve_int_4 = reserve_int_4;
    }

    public int getReserve_int_5() {
        return reserve_int_5;
    }

    public void setReserve_int_5(int reserve_int_5) {
        this.reserve_int_5 = reserve_int_5;
    }

    public double getReserve_double_1() {
        return reserve_double_1;
    }

    public void setReserve_double_1(double reserve_double_1) {
        this.reserve_double_1 = reserve_double_1;
    }

    public double getReserve_double_2() {
        return reserve_double_2;
    }

    public void setReserve_double_2(double reserve_double_2) {
        this.reserve_double_2 = reserve_double_2;
    }

    public double getReserve_double_3() {
        return reserve_double_3;
    }

    public void setReserve_double_3(double reserve_double_3) {
        this.reserve_double_3 = reserve_double_3;
    }

    public double getReserve_double_4() {
        return reserve_double_4;
    }

    public void setReserve_double_4(double reserve_double_4) {
        this.reserve_double_4 = reserve_double_4;
    }

    public double getReserve_double_5() {
        return reserve_double_5;
    }

    public void setReserve_double_5(double reserve_double_5) {
        this.reserve_double_5 = reserve_double_5;
    }

    /**
     * Reserved long getters may return null, so callers unboxing the result must check first.
     */
    public Long getReserve_long_1() {
        return reserve_long_1;
    }

    public void setReserve_long_1(Long reserve_long_1) {
        this.reserve_long_1 = reserve_long_1;
    }

    public Long getReserve_long_2() {
        return reserve_long_2;
    }

    public void setReserve_long_2(Long reserve_long_2) {
        this.reserve_long_2 = reserve_long_2;
    }

    public Long getReserve_long_3() {
        return reserve_long_3;
    }

    public void setReserve_long_3(Long reserve_long_3) {
        this.reserve_long_3 = reserve_long_3;
    }

    public Long getReserve_long_4() {
        return reserve_long_4;
    }

    public void setReserve_long_4(Long reserve_long_4) {
        this.reserve_long_4 = reserve_long_4;
    }

    public Long getReserve_long_5() {
        return reserve_long_5;
    }

    public void setReserve_long_5(Long reserve_long_5) {
        this.reserve_long_5 = reserve_long_5;
    }

    public String getReserve_str_1() {
        return reserve_str_1;
    }

    public void setReserve_str_1(String reserve_str_1) {
        this.reserve_str_1 = reserve_str_1;
    }

    public String getReserve_str_2() {
        return reserve_str_2;
    }

    public void setReserve_str_2(String reserve_str_2) {
        this.reserve_str_2 = reserve_str_2;
    }

    public String getReserve_str_3() {
        return reserve_str_3;
    }

    public void setReserve_str_3(String reserve_str_3) {
        this.reserve_str_3 = reserve_str_3;
    }

    public String getReserve_str_4() {
        return reserve_str_4;
    }

    public void setReserve_str_4(String reserve_str_4) {
        this.reserve_str_4 = reserve_str_4;
    }

    public String getReserve_str_5() {
        return reserve_str_5;
    }

    public void setReserve_str_5(String reserve_str_5) {
        this.reserve_str_5 = reserve_str_5;
    }
}
