/*
 * Holds one biometric template record and the protected format strings that the builder in the
 * same package joins into a DATA UPDATE BIODATA command line. The content template has ten
 * tab-separated key=value slots, and their order matches the ten-argument constructor. Each getter
 * feeds one slot. Values are kept as strings, so version and format numbers pass through as text
 * without any conversion.
 */
package com.quanetia.zkbiosecurity.cmd.posid.biodata;

import java.io.Serializable;

/**
 * "BIODATA"实体类
 */
public class CmdBioDataInfo implements Serializable {
	//cmd表名
	protected static final String TABLE_NAME = "BIODATA";
	//设置BIODATA的头部
    protected static final String SET_BIODATA_HEAD = String.format("DATA UPDATE %s ",TABLE_NAME);
    //设置BIODATA的内容
    protected static final String SET_BIODATA_CONTENT = "Pin=%s\tNo=%s\tIndex=%s\tValid=%s\tDuress=%s" +
            "\tType=%s\tMajorVer=%s\tMinorVer=%s\tFormat=%s\tTmp=%s\n";

    /**
     * pin码
     */
    private String pin;
    private String no;
    private String index;
    /**
     * 是否生效
     */
    private String valid;
    /**
     * 是否胁迫指纹
     */
    private String duress;
    /**
     * 类型
     */
    private String type;
    /**
     * This value is written under the template key MajorVer despite the field's spelling. Renaming
     * the field therefore also means renaming the getter that the builder calls.
     */
    private String majaorVer;
    private String minorVer;
    /**
     * 指纹数据格式
     */
    private String format;
    /**
     * 指纹模板(生物特征模板)
     */
    private String tmp;

    /**
     * Delegates to the full constructor with minorVer and format both set to "0", so a record
     * built here formats as MinorVer=0 and Format=0.
     */
    public CmdBioDataInfo(String pin, String no, String index, String valid, String duress, String type, String majaorVer, String tmp) {
        this(pin, no, index, valid, duress, type, majaorVer, "0", "0", tmp);
    }

    /**
     * The arguments follow the content template's slot order exactly, from Pin through Tmp.
     */
    public CmdBioDataInfo(String pin, String no, String index, String valid, String duress, String type, String majaorVer, String minorVer, String format, String tmp) {
        this.pin = pin;
        this.no = no;
        this.index = index;
        this.valid = valid;
        this.duress = duress;
        this.type = type;
        this.majaorVer = majaorVer;
        this.minorVer = minorVer;
        this.format = format;
        this.tmp = tmp;
    }

    /**
     * Leaves all ten fields null. Any field left unset is rendered as the text null by
     * String.format when the command is built.
     */
    public CmdBioDataInfo() {
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getValid() {
        return valid;
    }

    public void setValid(String valid) {
        this.valid = valid;
    }

    public String getDuress() {
        return duress;
    }

    public void setDuress(String duress) {
        this.duress = duress;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMajaorVer() {
        return majaorVer;
    }

    public void setMajaorVer(String majaorVer) {
        this.majaorVer = majaorVer;
    }

    public String getMinorVer() {
        return minorVer;
    }

    public void setMinorVer(String minorVer) {
        this.minorVer = minorVer;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getTmp() {
        return tmp;
    }

    public void setTmp(String tmp) {
        this.tmp = tmp;
    }
}
