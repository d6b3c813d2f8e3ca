/*
 * Maps one row of IVS_DEVICE to a mutable JPA entity that holds a device's connection, login,
 * classification and placement attributes. Every field is a plain column with no converter,
 * relationship or validation, so values are stored exactly as set. Getters return the field
 * unchanged. Each setter assigns the value and returns this, so updates can be chained, for
 * example new IvsDevice().setSn(sn).setIp(ip).setPort(port).
 */
package com.quanetia.zkbiosecurity.ivs.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "IVS_DEVICE")
public class IvsDevice extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The area identifier is stored as text of up to 50 characters. No relationship mapping ties
     * it to an area entity, so callers must keep it consistent.
     */
    @Column(name = "AUTH_AREA_ID", length = 50)
    private String areaId;      //区域ID

    /**
     * The length of 70 is a schema limit only; nothing in the entity checks it before saving.
     */
    @Column(name = "SN", length = 70)
    private String sn;      //设备号

    /**
     * JPA applies length only to string columns, so length 10 has no effect on this Integer port.
     * A null here means no port was set.
     */
    @Column(name = "PORT", length = 10)
    private Integer port;   //设备端口号

    @Column(name = "USER_NAME", length = 20)
    private String userName;    //设备用户名

    /**
     * The password is stored as given, because this field has no converter.
     */
    @Column(name = "COMM_PWD", length = 20)
    private String commPwd;     //设备密码

    /**
     * The mapping spells the column in mixed case as Dev_Reg_PWD, so keep that spelling in native
     * queries and migrations. The value is capped at 20 characters.
     */
    @Column(name = "Dev_Reg_PWD", length = 20)
    private String devRegPWD;    //设备注册密码

    @Column(name = "MODEL_TYPE", length = 30)
    private String devModelType;    //设备型号

    /**
     * STATUS holds a single character, so any status code written here must be one character long.
     */
    @Column(name = "STATUS", length = 1)
    private String status;      //设备状态

    @Column(name = "CODE", length = 50)
    private String code;        //设备代码

    @Column(name = "NAME", length = 100)
    private String name;        //设备名称

    @Column(name = "ORIGIN", length = 20)
    private String origin;          //设备来源

    @Column(name = "VENDOR_TYPE", length = 20)
    private String vendorType;        //设备厂商

    @Column(name = "IP", length = 100)
    private String ip;        //设备IP

    /**
     * DEV_FORM_TYPE allows only 5 characters, as do LOGIN_TYPE and REBOOT_TYPE below, so these
     * fields fit short codes rather than text.
     */
    @Column(name = "DEV_FORM_TYPE", length = 5)
    private String devFormType; //设备类型

    @Column(name = "PROTOCOL_TYPE", length = 10)
    private String protocolType;   //协议

    /**
     * unique = true makes schema generation add a unique constraint. Two devices with the same
     * reserve value cannot both be saved where the schema came from this mapping.
     */
    @Column(name = "RESERVE", unique = true, length = 100)
    private String reserve;   //预留字段

    /**
     * The field name differs from the column. JPQL must use vidParentDeviceId, while SQL must use
     * PARENT_ID.
     */
    @Column(name = "PARENT_ID", length = 50)
    private String vidParentDeviceId;   //父设备ID

    @Column(name = "CAMERA_TYPE", length = 20)
    private String cameraType;   //摄像机类型

    @Column(name = "LOGIN_TYPE", length = 5)
    private String loginType;   //账号登录方法

    @Column(name = "CONNECT_CODE", length = 50)
    private String connectCode;   //链接口令

    @Column(name = "REBOOT_TYPE", length = 5)
    private String rebootType;   //重启属性

    @Column(name = "SWITCH_MODE", length = 20)
    private String switchMode;   //切换工作模式

    /**
     * Getters return the stored value, null included, and apply no defaults.
     */
    public String getAreaId() {
        return areaId;
    }

    public String getSn() {
        return sn;
    }

    public Integer getPort() {
        return port;
    }

    public String getUserName() {
        return userName;
    }

    public String getCommPwd() {
        return commPwd;
    }

    public String getDevRegPWD() {
        return devRegPWD;
    }

    public String getDevModelType() {
        return devModelType;
    }

    public String getStatus() {
        return status;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getOrigin() {
        return origin;
    }

    public String getVendorType() {
        return vendorType;
    }

    public String getIp() {
        return ip;
    }

    public String getDevFormType() {
        return devFormType;
    }

    public String getProtocolType() {
        return protocolType;
    }

    public String getReserve() {
        return reserve;
    }

    public String getVidParentDeviceId() {
        return vidParentDeviceId;
    }

    public String getCameraType() {
        return cameraType;
    }

    public String getLoginType() {
        return loginType;
    }

    public String getConnectCode() {
        return connectCode;
    }

    public String getRebootType() {
        return rebootType;
    }

    public String getSwitchMode() {
        return switchMode;
    }

    /**
     * No setter checks for null, length or format, so a value that is too long only surfaces as a
     * database error when the row is flushed.
     */
    public IvsDevice setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public IvsDevice setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public IvsDevice setPort(Integer port) {
        this.port = port;
        return this;
    }

    public IvsDevice setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public IvsDevice setCommPwd(String commPwd) {
        this.commPwd = commPwd;
        return this;
    }

    public IvsDevice setDevRegPWD(String devRegPWD) {
        this.devRegPWD = devRegPWD;
        return this;
    }

    public IvsDevice setDevModelType(String devModelType) {
        this.devModelType = devModelType;
        return this;
    }

    public IvsDevice setStatus(String status) {
        this.status = status;
        return this;
    }

    public IvsDevice setCode(String code) {
        this.code = code;
        return this;
    }

    public IvsDevice setName(String name) {
        this.name = name;
        return this;
    }

    public IvsDevice setOrigin(String origin) {
        this.origin = origin;
        return this;
    }

    public IvsDevice setVendorType(String vendorType) {
        this.vendorType = vendorType;
        return this;
    }

    public IvsDevice setIp(String ip) {
        this.ip = ip;
        return this;
    }

    public IvsDevice setDevFormType(String devFormType) {
        this.devFormType = devFormType;
        return this;
    }

    public IvsDevice setProtocolType(String protocolType) {
        this.protocolType = protocolType;
        return this;
    }

    public IvsDevice setReserve(String reserve) {
        this.reserve = reserve;
        return this;
    }

    public IvsDevice setVidParentDeviceId(String vidParentDeviceId) {
        this.vidParentDeviceId = vidParentDeviceId;
        return this;
    }

    public IvsDevice setCameraType(String cameraType) {
        this.cameraType = cameraType;
        return this;
    }

    public IvsDevice setLoginType(String loginType) {
        this.loginType = loginType;
        return this;
    }

    public IvsDevice setConnectCode(String connectCode) {
        this.connectCode = connectCode;
        return this;
    }

    public IvsDevice setRebootType(String rebootType) {
        this.rebootType = rebootType;
        return this;
    }

    public IvsDevice setSwitchMode(String switchMode) {
        this.switchMode = switchMode;
        return this;
    }
}
