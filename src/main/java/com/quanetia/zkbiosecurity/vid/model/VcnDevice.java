/*
 * Maps each row of the IVS_VCN_DEVICE table to one persistent device record, on top of whatever
 * identity and common columns BaseModel supplies. The class only holds state. Each field is bound
 * to a column by @Column, read through a plain getter and written through a setter that returns
 * this, so a caller can build a record in one chained expression. No method checks, converts or
 * relates the values, so lengths, nullability and meaning are left to the schema and to the code
 * that fills the record.
 */
package com.quanetia.zkbiosecurity.vid.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "IVS_VCN_DEVICE")
public class VcnDevice extends BaseModel implements Serializable {
    /**
     * The serial version is fixed so that serialized instances stay compatible for as long as this
     * number is unchanged. Changing it makes earlier serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The length attribute sets the column size used when the schema is generated from this
     * mapping, here 64 characters. String fields that give no length get the JPA default of 255.
     */
    @Column(name = "CODE", length = 64)
    private String code;

    @Column(name = "NAME", length = 192)
    private String name;

    @Column(name = "DEVICE_GROUP_CODE", length = 128)
    private String deviceGroupCode;

    /**
     * Parent, domain and group codes are plain strings. Nothing in this class ties them to another
     * VcnDevice row, so any link between records exists by value only.
     */
    @Column(name = "PARENT_CODE", length = 64)
    private String parentCode;

    @Column(name = "DOMAIN_CODE", length = 32)
    private String domainCode;

    @Column(name = "DEVICE_MODEL_TYPE", length = 32)
    private String deviceModelType;

    /**
     * No length is given, so a generated column for this String takes the JPA default size of 255.
     */
    @Column(name = "VENDOR_TYPE")
    private String vendorType;

    /**
     * Numeric attributes use the wrapper Integer rather than int. An absent value can then be
     * stored and read back as SQL NULL instead of being forced to 0.
     */
    @Column(name = "DEVICE_FORM_TYPE")
    private Integer deviceFormType;

    @Column(name = "TYPE")
    private Integer type;

    @Column(name = "CAMERA_LOCATION", length = 256)
    private String cameraLocation;

    @Column(name = "CAMERA_STATUS")
    private Integer cameraStatus;

    @Column(name = "STATUS")
    private Integer status;

    @Column(name = "NET_TYPE")
    private Integer netType;

    @Column(name = "IS_SUPPORT_INTELLIGENT")
    private Integer isSupportIntelligent;

    @Column(name = "ENABLE_VOICE")
    private Integer enableVoice;

    @Column(name = "NVR_CODE", length = 32)
    private String nvrCode;

    /**
     * The creation time is kept as a string of at most 20 characters. The class never parses it,
     * so its format is whatever the writer supplies, and any ordering on it is textual.
     */
    @Column(name = "DEVICE_CREATE_TIME", length = 20)
    private String deviceCreateTime;

    @Column(name = "IS_EX_DOMAIN")
    private Integer isExDomain;

    @Column(name = "DEVICE_IP", length = 64)
    private String deviceIP;

    @Column(name = "RESERVE", length = 32)
    private String reserve;

    /**
     * Coordinates are stored as text, not numbers. No range or precision is enforced here, and any
     * numeric work needs the caller to parse them first.
     */
    @Column(name = "longitude")
    private String longitude;

    @Column(name = "latitude")
    private String latitude;

    /**
     * Height is a Float, so the value is held in single precision. For example, 12.3 is kept as
     * the nearest float, about 12.3000002.
     */
    @Column(name = "height")
    private Float height;

    @Column(name = "is_shadow_dev")
    private Integer isShadowDev;

    /**
     * This field and the next two are free strings. Nothing here checks that they name an existing
     * device, parent device or domain.
     */
    @Column(name = "orig_dev_code")
    private String origDevCode;

    @Column(name = "orig_parent_dev_code")
    private String origParentDevCode;

    @Column(name = "ori_dev_domain_code")
    private String oriDevDomainCode;

    @Column(name = "have_alarm_linkage")
    private Integer haveAlarmLinkage;

    @Column(name = "delete_status")
    private Integer deleteStatus;

    @Column(name = "connect_code")
    private String connectCode;

    /**
     * This column name is mixed case, unlike the others. The name attribute is passed to the
     * database exactly as written.
     */
    @Column(name = "supportGA1400")
    private Integer supportGA1400;

    /**
     * Getters return the stored reference directly, so a null field comes back as null and no
     * default is substituted.
     */
    public String getCode() {
        return this.code;
    }

    public String getName() {
        return this.name;
    }

    public String getDeviceGroupCode() {
        return this.deviceGroupCode;
    }

    public String getParentCode() {
        return this.parentCode;
    }

    public String getDomainCode() {
        return this.domainCode;
    }

    public String getDeviceModelType() {
        return this.deviceModelType;
    }

    public String getVendorType() {
        return this.vendorType;
    }

    public Integer getDeviceFormType() {
        return this.deviceFormType;
    }

    public Integer getType() {
        return this.type;
    }

    public String getCameraLocation() {
        return this.cameraLocation;
    }

    public Integer getCameraStatus() {
        return this.cameraStatus;
    }

    public Integer getStatus() {
        return this.status;
    }

    public Integer getNetType() {
        return this.netType;
    }

    public Integer getIsSupportIntelligent() {
        return this.isSupportIntelligent;
    }

