/*
 * JPA entity for one row of ADMS_ACC_DEVICE_LOG, holding one device event record as eleven text
 * columns tied to a device serial. Every value is stored as a String, including the event time,
 * event number and log index, so nothing is parsed or checked here. Callers must format times and
 * codes before setting them. An instance is built either with the ten-argument constructor or with
 * the no-argument constructor plus chained setters.
 */
package com.quanetia.zkbiosecurity.adms.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "ADMS_ACC_DEVICE_LOG")
public class AdmsAccDeviceLog extends BaseModel implements Serializable {
    /**
     * Fixed serialization version; changing it makes instances serialized under the old value
     * unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**设备sn**/
    @Column(name = "SN")
    private String sn;
    /**事件时间**/
    @Column(name = "EVENT_TIME")
    private String eventTime;
    /**人员id**/
    @Column(name = "PIN")
    private String pin;
    /**卡号**/
    @Column(name = "CARD_NO")
    private String cardNo;
    /**读卡器**/
    @Column(name = "EVENT_ADDR")
    private String eventAddr;
    /**事件编号**/
    @Column(name = "EVENT_NO")
    private String eventNo;
    /**进出状态**/
    @Column(name = "INOUT_STATUS")
    private String inoutStatus;
    /**验证类型**/
    @Column(name = "VERIFY_TYPE")
    private String verifyType;
    /**日志索引**/
    @Column(name = "LOG_INDEX")
    private String logIndex;
    /**事件描述**/
    @Column(name = "EVENT_DESC")
    private String eventDesc;
    /**开门方式**/
    @Column(name = "OPEN_MODE")
    private String openMode;

    /**
     * JPA needs this no-argument constructor to create the entity when it loads a row; all fields
     * start null.
     */
    public AdmsAccDeviceLog() {
    }

    /**
     * Sets ten of the eleven columns in one call, but openMode is left out and stays null until
     * setOpenMode is called. All parameters are positional Strings, so swapped arguments still
     * compile. For example, passing cardNo before pin stores the card number in the PIN column.
     */
    public AdmsAccDeviceLog(String sn, String eventTime, String pin, String cardNo, String eventAddr, String eventNo, String inoutStatus, String verifyType, String logIndex, String eventDesc) {
        this.sn = sn;
        this.eventTime = eventTime;
        this.pin = pin;
        this.cardNo = cardNo;
        this.eventAddr = eventAddr;
        this.eventNo = eventNo;
        this.inoutStatus = inoutStatus;
        this.verifyType = verifyType;
        this.logIndex = logIndex;
        this.eventDesc = eventDesc;
    }

    public String getSn() {
        return this.sn;
    }

    public String getEventTime() {
        return this.eventTime;
    }

    public String getPin() {
        return this.pin;
    }

    public String getCardNo() {
        return this.cardNo;
    }

    public String getEventAddr() {
        return this.eventAddr;
    }

    public String getEventNo() {
        return this.eventNo;
    }

    public String getInoutStatus() {
        return this.inoutStatus;
    }

    public String getVerifyType() {
        return this.verifyType;
    }

    public String getLogIndex() {
        return this.logIndex;
    }

    public String getEventDesc() {
        return this.eventDesc;
    }

    public String getOpenMode() {
        return this.openMode;
    }

    /**
     * Every setter in this class returns this so calls can be chained, e.g. new
     * AdmsAccDeviceLog().setSn(sn).setPin(pin).setEventTime(time).
     */
    public AdmsAccDeviceLog setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public AdmsAccDeviceLog setEventTime(String eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    public AdmsAccDeviceLog setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public AdmsAccDeviceLog setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public AdmsAccDeviceLog setEventAddr(String eventAddr) {
        this.eventAddr = eventAddr;
        return this;
    }

    public AdmsAccDeviceLog setEventNo(String eventNo) {
        this.eventNo = eventNo;
        return this;
    }

    public AdmsAccDeviceLog setInoutStatus(String inoutStatus) {
        this.inoutStatus = inoutStatus;
        return this;
    }

    public AdmsAccDeviceLog setVerifyType(String verifyType) {
        this.verifyType = verifyType;
        return this;
    }

    public AdmsAccDeviceLog setLogIndex(String logIndex) {
        this.logIndex = logIndex;
        return this;
    }

    public AdmsAccDeviceLog setEventDesc(String eventDesc) {
        this.eventDesc = eventDesc;
        return this;
    }

    /**
     * Setting OPEN_MODE takes this setter, because the full constructor does not cover it.
     */
    public AdmsAccDeviceLog setOpenMode(String openMode) {
        this.openMode =openMode;
        return this;
    }

}
