/*
 * Persists one card reader attached to a door, with its communication, Wiegand, encryption and
 * state settings as columns, plus a set of named option rows that point back to it. Each setter
 * returns the same instance, so a reader can be built in one chained expression, and getters hand
 * back the stored references unchanged. The door link is held here by a many-to-one join, while
 * the option rows own the foreign key that ties them to this reader.
 */
package com.quanetia.zkbiosecurity.acc.model;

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
 * 
 * ClassName: AccReader
 * Description: 读卡器实体
 */
@Entity
@Table(name = "ACC_READER")
public class AccReader extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * No-argument constructor, which JPA needs to instantiate the entity when it loads rows.
     */
    public AccReader(){};

    /**
     * Owning side of the door link, so the DOOR_ID column is written from this field; it sets no
     * nullable flag, so a reader may be saved without a door.
     */
    @ManyToOne
    @JoinColumn(name = "DOOR_ID")
    private AccDoor accDoor;

    /**
     * Required and at most 100 characters; together with readerNo and readerState, these are the
     * only columns declared non-null in this entity.
     */
    @Column(name = "NAME", length = 100, nullable = false)
    private String name;

    @Column(name = "READER_NO", nullable = false)
    private Short readerNo;

    @Column(name = "READER_STATE", nullable = false)
    private Short readerState;

    @Column(name = "COMM_TYPE")
    private Short commType;

    @Column(name = "COMM_ADDRESS")
    private Short commAddress;

    @Column(name = "IP", length = 20)
    private String ip;

    @Column(name = "PORT")
    private Short port;

    @Column(name = "MAC", length = 30)
    private String mac;

    @Column(name = "MULTICAST", length = 30)
    private String multicast;

    @Column(name = "EXT_DEV_ID")
    private String extDevId;

    /**
     * Inverse side mapped by AccReaderOption.accReader, so READER_ID is written only from each
     * option, and adding an option here without calling its setAccReader leaves the link unsaved.
     * CascadeType.REMOVE deletes the options when the reader is removed, but persist and merge are
     * not cascaded, so new options must be saved on their own. The set starts empty, so a fresh
     * reader returns an empty set rather than null until a setter passes null.
     */
    @OneToMany(mappedBy = "accReader", cascade = {CascadeType.REMOVE})
    private Set<AccReaderOption> accReaderOptionSet = new HashSet<AccReaderOption>();

    /**
     * Boxed Boolean, so a null column stays null rather than becoming false, and callers must
     * handle three states.
     */
    @Column(name = "READER_ENCRYPT")
    private java.lang.Boolean readerEncrypt;

    @Column(name = "RS485_PROTOCOL_TYPE")
    private Short rs485ProtocolType;

    @Column(name = "USER_LOCK_FUN")
    private Short userLockFun;

    @Column(name = "SERIAL_PORT")
    private Short serialPort;

    /**
     * 韦根
     */
    @Column(name = "WG_INPUTFMT_ID")
    private String wgInputFmtId;

    @Column(name = "WG_REVERSED")
    private Short wgReversed;

    @Column(name = "OFFLINE_REFUSE")
    private Short offlineRefuse;

    /**
     * 读卡器序列号
     */
    @Column(name = "SN", length = 30)
    private String sn;

    @Column(name = "FW_VERSION", length = 50)
    private String fwVersion;

    /**
     * Also boxed and nullable, so null here is distinct from false.
     */
    @Column(name = "IS_DISABLE")
    private Boolean isDisable;

    private Short readerEncryptModel;
    private String readerEncryptPwd;

    public AccDoor getAccDoor() {
        return accDoor;
    }

    public String getName() {
        return name;
    }

    public Short getReaderNo() {
        return readerNo;
    }

    public Short getReaderState() {
        return readerState;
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

    public String getExtDevId() {
        return extDevId;
    }

    public Set<AccReaderOption> getAccReaderOptionSet() {
        return accReaderOptionSet;
    }

    public java.lang.Boolean getReaderEncrypt() {
        return readerEncrypt;
    }

    public Short getRs485ProtocolType() {
        return rs485ProtocolType;
    }

    public Short getUserLockFun() {
        return userLockFun;
    }

    public Short getSerialPort() {
        return serialPort;
    }

    public String getWgInputFmtId() {
        return wgInputFmtId;
    }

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

    public Boolean getIsDisable() {
        return isDisable;
    }

    public Short getReaderEncryptModel() {
        return readerEncryptModel;
    }

    public String getReaderEncryptPwd() {
        return readerEncryptPwd;
    }


	/**
	 * Changes only this reader's own DOOR_ID value, which is written when the entity is flushed.
	 */
	public AccReader setAccDoor(AccDoor accDoor) {
        this.accDoor = accDoor;
        return this;
    }

    public AccReader setName(String name) {
        this.name = name;
        return this;
    }

    public AccReader setReaderNo(Short readerNo) {
        this.readerNo = readerNo;
        return this;
    }

    public AccReader setReaderState(Short readerState) {
        this.readerState = readerState;
        return this;
    }

    public AccReader setCommType(Short commType) {
        this.commType = commType;
        return this;
    }

    public AccReader setCommAddress(Short commAddress) {
        this.commAddress = commAddress;
        return this;
    }

    public AccReader setIp(String ip) {
        this.ip = ip;
        return this;
    }

    public AccReader setPort(Short port) {
        this.port = port;
        return this;
    }

    public AccReader setMac(String mac) {
        this.mac = mac;
        return this;
    }

    public AccReader setMulticast(String multicast) {
        this.multicast = multicast;
        return this;
    }

    public AccReader setExtDevId(String extDevId) {
        this.extDevId = extDevId;
        return this;
    }

    /**
     * Replaces the collection reference itself, so the caller's set becomes the one JPA manages,
     * and passing null makes getAccReaderOptionSet return null.
     */
    public AccReader setAccReaderOptionSet(Set<AccReaderOption> accReaderOptionSet) {
        this.accReaderOptionSet = accReaderOptionSet;
        return this;
    }

    public AccReader setReaderEncrypt(Boolean readerEncrypt) {
        this.readerEncrypt = readerEncrypt;
        return this;
    }

    public AccReader setRs485ProtocolType(Short rs485ProtocolType) {
        this.rs485ProtocolType = rs485ProtocolType;
        return this;
    }

    public AccReader setUserLockFun(Short userLockFun) {
        this.userLockFun = userLockFun;
        return this;
    }

    public AccReader setSerialPort(Short serialPort) {
        this.serialPort = serialPort;
        return this;
    }

    public AccReader setWgInputFmtId(String wgInputFmtId) {
        this.wgInputFmtId = wgInputFmtId;
        return this;
    }

    public AccReader setWgReversed(Short wgReversed) {
        this.wgReversed = wgReversed;
        return this;
    }

    public AccReader setOfflineRefuse(Short offlineRefuse) {
        this.offlineRefuse = offlineRefuse;
        return this;
    }

    public AccReader setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public AccReader setFwVersion(String fwVersion) {
        this.fwVersion = fwVersion;
        return this;
    }

    public AccReader setIsDisable(Boolean isDisable) {
        this.isDisable = isDisable;
        return this;
    }


	public AccReader setReaderEncryptModel(Short readerEncryptModel) {
		this.readerEncryptModel = readerEncryptModel;
		return this;
	}

	public AccReader setReaderEncryptPwd(String readerEncryptPwd) {
		this.readerEncryptPwd = readerEncryptPwd;
		return this;
	}

}
