/*
 * Holds the status one device reports: serial, firmware and algorithm versions, IP address, counts
 * of users, fingerprints, faces and records, and a string of supported functions. It has only the
 * implicit no-argument constructor, so every field starts null and is filled through the setters.
 * Count fields are boxed Integers, so a missing value is null rather than zero.
 */
package com.quanetia.zkbiosecurity.adms.bean;

import java.io.Serializable;

public class Adms2InsDevUploadInfo implements Serializable{
    /**
     * Same number as the other upload beans in this package. Serialization also matches on the
     * class name, so the shared value causes no clash. Changing it breaks deserialization of data
     * stored earlier.
     */
    private static final long serialVersionUID = 491219273935683699L;

    private String sn ; // 设备标识

    private String fwVersion; // 软件版本

    /**
     * Boxed, so null means not reported. Unboxing it without a check throws NullPointerException.
     */
    private Integer usercCount; // 人员数量

    private Integer fpCount; // 指纹数量

    private Integer transactionCount; // 记录条数

    private String ipAddress; // ip地址

    private String fpVersion; // 指纹算法版本

    private String faceVersion; // 面部算法版本

    private Integer faceCount; // 面部数量

    /**
     * Kept as one raw String. Its format is neither parsed nor validated in this class.
     */
    private String insSupportFunList;// 设备支持的方法列表


    public String getSn() {
        return sn;
    }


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


    public String getInsSupportFunList() {
        return insSupportFunList;
    }

    public void setInsSupportFunList(String insSupportFunList) {
        this.insSupportFunList = insSupportFunList;
    }
}
