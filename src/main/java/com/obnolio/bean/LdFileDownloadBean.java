/*
 * Holds one file-download record as a plain data holder: who created it and when, a nullable id,
 * descriptive and version fields, path and size, plus five reserved slots each of int, double,
 * Long and String. Values go in through the all-argument constructor or the setters and come out
 * through the getters or the public fields directly. Nothing is validated, converted or derived,
 * so whatever is stored is exactly what a reader later sees.
 */
package com.obnolio.bean;

/**
 * Every field is public and also wrapped by a getter/setter pair, so code may change a value
 * without going through a setter. There is no equals, hashCode or toString, so two instances
 * compare by identity even when all their fields match.
 */
public class LdFileDownloadBean {
    /**
     * createAt is a primitive long; the class does not fix its unit or epoch, so callers must
     * agree on one.
     */
    public long createAt;
    public int createBy;
    public String createName;
    public int devType;
    /**
     * id is a boxed Long, unlike the int fields around it, so it reads as null until set while the
     * ints start at 0.
     */
    public Long id;
    public String	name   ;
    public int		patchType   ;
    public String	patchVer  ;
    public String	path  ;
    /**
     * size is an int, so the largest value it can hold is 2147483647.
     */
    public int		size  ;
    public String	snFour   ;
    public int		verType   ;
    public String	machine ;
    /**
     * The reserve_int slots default to 0, so an unset slot cannot be told apart from an explicit
     * 0.
     */
    public int		reserve_int_1  ;
    public int		reserve_int_2  ;
    public int		reserve_int_3  ;
    public int		reserve_int_4  ;
    public int		reserve_int_5  ;

    /**
     * With the no-argument constructor these reserved doubles start at 0.0.
     */
    public double reserve_double_1;//预留字段 double
    public double reserve_double_2;//预留字段 double
    public double reserve_double_3;//预留字段 double
    public double reserve_double_4;//预留字段 double
    public double reserve_double_5;//预留字段 double

    /**
     * The reserved longs are boxed, so unlike the int and double slots they start as null;
     * unboxing one that was never set throws a NullPointerException.
     */
    public Long reserve_long_1;//预留字段 long
    public Long reserve_long_2;//预留字段 long
    public Long reserve_long_3;//预留字段 long
    public Long reserve_long_4;//预留字段 long
    public Long reserve_long_5;//预留字段 long

    /**
     * The reserved strings start as null when the no-argument constructor is used.
     */
    public String reserve_str_1;//预留字段 string
    public String reserve_str_2;//预留字段 string
    public String reserve_str_3;//预留字段 string
    public String reserve_str_4;//预留字段 string
    public String reserve_str_5;//预留字段 string

    /**
     * Assigns each of the 33 arguments to the field of the same name, in the same order as the
     * fields are declared, with no checks; String and Long arguments are stored as given, null
     * included. Because many neighbouring arguments share a type, swapping two int or two String
     * arguments still compiles and silently stores values in the wrong fields.
     */
    public LdFileDownloadBean(long createAt, int createBy, String createName, int devType, Long id, String name, int patchType, String patchVer, String path, int size, String snFour, int verType, String machine
            , int reserve_int_1, int reserve_int_2, int reserve_int_3, int reserve_int_4, int reserve_int_5, double reserve_double_1, double reserve_double_2, double reserve_double_3, double reserve_double_4, double reserve_double_5
            , Long reserve_long_1, Long reserve_long_2, Long reserve_long_3, Long reserve_long_4, Long reserve_long_5, String reserve_str_1, String reserve_str_2, String reserve_str_3, String reserve_str_4, String reserve_str_5) {
        this.createAt = createAt;
        this.createBy = createBy;
        this.createName = createName;
        this.devType = devType;
        this.id = id;
        this.name = name;
        this.patchType = patchType;
        this.patchVer = patchVer;
        this.path = path;
        this.size = size;
        this.snFour = snFour;
        this.verType = verType;
        this.machine = machine;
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
     * Leaves every field at its Java default (0, 0.0 or null), so an instance can be created empty
     * and then filled through setters or the public fields.
     */
    public LdFileDownloadBean() {
    }

    /**
     * Each getter and setter below reads or writes its public field directly, with no conversion
     * or side effect.
     */
    public long getCreateAt() {
        return createAt;
    }

    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }

    public int getCreateBy() {
        return createBy;
    }

    public void setCreateBy(int createBy) {
        this.createBy = createBy;
    }

    public String getCreateName() {
        return createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public int getDevType() {
        return devType;
    }

    public void setDevType(int devType) {
        this.devType = devType;
    }

    /**
     * Returns the boxed id, which may be null; assigning it to a primitive long then throws a
     * NullPointerException.
     */
    public Long getId() {
        return id;
    }

    /**
     * Accepts null, which is the only way to clear id back to its unset state.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPatchType() {
        return patchType;
    }

    public void setPatchType(int patchType) {
        this.patchType = patchType;
    }

    public String getPatchVer() {
        return patchVer;
    }

    public void setPatchVer(String patchVer) {
        this.patchVer = patchVer;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getSize() {
        return size;
    }

    /**
     * Takes an int, so a size above 2147483647 cannot be passed in without overflowing first.
     */
    public void setSize(int size) {
        this.size = size;
    }

    public String getSnFour() {
        return snFour;
    }

    public void setSnFour(String snFour) {
        this.snFour = snFour;
    }

    public int getVerType() {
        return verType;
    }

    public void setVerType(int verType) {
        this.verType = verType;
    }

    public String getMachine() {
        return machine;
    }

    public void setMachine(String machine) {
        this.machine = machine;
    }

    /**
     * The reserved accessors keep the underscore names of their fields.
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
     * May return null, unlike the int and double reserved getters, which return 0 or 0.0 when
     * unset.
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
