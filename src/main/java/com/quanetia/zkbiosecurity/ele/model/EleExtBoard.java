/*
 * JPA entity mapped to ELE_EXT_BOARD that records one extension board: its number, alias, type,
 * communication address, protocol type and serial port. It names its owning device through devId.
 * Unlike EleDirectSelection, it holds the device key as a plain string column rather than a
 * many-to-one reference, so loading a board never loads the device. Every column here is nullable,
 * and setters return this so a board can be built in one chained expression.
 */
package com.quanetia.zkbiosecurity.ele.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 扩展板信息
 *
 */
@Entity
@Table(name = "ELE_EXT_BOARD")
public class EleExtBoard extends BaseModel implements Serializable {
    /**
     * The board number is kept as text without a length or nullable constraint, so the JPA default
     * string width applies.
     */
    @Column(name = "EXT_BOARD_NO")
    private String extBoardNo;

    /**
     * The alias column is limited to 100 characters.
     */
    @Column(name = "ALIAS", length = 100)
    private String alias;

    @Column(name = "EXT_BOARD_TYPE")
    private Short extBoardType;

    @Column(name = "COMM_ADDRESS")
    private String commAddress;

    /**
     * A bare string key, so the mapping defines no join and no foreign key; keeping it consistent
     * with an existing device is left to the code that sets it.
     */
    @Column(name = "DEV_ID")
    private String devId;

    /**
     * Stored as a Short with no declared range; the meaning of each value is not defined in this
     * class.
     */
    @Column(name = "PROTOCOL_TYPE")
    private Short protocolType;

    @Column(name = "SERIAL_PORT")
    private String serialPort;

    public String getExtBoardNo() {
        return extBoardNo;
    }

    public String getAlias() {
        return alias;
    }

    public Short getExtBoardType() {
        return extBoardType;
    }

    public String getCommAddress() {
        return commAddress;
    }

    public String getDevId() {
        return devId;
    }

    public Short getProtocolType() {
        return protocolType;
    }

    public String getSerialPort() {
        return serialPort;
    }

    /**
     * Each setter assigns without validation and returns this for chaining.
     */
    public EleExtBoard setExtBoardNo(String extBoardNo) {
        this.extBoardNo = extBoardNo;
        return this;
    }

    public EleExtBoard setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    public EleExtBoard setExtBoardType(Short extBoardType) {
        this.extBoardType = extBoardType;
        return this;
    }

    public EleExtBoard setCommAddress(String commAddress) {
        this.commAddress = commAddress;
        return this;
    }

    public EleExtBoard setDevId(String devId) {
        this.devId = devId;
        return this;
    }

    public EleExtBoard setProtocolType(Short protocolType) {
        this.protocolType = protocolType;
        return this;
    }

    public EleExtBoard setSerialPort(String serialPort) {
        this.serialPort = serialPort;
        return this;
    }
}
