/*
 * Holds one device record as a serializable Lombok bean: alias, sn, area name, numeric type and
 * status, and a paired ispIntegrationServer name and id.
 */
package com.quanetia.zkbiosecurity.ispMobile.base.vo;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class IspMobileVidDeviceVo implements Serializable{
    private static final long serialVersionUID = 1L;
    private String id;
    private String alias;
    private String sn;
    private String areaName;
    private Integer type;
    private Integer status;
    private String ispIntegrationServerName;
    private String ispIntegrationServerId;
}
