package com.quanetia.zkbiosecurity.hotel.bean;

import lombok.Getter;
import lombok.Setter;

/** A building as the hotel API gives it. */
@Getter
@Setter
public class HotelBuildingApiBean {
    private String id;
    private String name;
    private Integer code;
    private Short status;
    private String remark;
}
