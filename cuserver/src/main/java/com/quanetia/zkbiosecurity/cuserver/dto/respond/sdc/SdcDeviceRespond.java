/*
 * Holds a device status reply as a fastjson-mapped bean. Each annotated field is bound to the JSON
 * key of the same name, while the fields from deviceName on carry no annotation and are reached
 * only through their getters and setters. Memory and flash figures sit in nested objects: MenInfo,
 * which holds OsMemInfo and MmzInfo, and FlashInfo. Every field is a boxed type or object
 * reference, so any value not supplied stays null, and no setter checks or converts what it
 * receives.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.sdc;

import com.alibaba.fastjson.annotation.JSONField;

public class SdcDeviceRespond {

    // 平台类型
    @JSONField(name = "platformType")
    private String platformType;
    // 序列版本号
    @JSONField(name = "barCode")
    private String barCode;
    /**
     * Bound to the JSON key bomCode like the annotated fields around it, and kept as the raw
     * string it arrives as.
     */
    @JSONField(name = "bomCode")
    private String bomCode;
    // 驱动版本号
    @JSONField(name = "drvCode")
    private String drvCode;
    // 设备类型号
    @JSONField(name = "devType")
    private String devType;
    // 云台缩放值
    @JSONField(name = "dzoomRatio")
    private Integer dzoomRatio;
    // 云台 CPU 占用率
    @JSONField(name = "cpuOccupyRate")
    private Double cpuOccupyRate;
    // 内存信息
    @JSONField(name = "memInfo")
    private MenInfo memInfo;
    // FLASH 信息
    @JSONField(name = "flashInfo")
    private FlashInfo flashInfo;

    // 设备名称
    private String deviceName;
    // 第一 DNS 地址
    private String firstDNSAddress;
    // 内核版本
    private String kernelVersion;
    // u-boot 版本
    private String uBootVersion;
    // MAC 地址
    private String macAddress;
    // 硬件版本
    private String hardwareVersion;
    // 软件版本
    private String softwareVersion;
    // 设备网关
    private String deviceGateway;
    // IP 地址
    private String ipAddress;

    /**
     * Non-static inner class, so an instance only exists with an enclosing SdcDeviceRespond and is
     * created in Java as respond.new MenInfo(). Its own nested classes likewise need a MenInfo
     * instance. It groups two totals with two breakdowns, one for operating system memory and one
     * for mmz memory.
     */
    public class MenInfo {
        // 物理 ddr 内存大小 (KByte)
        @JSONField(name = "ddrMem")
        private Integer ddrMem;
        // 实际系统内存使用大小 (KByte)
        @JSONField(name = "osMem")
        private Integer osMem;
        // 操作系统内存信息
        @JSONField(name = "osMemInfo")
        private OsMemInfo osMemInfo;
        // mmz 内存信息
        @JSONField(name = "mmzInfo")
        private MmzInfo mmzInfo;

        /**
         * Four figures stored exactly as received; nothing checks that free, buffer and cache
         * memory fit inside totalMem. As an inner class of MenInfo it is created as menInfo.new
         * OsMemInfo().
         */
        public class OsMemInfo {
            // 总内存 (KByte)
            @JSONField(name = "totalMem")
            private Integer totalMem;
            // 空闲内存 (KByte)
            @JSONField(name = "freeMem")
            private Integer freeMem;
            // 缓冲区内存 (KByte)
            @JSONField(name = "buffMem")
            private Integer buffMem;
            // 缓存内存 (KByte)
            @JSONField(name = "cacheMem")
            private Integer cacheMem;

            /**
             * Returns null when the reply had no totalMem value, so unboxing it for arithmetic
             * without a check throws a NullPointerException.
             */
            public Integer getTotalMem() {
                return totalMem;
            }

            public Integer getFreeMem() {
                return freeMem;
            }

            public Integer getBuffMem() {
                return buffMem;
            }

            public Integer getCacheMem() {
                return cacheMem;
            }

            public void setTotalMem(Integer totalMem) {
                this.totalMem = totalMem;
            }

            public void setFreeMem(Integer freeMem) {
                this.freeMem = freeMem;
            }

            public void setBuffMem(Integer buffMem) {
                this.buffMem = buffMem;
            }

            public void setCacheMem(Integer cacheMem) {
                this.cacheMem = cacheMem;
            }
        }

        /**
         * Reports used memory directly, unlike OsMemInfo. totalMem, freeMem and usedMem are set
         * independently, so nothing guarantees that freeMem plus usedMem equals totalMem.
         */
        public class MmzInfo {
            // 总内存 (KByte)
            @JSONField(name = "totalMem")
            private Integer totalMem;
            // 空闲内存 (KByte)
            @JSONField(name = "freeMem")
            private Integer freeMem;
            // 使用内存 (KByte)
            @JSONField(name = "usedMem")
            private Integer usedMem;

            public Integer getTotalMem() {
                return totalMem;
            }

            public Integer getFreeMem() {
                return freeMem;
            }

            public Integer getUsedMem() {
                return usedMem;
            }

            public void setTotalMem(Integer totalMem) {
                this.totalMem = totalMem;
            }

            public void setFreeMem(Integer freeMem) {
                this.freeMem = freeMem;
            }

            public void setUsedMem(Integer usedMem) {
                this.usedMem = usedMem;
            }
        }

        /**
         * Either total may be null when its key was absent, and osMem is never checked against
         * ddrMem.
         */
        public Integer getDdrMem() {
            return ddrMem;
        }

        public Integer getOsMem() {
            return osMem;
        }

        public OsMemInfo getOsMemInfo() {
            return osMemInfo;
        }

        public MmzInfo getMmzInfo() {
            return mmzInfo;
        }

        public void setDdrMem(Integer ddrMem) {
            this.ddrMem = ddrMem;
        }

        public void setOsMem(Integer osMem) {
            this.osMem = osMem;
        }

        public void setOsMemInfo(OsMemInfo osMemInfo) {
            this.osMemInfo = osMemInfo;
        }

        public void setMmzInfo(MmzInfo mmzInfo) {
            this.mmzInfo = mmzInfo;
        }
    }

    /**
     * No unit is recorded for the flash sizes, and the two values are set independently, so
     * freeFlashSize is not checked against totalFlashSize. Like MenInfo, it is an inner class that
     * needs an enclosing SdcDeviceRespond instance.
     */
    public class FlashInfo {
        /**
         * The explicit key matches the field name, so renaming the Java field leaves the JSON key
         * unchanged.
         */
        @JSONField(name = "totalFlashSize")
        private Integer totalFlashSize;

        @JSONField(name = "freeFlashSize")
        private Integer freeFlashSize;

        public Integer getTotalFlashSize() {
            return totalFlashSize;
        }

        public Integer getFreeFlashSize() {
            return freeFlashSize;
        }

        public void setTotalFlashSize(Integer totalFlashSize) {
            this.totalFlashSize = totalFlashSize;
        }

        public void setFreeFlashSize(Integer freeFlashSize) {
            this.freeFlashSize = freeFlashSize;
        }
    }

    public String getPlatformType() {
        return platformType;
    }

    public String getBarCode() {
        return barCode;
    }

    public String getBomCode() {
        return bomCode;
    }

    public String getDrvCode() {
        return drvCode;
    }

    public String getDevType() {
        return devType;
    }

    public Integer getDzoomRatio() {
        return dzoomRatio;
    }

    /**
     * Boxed Double, so a reply without cpuOccupyRate gives null rather than 0.0.
     */
    public Double getCpuOccupyRate() {
        return cpuOccupyRate;
    }

    /**
     * Hands back the stored MenInfo object itself, so changes made through it show up in this
     * response.
     */
    public MenInfo getMemInfo() {
        return memInfo;
    }

    public FlashInfo getFlashInfo() {
        return flashInfo;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getFirstDNSAddress() {
        return firstDNSAddress;
    }

    public String getKernelVersion() {
        return kernelVersion;
    }

    public String getUBootVersion() {
        return uBootVersion;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getHardwareVersion() {
        return hardwareVersion;
    }

    public String getSoftwareVersion() {
        return softwareVersion;
    }

    public String getDeviceGateway() {
        return deviceGateway;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setPlatformType(String platformType) {
        this.platformType = platformType;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public void setBomCode(String bomCode) {
        this.bomCode = bomCode;
    }

    public void setDrvCode(String drvCode) {
        this.drvCode = drvCode;
    }

    public void setDevType(String devType) {
        this.devType = devType;
    }

    public void setDzoomRatio(Integer dzoomRatio) {
        this.dzoomRatio = dzoomRatio;
    }

    public void setCpuOccupyRate(Double cpuOccupyRate) {
        this.cpuOccupyRate = cpuOccupyRate;
    }

    /**
     * Stores the given reference as is; passing null removes the memory section.
     */
    public void setMemInfo(MenInfo memInfo) {
        this.memInfo = memInfo;
    }

    public void setFlashInfo(FlashInfo flashInfo) {
        this.flashInfo = flashInfo;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setFirstDNSAddress(String firstDNSAddress) {
        this.firstDNSAddress = firstDNSAddress;
    }

    public void setKernelVersion(String kernelVersion) {
        this.kernelVersion = kernelVersion;
    }

    public void setUBootVersion(String uBootVersion) {
        this.uBootVersion = uBootVersion;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setHardwareVersion(String hardwareVersion) {
        this.hardwareVersion = hardwareVersion;
    }

    public void setSoftwareVersion(String softwareVersion) {
        this.softwareVersion = softwareVersion;
    }

    public void setDeviceGateway(String deviceGateway) {
        this.deviceGateway = deviceGateway;
    }

    /**
     * Like the other fields from deviceName on, ipAddress carries no JSONField annotation, so its
     * JSON name comes from this accessor pair rather than an explicit key.
     */
    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

}
