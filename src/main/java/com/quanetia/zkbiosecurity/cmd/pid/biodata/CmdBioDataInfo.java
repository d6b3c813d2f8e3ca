package com.quanetia.zkbiosecurity.cmd.pid.biodata;

import java.io.Serializable;

/**
 * 生物模板表
 *
 */
public class CmdBioDataInfo implements Serializable {

    /**
     *表名
     */
    protected static final String TABLE_NAME = "BIODATA";

    /**
     * 更新人员生物特征信息
     */
    protected static final String SET_BIODATA_HEAD = String.format("DATA UPDATE %s ", TABLE_NAME);
    /**
     * There are ten placeholders, in the same order as the full constructor's parameters. The head
     * ends with a space that separates it from "Pin=". The majaorVer field is written under the
     * key MajorVer, so renaming the field does not change the wire format.
     */
    protected static final String SET_BIODATA_CONTENT = "Pin=%s\tNo=%s\tIndex=%s\tValid=%s\tDuress=%s\tType=%s\tMajorVer=%s\tMinorVer=%s\tFormat=%s\tTmp=%s\n";

    /** 人员PIN */
    private String pin;

    /** 生物特征编号 */
    private String no;

    /** 指纹编号 */
    private String index;

    /** 1-有效, 0-无效 */
    private String valid;

    /** 胁持指纹标志[以 bit 位标识]。比如值为 6 二进制表示 为 110,则，bit1 设置为 1 , bit2 设置为 1。*/
    private String duress;

    /** [0-指纹、1-虹膜、2-视网膜、3-掌形、4-脸像、5-掌静脉、 6-语音、7-手指静脉] */
    private String type;

    /** 指纹、视网膜、掌类、脸像、掌静脉、手指静脉：国际主版 本号；虹膜、语音：主版本号 */
    private String majaorVer;

    /** 指纹、视网膜、掌类、脸像、掌静脉、手指静脉：国际次版 本号；虹膜、语音：暂无定义 */
    private String minorVer;

    /** dim 特征值 格式 [ZK,ZK9,ISO,ANSI,ZK10]，默认为 ZK，并且只 有 N 为 460 的生物特征时可设置为 ISO 和 ANSI; */
    private String format;

    /** 生物特征模板 */
    private String tmp;

    /**
     * All values are kept as strings without any checks. A null field is rendered as "null" by
     * String.format.
     */
    public CmdBioDataInfo(String pin, String no, String index, String valid, String duress, String type, String majaorVer, String minorVer, String format,String tmp) {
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
     * Fills minorVer with "0" and format with "0". Note that format gets "0", not "ZK".
     */
    public CmdBioDataInfo(String pin, String no, String index, String valid, String duress, String type, String majaorVer,String tmp) {
        this(pin,no,index,valid,duress,type,majaorVer,"0","0",tmp);
    }

    /**
     * Leaves every field null; each must be set before formatting, or it is written as "null".
     */
    public CmdBioDataInfo() {
    }

    /**
     * 人员PIN
     * 
     * */
    public String getPin() {
        return pin;
    }

    /**
     * 人员PIN
     * @param pin
     */
    public void setPin(String pin) {
        this.pin = pin;
    }

    /**
     * 生物特征编号
     * 
     * */
    public String getNo() {
        return no;
    }

    /**
     * 生物特征编号
     * @param no
     */
    public void setNo(String no) {
        this.no = no;
    }

    /**
     * 指纹编号
     * 
     * */
    public String getIndex() {
        return index;
    }

    /**
     * 指纹编号
     * @param index
     */
    public void setIndex(String index) {
        this.index = index;
    }

    /**
     * 1-有效, 0-无效
     * 
     * */
    public String getValid() {
        return valid;
    }

    /**
     * 1-有效, 0-无效
     * @param valid
     */
    public void setValid(String valid) {
        this.valid = valid;
    }

    /**
     * 胁持指纹标志[以 bit 位标识]。比如值为 6 二进制表示 为 110,则，bit1 设置为 1 , bit2 设置为 1。
     * 
     * */
    public String getDuress() {
        return duress;
    }

    /**
     * 胁持指纹标志[以 bit 位标识]。比如值为 6 二进制表示 为 110,则，bit1 设置为 1 , bit2 设置为 1。
     * @param duress
     */
    public void setDuress(String duress) {
        this.duress = duress;
    }

    /**
     * [0-指纹、1-虹膜、2-视网膜、3-掌形、4-脸像、5-掌静脉、 6-语音、7-手指静脉]
     * 
     * */
    public String getType() {
        return type;
    }

    /**
     * [0-指纹、1-虹膜、2-视网膜、3-掌形、4-脸像、5-掌静脉、 6-语音、7-手指静脉]
     * @param type
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * 指纹、视网膜、掌类、脸像、掌静脉、手指静脉：国际主版 本号；虹膜、语音：主版本号
     * 
     * */
    public String getMajaorVer() {
        return majaorVer;
    }

    /**
     * 指纹、视网膜、掌类、脸像、掌静脉、手指静脉：国际主版 本号；虹膜、语音：主版本号
     * @param majaorVer
     */
    public void setMajaorVer(String majaorVer) {
        this.majaorVer = majaorVer;
    }

    /**
     * 指纹、视网膜、掌类、脸像、掌静脉、手指静脉：国际次版 本号；虹膜、语音：暂无定义
     * 
     * */
    public String getMinorVer() {
        return minorVer;
    }

    /**
     * 指纹、视网膜、掌类、脸像、掌静脉、手指静脉：国际次版 本号；虹膜、语音：暂无定义
     * @param minorVer
     */
    public void setMinorVer(String minorVer) {
        this.minorVer = minorVer;
    }

    /**
     * dim 特征值 格式 [ZK,ZK9,ISO,ANSI,ZK10]，默认为 ZK，并且只 有 N 为 460 的生物特征时可设置为 ISO 和 ANSI;
     * 
     * */
    public String getFormat() {
        return format;
    }

    /**
     * dim 特征值 格式 [ZK,ZK9,ISO,ANSI,ZK10]，默认为 ZK，并且只 有 N 为 460 的生物特征时可设置为 ISO 和 ANSI;
     * @param format
     */
    public void setFormat(String format) {
        this.format = format;
    }

    /**
     * 生物特征模板
     * 
     * */
    public String getTmp() {
        return tmp;
    }

    /**
     * 生物特征模板
     * @param tmp
     */
    public void setTmp(String tmp) {
        this.tmp = tmp;
    }

}
