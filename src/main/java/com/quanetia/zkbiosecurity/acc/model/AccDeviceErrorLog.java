/*
 * JPA entity recording one failed device operation in ACC_DEVICE_ERRORLOG: the command id, the
 * operation type and who ran it, the error code, and the target device's name, IP and serial
 * number, along with the time it happened. Device details are stored as plain strings rather than
 * as a link to AccDevice, so an entry does not depend on the device row and is not touched when
 * the device is removed.
 */
package com.quanetia.zkbiosecurity.acc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name="ACC_DEVICE_ERRORLOG")
public class AccDeviceErrorLog extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    //属性
    @Column(name = "CMD_ID")
    private String cmdID;
    /**
     * Both the code and its display name are stored, so a listing can show text without a lookup;
     * the same pairing holds for ERROR_CODE and ERROR_CODE_NAME.
     */
    @Column(name = "OP_TYPE")
    private String opType;

    @Column(name = "OP_TYPE_NAME")
    private String opTypeName;

    @Column(name = "OP_WHO")
    private String opWho;

    @Column(name = "ERROR_CODE")
    private String errorCode;

    @Column(name = "ERROR_CODE_NAME")
    private String errorCodeName;

    /**
     * Name, IP and serial are copied values, so later changes to the device do not update existing
     * entries.
     */
    @Column(name = "OP_DEVICE_NAME")
    private String opDeviceName;

    @Column(name = "OP_DEVICE_IP")
    private String opDeviceIp;

    @Column(name = "OP_DEVICE_SN")
    private String opDeviceSn;

    /**
     * TIMESTAMP keeps both the date and the time of the operation, not just the day.
     */
    @Column(name = "OP_TIME")
    @Temporal(TemporalType.TIMESTAMP)
    private Date opTime;

    public String getCmdID() {
        return cmdID;
    }

    public String getOpType() {
        return opType;
    }

    public String getOpTypeName() {
        return opTypeName;
    }

    public String getOpWho() {
        return opWho;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorCodeName() {
        return errorCodeName;
    }

    public String getOpDeviceName() {
        return opDeviceName;
    }

    public String getOpDeviceIp() {
        return opDeviceIp;
    }

    public String getOpDeviceSn() {
        return opDeviceSn;
    }

    public Date getOpTime() {
        return opTime;
    }

    /**
     * All setters return this, so an entry can be filled in one chained expression before saving.
     */
    public AccDeviceErrorLog setCmdID(String cmdID) {
        this.cmdID = cmdID;
        return this;
    }

    public AccDeviceErrorLog setOpType(String opType) {
        this.opType = opType;
        return this;
    }

    public AccDeviceErrorLog setOpTypeName(String opTypeName) {
        this.opTypeName = opTypeName;
        return this;
    }

    public AccDeviceErrorLog setOpWho(String opWho) {
        this.opWho = opWho;
        return this;
    }

    public AccDeviceErrorLog setErrorCode(String errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    public AccDeviceErrorLog setErrorCodeName(String errorCodeName) {
        this.errorCodeName = errorCodeName;
        return this;
    }

    public AccDeviceErrorLog setOpDeviceName(String opDeviceName) {
        this.opDeviceName = opDeviceName;
        return this;
    }

    public AccDeviceErrorLog setOpDeviceIp(String opDeviceIp) {
        this.opDeviceIp = opDeviceIp;
        return this;
    }

    public AccDeviceErrorLog setOpDeviceSn(String opDeviceSn) {
        this.opDeviceSn = opDeviceSn;
        return this;
    }

    public AccDeviceErrorLog setOpTime(Date opTime) {
        this.opTime = opTime;
        return this;
    }
}
