/*
 * Holds one record of string values for a piece of equipment, with a plain getter and setter for
 * each field. It has no constructor arguments, no logic and no validation. Every getter returns
 * exactly what the matching setter last stored, or null if that setter was never called. Callers
 * fill the record and read it back in any order.
 */
package com.pelnelix.electriccloud.module.eedetail;

public class ElectricPlasticEquipmentDetailBean {
    /**
     * Every value is kept as a String, with no parsing or range checks. A caller that needs a
     * number must parse the text itself and handle both null, for a field never set, and text that
     * does not parse.
     */
    private String eqpNumber;
    private String pathAddr;
    private String pathType;
    private String pathModel;
    private String pathStatus;
    private String switchStatus;
    private String pathName;
    /**
     * The short fields use a letter, underscore, letter pattern. Their accessors keep that
     * spelling exactly, for example getG_E and setG_E, so code that maps values by accessor or
     * field name must use these forms as written.
     */
    private String g_E;
    private String g_PF;
    private String g_LA;
    private String g_VAR;
    private String g_F;
    private String c_P;
    private String c_T;
    private String g_A;
    private String a_T;
    private String b_V;
    private String c_V;
    private String b_A;
    private String c_A;
    private String g_V;
    private String a_A;
    private String b_T;
    private String a_P;
    private String a_V;
    private String g_T;
    private String g_P;
    private String b_P;

    /**
     * Accessors are simple reads and writes of one field each. Because String is immutable, a
     * stored value cannot be changed through another reference.
     */
    public String getEqpNumber() {
        return eqpNumber;
    }

    public void setEqpNumber(String eqpNumber) {
        this.eqpNumber = eqpNumber;
    }

    public String getPathAddr() {
        return pathAddr;
    }

    public void setPathAddr(String pathAddr) {
        this.pathAddr = pathAddr;
    }

    /**
     * The accessor order differs from the field order, and pathStatus comes before pathType here,
     * but each pair touches only its own field, so the order has no effect.
     */
    public String getPathStatus() {
        return pathStatus;
    }

    public void setPathStatus(String pathStatus) {
        this.pathStatus = pathStatus;
    }

    public String getPathType() {
        return pathType;
    }

    public void setPathType(String pathType) {
        this.pathType = pathType;
    }

    public String getPathModel() {
        return pathModel;
    }

    public void setPathModel(String pathModel) {
        this.pathModel = pathModel;
    }

    public String getSwitchStatus() {
        return switchStatus;
    }

    public void setSwitchStatus(String switchStatus) {
        this.switchStatus = switchStatus;
    }

    public String getPathName() {
        return pathName;
    }

    public void setPathName(String pathName) {
        this.pathName = pathName;
    }

    /**
     * The accessors from here to the end follow one pattern for every short field. The getter
     * returns the field, which is null until set, and the setter overwrites it, including with
     * null.
     */
    public String getG_E() {
        return g_E;
    }

    public void setG_E(String g_E) {
        this.g_E = g_E;
    }

    public String getG_PF() {
        return g_PF;
    }

    public void setG_PF(String g_PF) {
        this.g_PF = g_PF;
    }

    public String getG_LA() {
        return g_LA;
    }

    public void setG_LA(String g_LA) {
        this.g_LA = g_LA;
    }

    public String getG_VAR() {
        return g_VAR;
    }

    public void setG_VAR(String g_VAR) {
        this.g_VAR = g_VAR;
    }

    public String getG_F() {
        return g_F;
    }

    public void setG_F(String g_F) {
        this.g_F = g_F;
    }

    public String getC_P() {
        return c_P;
    }

    public void setC_P(String c_P) {
        this.c_P = c_P;
    }

    public String getC_T() {
        return c_T;
    }

    public void setC_T(String c_T) {
        this.c_T = c_T;
    }

    public String getG_A() {
        return g_A;
    }

    public void setG_A(String g_A) {
        this.g_A = g_A;
    }

    public String getA_T() {
        return a_T;
    }

    public void setA_T(String a_T) {
        this.a_T = a_T;
    }

    public String getB_V() {
        return b_V;
    }

    public void setB_V(String b_V) {
        this.b_V = b_V;
    }

    public String getC_V() {
        return c_V;
    }

    public void setC_V(String c_V) {
        this.c_V = c_V;
    }

    public String getB_A() {
        return b_A;
    }

    public void setB_A(String b_A) {
        this.b_A = b_A;
    }

    public String getC_A() {
        return c_A;
    }

    public void setC_A(String c_A) {
        this.c_A = c_A;
    }

    public String getG_V() {
        return g_V;
    }

    public void setG_V(String g_V) {
        this.g_V = g_V;
    }

    public String getA_A() {
        return a_A;
    }

    public void setA_A(String a_A) {
        this.a_A = a_A;
    }

    public String getB_T() {
        return b_T;
    }

    public void setB_T(String b_T) {
        this.b_T = b_T;
    }

    public String getA_P() {
        return a_P;
    }

    public void setA_P(String a_P) {
        this.a_P = a_P;
    }

    public String getA_V() {
        return a_V;
    }

    public void setA_V(String a_V) {
        this.a_V = a_V;
    }

    public String getG_T() {
        return g_T;
    }

    public void setG_T(String g_T) {
        this.g_T = g_T;
    }

    public String getG_P() {
        return g_P;
    }

    public void setG_P(String g_P) {
        this.g_P = g_P;
    }

    public String getB_P() {
        return b_P;
    }

    /**
     * Last setter. Passing null here clears b_P, and getB_P then returns null.
     */
    public void setB_P(String b_P) {
        this.b_P = b_P;
    }
}
