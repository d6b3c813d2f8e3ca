/*
 * Holds the status one device reports: serial, versions, IP address, user, fingerprint, face and
 * record counts, plus a network type and three hardware-id and license-status strings. It is a
 * serializable bean with getters and setters and no logic; nothing links one field to another. The
 * eight-argument constructor leaves sn, netWorkType and all six hardware and license fields null.
 * Callers must set these separately.
 */
package com.quanetia.zkbiosecurity.adms.bean;

import java.io.Serializable;

public class Adms2PidDevUploadInfo implements Serializable{
    /**
     * Fixed serialization version shared with the sibling upload beans. Serialization matches on
     * the class name as well, so the shared value causes no clash. Changing it breaks reading of
     * instances serialized earlier.
     */
    private static final long serialVersionUID = 491219273935683699L;

    private String sn ; // 设备标识

    private String fwVersion; // 软件版本

    /**
     * Boxed Integer. An unreported count stays null, so callers must check before unboxing.
     */
    private Integer usercCount; // 人员数量

    private Integer fpCount; // 指纹数量

    private Integer transactionCount; // 记录条数

    private String ipAddress; // ip地址

    private String fpVersion; // 指纹算法版本

    private String faceVersion; // 面部算法版本

    private Integer faceCount; // 面部数量

    /**
     * Stored as a raw String. Its allowed values are not checked here.
     */
    private String netWorkType;

    /**
     * The three hardwareId fields and the three licenseStatus fields use the same suffixes 3, 5
     * and 56. Each is a separate String, and setting one never touches another.
     */
    private String hardwareId3;

    private String hardwareId5;

    private String hardwareId56;

    /**
     * Kept as a String, not a boolean or enum. Whatever value the caller supplies is stored
     * unchanged.
     */
    private String licenseStatus3;

    private String licenseStatus5;

    private String licenseStatus56;

    /**
     * Leaves all fields null.
     */
    public Adms2PidDevUploadInfo() {
        super();
    }

    /**
     * Fills only the eight listed fields. sn, netWorkType and the six hardware and license fields
     * must be set afterwards through their setters.
     */
    public Adms2PidDevUploadInfo(String fwVersion, Integer usercCount, Integer fpCount, Integer transactionCount, String ipAddress, String fpVersion, String faceVersion, Integer faceCount) {
        this.fwVersion = fwVersion;
        this.usercCount = usercCount;
        this.fpCount = fpCount;
        this.transactionCount = transactionCount;
        this.ipAddress = ipAddress;
        this.fpVersion = fpVersion;
        this.faceVersion = faceVersion;
        this.faceCount = faceCount;
    }

    public String getSn() {
        return sn;
    }

    /**
     * Plain void setter. It does not return this, unlike the gate-state and visitor beans.
     */
    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getFwVersion() {
        return fwVersion;
    }

    public void setFwVersion(String fwVersion) {
        this.fwVersion = fwVersion;
    }

    public Integer getUsercCount() {
        return usercCount;
    }

    public void setUsercCount(Integer usercCount) {
        this.usercCount = usercCount;
    }

    public Integer getFpCount() {
        return fpCount;
    }

    public void setFpCount(Integer fpCount) {
        this.fpCount = fpCount;
    }

    public Integer getTransactionCount() {
        return transactionCount;
    }

    public void setTransactionCount(Integer transactionCount) {
        this.transactionCount = transactionCount;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getFpVersion() {
        return fpVersion;
    }

    public void setFpVersion(String fpVersion) {
        this.fpVersion = fpVersion;
    }

    public String getFaceVersion() {
        return faceVersion;
    }

    public void setFaceVersion(String faceVersion) {
        this.faceVersion = faceVersion;
    }

    public Integer getFaceCount() {
        return faceCount;
    }

    public void setFaceCount(Integer faceCount) {
        this.faceCount = faceCount;
    }

    public String getNetWorkType() {
        return netWorkType;
    }

    /**
     * No normalisation is done. Case and whitespace are stored exactly as given.
     */
    public void setNetWorkType(String netWorkType) {
        this.netWorkType = netWorkType;
    }

    public String getHardwareId3() {
        return hardwareId3;
    }

    public void setHardwareId3(String hardwareId3) {
        this.hardwareId3 = hardwareId3;
    }

    public String getHardwareId5() {
        return hardwareId5;
    }

    public void setHardwareId5(String hardwareId5) {
        this.hardwareId5 = hardwareId5;
    }

    public String getHardwareId56() {
        return hardwareId56;
    }

    public void setHardwareId56(String hardwareId56) {
        this.hardwareId56 = hardwareId56;
    }

    public String getLicenseStatus3() {
        return licenseStatus3;
    }

    public void setLicenseStatus3(String licenseStatus3) {
        this.licenseStatus3 = licenseStatus3;
    }

    public String getLicenseStatus5() {
        return licenseStatus5;
    }

    public void setLicenseStatus5(String licenseStatus5) {
        this.licenseStatus5 = licenseStatus5;
    }

    public String getLicenseStatus56() {
        return licenseStatus56;
    }

    public void setLicenseStatus56(String licenseStatus56) {
        this.licenseStatus56 = licenseStatus56;
    }
}
