/*
 * Lombok @Data value object, built on BaseItem, that holds one intrusion point's identity, code,
 * partition, device, bypass and alarm status, remark, area, and the extra idIn, devIdIn and
 * partitionIdIn strings.
 */
package com.quanetia.zkbiosecurity.isp.integration.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Data;

@Data
public class IspIntegrationMapGetInstrusionPointItem extends BaseItem {
    private String id;
    private String name;
    private Integer pointCode;
    private String partitionId;
    private String partitionName;
    private String deviceName;
    private Short bypassStatus;
    private String remark;
    private Short alarmStatus;
    private String deviceId;
    private String devIdIn;
    private String partitionIdIn;
    private String idIn;
    private String areaId;
}