    public Integer getEnableVoice() {
        return this.enableVoice;
    }

    public String getNvrCode() {
        return this.nvrCode;
    }

    public String getDeviceCreateTime() {
        return this.deviceCreateTime;
    }

    public Integer getIsExDomain() {
        return this.isExDomain;
    }

    public String getDeviceIP() {
        return this.deviceIP;
    }

    public String getReserve() {
        return this.reserve;
    }

    public String getLongitude() {
        return this.longitude;
    }

    public String getLatitude() {
        return this.latitude;
    }

    public Float getHeight() {
        return this.height;
    }

    public Integer getIsShadowDev() {
        return this.isShadowDev;
    }

    public String getOrigDevCode() {
        return this.origDevCode;
    }

    public String getOrigParentDevCode() {
        return this.origParentDevCode;
    }

    public String getOriDevDomainCode() {
        return this.oriDevDomainCode;
    }

    public Integer getHaveAlarmLinkage() {
        return this.haveAlarmLinkage;
    }

    public Integer getDeleteStatus() {
        return this.deleteStatus;
    }

    public String getConnectCode() {
        return this.connectCode;
    }

    public Integer getSupportGA1400() {
        return this.supportGA1400;
    }

    /**
     * Each setter assigns its argument unchanged, null included, and returns this, which allows
     * chaining such as new VcnDevice().setCode("C1").setName("Gate"). No setter checks the value
     * against its column length.
     */
    public VcnDevice setCode(final String code) {
        this.code = code;
        return this;
    }

    public VcnDevice setName(final String name) {
        this.name = name;
        return this;
    }

    public VcnDevice setDeviceGroupCode(final String deviceGroupCode) {
        this.deviceGroupCode = deviceGroupCode;
        return this;
    }

    public VcnDevice setParentCode(final String parentCode) {
        this.parentCode = parentCode;
        return this;
    }

    public VcnDevice setDomainCode(final String domainCode) {
        this.domainCode = domainCode;
        return this;
    }

    public VcnDevice setDeviceModelType(final String deviceModelType) {
        this.deviceModelType = deviceModelType;
        return this;
    }

    public VcnDevice setVendorType(final String vendorType) {
        this.vendorType = vendorType;
        return this;
    }

    public VcnDevice setDeviceFormType(final Integer deviceFormType) {
        this.deviceFormType = deviceFormType;
        return this;
    }

    public VcnDevice setType(final Integer type) {
        this.type = type;
        return this;
    }

    public VcnDevice setCameraLocation(final String cameraLocation) {
        this.cameraLocation = cameraLocation;
        return this;
    }

    public VcnDevice setCameraStatus(final Integer cameraStatus) {
        this.cameraStatus = cameraStatus;
        return this;
    }

    public VcnDevice setStatus(final Integer status) {
        this.status = status;
        return this;
    }

    public VcnDevice setNetType(final Integer netType) {
        this.netType = netType;
        return this;
    }

    public VcnDevice setIsSupportIntelligent(final Integer isSupportIntelligent) {
        this.isSupportIntelligent = isSupportIntelligent;
        return this;
    }

    public VcnDevice setEnableVoice(final Integer enableVoice) {
        this.enableVoice = enableVoice;
        return this;
    }

    public VcnDevice setNvrCode(final String nvrCode) {
        this.nvrCode = nvrCode;
        return this;
    }

    public VcnDevice setDeviceCreateTime(final String deviceCreateTime) {
        this.deviceCreateTime = deviceCreateTime;
        return this;
    }

    public VcnDevice setIsExDomain(final Integer isExDomain) {
        this.isExDomain = isExDomain;
        return this;
    }

    public VcnDevice setDeviceIP(final String deviceIP) {
        this.deviceIP = deviceIP;
        return this;
    }

    public VcnDevice setReserve(final String reserve) {
        this.reserve = reserve;
        return this;
    }

    public VcnDevice setLongitude(final String longitude) {
        this.longitude = longitude;
        return this;
    }

    public VcnDevice setLatitude(final String latitude) {
        this.latitude = latitude;
        return this;
    }

    public VcnDevice setHeight(final Float height) {
        this.height = height;
        return this;
    }

    public VcnDevice setIsShadowDev(final Integer isShadowDev) {
        this.isShadowDev = isShadowDev;
        return this;
    }

    public VcnDevice setOrigDevCode(final String origDevCode) {
        this.origDevCode = origDevCode;
        return this;
    }

    public VcnDevice setOrigParentDevCode(final String origParentDevCode) {
        this.origParentDevCode = origParentDevCode;
        return this;
    }

    public VcnDevice setOriDevDomainCode(final String oriDevDomainCode) {
        this.oriDevDomainCode = oriDevDomainCode;
        return this;
    }

    public VcnDevice setHaveAlarmLinkage(final Integer haveAlarmLinkage) {
        this.haveAlarmLinkage = haveAlarmLinkage;
        return this;
    }

    public VcnDevice setDeleteStatus(final Integer deleteStatus) {
        this.deleteStatus = deleteStatus;
        return this;
    }

    public VcnDevice setConnectCode(final String connectCode) {
        this.connectCode = connectCode;
        return this;
    }

    public VcnDevice setSupportGA1400(final Integer supportGA1400) {
        this.supportGA1400 = supportGA1400;
        return this;
    }
}
