/*
 * JPA entity for ELE_READER, describing one card reader that belongs to an EleDevice through the
 * DEV_ID foreign key. It holds the reader's number, communication and Wiegand settings, serial and
 * firmware text, and a disable flag. The reader owns a set of EleReaderOption rows, which point
 * back at it through their own eleReader field. Removing a reader through JPA also removes those
 * options. The Wiegand format ids are stored as bare strings that JPA does not resolve. Every
 * setter returns this for chaining.
 */
package com.quanetia.zkbiosecurity.ele.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * @Description 梯控设备读卡器清单
 */
@Entity
@Table(name = "ELE_READER")
public class EleReader extends BaseModel implements Serializable {
    /**
     * Java serialization checks this value when reading an object back, so changing it makes
     * previously serialized readers fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 设备ID，FK
     */
    @ManyToOne
    @JoinColumn(name = "DEV_ID")
    private EleDevice eleDevice;
    /**
     * 读卡器名称
     */
    @Column(name = "NAME", length = 100)
    private String name;
    /**
     * 韦根格式，FK
     */
    @Column(name = "PERS_WIEGANDFMT_ID")
    private String persWiegandFmtId;
    /**
     * 读卡间隔(保留)
     */
    @Column(name = "ACTION_INTERVAL")
    private Short actionInterval;
    /**
     * 验证方式(保留)
     */
    @Column(name = "VERIFY_MODE")
    private Short verifyMode;
    /**
     * 读卡器编号
     */
    @Column(name = "READER_NO")
    private Short readerNo;
    /**
     * 读卡器通信类型
     */
    @Column(name = "COMM_TYPE")
    private Short commType;
    /**
     * 通信地址(保留)
     */
    @Column(name = "COMM_ADDRESS")
    private Short commAddress;
    /**
     * IP(保留)
     */
    @Column(name = "IP", length = 20)
    private String ip;
    /**
     * 端口号(保留)
     */
    @Column(name = "PORT")
    private Short port;
    /**
     * mac地址(保留)
     */
    @Column(name = "MAC", length = 30)
    private String mac;
    /**
     * 组播地址(保留)
     */
    @Column(name = "MULTICAST", length = 30)
    private String multicast;
    /**
     * 读卡器加密
     */
    @Column(name = "READER_ENCRYPT")
    private Boolean readerEncrypt;
    /**
     * RS485 协议类型
     */
    @Column(name = "RS485_PROTOCOL_TYPE")
    private Short rs485ProtocolType;
    /**
     * 读卡器配置信息
     */
    @OneToMany(mappedBy = "eleReader", cascade = CascadeType.REMOVE)
    private Set<EleReaderOption> eleReaderOptionSet = new HashSet<>();
    /**
     * 串行端口
     */
    @Column(name = "SERIAL_PORT")
    private Short serialPort;
    /**
     * 输入的韦根格式(FK)
     */
    @Column(name = "WG_INPUTFMT_ID")
    private String wgInputFmtId;
    /**
     * 是否反转韦根卡的卡号
     */
    @Column(name = "WG_REVERSED")
    private Short wgReversed;
    /**
     * 脱机后拒绝权限(保留)
     */
    @Column(name = "OFFLINE_REFUSE")
    private Short offlineRefuse;
    /**
     * 读卡器序列号
     */
    @Column(name = "SN", length = 30)
    private String sn;

    /**
     * 韦根读卡器固件版本
     */
    @Column(name = "FW_VERSION", length = 50)
    private String fwVersion;

    /**
     * 是否禁用
     */
    @Column(name = "IS_DISABLE")
    private Boolean isDisable;

    public EleDevice getEleDevice() {
        return eleDevice;
    }

    public String getName() {
        return name;
    }

    /**
     * Only the format's id is kept here, and callers that need the format itself have to look it
     * up by this string.
     */
    public String getPersWiegandFmtId() {
        return persWiegandFmtId;
    }

    public Short getActionInterval() {
        return actionInterval;
    }

    public Short getVerifyMode() {
        return verifyMode;
    }

    public Short getReaderNo() {
        return readerNo;
    }

    public Short getCommType() {
        return commType;
    }

    public Short getCommAddress() {
        return commAddress;
    }

    public String getIp() {
        return ip;
    }

