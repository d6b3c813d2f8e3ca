package com.quanetia.zkbiosecurity.cmd.sec.device;

import com.quanetia.zkbiosecurity.cmd.base.BaseAbstractDevice;

import java.io.Serializable;
import java.util.Set;

/**
 * Capability record for one device. Most switches start as "0", and CmdDeviceConstructor tests
 * them with "1".equals, so any other value, including null, counts as off.
 */
public class CmdDevice extends BaseAbstractDevice implements Serializable {

    /**
     * Device primary key
     */
    private Long id;

    /**
     * Device type
     */
    private Short machineType;

    /**
     * Communication mode
     *  0: TCP/IP
     *  1: RS485
     *  2: RS232
     *  3: RS485 HEXString mode
     */
    private Short commType;

    /**
     * Device SN number
     */
    private String deviceId;

    /**
     * Parent device ID of sub-device
     */
    private String parentDeviceId;

    /**
     * Date format control function switch
     */
    private String dateFmtFunOn = "0";

    /**
     * User allowance control function switch
     */
    private String supAuthrizeFunOn = "0";

    /**
     * User prohibition control function switch
     */
    private String disableUserFunOn = "0";

    /**
     * User name control function switch
     */
    private String userNameFunOn = "0";

    /**
     * Access control function optional character support list
     * The order of the characters is
     * [0] Opening period
     * [1] Access out
     * [2] Intrusion alarm
     * [3] Multi-card verification
     * [4] Mask alarm
     * [5] Combined verification submode (1: And ; 0: Or )
     * [6] WG-26-bit format support
     * [7] User multiplex card protocol support
     * 0: Not supported
     * 1: Supported
     */
    private String accSupportFunList;

    /**
     * User-defined opening time limit function switch
     */
    private String userOpenDoorDelayFunOn = "0";

    /**
     * Daylight saving time function switch
     */
    private String dstFunOn = "0";

    /**
     * Daylight saving time is used
     */
    private String dstF = "0";

    /**
     * Switch the time zone function of the machine
     */
    private String machineTZFunOn = "0";

    /**
     * Card format function switch
     */
    private String cardFormatFunOn = "0";

    /**
     * User-defined continuous relay function switch
     */
    private String outRelaySetFunOn = "0";

    /**
     * Is it a pure RF card device
     * non-null: pure device RF card 0: non-pure RF card device
     */
    private String isOnlyRFMachine;

    /**
     * Whether the fingerprint function is supported or not, null: not supported ,The non-empty string is displayed: supported
     */
    private String fingerFunOn;

    /**
     * Finger vein function switch
     */
    private String fvFunOn = "0";

    /**
     * Face function switch
     */
    private String faceFunOn = "0";

    /**
     * Visible light sensor support
     */
    private String visilightFun = "0";

    /**
     * Biometric data verification and support
     */
    private String bioDataFun = "0";

    /**
     * Whether the palm vein function is supported or not
     */
    private String pvFunOn = "0";

    /**
     * Biometric photo support
     */
    private String bioPhotoFunOn = "0";

    /**
     * Fingerprint algorithm version
     */
    private String zKFPVersion;

    /**
     * Device name
     */
    private String deviceName;

    /**
     * Face algorithm version
     */
    private String faceVersion;

    /**
     * Palm vein algorithm version
     */
    private String pvVersion;

    /**
     * Biodata support
     * [0]: General template 10
     * [1]: Special template 7
     * [2]: Palm vein template
     * [3]: Face template
     * [4]: User privilege
     */
    private String multiBioDataSupport;

    /**
     * Biometric photo support
     * [0]: Fingerprint
     * [1]: Palm vein
     * [2]: Face
     */
    private String multiBioPhotoSupport;

    /**
     * Algorithm version
     */
    private String multiBioVersion;

    /**
     * Photo function switch
     */
    private String photoFunOn = "0";

    /**
     * Photo pick up switch
     */
    private String userPicURLFunOn = "0";

    /**
     * Whether chunked firmware upgrade is supported
     * 0: not supported
     * 1: supported
     */
    private String subcontractingUpgradeFunOn = "0";

