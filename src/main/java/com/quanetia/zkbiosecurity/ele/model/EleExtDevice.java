package com.quanetia.zkbiosecurity.ele.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Extension board attached to a device and linked by devId as a plain string. This class declares
 * no serialVersionUID, so the JVM derives one from the class shape. Adding or changing fields then
 * breaks deserialization of instances serialized earlier.
 */
@SuppressWarnings("serial")
@Entity
@Table(name = "ELE_EXT_DEVICE")
public class EleExtDevice extends BaseModel implements Serializable {

    /**
     * Extension board number
     */
    @Column(name = "EXT_BOARD_NO")
    private Short extBoardNo;

    /**
     * Alias of the extension board
     */
    @Column(name = "ALIAS", length = 100, nullable = false, unique = true)
    private String alias;

    /**
     * Extension board type
     */
    @Column(name = "EXT_BOARD_TYPE", nullable = false)
    private Short extBoardType;

    /**
     * Extension board address
     */
    @Column(name = "COMM_ADDRESS")
    private Short commAddress;

    /**
     * Extension board serial port
     */
    @Column(name = "SERIAL_PORT")
    private Short serialPort;

    /**
     * Device ID
     */
    @Column(name = "DEV_ID")
    private String devId;

    /**
     * Device protocol type
     */
    @Column(name = "DEV_PROTOCOL_TYPE")
    private Short devProtocolType;

    /**
     * Extension board SN
     */
    @Column(name = "SN", length = 30)
    private String sn;

    /**
     * Firmware version of extension board
     */
    @Column(name = "FW_VERSION", length = 50)
    private String fwVersion;

    /**
     * Whether the extension board supports direct mode
     */
    @Column(name = "SUPPORT_DIRECT")
    private Boolean supportDirect;

    /**
     * Get the extension board number.
     */
    public Short getExtBoardNo() {
        return extBoardNo;
    }

    /**
     * Get the alias of the extension board.
     */
    public String getAlias() {
        return alias;
    }

    /**
     * Get the extension board type.
     */
    public Short getExtBoardType() {
        return extBoardType;
    }

    /**
     * Get the extension board address.
     */
    public Short getCommAddress() {
        return commAddress;
    }

    /**
     * Get the extension board serial port.
     */
    public Short getSerialPort() {
        return serialPort;
    }

    /**
     * Get the device ID of the extension board.
     */
    public String getDevId() {
        return devId;
    }

    /**
     * Get the device protocol type.
     */
    public Short getDevProtocolType() {
        return devProtocolType;
    }

    /**
     * Get the extension board SN.
     */
    public String getSn() {
        return sn;
    }

    /**
     * Get the firmware version of the extension board.
     */
    public String getFwVersion() {
        return fwVersion;
    }

    /**
     * Get whether the extension board supports direct mode.
     */
    public Boolean getSupportDirect() {
        return supportDirect;
    }

    /**
     * Set the extension board number.
     */
    public EleExtDevice setExtBoardNo(Short extBoardNo) {
        this.extBoardNo = extBoardNo;
        return this;
    }

    /**
     * Set the alias of the extension board.
     */
    public EleExtDevice setAlias(String alias) {
        // Alias is non-null and unique, so saving a second board with the same alias, or one
        // without an alias, fails at insert or update time.
        this.alias = alias;
        return this;
    }

    /**
     * Set the extension board type.
     */
    public EleExtDevice setExtBoardType(Short extBoardType) {
        // Board type is non-null, so persisting a board without it fails.
        this.extBoardType = extBoardType;
        return this;
    }

    /**
     * Set the extension board address.
     */
    public EleExtDevice setCommAddress(Short commAddress) {
        // Short holds only -32768..32767, and larger addresses cannot be represented.
        this.commAddress = commAddress;
        return this;
    }

    /**
     * Set the extension board serial port.
     */
    public EleExtDevice setSerialPort(Short serialPort) {
        this.serialPort = serialPort;
        return this;
    }

    /**
     * Set the extension board device ID.
     */
    public EleExtDevice setDevId(String devId) {
        this.devId = devId;
        return this;
    }

    /**
     * Set the device protocol type.
     */
    public EleExtDevice setDevProtocolType(Short devProtocolType) {
        this.devProtocolType = devProtocolType;
        return this;
    }

    /**
     * Set the extension board SN.
     */
    public EleExtDevice setSn(String sn) {
        // The SN column is declared 30 characters long and the firmware version column 50.
        this.sn = sn;
        return this;
    }

    /**
     * Set the firmware version of the extension board.
     */
    public EleExtDevice setFwVersion(String fwVersion) {
        this.fwVersion = fwVersion;
        return this;
    }

    /**
     * Set whether the extension board supports direct mode.
     */
    public EleExtDevice setSupportDirect(Boolean supportDirect) {
        // Boolean may be null, meaning not known. Boolean.TRUE.equals(getSupportDirect()) avoids
        // an unboxing NullPointerException.
        this.supportDirect = supportDirect;
        return this;
    }

}
