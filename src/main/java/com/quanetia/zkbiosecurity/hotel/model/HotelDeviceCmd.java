/*
 * Persistent record, mapped by JPA to the HOTEL_DEVICE_CMD table, of a command tied to a device by
 * MAC address. It holds the command's sequence string, content, numeric command and status codes,
 * card number and type, a serial number, a remark and two timestamps. No column is declared
 * non-null, so any field may stay empty. Each setter returns the same instance, so a record can be
 * filled in one chained expression before it is saved.
 */
package com.quanetia.zkbiosecurity.hotel.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * The lengths in these mappings set string column sizes when the schema is generated from them:
 * COMMAND_SEQ 80, MAC_ADDRESS 50, CMD_CONTENT 50 and REMARK 1000 characters.
 */
@Entity
@Table(name = "HOTEL_DEVICE_CMD")
public class HotelDeviceCmd extends BaseModel implements java.io.Serializable{
    /**
     * Fixed serialization version; changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;
    /** 指令序列号 **/
    @Column(name = "COMMAND_SEQ", length = 80)
    private String commandSeq;
    /** MAC地址 **/
    @Column(name = "MAC_ADDRESS", length = 50)
    private String macAddress;
    /** 操作内容 **/
    @Column(name = "CMD_CONTENT", length = 50)
    private String cmdContent;
    /** 备注 **/
    @Column(name = "REMARK", length = 1000)
    private String remark;
    /** 现场时间 **/
    @Column(name = "EVENT_TIME")
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date eventTime;
    /** 同步时间 **/
    @Column(name = "SYNC_TIME")
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date syncTime;
    /** 卡号 **/
    @Column(name = "CARD_NO")
    private String cardNo;
    /** 状态 **/
    @Column(name = "STATUS", length = 1)
    private Short status;
    /** 指令 **/
    @Column(name = "CMD")
    private Short cmd;
    /** 卡类型 **/
    @Column(name = "CARD_TYPE")
    private Short cardType;
    /** 序列号 **/
    @Column(name = "SERIAL_BUMBER")
    private String serialNumber;

    public String getCommandSeq() {
        return commandSeq;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getCmdContent() {
        return cmdContent;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Returns the stored Date object itself, so changing it through the result also changes this
     * entity's event time.
     */
    public Date getEventTime() {
        return eventTime;
    }

    public Date getSyncTime() {
        return syncTime;
    }

    public String getCardNo() {
        return cardNo;
    }

    public Short getStatus() {
        return status;
    }

    public Short getCmd() {
        return cmd;
    }

    public Short getCardType() {
        return cardType;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    /**
     * Setters return this instead of void so calls can chain, e.g. new
     * HotelDeviceCmd().setMacAddress(mac).setCmd(c).setStatus(s).
     */
    public HotelDeviceCmd setCommandSeq(String commandSeq) {
        this.commandSeq = commandSeq;
        return this;
    }

    public HotelDeviceCmd setMacAddress(String macAddress) {
        this.macAddress = macAddress;
        return this;
    }

    public HotelDeviceCmd setCmdContent(String cmdContent) {
        this.cmdContent = cmdContent;
        return this;
    }

    public HotelDeviceCmd setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    /**
     * Keeps the caller's Date reference, so later changes to that Date object show up in this
     * entity too.
     */
    public HotelDeviceCmd setEventTime(Date eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    public HotelDeviceCmd setSyncTime(Date syncTime) {
        this.syncTime = syncTime;
        return this;
    }

    public HotelDeviceCmd setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    /**
     * Status is a boxed Short, so null is accepted and stored as an empty STATUS value.
     */
    public HotelDeviceCmd setStatus(Short status) {
        this.status = status;
        return this;
    }

    public HotelDeviceCmd setCmd(Short cmd) {
        this.cmd = cmd;
        return this;
    }

    public HotelDeviceCmd setCardType(Short cardType) {
        this.cardType = cardType;
        return this;
    }

    public HotelDeviceCmd setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
        return this;
    }
}
