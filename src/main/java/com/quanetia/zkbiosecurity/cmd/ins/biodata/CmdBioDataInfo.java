/*
 * Holds the ten fields of one biometric template record as strings, filled by either constructor
 * or by the setters. It also supplies the header and line template that
 * CmdBioDataConstructor.setBioData formats those fields into. Values are passed through as given,
 * with no checking or conversion.
 */
package com.quanetia.zkbiosecurity.cmd.ins.biodata;

import com.quanetia.zkbiosecurity.cmd.ins.constants.CmdInsConstants;

import java.io.Serializable;

/**
 * @description:生物数据实体
 */
public class CmdBioDataInfo implements Serializable {

    protected static final String TABLE_NAME = "BIODATA";
    /**
     * Formats CmdInsConstants.UPDATE with the table name once at class load, giving "DATA UPDATE
     * BIODATA "; its trailing space separates the header from the content.
     */
    protected static final String SET_BIODATA_HEAD = String.format(CmdInsConstants.UPDATE, TABLE_NAME);
    /**
     * setBioData fills the ten %s slots in this order: Pin, No, Index, Valid, Duress, Type,
     * MajorVer, MinorVer, Format, Tmp. String.format prints a null field as the text null.
     */
    protected static final String SET_BIODATA_CONTENT = "Pin=%s\tNo=%s\tIndex=%s\tValid=%s\tDuress=%s\tType=%s\tMajorVer=%s\tMinorVer=%s\tFormat=%s\tTmp=%s\n";

    /**
     * 用户id
     */
    private String pin;

    /**
     * 用户同一部位指纹的不同Key
     */
    private String no;

    /**
     * 用户指纹或人脸的不同索引
     */
    private String index;

    /**
     * 是否启用
     */
    private String valid;

    /**
     * 是否胁迫指纹
     */
    private String duress;

    /**
     * 指纹特征值版本(p11=9 p15=12 p20=14)
     */
    private String type;

    /**
     * 算法版本
     */
    private String majaorVer;

    /**
     * 算法子版本
     */
    private String minorVer;

    /**
     * 版本号 0-ZK,1-ISO
     */
    private String format;

    /**
     * 生物数据值
     */
    private String tmp;

    /**
     * 构造器
     *
     * @param pin      用户id
     * @param no       用户同一部位指纹的不同Key
     * @param index    用户指纹或人脸的不同索引
     * @param valid    是否启用
     * @param duress   是否胁迫指纹
     * @param type     指纹特征值版本(p11=9 p15=12 p20=14)
     * @param majaorVer   算法版本
     * @param tmp      生物数据值
     */
    public CmdBioDataInfo(final String pin, final String no, final String index, final String valid, final String duress, final String type, final String majaorVer, final String tmp) {
        // Delegates to the full constructor with minorVer and format both fixed at "0", so records
        // built this way always carry MinorVer=0 and Format=0 unless a setter changes them later.
        this(pin, no, index, valid, duress, type, majaorVer,
                "0", "0", tmp);
    }

    /**
     * Stores every argument as is; nulls are kept and later appear as null in the formatted
     * command.
     */
    public CmdBioDataInfo(final String pin, final String no, final String index, final String valid, final String duress, final String type, final String majaorVer, final String minorVer, final String format, final String tmp) {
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
     * Leaves all fields null, so the setters must fill them before formatting; otherwise each
     * unset key is sent with the value null.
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
