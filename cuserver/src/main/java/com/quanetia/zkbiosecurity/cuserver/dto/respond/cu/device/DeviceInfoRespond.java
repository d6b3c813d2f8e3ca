/*
 * Carries a device's self-description (model, versions, memory, CPU, flash, AI power and installed
 * algorithm apps) as a plain bean. Most numeric and flag fields are boxed Integer or Boolean, so a
 * value that was never supplied stays null instead of becoming 0 or false. localAlarmOutNum is the
 * one primitive int and defaults to 0. apps starts as an empty list, and each entry is a nested
 * AppParam holding text-only licence details.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 设备信息
 */
public class DeviceInfoRespond {
    /** 设备型号 */
    private String model;
    /** 版本信息 */
    private String deviceVersion;
    /** 产品名称 */
    private String productName;
    /** 是否支持AI任务, IPC才有 */
    private Boolean intelliTask;
    /** 最大可接入通道数, NVR才有 */
    private Integer maxChannelNumber;
    /** AI算力 */
    private String aiPower;
    /** 查询报警输出个数 */
    private int localAlarmOutNum;
    /** 硬件特征码 */
    private String hardwareId;
    /** 空闲内存 */
    private Integer freeMem;
    /** 总内存 */
    private Integer totalMem;
    /** Cpu 使用率 */
    private Integer cpuOccupyRate;
    /** Flash存储空间 */
    private Integer flashFreeMem;
    /**
     * This is the total-flash counterpart of flashFreeMem. Both are nullable, and nothing checks
     * that free is no larger than total.
     */
    private Integer flashTotalMem;
    /** 口罩平台报警 */
    private Boolean targetMaskTempPlatformAlarm;
    /**
     * A nullable flag, where null means not reported and is distinct from false.
     */
    private Boolean standardRTSPForNat;
    /** 设备类型 */
    private String deviceModel;
    /** 算法 */
    private List<AppParam> apps = new ArrayList<>();

    public void setModel(String model) {
        this.model = model;
    }

    public void setDeviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * Per the field comment, only IPC devices report this, so it is expected to stay null for
     * other devices.
     */
    public void setIntelliTask(Boolean intelliTask) {
        this.intelliTask = intelliTask;
    }

    /**
     * Per the field comment, only NVRs report this, so it is expected to stay null for other
     * devices.
     */
    public void setMaxChannelNumber(Integer maxChannelNumber) {
        this.maxChannelNumber = maxChannelNumber;
    }

    public void setAiPower(String aiPower) {
        this.aiPower = aiPower;
    }

    /**
     * The only primitive numeric field, so an unset value reads back as 0 rather than null.
     */
    public void setLocalAlarmOutNum(int localAlarmOutNum) {
        this.localAlarmOutNum = localAlarmOutNum;
    }

    public void setHardwareId(String hardwareId) {
        this.hardwareId = hardwareId;
    }

    /**
     * freeMem and totalMem are stored separately with no unit or consistency check. Any usage
     * figure has to be derived by the caller, who must guard against null.
     */
    public void setFreeMem(Integer freeMem) {
        this.freeMem = freeMem;
    }

    public void setTotalMem(Integer totalMem) {
        this.totalMem = totalMem;
    }

    /**
     * No range check applies, so values outside 0 to 100 are stored as given.
     */
    public void setCpuOccupyRate(Integer cpuOccupyRate) {
        this.cpuOccupyRate = cpuOccupyRate;
    }

    public void setFlashFreeMem(Integer flashFreeMem) {
        this.flashFreeMem = flashFreeMem;
    }

    public void setFlashTotalMem(Integer flashTotalMem) {
        this.flashTotalMem = flashTotalMem;
    }

    public void setTargetMaskTempPlatformAlarm(Boolean targetMaskTempPlatformAlarm) {
        this.targetMaskTempPlatformAlarm = targetMaskTempPlatformAlarm;
    }

    public void setStandardRTSPForNat(Boolean standardRTSPForNat) {
        this.standardRTSPForNat = standardRTSPForNat;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    /**
     * Replaces the initial empty list by reference and accepts null, after which getApps returns
     * null.
     */
    public void setApps(List<AppParam> apps) {
        this.apps = apps;
    }

    /**
     * One algorithm entry in apps, holding its name, version and licence fields. All of them are
     * Strings with no parsing, so expiredDay, remainTime and startDate keep whatever text format
     * the source used.
     */
    public static class AppParam {
        private String appName;
        private String appVersion;
        private String expiredDay;
        private String licenseType;
        private String remainTime;
        private String startDate;

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }

        public void setExpiredDay(String expiredDay) {
            this.expiredDay = expiredDay;
        }

        public void setLicenseType(String licenseType) {
            this.licenseType = licenseType;
        }

        public void setRemainTime(String remainTime) {
            this.remainTime = remainTime;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getAppName() {
            return appName;
        }

        public String getAppVersion() {
            return appVersion;
        }

        public String getExpiredDay() {
            return expiredDay;
        }

        public String getLicenseType() {
            return licenseType;
        }

        public String getRemainTime() {
            return remainTime;
        }

        public String getStartDate() {
            return startDate;
        }
    }

    public String getModel() {
        return model;
    }

    public String getDeviceVersion() {
        return deviceVersion;
    }

    public String getProductName() {
        return productName;
    }

    public Boolean getIntelliTask() {
        return intelliTask;
    }

    public Integer getMaxChannelNumber() {
        return maxChannelNumber;
    }

    public String getAiPower() {
        return aiPower;
    }

    public int getLocalAlarmOutNum() {
        return localAlarmOutNum;
    }

    public String getHardwareId() {
        return hardwareId;
    }

    public Integer getFreeMem() {
        return freeMem;
    }

    public Integer getTotalMem() {
        return totalMem;
    }

    public Integer getCpuOccupyRate() {
        return cpuOccupyRate;
    }

    public Integer getFlashFreeMem() {
        return flashFreeMem;
    }

    public Integer getFlashTotalMem() {
        return flashTotalMem;
    }

    public Boolean getTargetMaskTempPlatformAlarm() {
        return targetMaskTempPlatformAlarm;
    }

    public Boolean getStandardRTSPForNat() {
        return standardRTSPForNat;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    /**
     * Returns the live list rather than a copy, so adding to or removing from it changes this
     * object.
     */
    public List<AppParam> getApps() {
        return apps;
    }
}
