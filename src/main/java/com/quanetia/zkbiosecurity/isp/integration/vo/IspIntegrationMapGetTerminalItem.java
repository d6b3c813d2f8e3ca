/*
 * Holds terminal data as a flat value object, with Lombok's @Data generating the getters, setters,
 * equals, hashCode and toString.
 */
package com.quanetia.zkbiosecurity.isp.integration.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Data;

/**
 * The generated equals and hashCode compare only these fields, not fields inherited from BaseItem.
 */
@Data
public class IspIntegrationMapGetTerminalItem extends BaseItem {
    private String id;

    private String name;

    private String areaName;

    private String terminalCode;

    private String gatewayId;

    private String subsystemId;

    private String areaId;

    private String iconId;

    private String iconName;

    private String iconPath;

    private String gatewayName;

    private String subSystemName;

    private String areaIdIn;

    private String inId;

    private String onlineStatus;
}
