/*
 * Carries one reader parameter (reader number, name, value and device id) and the templates that
 * serialize it for the ReaderParameters table. Unlike the person-timezone templates, these
 * constants are public. CmdReaderParametersConstructor fills the content template from the getters
 * in the field order shown here.
 */
package com.quanetia.zkbiosecurity.cmd.sec.readerparameters;

import java.io.Serializable;

public class CmdReaderParameters implements Serializable {

    //相关数据库表名
    protected static final String TABLE_NAME = "ReaderParameters";

    //设置读头参数命令
    public static final String SET_READERPARAMETERS_HEAD = String.format("DATA UPDATE %s ", TABLE_NAME);
    /**
     * The ID slot takes readerNo, and DevID is always present; reader 1 on device 3 gives
     * "ID=1\tName=n\tValue=v\tDevID=3\r\n".
     */
    public static final String SET_READERPARAMETERS_CONTENT = "ID=%s" + "\t" + "Name=%s" + "\t" + "Value=%s" + "\t"
                                                               + "DevID=%s" + "\r\n";

    //删除读头参数命令
    public static final String DEL_READERPARAMETERS_HEAD = String.format("DATA DELETE %s ", TABLE_NAME);

    private Short readerNo;
    private String name;
    private String value;
    private Long devId;

    public CmdReaderParameters() {
    }

    /**
     * A null argument shows up as "null" in the formatted line, because String.format prints null
     * that way.
     */
    public CmdReaderParameters(Short readerNo, String name, String value, Long devId) {
        this.readerNo = readerNo;
        this.name = name;
        this.value = value;
        this.devId = devId;
    }

    public Short getReaderNo() {
        return readerNo;
    }

    public void setReaderNo(Short readerNo) {
        this.readerNo = readerNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Long getDevId() {
        return devId;
    }

    public void setDevId(Long devId) {
        this.devId = devId;
    }
}
