/*
 * Holds a device's serial number, identifiers, biometric support flags, maximum package size and
 * the set of function IDs it supports. The command constructors call isSupportFuncId before
 * building any command for the device.
 */
package com.quanetia.zkbiosecurity.cmd.mqtt.acc.device;

import java.util.Set;

import lombok.Data;
import lombok.extern.slf4j.Slf4j;

/**
 * 设备属性，支持的功能
 */
@Slf4j
@Data
public class CmdProDevice {

    /**
     * 设备SN
     */
    private String sn;

    private Long id;

    /**
     * 设备标识符（PUSH协议中的devnum）
     */
    private String deviceId;

    /**
     * 支持多生物识别数据
     */
    private String multiBioDataSupport;

    private String multiBioPhotoSupport;

    /**
     * 多生物识别版本，是否支持50新协议
     */
    private String multiBioVersion;

    /**
     * 支持功能ID
     */
    private Set<String> supportFuncIdSet;

    /**
     * 最大包大小
     */
    private Integer maxPackageSize;

    private final static String SUPPORT = "1";

    public void setSupportFuncIdSet(Set<String> supportFuncIdSet){
        this.supportFuncIdSet = supportFuncIdSet;
    }

    /**
     * Returns true only when the set is non-null and contains funcId. A null set makes every
     * function unsupported. Each rejection is logged at info level with the serial number and the
     * function ID.
     */
    public boolean isSupportFuncId(String funcId){
        if(supportFuncIdSet == null || !supportFuncIdSet.contains(funcId)) {
            log.info("funcId not support! devSn [" + sn + "], funcId [" + funcId + "] ");
            return false;
        }

        return true;
    }
}