    /**
     * CmdDeviceConstructor.downloadOver returns a command only when this is "1". Null or any other
     * value makes it return null.
     */
    private String hw;

    /**
     * Function identification list supported by the peripheral
     */
    private Set<String> supportFuncIdSet;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Short getMachineType() {
        return machineType;
    }

    public void setMachineType(Short machineType) {
        this.machineType = machineType;
    }

    /**
     * Must be set before any CONTROL DEVICE command is built, because CmdDeviceConstructor calls
     * shortValue() on it. The value 3 switches those commands to hex.
     */
    public Short getCommType() {
        return commType;
    }

    public void setCommType(Short commType) {
        this.commType = commType;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDateFmtFunOn() {
        return dateFmtFunOn;
    }

    public void setDateFmtFunOn(String dateFmtFunOn) {
        this.dateFmtFunOn = dateFmtFunOn;
    }

    public String getSupAuthrizeFunOn() {
        return supAuthrizeFunOn;
    }

    public void setSupAuthrizeFunOn(String supAuthrizeFunOn) {
        this.supAuthrizeFunOn = supAuthrizeFunOn;
    }

    public String getDisableUserFunOn() {
        return disableUserFunOn;
    }

    public void setDisableUserFunOn(String disableUserFunOn) {
        this.disableUserFunOn = disableUserFunOn;
    }

    public String getUserNameFunOn() {
        return userNameFunOn;
    }

    public void setUserNameFunOn(String userNameFunOn) {
        this.userNameFunOn = userNameFunOn;
    }

    /**
     * Returns the single character at index as a string. Returns null when the list is null or its
     * trimmed length does not exceed index. With "10110001", index 7 gives "1" and index 8 gives
     * null. Index must be non-null and non-negative, because unboxing null or charAt with a
     * negative index throws.
     */
    public String getAccSupportFunList(Integer index) {
        if (accSupportFunList != null && accSupportFunList.trim().length() > index) {
            return String.valueOf(accSupportFunList.charAt(index));
        }
        return null;
    }

    public void setAccSupportFunList(String accSupportFunList) {
        this.accSupportFunList = accSupportFunList;
    }

    public String getUserOpenDoorDelayFunOn() {
        return userOpenDoorDelayFunOn;
    }

    public void setUserOpenDoorDelayFunOn(String userOpenDoorDelayFunOn) {
        this.userOpenDoorDelayFunOn = userOpenDoorDelayFunOn;
    }

    public String getDstFunOn() {
        return dstFunOn;
    }

    public void setDstFunOn(String dstFunOn) {
        this.dstFunOn = dstFunOn;
    }

    public String getDstF() {
        return dstF;
    }

    public void setDstF(String dstF) {
        this.dstF = dstF;
    }

    public String getMachineTZFunOn() {
        return machineTZFunOn;
    }

    public void setMachineTZFunOn(String machineTZFunOn) {
        this.machineTZFunOn = machineTZFunOn;
    }

    public String getCardFormatFunOn() {
        return cardFormatFunOn;
    }

    public void setCardFormatFunOn(String cardFormatFunOn) {
        this.cardFormatFunOn = cardFormatFunOn;
    }

    public String getOutRelaySetFunOn() {
        return outRelaySetFunOn;
    }

    public void setOutRelaySetFunOn(String outRelaySetFunOn) {
        this.outRelaySetFunOn = outRelaySetFunOn;
    }

    public String getIsOnlyRFMachine() {
        return isOnlyRFMachine;
    }

    public void setIsOnlyRFMachine(String isOnlyRFMachine) {
        this.isOnlyRFMachine = isOnlyRFMachine;
    }

    public String getFingerFunOn() {
        return fingerFunOn;
    }

    public void setFingerFunOn(String fingerFunOn) {
        this.fingerFunOn = fingerFunOn;
    }

    public String getFvFunOn() {
        return fvFunOn;
    }

    public void setFvFunOn(String fvFunOn) {
        this.fvFunOn = fvFunOn;
    }

    public String getFaceFunOn() {
        return faceFunOn;
    }

    public void setFaceFunOn(String faceFunOn) {
        this.faceFunOn = faceFunOn;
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

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getBioDataFun() {
        return bioDataFun;
    }

    public void setBioDataFun(String bioDataFun) {
        this.bioDataFun = bioDataFun;
    }

    public String getPvFunOn() {
        return pvFunOn;
    }

    public void setPvFunOn(String pvFunOn) {
        this.pvFunOn = pvFunOn;
    }

    public String getBioPhotoFunOn() {
        return bioPhotoFunOn;
    }

    public void setBioPhotoFunOn(String bioPhotoFunOn) {
        this.bioPhotoFunOn = bioPhotoFunOn;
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
     * Reads a colon-separated list by position, with bioType as the zero-based slot. "0:1:0:1:0"
     * with bioType 3 gives "1". A null or blank list gives null, as does an out-of-range bioType.
     * String.split drops trailing empty fields, so "1:0::" has only two slots and bioType 2 gives
     * null. bioType must be non-null.
     */
    public String getMultiBioDataSupport(Short bioType) {
        if (multiBioDataSupport != null && !multiBioDataSupport.trim().isEmpty()) {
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
     * Same positional lookup as getMultiBioDataSupport(Short), over the photo list. Per the field
     * comment, slot 0 is fingerprint, 1 is palm vein and 2 is face.
     */
    public String getMultiBioPhotoSupport(Short bioType) {
        if (multiBioPhotoSupport != null && !multiBioPhotoSupport.trim().isEmpty()) {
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
     * Same positional lookup over the version list. Trailing empty slots are dropped by split and
     * read as null.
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

    public String getPhotoFunOn() {
        return photoFunOn;
    }

    public void setPhotoFunOn(String photoFunOn) {
        this.photoFunOn = photoFunOn;
    }

    public String getUserPicURLFunOn() {
        return userPicURLFunOn;
    }

    public void setUserPicURLFunOn(String userPicURLFunOn) {
        this.userPicURLFunOn = userPicURLFunOn;
    }

    /**
     * Raw colon-separated string. The overload taking a Short splits it.
     */
    public String getMultiBioDataSupport() {
        return multiBioDataSupport;
    }

    public String getMultiBioPhotoSupport() {
        return multiBioPhotoSupport;
    }

    public String getMultiBioVersion() {
        return multiBioVersion;
    }

    public String getSubcontractingUpgradeFunOn() {
        return subcontractingUpgradeFunOn;
    }

    public void setSubcontractingUpgradeFunOn(String subcontractingUpgradeFunOn) {
        this.subcontractingUpgradeFunOn = subcontractingUpgradeFunOn;
    }

    public String getHw() {
        return hw;
    }

    public void setHw(String hw) {
        this.hw = hw;
    }

    /**
     * No getter exposes the set, so isSupportFuncId is its only read.
     */
    public void setSupportFuncIdSet(Set<String> supportFuncIdSet) {
        this.supportFuncIdSet = supportFuncIdSet;
    }

    /**
     * Returns false when no set was assigned, so such a device supports no function ID.
     */
    public boolean isSupportFuncId(String funcId) {
        if (supportFuncIdSet != null && supportFuncIdSet.contains(funcId)) {
            return true;
        }
        return false;
    }

    public String getParentDeviceId() {
        return parentDeviceId;
    }

    public void setParentDeviceId(String parentDeviceId) {
        this.parentDeviceId = parentDeviceId;
    }

    private String fwVersion;

    private Boolean isPackageType;

    public String getFwVersion() {
        return fwVersion;
    }

    public void setFwVersion(String fwVersion) {
        this.fwVersion = fwVersion;
    }

    public Boolean getIsPackageType() {
        return isPackageType;
    }

    public void setIsPackageType(Boolean isPackageType) {
        this.isPackageType = isPackageType;
    }

    /** the functions of the North American devices, one character a function ("1" supported) */
    private String accSupportUSAFunList;

    public String getAccSupportUSAFunList(Integer index) {
        if (accSupportUSAFunList != null && accSupportUSAFunList.trim().length() > index) {
            return String.valueOf(accSupportUSAFunList.charAt(index));
        }
        return null;
    }

    public void setAccSupportUSAFunList(String accSupportUSAFunList) {
        this.accSupportUSAFunList = accSupportUSAFunList;
    }
}
