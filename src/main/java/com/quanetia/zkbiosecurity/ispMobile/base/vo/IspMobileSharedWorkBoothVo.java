package com.quanetia.zkbiosecurity.ispMobile.base.vo;

import lombok.Data;

/** A shared work booth as the visitor's app lists it (copied from the office's booth). */
@Data
public class IspMobileSharedWorkBoothVo {
    private String id;
    private String name;
    private Integer code;
    private String areaId;
    private String areaName;
    private String accDoorId;
    private Integer repairsStatus;
    private Integer useStatus;
    /** 1 where the visitor asking uses the booth */
    private Integer useCurrentVisitor;
}
