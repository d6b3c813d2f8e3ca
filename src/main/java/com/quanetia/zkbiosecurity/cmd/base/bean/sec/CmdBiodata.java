/*
 * Serializable holder for biometric data in command form. Its main constructor takes a version
 * string and splits it into major and minor parts, and stores every other argument as given.
 * Getters and setters cover all fields, so the two version parts can later be changed
 * independently.
 */
package com.quanetia.zkbiosecurity.cmd.base.bean.sec;

import java.io.Serializable;

/**
 * Biometric data parameters of communication commands.
 */
public class CmdBiodata implements Serializable {

    private String pin;

    private Short no;

    private Short index;

    private Boolean duress;

    private String tmp;

    private Short type;

    private String majorVer;

    private String minorVer;

    private Short fmt;

    public CmdBiodata() {
    }

    /**
     * The version must not be null, because indexOf is called on it directly.
     */
    public CmdBiodata(String pin, Short no, Short index, Boolean duress, String tmp, Short type, String version, Short fmt) {
        this.pin = pin;
        this.no = no;
        this.index = index;
        this.duress = duress;
        this.tmp = tmp;
        this.type = type;

        // By default the whole version becomes the major part and the minor part is "0"; for
        // example, "10" gives major "10" and minor "0".
        String majorVer = version;
        String minorVer = "0";

        // Splits only when the first dot comes after position 0. "12.1" gives "12" and "1";
        // "12.1.3" keeps only "12" and "1"; ".5" fails the check and stays major ".5", minor "0".
        // A trailing dot, as in "12.", passes the check, but split drops the empty trailing part,
        // so reading index 1 throws ArrayIndexOutOfBoundsException.
        if (version.indexOf(".") > 0) {
            majorVer = version.split("\\.")[0];
            minorVer = version.split("\\.")[1];
        }

        this.majorVer = majorVer;
        this.minorVer = minorVer;

        this.fmt = fmt;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public Short getNo() {
        return no;
    }

    public void setNo(Short no) {
        this.no = no;
    }

    public Short getIndex() {
        return index;
    }

    public void setIndex(Short index) {
        this.index = index;
    }

    public Boolean getDuress() {
        return duress;
    }

    public void setDuress(Boolean duress) {
        this.duress = duress;
    }

    public String getTmp() {
        return tmp;
    }

    public void setTmp(String tmp) {
        this.tmp = tmp;
    }

    public Short getType() {
        return type;
    }

    public void setType(Short type) {
        this.type = type;
    }

    public String getMajorVer() {
        return majorVer;
    }

    public void setMajorVer(String majorVer) {
        this.majorVer = majorVer;
    }

    public String getMinorVer() {
        return minorVer;
    }

    public void setMinorVer(String minorVer) {
        this.minorVer = minorVer;
    }

    public Short getFmt() {
        return fmt;
    }

    public void setFmt(Short fmt) {
        this.fmt = fmt;
    }

}
