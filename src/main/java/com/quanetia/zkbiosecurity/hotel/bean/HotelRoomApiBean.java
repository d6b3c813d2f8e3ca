/*
 * Carrier for one room in hotel API responses, including its place, its type and its current
 * guests.
 */
package com.quanetia.zkbiosecurity.hotel.bean;

import com.quanetia.zkbiosecurity.hotel.vo.HotelPersonItem;
import java.util.List;
import lombok.Getter;
import lombok.Setter;

/** A room as the hotel API gives it, with its guests now. */
@Getter
@Setter
public class HotelRoomApiBean {
    private String id;
    private String name;
    private String lockId;
    private String buildingId;
    private String buildingName;
    private String floorId;
    private String floorName;
    private Integer code;
    private Integer roomNumber;
    private String roomTypeId;
    private String roomTypeName;
    private Integer bedCount;
    private Integer maxGuestCount;
    private Short status;
    private Short disturbStatus;
    private String remark;
    /**
     * The check-in and check-out dates are plain strings.
     */
    private String checkInDate;
    private String checkOutDate;
    /**
     * The current guests are given as HotelPersonItem values.
     */
    private List<HotelPersonItem> persons;
}
