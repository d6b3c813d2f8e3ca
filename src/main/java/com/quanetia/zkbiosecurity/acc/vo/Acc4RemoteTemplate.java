/*
 * Serializable carrier of one biometric template record for a person: the pin, template numbers,
 * type, major and minor version, the template data, a bio photo and a version, every one kept as a
 * string. Setters return this for chaining and touch no other field, so each needed value takes
 * its own setter call and unset fields stay null. No field is parsed or checked, so
 * numeric-looking values such as index or majorVer pass through as text.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import java.io.Serializable;

public class Acc4RemoteTemplate implements Serializable {

    private static final long serialVersionUID = 1L;

    private String pin;

    private String no;

    private String index;

    private String type;

    private String majorVer;

    private String minorVer;

    /**
     * The template payload is held as one string, and this class neither applies nor checks any
     * encoding.
     */
    private String tmp;

    private String bioPhoto;

    private String version;

    public Acc4RemoteTemplate setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public Acc4RemoteTemplate setNo(String no) {
        this.no = no;
        return this;
    }

    public Acc4RemoteTemplate setIndex(String index) {
        this.index = index;
        return this;
    }

    public Acc4RemoteTemplate setType(String type) {
        this.type = type;
        return this;
    }

    public Acc4RemoteTemplate setMajorVer(String majorVer) {
        this.majorVer = majorVer;
        return this;
    }

    public Acc4RemoteTemplate setMinorVer(String minorVer) {
        this.minorVer = minorVer;
        return this;
    }

    public Acc4RemoteTemplate setTmp(String tmp) {
        this.tmp = tmp;
        return this;
    }

    public Acc4RemoteTemplate setBioPhoto(String bioPhoto) {
        this.bioPhoto = bioPhoto;
        return this;
    }

    public Acc4RemoteTemplate setVersion(String version) {
        this.version = version;
        return this;
    }

    public String getPin() {
        return pin;
    }

    public String getNo() {
        return no;
    }

    public String getIndex() {
        return index;
    }

    public String getType() {
        return type;
    }

    public String getMajorVer() {
        return majorVer;
    }

    public String getMinorVer() {
        return minorVer;
    }

    public String getTmp() {
        return tmp;
    }

    public String getBioPhoto() {
        return bioPhoto;
    }

    public String getVersion() {
        return version;
    }
}
