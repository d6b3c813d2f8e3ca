/*
 * Holds the capability data of one device as the command builders read it: its serial number, the
 * command ids it accepts, its per-type biometric support and version strings, and its package-size
 * limit. of builds it from an option map. isSupportFuncId checks set membership, and the remaining
 * checks compare fields against fixed strings.
 */
package com.quanetia.zkbiosecurity.cmd.mqtt.sec.device;

import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.Data;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Data
public class CmdProDevice {

    private static final Logger log = LoggerFactory.getLogger(CmdProDevice.class);
    private static final String SUPPORT = "1";
    private static final String WGRULEVER2 = "2.0";

    private String sn;

    private Long id;

    private String deviceId;

    /**
     * Colon-separated flags, one per biometric type, read by position in the bio-data builder.
     */
    private String multiBioDataSupport;

    private String multiBioPhotoSupport;

    /**
     * Colon-separated versions such as "12.0", in the same positions as multiBioDataSupport.
     */
    private String multiBioVersion;

    private String wgRuleVersion;

    private String qrCodeDecryptFunList;

    private String extendDelaySupport;

    private String redefAuxIn;

    private Set<String> supportFuncIdSet;

    /**
     * The bio-data builder turns this figure into bytes as (value - 1) * 1000; null means 60000.
     */
    private Integer maxPackageSize;

    private String qrCodeSupport;

    private String qrCodeOn;

    private String tzEventMaskSupport;

    /**
     * @return the device of that serial number, id and number as the builders take it: the functions that it supports
     *         are its options set to "1"
     */
    public static CmdProDevice of(String sn, String deviceId, Long id, Map<String, String> options) {
        CmdProDevice device = new CmdProDevice();
        device.setSn(sn);
        device.setDeviceId(deviceId);
        device.setId(id);
        // Any value other than exactly "1", null included, leaves the key out; every field not set
        // here stays null.
        device.setSupportFuncIdSet(options.entrySet().stream().filter(option -> SUPPORT.equals(option.getValue())).map(Map.Entry::getKey)
            .collect(Collectors.toSet()));
        return device;
    }

    public void setSupportFuncIdSet(Set<String> supportFuncIdSet) {
        this.supportFuncIdSet = supportFuncIdSet;
    }

    public boolean isSupportFuncId(String funcId) {
        // A null set counts as supporting nothing, and each refusal is logged at info level.
        if(supportFuncIdSet != null && supportFuncIdSet.contains(funcId)) {
            return true;
        }
        log.info("funcId not support! devSn [" + this.getSn() + "], funcId [" + funcId + "] ");
        return false;
    }

    public boolean isSupportWgRuleVer2() {
        // Only the exact text "2.0" counts.
        return StringUtils.isNotBlank(this.wgRuleVersion) && WGRULEVER2.equals(this.wgRuleVersion) ? true : false;
    }

    public boolean isSupportExtendDelay() {
        return StringUtils.isNotBlank(this.getExtendDelaySupport()) && StringUtils.equals(SUPPORT, this.getExtendDelaySupport()) ? true : false;
    }

    public boolean isSupportAuxINFunType() {
        return StringUtils.isNotBlank(this.getRedefAuxIn()) && StringUtils.equals(SUPPORT, this.getRedefAuxIn()) ? true : false;
    }
}
