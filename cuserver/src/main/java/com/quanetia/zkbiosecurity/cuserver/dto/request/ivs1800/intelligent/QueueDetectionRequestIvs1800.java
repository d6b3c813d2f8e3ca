/*
 * Wraps one queue detection config for a device: a device code, a config type and the config item
 * itself. The item has the matching response DTO type, so an item of that type can be placed here
 * unchanged.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.intelligent;

import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.intelligent.QueueDetectRespondIvs1800;

public class QueueDetectionRequestIvs1800 {
    private String deviceCode;
    /**
     * An Integer, so unlike the int fields in the other requests it stays null until set.
     */
    private Integer configType;
    private QueueDetectRespondIvs1800 configItem;

    public String getDeviceCode() {
        return deviceCode;
    }

    public Integer getConfigType() {
        return configType;
    }

    public QueueDetectRespondIvs1800 getConfigItem() {
        return configItem;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setConfigType(Integer configType) {
        this.configType = configType;
    }

    public void setConfigItem(QueueDetectRespondIvs1800 configItem) {
        this.configItem = configItem;
    }
}
