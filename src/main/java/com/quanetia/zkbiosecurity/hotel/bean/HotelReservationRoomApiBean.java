/*
 * Serializable API model carrying a room type id plus check-in and check-out times as plain
 * strings, with accessors generated by Lombok.
 */
package com.quanetia.zkbiosecurity.hotel.bean;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel
public class HotelReservationRoomApiBean implements Serializable {

    private String checkInTime;

    private String checkOutTime;

    private String roomTypeId;

}
