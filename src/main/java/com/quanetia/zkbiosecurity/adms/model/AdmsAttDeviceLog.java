/*
 * JPA entity for one row of ADMS_ATT_DEVICE_LOG, storing a record as five String columns: device
 * serial, person id, record time, status and verify mode. The record time is kept as text, not as
 * a date type.
 */
package com.quanetia.zkbiosecurity.adms.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "ADMS_ATT_DEVICE_LOG")
public class AdmsAttDeviceLog extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /**设备sn**/
    @Column(name = "SN")
    private String sn;
    /**人员ID**/
    @Column(name = "PIN")
    private String pin;
    /**刷卡时间**/
    @Column(name = "RECORD_TIME")
    private String recordTime;
    /**考勤状态**/
    @Column(name = "RECORD_STATUS", length =  5)
    private String recordStatus;
    /**验证方式**/
    @Column(name = "VERIFY", length =  5)
    private String verify;

    public AdmsAttDeviceLog() {
    }

    /**
     * Fills all five columns in order. RECORD_STATUS and VERIFY are declared with length 5, so the
     * values passed for them must fit in five characters for the column as mapped.
     */
    public AdmsAttDeviceLog(String sn, String pin, String recordTime, String recordStatus, String verify) {
        this.sn = sn;
        this.pin = pin;
        this.recordTime = recordTime;
        this.recordStatus = recordStatus;
        this.verify = verify;
    }

    public String getSn() {
        return sn;
    }

    public String getPin() {
        return pin;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public String getRecordStatus() {
        return recordStatus;
    }

    public String getVerify() {
        return verify;
    }

    /**
     * Setters return this so that calls can be chained on a new instance.
     */
    public AdmsAttDeviceLog setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public AdmsAttDeviceLog setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public AdmsAttDeviceLog setRecordTime(String recordTime) {
        this.recordTime = recordTime;
        return this;
    }

    public AdmsAttDeviceLog setRecordStatus(String recordStatus) {
        this.recordStatus = recordStatus;
        return this;
    }

    public AdmsAttDeviceLog setVerify(String verify) {
        this.verify = verify;
        return this;
    }
}
