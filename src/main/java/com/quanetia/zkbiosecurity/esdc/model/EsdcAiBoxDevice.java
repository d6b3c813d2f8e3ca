/*
 * JPA entity for a device row in ESDC_AI_BOX_DEVICE: the area it is assigned to, its name, IP
 * address, vendor and login credentials. The password field is mapped through EncryptConverter, so
 * JPA passes it through that converter on every write and read. The type is @Deprecated, and
 * EsdcDevice carries the same fields plus several more in ESDC_DEVICE. Setters return this for
 * chaining.
 */
package com.quanetia.zkbiosecurity.esdc.model;

import com.quanetia.zkbiosecurity.core.convert.EncryptConverter;
import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * @Description 布控箱设备表
 */
@Entity
@Table(name = "ESDC_AI_BOX_DEVICE")
@Deprecated
public class EsdcAiBoxDevice extends BaseModel implements Serializable{
    private static final long serialVersionUID = 1L;
    @Column(name = "AUTH_AREA_ID", length = 50)
    private String areaId;

    @Column(name = "DEVICE_NAME", length = 50)
    private String deviceName;

    @Column(name = "IP_ADDRESS", length = 50)
    private String ipAddress;

    /**
     * VENDOR has no length, so the JPA default of 255 characters applies.
     */
    @Column(name = "VENDOR")
    private String vendor;

    @Column(name = "USER_NAME", length = 50)
    private String userName;

    /**
     * JPA calls EncryptConverter when writing this field to PASS_WORD and again when loading it,
     * so getPassWord returns the converter's read-side result, not the raw column. The
     * 50-character limit applies to the column value after conversion.
     */
    @Column(name = "PASS_WORD", length = 50)
    @Convert(converter = EncryptConverter.class)
    private String passWord;

    public EsdcAiBoxDevice setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public EsdcAiBoxDevice setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public EsdcAiBoxDevice setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }

    public EsdcAiBoxDevice setVendor(String vendor) {
        this.vendor = vendor;
        return this;
    }

    public EsdcAiBoxDevice setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public EsdcAiBoxDevice setPassWord(String passWord) {
        this.passWord = passWord;
        return this;
    }

    public EsdcAiBoxDevice() {
    }

    public EsdcAiBoxDevice(String id) {
        this.id = id;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getVendor() {
        return vendor;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassWord() {
        return passWord;
    }
}
