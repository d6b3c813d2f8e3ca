/*
 * Serializable bean for one auxiliary input of a device. It carries the DATA UPDATE and DATA
 * DELETE templates for the AuxIn table, which CmdAuxInPropertyConstructor fills from its getters.
 * That class can reach the protected constants because both share a package.
 */
package com.quanetia.zkbiosecurity.cmd.sec.auxinproperty;

import java.io.Serializable;

public class CmdAuxInProperty implements Serializable {

    protected static final String TABLE_NAME = "AuxIn";

    protected static final String SET_AUXINROPERTY_HEAD = String.format("DATA UPDATE %s ", TABLE_NAME);
    /**
     * Four tab-separated fields per row. For example, auxInNo 1, devId 5, address 2 and not
     * disabled give ID=1, DevID=5, Address=2 and Disable=0, ending in CRLF.
     */
    protected static final String SET_AUXINROPERTY_CONTENT = "ID=%s" + "\t"
            + "DevID=%s" + "\t"
            + "Address=%s" + "\t"
            + "Disable=%s" + "\r\n";

    protected static final String DEL_AUXINROPERTY_HEAD = String.format("DATA DELETE %s ", TABLE_NAME);
    /**
     * Delete rows are keyed by ID and DevID only.
     */
    protected static final String DEL_AUXINROPERTY_CONTENT = "ID=%s" + "\t"
            + "DevID=%s" + "\r\n";

    /** 扩展输入序号 */
    private Short auxInNo;

    /**设备主键**/
    private Long devId;

    /**  设备地址**/
    private Short address;

    /** 是否禁用 */
    private Boolean disable = false;


    public CmdAuxInProperty() {
    }

    /**
     * Leaves disable at its false default, so the row formats as Disable=0.
     */
    public CmdAuxInProperty(Short auxInNo, Long devId, Short address) {
        this.auxInNo = auxInNo;
        this.devId = devId;
        this.address = address;
    }

    public Short getAuxInNo() {
        return auxInNo;
    }

    public void setAuxInNo(Short auxInNo) {
        this.auxInNo = auxInNo;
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
     * Must not be given null, because the set builder unboxes this value to choose "1" or "0". The
     * field starts as false.
     */
    public void setDisable(Boolean disable) {
        this.disable = disable;
    }

    /**
     * No template here uses these later fields, so changing them does not alter the generated
     * AuxIn commands.
     */
    private String name;

    private String timeSegIds;

    private String inputMode;

    private String inputType;

    private Short extBoardNo;

    private String supervisedResistor;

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

    public String getInputMode() {
        return inputMode;
    }

    public void setInputMode(String inputMode) {
        this.inputMode = inputMode;
    }

    public String getInputType() {
        return inputType;
    }

    public void setInputType(String inputType) {
        this.inputType = inputType;
    }

    public Short getExtBoardNo() {
        return extBoardNo;
    }

    public void setExtBoardNo(Short extBoardNo) {
        this.extBoardNo = extBoardNo;
    }

    public String getSupervisedResistor() {
        return supervisedResistor;
    }

    public void setSupervisedResistor(String supervisedResistor) {
        this.supervisedResistor = supervisedResistor;
    }
}
