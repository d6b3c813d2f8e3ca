/*
 * Plain data holder like the aux-input item, minus devIdIn and status, plus an MQTT flag; Lombok
 * @Data generates its accessors.
 */
package com.quanetia.zkbiosecurity.isp.integration.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Data;

@Data
public class IspIntegrationMapGetAccAuxOutItem extends BaseItem {
    private String id;

    private String inId;

    private String name;

    private String devId;

    private String devAlias;

    private String devSn;

    private Short auxNo;

    private String authAreaId;

    private String authAreaIdIn;

    /**
     * Primitive, so it defaults to false; Lombok names its accessors isMqttDev() and setMqttDev().
     */
    private boolean isMqttDev;
}
