/*
 * JPA entity for ADMS_DEVICE, one row per unique device serial. It holds the alias, firmware and
 * push versions, network fields (IP, port, mask, gateway), serial-line fields (COM port, baud
 * rate, COM address), a communication password, an enabled flag and a module code. Devices form a
 * tree through PARENT_ID: parent is the owning side, and admsDevices is the inverse list mapped by
 * parent. admsDeviceOptions is the inverse side of AdmsDeviceOption.admsDevice. Because both lists
 * are mappedBy, only the child's reference is written to the database. Alias, commType and enabled
 * are non-nullable and must be set before saving.
 */
package com.quanetia.zkbiosecurity.adms.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "ADMS_DEVICE")
public class AdmsDevice extends BaseModel implements Serializable {
    /**
     * Fixed serialization version for this entity.
     */
    private static final long serialVersionUID = 1L;

    /**设备SN**/
    @Column(name = "SN",length = 50, unique = true)
    private String sn;
    /**设备别名**/
    @Column(name = "DEV_ALIAS", length = 100, nullable = false)
    private String alias;
    /**固件版本号**/
    @Column(name = "FW_VERSION",length = 100)
    private String fwVersion;
    /**push版本号**/
    @Column(name = "PUSH_VERSION",length = 255)
    private String pushVersion;
    /**设备中定义的名称**/
    @Column(name = "DEVICE_NAME",length = 50)
    private String deviceName;
    /**设备通讯类型**/
    @Column(name = "COMM_TYPE", nullable = false)
    private Short commType;
    /**设备IP地址**/
    @Column(name = "IP_ADDRESS", length = 50)
    private String ipAddress;
    /**设备端口**/
    @Column(name = "IP_PORT")
    private Integer ipPort;
    /**设备子网掩码**/
    @Column(name = "SUBNET_MASK", length = 50)
    private String subnetMask;
    /**网关**/
    @Column(name = "GATEWAY", length = 50)
    private String gateway;
    /**串口端口号**/
    @Column(name = "COM_PORT")
    private Short comPort;
    /**波特率**/
    @Column(name = "BAUDRATE")
    private Integer baudrate;
    /**串口地址**/
    @Column(name = "COM_ADDRESS")
    private Short comAddress;
    /**通讯密码**/
    @Column(name = "COMM_PWD", length = 32)
    private String commPwd;
    /**设备是否启用**/
    @Column(name = "ENABLED", nullable = false)
    private Boolean enabled;
    /**设备所属模块**/
    @Column(name = "MODULE", length = 10)
    private String module;

    /**
     * Owning side of the self-reference, so setting it is what writes PARENT_ID. A null parent
     * leaves PARENT_ID empty, making the row a top-level device.
     */
    @ManyToOne
    @JoinColumn(name = "PARENT_ID")
    private AdmsDevice parent;

    /**
     * Inverse side, filled from ADMS_DEVICE_OPTION rows whose DEV_ID points at this device. It
     * starts as an empty list, so a new instance returns a list rather than null until a caller
     * sets it to null.
     */
    @OneToMany(mappedBy ="admsDevice")
    private List<AdmsDeviceOption> admsDeviceOptions = new ArrayList<>();

    /**
     * Inverse of parent, holding every device whose PARENT_ID points at this one. Adding to this
     * list alone writes nothing; the child's setParent must be called.
     */
    @OneToMany(mappedBy ="parent")
    private List<AdmsDevice> admsDevices = new ArrayList<>();

    public String getSn() {
        return sn;
    }

    public String getAlias() {
        return alias;
    }

    public String getFwVersion() {
        return fwVersion;
    }

    public String getPushVersion() {
        return pushVersion;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public Short getCommType() {
        return commType;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public Integer getIpPort() {
        return ipPort;
    }

    public String getSubnetMask() {
        return subnetMask;
    }

    public String getGateway() {
        return gateway;
    }

    public Short getComPort() {
        return comPort;
    }

    public Integer getBaudrate() {
        return baudrate;
    }

    public Short getComAddress() {
        return comAddress;
    }

    /**
     * COMM_PWD is a 32-character String column. The value is stored and returned as given, with no
     * transformation in this class.
     */
    public String getCommPwd() {
        return commPwd;
    }

    /**
     * Boxed Boolean from a non-nullable column. It can still be null on an instance built in
     * memory before setEnabled is called.
     */
    public Boolean getEnabled() {
        return enabled;
    }

    public String getModule() {
        return module;
    }

    public AdmsDevice getParent() {
        return parent;
    }

    /**
     * Returns the live list, not a copy. Changes made through it are seen by this entity but are
     * persisted only through each option's own admsDevice reference.
     */
    public List<AdmsDeviceOption> getAdmsDeviceOptions() {
        return admsDeviceOptions;
    }

    /**
     * Returns the live list of child devices; the same rule applies as for options.
     */
    public List<AdmsDevice> getAdmsDevices() {
        return admsDevices;
    }

    public AdmsDevice setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public AdmsDevice setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    public AdmsDevice setFwVersion(String fwVersion) {
        this.fwVersion = fwVersion;
        return this;
    }

    public AdmsDevice setPushVersion(String pushVersion) {
        this.pushVersion = pushVersion;
        return this;
    }

    public AdmsDevice setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public AdmsDevice setCommType(Short commType) {
        this.commType = commType;
        return this;
    }

    public AdmsDevice setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }

    public AdmsDevice setIpPort(Integer ipPort) {
        this.ipPort = ipPort;
        return this;
    }

    public AdmsDevice setSubnetMask(String subnetMask) {
        this.subnetMask = subnetMask;
        return this;
    }

    public AdmsDevice setGateway(String gateway) {
        this.gateway = gateway;
        return this;
    }

    public AdmsDevice setComPort(Short comPort) {
        this.comPort = comPort;
        return this;
    }

    public AdmsDevice setBaudrate(Integer baudrate) {
        this.baudrate = baudrate;
        return this;
    }

    public AdmsDevice setComAddress(Short comAddress) {
        this.comAddress = comAddress;
        return this;
    }

    public AdmsDevice setCommPwd(String commPwd) {
        this.commPwd = commPwd;
        return this;
    }

    public AdmsDevice setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public AdmsDevice setModule(String module) {
        this.module = module;
        return this;
    }

    /**
     * Updates only this side. To keep memory consistent, also add this device to the parent's
     * admsDevices list, because this setter does not.
     */
    public AdmsDevice setParent(AdmsDevice parent) {
        this.parent = parent;
        return this;
    }

    /**
     * Replaces the list reference without touching each element's admsDevice. Options added this
     * way are not linked in the database unless their own reference is set.
     */
    public AdmsDevice setAdmsDeviceOptions(List<AdmsDeviceOption> admsDeviceOptions) {
        this.admsDeviceOptions = admsDeviceOptions;
        return this;
    }

    /**
     * Replaces the child list reference only; each child's parent field is left unchanged.
     */
    public AdmsDevice setAdmsDevices(List<AdmsDevice> admsDevices) {
        this.admsDevices = admsDevices;
        return this;
    }
}
