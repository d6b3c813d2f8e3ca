/*
 * Holds gate data as a plain value object: Lombok's @Data generates getters, setters, equals,
 * hashCode and toString for these fields, with no other logic.
 */
package com.quanetia.zkbiosecurity.isp.integration.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Data;

@Data
public class IspIntegrationMapGetPsgGateItem extends BaseItem {
    private String id;

    private String ids;

    private String name;

    private String authAreaId;

    private String authAreaName;

    private String deviceId;

    private String deviceAlias;

    private String deviceSn;

    private Short gateNo;

    private Boolean enabled;

    private String areaIdIn;

    private String sessionId;

    private String onlineStatus;

    private String alarmMessage;

    private String alarmValue;

    /**
     * Paging values are boxed, so they stay null until a caller sets them.
     */
    private Integer pageNum;

    private Integer pageSize;
}
