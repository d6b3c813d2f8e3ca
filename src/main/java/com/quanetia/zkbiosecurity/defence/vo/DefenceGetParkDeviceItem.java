/*
 * Maps rows of a device query to id, IP address, device name and area name by column, declaring no
 * @From or ordering itself.
 */
package com.quanetia.zkbiosecurity.defence.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DefenceGetParkDeviceItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    @Column(name="t.ID")
    private String id;
    @Column(name="t.IP_ADDRESS")
    private String ipAddress;//防盗板 ip
    @Column(name="t.DEV_NAME")
    private String devName;//名称
    @Column(name="t.AREA_NAME")
    private String authAreaName;//防区
    private String authAreaCode;//防区编码
}
