package com.quanetia.zkbiosecurity.ispMobile.base.vo;

import lombok.Data;

/** A conference room as the app lists it (copied from the office's ConferenRoomToOtherItem). */
@Data
public class IspMobileConferenceRoomVo {
    private String id;
    private String name;
    private Integer capacity;
    private String equipment;
    private String remark;
    private String areaName;
    private Integer repairsStatus;
}
