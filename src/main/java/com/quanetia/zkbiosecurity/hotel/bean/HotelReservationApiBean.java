/*
 * Holds a reservation request: guest identity and contact details, reservation timing and type,
 * check-in and check-out times, and a list of room entries; Lombok @Data generates the accessors.
 */
package com.quanetia.zkbiosecurity.hotel.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class HotelReservationApiBean implements Serializable {
    private String firstName;
    private String lastName;
    private String certType;
    private String certCode;
    private String dialCode;
    private String dialName;
    private String mobile;
    private String email;
    private String reservationTime;
    private Short roomCount;
    private String teamName;
    private Short reservationType;
    private Short reservationDateType;
    /**
     * The class does not check roomCount against this list's size, and the generated getter
     * returns the stored list itself, so changes to it show in this bean.
     */
    private List<HotelReservationRoomApiBean> data;
    private String checkInTime;
    private String checkOutTime;
}
