/*
 * Holds a device's reported capabilities as strings. The single-flag fields default to "0" and use
 * plain getters. The support lists and multi-bio fields are stored raw and split or indexed on
 * each read, so each of those getters picks one entry by position and returns null when the source
 * is absent or too short.
 */
package com.quanetia.zkbiosecurity.cmd.att.device;

import java.io.Serializable;

public class CmdDevice implements Serializable {

    private String fingerFunOn = "0"; // 是否支持指纹
    private String faceFunOn = "0"; // 是否支持人脸
    private String pvFunOn = "0"; // 是否支持静脉
    private String fvFunOn = "0"; // 是否支持手指静脉
    private String bioDataFun = "0"; // 是否支持传生物模板
    private String bioPhotoFun = "0"; // 是否支持传生物照片
    private String attSupportFunList; // 设备考勤支持的功能列表
    private String insSupportFunList; // 设备门禁支持的功能列表
    private String zKFPVersion; // 指纹版本
    private String faceVersion; // 人脸模板版本
    private String pvVersion; // 静脉版本
    private String visilightFun = "0"; // 是否支持可见光指静脉
    /**
     * CmdDeviceConstructor.upgradeFirmware adds the subcontracting option only when this is
     * exactly "1"; any other text counts as off.
     */
    private String subcontractingUpgradeFunOn = "0";  //设备是否支持分包固件升级
    private String multiBioDataSupport;  //设备支持的生物识别模板
    private String multiBioPhotoSupport; //设备支持的生物识别照片
    private String multiBioVersion;  //设备各个生物识别版本

    public String getFingerFunOn() {
        return fingerFunOn;
    }

    public void setFingerFunOn(String fingerFunOn) {
        this.fingerFunOn = fingerFunOn;
    }

    public String getFaceFunOn() {
        return faceFunOn;
    }

    public void setFaceFunOn(String faceFunOn) {
        this.faceFunOn = faceFunOn;
    }

    public String getPvFunOn() {
        return pvFunOn;
    }

    public void setPvFunOn(String pvFunOn) {
        this.pvFunOn = pvFunOn;
    }

    public String getFvFunOn() {
        return fvFunOn;
    }

    public void setFvFunOn(String fvFunOn) {
        this.fvFunOn = fvFunOn;
    }

    public String getBioDataFun() {
        return bioDataFun;
    }

    public void setBioDataFun(String bioDataFun) {
        this.bioDataFun = bioDataFun;
    }

    public String getBioPhotoFun() {
        return bioPhotoFun;
    }

    public void setBioPhotoFun(String bioPhotoFun) {
        this.bioPhotoFun = bioPhotoFun;
    }

    /**
     * Returns the one character at index as a string, e.g. "10110" with index 2 gives "1" and
     * index 5 gives null. index must be non-null and non-negative: null fails on unboxing, and a
     * negative value passes the length check and makes charAt throw.
     */
    public String getAttSupportFunList(Integer index) {
        if (attSupportFunList != null && attSupportFunList.trim().length() > index) {
            return String.valueOf(attSupportFunList.charAt(index));
        }
        return null;
    }

    public void setAttSupportFunList(String attSupportFunList) {
        this.attSupportFunList = attSupportFunList;
    }

    /**
     * Same positional lookup as getAttSupportFunList, applied to insSupportFunList.
     */
    public String getInsSupportFunList(Integer index) {
        if (insSupportFunList != null && insSupportFunList.trim().length() > index) {
            return String.valueOf(insSupportFunList.charAt(index));
        }
        return null;
    }

    public void setInsSupportFunList(String insSupportFunList) {
        this.insSupportFunList = insSupportFunList;
    }

    public String getzKFPVersion() {
        return zKFPVersion;
    }

    public void setzKFPVersion(String zKFPVersion) {
        this.zKFPVersion = zKFPVersion;
    }

    public String getVisilightFun() {
        return visilightFun;
    }

    public void setVisilightFun(String visilightFun) {
        this.visilightFun = visilightFun;
    }

    public String getFaceVersion() {
        return faceVersion;
    }

    public void setFaceVersion(String faceVersion) {
        this.faceVersion = faceVersion;
    }

    public String getPvVersion() {
        return pvVersion;
    }

    public void setPvVersion(String pvVersion) {
        this.pvVersion = pvVersion;
    }

    /**
     * Splits the stored colon-separated list and returns the entry at position bioType, e.g.
     * "0:1:1" with bioType 2 gives "1". String.split drops trailing empty entries, so "1:1::"
     * yields only two entries and bioType 2 returns null. A null bioType fails on unboxing, and
     * TEMPLATE_* shorts can be passed directly.
     */
    public String getMultiBioDataSupport(Short bioType) {
        if (multiBioDataSupport != null && multiBioDataSupport.trim().length() > 0) {
            String[] bioDataSupportArray = multiBioDataSupport.split(":");
            if (bioType >= 0 && bioType < bioDataSupportArray.length) {
                return bioDataSupportArray[bioType];
            }
        }
        return null;
    }

    public void setMultiBioDataSupport(String multiBioDataSupport) {
        this.multiBioDataSupport = multiBioDataSupport;
    }

    /**
     * Same colon-split lookup as getMultiBioDataSupport, applied to multiBioPhotoSupport; the list
     * is split again on every call.
     */
    public String getMultiBioPhotoSupport(Short bioType) {
        if (multiBioPhotoSupport != null && multiBioPhotoSupport.trim().length() > 0) {
            String[] bioPhotoSupportArray = multiBioPhotoSupport.split(":");
            if (bioType >= 0 && bioType < bioPhotoSupportArray.length) {
                return bioPhotoSupportArray[bioType];
            }
        }
        return null;
    }

    public void setMultiBioPhotoSupport(String multiBioPhotoSupport) {
        this.multiBioPhotoSupport = multiBioPhotoSupport;
    }

    /**
     * Same lookup for per-type versions, e.g. "0:12:5" with bioType 1 gives "12". A null or blank
     * stored value returns null for every type.
     */
    public String getMultiBioVersion(Short bioType) {
        if (multiBioVersion != null && multiBioVersion.trim().length() > 0) {
            String[] bioVerArray = multiBioVersion.split(":");
            if (bioType >= 0 && bioType < bioVerArray.length) {
                return bioVerArray[bioType];
            }
        }
        return null;
    }

    public void setMultiBioVersion(String multiBioVersion) {
        this.multiBioVersion = multiBioVersion;
    }

    public String getSubcontractingUpgradeFunOn() {
        return subcontractingUpgradeFunOn;
    }

    public void setSubcontractingUpgradeFunOn(String subcontractingUpgradeFunOn) {
        this.subcontractingUpgradeFunOn = subcontractingUpgradeFunOn;
    }
}
