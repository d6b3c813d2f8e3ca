/*
 * Serializable bean for one auxiliary output of a device. It carries the AuxOut table templates
 * that CmdAuxOutPropertyConstructor fills from its getters. It mirrors the auxiliary-input bean,
 * with AuxOut as the table name.
 */
package com.quanetia.zkbiosecurity.cmd.sec.auxoutproperty;

import java.io.Serializable;

public class CmdAuxOutProperty implements Serializable {

    protected static final String TABLE_NAME = "AuxOut";

    protected static final String SET_AUXOUTROPERTY_HEAD = String.format("DATA UPDATE %s ", TABLE_NAME);
    /**
     * For example, auxOutNo 3, devId 7, address 1 and disable true give ID=3, DevID=7, Address=1
     * and Disable=1, separated by tabs and ending in CRLF.
     */
    protected static final String SET_AUXOUTROPERTY_CONTENT = "ID=%s" + "\t"
            + "DevID=%s" + "\t"
            + "Address=%s" + "\t"
            + "Disable=%s" + "\r\n";

    protected static final String DEL_AUXOUTROPERTY_HEAD = String.format("DATA DELETE %s ", TABLE_NAME);
    /**
     * Delete rows are keyed by ID and DevID only.
     */
    protected static final String DEL_AUXOUTROPERTY_CONTENT = "ID=%s" + "\t"
            + "DevID=%s" + "\r\n";

    /** 扩展输出序号 */
    private Short auxOutNo;

    /**设备主键**/
    private Long devId;

    /**  设备地址**/
    private Short address;

    /** 是否禁用 */
    private Boolean disable = false;


    public CmdAuxOutProperty() {
    }

    /**
     * Leaves disable at its false default.
     */
    public CmdAuxOutProperty(Short auxOutNo, Long devId, Short address) {
        this.auxOutNo = auxOutNo;
        this.devId = devId;
        this.address = address;
    }

    public Short getAuxOutNo() {
        return auxOutNo;
    }

    public void setAuxOutNo(Short auxOutNo) {
        this.auxOutNo = auxOutNo;
    }

    public Long getDevId() {
        return devId;
    }

    public void setDevId(Long devId) {
        this.devId = devId;
    }

    public Short getAddress() {
        return address;
    }

    public void setAddress(Short address) {
        this.address = address;
    }

    public Boolean getDisable() {
        return disable;
    }

    /**
     * Must not be given null, because the set builder unboxes this value to choose "1" or "0".
     */
    public void setDisable(Boolean disable) {
        this.disable = disable;
    }

    /**
     * No template here uses name, timeSegIds or extBoardNo, so they do not change the generated
     * commands.
     */
    private String name;

    private String timeSegIds;

    private Short extBoardNo;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTimeSegIds() {
        return timeSegIds;
    }

    public void setTimeSegIds(String timeSegIds) {
        this.timeSegIds = timeSegIds;
    }

    public Short getExtBoardNo() {
        return extBoardNo;
    }

    public void setExtBoardNo(Short extBoardNo) {
        this.extBoardNo = extBoardNo;
    }
}
