/*
 * Maps one extension board record to the ACC_EXT_DEVICE table through JPA, holding its index,
 * type, alias, communication address, protocol, serial port, parent link, serial number and
 * firmware version as plain columns. Getters return fields unchanged, and each setter stores its
 * argument and returns the same instance so calls can be chained; no setter checks its input.
 */
package com.quanetia.zkbiosecurity.acc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * JPA maps each field to the named column; the wrapper types let every column not marked nullable
 * = false hold null, and the setters accept null without checks.
 */
@Entity
@Table(name = "ACC_EXT_DEVICE")
public class AccExtDevice extends BaseModel implements Serializable {
    /**
     * 扩展板索引
     */
    @Column(name = "EXT_BOARD_NO")
    private Short extBoardNo;// EXT_BOARD_NO

    /**
     * 扩展板名称
     */
    @Column(name = "ALIAS", nullable = false, length = 100, unique = true)
    private String alias;// ALIAS

    /**
     * 扩展板类型
     */
    @Column(name = "EXT_BOARD_TYPE", nullable = false)
    private Short extBoardType;// EXT_BOARD_TYPE

    /**
     * 主机板通讯地址
     */
    @Column(name = "COMM_ADDRESS")
    private Short commAddress;// COMM_ADDRESS

    /**
     * Kept as a plain string column rather than an entity relation, so JPA maps no join or foreign
     * key here and keeping it consistent rests on callers.
     */
    @Column(name = "DEV_ID")
    private String devId;// DEV_ID

    /**
     * 设备协议
     */
    @Column(name = "DEV_PROTOCOL_TYPE")
    private Short devProtocolType;// DEV_PROTOCOL_TYPE

    /**
     * 编号
     */
    @Column(name = "SERIAL_PORT")
    private Short serialPort;// SERIAL_PORT

    /**
     * 模块板MAC地址
     */
    @Column(name = "APERIO_MACADDR_MODE")
    private Short aperioMacAddrMode;// APERIO_MACADDR_MODE

    /**
     * 上一层级设备, 允许为空
     */
    @Column(name = "PARENT_ID")
    private String parentId;// PARENT_ID

    /**
     * 序列号
     */
    @Column(name = "SN", length = 30)
    private String sn;

    /**
     * 固件版本
     */
    @Column(name = "FW_VERSION", length = 50)
    private String fwVersion;// FW_VERSION

    /**
     * Getters return the stored wrapper directly, so any Short field may come back null, and
     * unboxing it to short then throws a NullPointerException.
     */
    public Short getExtBoardNo() {
        return extBoardNo;
    }

    public String getAlias() {
        return alias;
    }

    public Short getExtBoardType() {
        return extBoardType;
    }

    public Short getCommAddress() {
        return commAddress;
    }

    public String getDevId() {
        return devId;
    }

    public Short getDevProtocolType() {
        return devProtocolType;
    }

    public Short getSerialPort() {
        return serialPort;
    }

    public Short getAperioMacAddrMode() {
        return aperioMacAddrMode;
    }

    public String getParentId() {
        return parentId;
    }

    public String getSn() {
        return sn;
    }

    public String getFwVersion() {
        return fwVersion;
    }


    /**
     * Stores the value as given and returns this, allowing chains such as new
     * AccExtDevice().setAlias(a).setExtBoardType(t).
     */
    public AccExtDevice setExtBoardNo(Short extBoardNo) {
        this.extBoardNo = extBoardNo;
        return this;
    }

    /**
     * The not-null, unique and 100-character limits on alias are not checked here; they act only
     * when the row is written to the database.
     */
    public AccExtDevice setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    public AccExtDevice setExtBoardType(Short extBoardType) {
        this.extBoardType = extBoardType;
        return this;
    }

    public AccExtDevice setCommAddress(Short commAddress) {
        this.commAddress = commAddress;
        return this;
    }

    public AccExtDevice setDevId(String devId) {
        this.devId = devId;
        return this;
    }

    public AccExtDevice setDevProtocolType(Short devProtocolType) {
        this.devProtocolType = devProtocolType;
        return this;
    }

    public AccExtDevice setSerialPort(Short serialPort) {
        this.serialPort = serialPort;
        return this;
    }

    public AccExtDevice setAperioMacAddrMode(Short aperioMacAddrMode) {
        this.aperioMacAddrMode = aperioMacAddrMode;
        return this;
    }

    public AccExtDevice setParentId(String parentId) {
        this.parentId = parentId;
        return this;
    }

    public AccExtDevice setSn(String sn) {
        this.sn = sn;
        return this;
    }

    /**
     * The 50-character limit, like the 30 on SN, belongs to the column mapping only, so longer
     * strings pass this setter unchanged.
     */
    public AccExtDevice setFwVersion(String fwVersion) {
        this.fwVersion = fwVersion;
        return this;
    }
}
