package com.quanetia.zkbiosecurity.hotel.bean;

import lombok.Getter;
import lombok.Setter;

/** A floor as the hotel API gives it. */
@Getter
@Setter
public class HotelFloorApiBean {
    private String id;
    private String name;
    private String buildingId;
    private String buildingName;
    private Integer code;
    private Short status;
    private String remark;
}
