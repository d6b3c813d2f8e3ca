package com.quanetia.zkbiosecurity.ispMobile.base.vo;

import lombok.Data;

/** A lift building as the app lists it (copied from IspMobileEleBuildingItem). */
@Data
public class IspMobileEleBuildingVo {
    private String id;
    private String name;
    private String authAreaName;
    private Integer floorCount;
}
