package com.quanetia.zkbiosecurity.hotel.bean;

import lombok.Getter;
import lombok.Setter;

/** The hotel API's request to give locks the rights of an area. */
@Getter
@Setter
public class HotelLockInfoApiBean {
    private String lockIds;
    private String areaId;
    private String areaName;
}