    public Short getPort() {
        return port;
    }

    public String getMac() {
        return mac;
    }

    public String getMulticast() {
        return multicast;
    }

    public Boolean getReaderEncrypt() {
        return readerEncrypt;
    }

    public Short getRs485ProtocolType() {
        return rs485ProtocolType;
    }

    /**
     * This returns the live collection, not a copy, so adding to it changes the entity. The set
     * starts as an empty HashSet, but it is null after setEleReaderOptionSet(null).
     */
    public Set<EleReaderOption> getEleReaderOptionSet() {
        return eleReaderOptionSet;
    }

    public Short getSerialPort() {
        return serialPort;
    }

    public String getWgInputFmtId() {
        return wgInputFmtId;
    }

    /**
     * wgReversed is a Short, not a Boolean, so callers compare it against a numeric code, and null
     * is a possible value.
     */
    public Short getWgReversed() {
        return wgReversed;
    }

    public Short getOfflineRefuse() {
        return offlineRefuse;
    }

    public String getSn() {
        return sn;
    }

    public String getFwVersion() {
        return fwVersion;
    }

    /**
     * This Boolean is boxed and nullable, so null is a third state beside true and false.
     * Boolean.TRUE.equals(getIsDisable()) reads it without the NullPointerException that unboxing
     * null would throw.
     */
    public Boolean getIsDisable() {
        return isDisable;
    }

    /**
     * Only this field changes here, and the DEV_ID column is written from it when the reader is
     * saved.
     */
    public EleReader setEleDevice(EleDevice eleDevice) {
        this.eleDevice = eleDevice;
        return this;
    }

    public EleReader setName(String name) {
        this.name = name;
        return this;
    }

    public EleReader setPersWiegandFmtId(String persWiegandFmtId) {
        this.persWiegandFmtId = persWiegandFmtId;
        return this;
    }

    public EleReader setActionInterval(Short actionInterval) {
        this.actionInterval = actionInterval;
        return this;
    }

    public EleReader setVerifyMode(Short verifyMode) {
        this.verifyMode = verifyMode;
        return this;
    }

    public EleReader setReaderNo(Short readerNo) {
        this.readerNo = readerNo;
        return this;
    }

    public EleReader setCommType(Short commType) {
        this.commType = commType;
        return this;
    }

    public EleReader setCommAddress(Short commAddress) {
        this.commAddress = commAddress;
        return this;
    }

    public EleReader setIp(String ip) {
        this.ip = ip;
        return this;
    }

    public EleReader setPort(Short port) {
        this.port = port;
        return this;
    }

    public EleReader setMac(String mac) {
        this.mac = mac;
        return this;
    }

    public EleReader setMulticast(String multicast) {
        this.multicast = multicast;
        return this;
    }

    public EleReader setReaderEncrypt(Boolean readerEncrypt) {
        this.readerEncrypt = readerEncrypt;
        return this;
    }

    public EleReader setRs485ProtocolType(Short rs485ProtocolType) {
        this.rs485ProtocolType = rs485ProtocolType;
        return this;
    }

    /**
     * This replaces the collection reference outright. Because the association is mappedBy
     * eleReader, the READER_ID column is written from each EleReaderOption's own eleReader field.
     * So every option in the new set needs setEleReader(this) before its link can be stored.
     */
    public EleReader setEleReaderOptionSet(Set<EleReaderOption> eleReaderOptionSet) {
        this.eleReaderOptionSet = eleReaderOptionSet;
        return this;
    }

    public EleReader setSerialPort(Short serialPort) {
        this.serialPort = serialPort;
        return this;
    }

    public EleReader setWgInputFmtId(String wgInputFmtId) {
        this.wgInputFmtId = wgInputFmtId;
        return this;
    }

    public EleReader setWgReversed(Short wgReversed) {
        this.wgReversed = wgReversed;
        return this;
    }

    public EleReader setOfflineRefuse(Short offlineRefuse) {
        this.offlineRefuse = offlineRefuse;
        return this;
    }

    public EleReader setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public EleReader setFwVersion(String fwVersion) {
        this.fwVersion = fwVersion;
        return this;
    }

    public EleReader setIsDisable(Boolean isDisable) {
        this.isDisable = isDisable;
        return this;
    }
}
