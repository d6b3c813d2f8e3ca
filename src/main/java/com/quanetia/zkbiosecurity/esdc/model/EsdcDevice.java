/*
 * JPA entity for a device in ESDC_DEVICE: the area it is assigned to, its name, type, IP address,
 * serial number, port, vendor and login credentials, plus two text columns for its model type and
 * camera type. The password passes through EncryptConverter on each write and read, as in
 * EsdcAiBoxDevice, whose fields this class repeats and extends. Setters return this for chaining,
 * and the id constructor sets only the inherited id.
 */
package com.quanetia.zkbiosecurity.esdc.model;

import com.quanetia.zkbiosecurity.core.convert.EncryptConverter;
import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "ESDC_DEVICE")
public class EsdcDevice extends BaseModel implements Serializable{
    private static final long serialVersionUID = 1L;

    @Column(name = "AUTH_AREA_ID", length = 50)
    private String areaId;

    @Column(name = "DEVICE_NAME", length = 100)
    private String deviceName;

    @Column(name = "DEVICE_TYPE", length = 50)
    private String deviceType;

    @Column(name = "IP_ADDRESS", length = 50)
    private String ipAddress;

    /**
     * Nothing in this mapping makes SN unique, so two devices may share a serial number unless
     * callers check for it.
     */
    @Column(name = "SN", length = 70)
    private String sn;

    /**
     * port is an Integer, so an unset port reads back as null; unboxing it to int throws
     * NullPointerException.
     */
    @Column(name = "PORT")
    private Integer port;

    @Column(name = "VENDOR", length = 20)
    private String vendor;

    @Column(name = "USER_NAME", length = 20)
    private String userName;

    /**
     * JPA calls EncryptConverter on this field for every write to and read from PASS_WORD;
     * getPassWord returns the read-side result, and the 50-character limit applies to the stored,
     * converted value.
     */
    @Column(name = "PASS_WORD", length = 50)
    @Convert(converter = EncryptConverter.class)
    private String passWord;

    //是盒子，NVR，还是摄像机
    @Column(name = "MODEL_TYPE", length = 30)
    private String devModelType;

    //摄像机有的摄像机类型
    @Column(name = "CAMERA_TYPE", length = 20)
    private String cameraType;

    public EsdcDevice setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public EsdcDevice setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public EsdcDevice setDeviceType(String deviceType) {
        this.deviceType = deviceType;
        return this;
    }

    public EsdcDevice setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }

    public EsdcDevice setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public EsdcDevice setPort(Integer port) {
        this.port = port;
        return this;
    }

    public EsdcDevice setVendor(String vendor) {
        this.vendor = vendor;
        return this;
    }

    public EsdcDevice setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public EsdcDevice setPassWord(String passWord) {
        this.passWord = passWord;
        return this;
    }

    /**
     * devModelType and cameraType are free text; this class checks none of the values passed to
     * these setters.
     */
    public EsdcDevice setDevModelType(String devModelType) {
        this.devModelType = devModelType;
        return this;
    }

    public EsdcDevice setCameraType(String cameraType) {
        this.cameraType = cameraType;
        return this;
    }

    public EsdcDevice() {
    }

    public EsdcDevice(String id) {
        this.id = id;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getSn() {
        return sn;
    }

    public Integer getPort() {
        return port;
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

    public String getDevModelType() {
        return devModelType;
    }

    public String getCameraType() {
        return cameraType;
    }
}
