/*
 * Maps a device information reply, root element DeviceInfo, onto text fields for identity, version
 * and hardware data, plus a nested list of platform name and version pairs. JAXB fills the fields
 * directly by their annotated element names, and the getters pass them on. The nested
 * PlatformVersion and PlatformInfo classes carry the list part. A field whose element is missing
 * stays null, except the device name, which keeps its preset default.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.tiandy;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "DeviceInfo")
public class TianDyDeviceInfoBean {
    /**
     * The default comes from the field initializer. It survives unmarshalling when the reply has
     * no deviceName element and is replaced when it has one. A bean built with new and never
     * filled also reports this name.
     */
    @XmlElement(name = "deviceName")
    private String deviceName = "TD NVR3000";

    @XmlElement(name = "factoryNumber")
    private String factoryNumber;
    @XmlElement(name = "serialNumber")
    private String serialNumber;
    @XmlElement(name = "model")
    private String model;
    @XmlElement(name = "firmwareVersion")
    private String firmwareVersion;
    @XmlElement(name = "webVersion")
    private String webVersion;
    @XmlElement(name = "hardwareVersion")
    private String hardwareVersion;
    @XmlElement(name = "trafficVersion")
    private String trafficVersion;
    @XmlElement(name = "mediaVersion")
    private String mediaVersion;
    @XmlElement(name = "algVersion")
    private String algVersion;
    @XmlElement(name = "algModelVersion")
    private String algModelVersion;
    @XmlElement(name = "aiModuleVersion")
    private String aiModuleVersion;
    /**
     * These three element names are upper case and matched case-sensitively. A reply that spells
     * them differently, such as cpu, leaves the field null.
     */
    @XmlElement(name = "CPU")
    private String CPU;
    @XmlElement(name = "Memory")
    private String Memory;
    @XmlElement(name = "FLASH")
    private String FLASH;
    @XmlElement(name = "uiVersion")
    private String uiVersion;
    /**
     * This field is one wrapper object, not a list. The platformVersionList element is read into a
     * single PlatformVersion, whose own list collects each platformInfo child. If the element is
     * absent this field stays null, so callers must check it before reaching the list.
     */
    @XmlElement(name = "platformVersionList")
    private PlatformVersion platformVersionList;


    public String getDeviceName() {
        return deviceName;
    }

    public String getFactoryNumber() {
        return factoryNumber;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getModel() {
        return model;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public String getWebVersion() {
        return webVersion;
    }

    public String getHardwareVersion() {
        return hardwareVersion;
    }

    public String getTrafficVersion() {
        return trafficVersion;
    }

    public String getMediaVersion() {
        return mediaVersion;
    }

    public String getAlgVersion() {
        return algVersion;
    }

    public String getAlgModelVersion() {
        return algModelVersion;
    }

    public String getAiModuleVersion() {
        return aiModuleVersion;
    }

    public String getCPU() {
        return CPU;
    }

    public String getMemory() {
        return Memory;
    }

    public String getFLASH() {
        return FLASH;
    }

    public String getUiVersion() {
        return uiVersion;
    }

    public PlatformVersion getPlatformVersionList() {
        return platformVersionList;
    }

    /**
     * Setters only assign and are not used by JAXB under field access. Setting the name to null
     * drops the default as well, and a null field is left out when the bean is marshalled.
     */
    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setFactoryNumber(String factoryNumber) {
        this.factoryNumber = factoryNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public void setWebVersion(String webVersion) {
        this.webVersion = webVersion;
    }

    public void setHardwareVersion(String hardwareVersion) {
        this.hardwareVersion = hardwareVersion;
    }

    public void setTrafficVersion(String trafficVersion) {
        this.trafficVersion = trafficVersion;
    }

    public void setMediaVersion(String mediaVersion) {
        this.mediaVersion = mediaVersion;
    }

    public void setAlgVersion(String algVersion) {
        this.algVersion = algVersion;
    }

    public void setAlgModelVersion(String algModelVersion) {
        this.algModelVersion = algModelVersion;
    }

    public void setAiModuleVersion(String aiModuleVersion) {
        this.aiModuleVersion = aiModuleVersion;
    }

    public void setCPU(String CPU) {
        this.CPU = CPU;
    }

    public void setMemory(String Memory) {
        this.Memory = Memory;
    }

    public void setFLASH(String FLASH) {
        this.FLASH = FLASH;
    }

    public void setUiVersion(String uiVersion) {
        this.uiVersion = uiVersion;
    }

    public void setPlatformVersionList(PlatformVersion platformVersionList) {
        this.platformVersionList = platformVersionList;
    }


    /**
     * Wrapper for the platform list. Each platformInfo child directly inside platformVersionList
     * becomes one list entry, in document order. For example, two platformInfo children give a
     * list of size two, with the first child at index 0.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    public static class PlatformVersion {
        /**
         * The list starts empty, so without matching children or a set call the getter returns an
         * empty list rather than null. The getter returns the field's own list, so changes made
         * through it change the bean.
         */
        @XmlElement(name = "platformInfo")
        List<PlatformInfo> platformInfo = new ArrayList<PlatformInfo>();

        public List<PlatformInfo> getPlatformInfo() {
            return platformInfo;
        }

        public void setPlatformInfo(List<PlatformInfo> platformInfo) {
            this.platformInfo = platformInfo;
        }

        /**
         * One entry with a name and a version, both plain text. An entry missing either child
         * element keeps that field null.
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        public static class PlatformInfo {
            @XmlElement(name = "name")
            private String name;

            @XmlElement(name = "version")
            private String version;

            public String getName() {
                return name;
            }

            public String getVersion() {
                return version;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setVersion(String version) {
                this.version = version;
            }
        }
    }
}
