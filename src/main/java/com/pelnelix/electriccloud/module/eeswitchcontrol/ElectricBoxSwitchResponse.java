/*
 * Carries one line of an electric box as received from the server, plus two local flags. It is
 * Parcelable so that a list of lines can be passed in an Intent extra to the batch switch screen.
 * The Parcel constructor and writeToParcel must handle the same fields in the same order, because
 * a Parcel carries no field names. CREATOR is what Android uses to rebuild instances, singly or as
 * arrays. pathStatus and switchMode drive the list display.
 */
package com.pelnelix.electriccloud.module.eeswitchcontrol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 电箱线路：pathStatus "open"/"close"/"err"，switchMode "0" 可远程控制；canControl、select 为本地状态
 */
public class ElectricBoxSwitchResponse implements Parcelable {
    /**
     * Line address; the batch screen sends it with each command and uses it as the key of its
     * results map.
     */
    private String pathAddr;
    private String pathName;
    private String pathType;
    /**
     * Expected to be "open", "close" or "err"; the list adapter shows any other value, null
     * included, as abnormal.
     */
    private String pathStatus;
    /**
     * Only "0" allows remote operation; any other value shows the lock badge in the list.
     */
    private String switchMode;
    /**
     * Readings stored as plain strings in groups a, b, c and g, with suffixes _V, _A, _P and _T;
     * this class does no parsing and applies no units.
     */
    private String a_V;
    private String a_A;
    private String a_P;
    private String a_T;
    private String b_V;
    private String b_A;
    private String b_P;
    private String b_T;
    private String c_V;
    private String c_A;
    private String c_P;
    private String c_T;
    private String g_V;
    private String g_A;
    private String g_P;
    private String g_T;
    /**
     * Starts as true for instances made by the no-argument constructor; reading from a parcel
     * overwrites it with the value that was written.
     */
    private boolean canControl = true;
    /**
     * Selection flag; it is written to the parcel, so a line handed to another screen keeps its
     * selected state.
     */
    private boolean select;

    public ElectricBoxSwitchResponse() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A new field must go at the
     * same position in both methods; otherwise every later field shifts and is read with the wrong
     * value.
     */
    protected ElectricBoxSwitchResponse(Parcel in) {
        pathAddr = in.readString();
        pathName = in.readString();
        pathType = in.readString();
        pathStatus = in.readString();
        switchMode = in.readString();
        a_V = in.readString();
        a_A = in.readString();
        a_P = in.readString();
        a_T = in.readString();
        b_V = in.readString();
        b_A = in.readString();
        b_P = in.readString();
        b_T = in.readString();
        c_V = in.readString();
        c_A = in.readString();
        c_P = in.readString();
        c_T = in.readString();
        g_V = in.readString();
        g_A = in.readString();
        g_P = in.readString();
        g_T = in.readString();
        // Each boolean travels as one byte, 1 for true and 0 for false; the read counts any
        // non-zero byte as true.
        canControl = in.readByte() != 0;
        select = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pathAddr);
        dest.writeString(pathName);
        dest.writeString(pathType);
        dest.writeString(pathStatus);
        dest.writeString(switchMode);
        dest.writeString(a_V);
        dest.writeString(a_A);
        dest.writeString(a_P);
        dest.writeString(a_T);
        dest.writeString(b_V);
        dest.writeString(b_A);
        dest.writeString(b_P);
        dest.writeString(b_T);
        dest.writeString(c_V);
        dest.writeString(c_A);
        dest.writeString(c_P);
        dest.writeString(c_T);
        dest.writeString(g_V);
        dest.writeString(g_A);
        dest.writeString(g_P);
        dest.writeString(g_T);
        dest.writeByte((byte) (canControl ? 1 : 0));
        dest.writeByte((byte) (select ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    /**
     * Required by Parcelable; getParcelableArrayListExtra rebuilds each list element through
     * createFromParcel.
     */
    public static final Creator<ElectricBoxSwitchResponse> CREATOR = new Creator<ElectricBoxSwitchResponse>() {
        @Override
        public ElectricBoxSwitchResponse createFromParcel(Parcel in) {
            return new ElectricBoxSwitchResponse(in);
        }

        @Override
        public ElectricBoxSwitchResponse[] newArray(int size) {
            return new ElectricBoxSwitchResponse[size];
        }
    };

    public String getPathAddr() {
        return pathAddr;
    }

    public void setPathAddr(String pathAddr) {
        this.pathAddr = pathAddr;
    }

    public String getPathName() {
        return pathName;
    }

    public void setPathName(String pathName) {
        this.pathName = pathName;
    }

    public String getPathType() {
        return pathType;
    }

    public void setPathType(String pathType) {
        this.pathType = pathType;
    }

    public String getPathStatus() {
        return pathStatus;
    }

    public void setPathStatus(String pathStatus) {
        this.pathStatus = pathStatus;
    }

    public String getSwitchMode() {
        return switchMode;
    }

    public void setSwitchMode(String switchMode) {
        this.switchMode = switchMode;
    }

    public String getA_V() {
        return a_V;
    }

    public void setA_V(String a_V) {
        this.a_V = a_V;
    }

    public String getA_A() {
        return a_A;
    }

    public void setA_A(String a_A) {
        this.a_A = a_A;
    }

    public String getA_P() {
        return a_P;
    }

    public void setA_P(String a_P) {
        this.a_P = a_P;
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

    public String getB_A() {
        return b_A;
    }

    public void setB_A(String b_A) {
        this.b_A = b_A;
    }

    public String getB_P() {
        return b_P;
    }

    public void setB_P(String b_P) {
        this.b_P = b_P;
    }

    public String getB_T() {
        return b_T;
    }

    public void setB_T(String b_T) {
        this.b_T = b_T;
    }

    public String getC_V() {
        return c_V;
    }

    public void setC_V(String c_V) {
        this.c_V = c_V;
    }

    public String getC_A() {
        return c_A;
    }

    public void setC_A(String c_A) {
        this.c_A = c_A;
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

    public String getG_V() {
        return g_V;
    }

    public void setG_V(String g_V) {
        this.g_V = g_V;
    }

    public String getG_A() {
        return g_A;
    }

    public void setG_A(String g_A) {
        this.g_A = g_A;
    }

    public String getG_P() {
        return g_P;
    }

    public void setG_P(String g_P) {
        this.g_P = g_P;
    }

    public String getG_T() {
        return g_T;
    }

    public void setG_T(String g_T) {
        this.g_T = g_T;
    }

    public boolean isCanControl() {
        return canControl;
    }

    public void setCanControl(boolean canControl) {
        this.canControl = canControl;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
