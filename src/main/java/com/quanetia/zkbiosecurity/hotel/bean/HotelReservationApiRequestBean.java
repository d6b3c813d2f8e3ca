/*
 * Query parameters for the hotel API's reservation list.
 */
package com.quanetia.zkbiosecurity.hotel.bean;

import lombok.Getter;
import lombok.Setter;

/** The query of the hotel API's reservation list. */
@Getter
@Setter
public class HotelReservationApiRequestBean {
    /**
     * pageNo and pageSize are primitive ints, so they default to 0 when not given.
     */
    private int pageNo;
    private int pageSize;
    private String mobile;
    private String dialCode;
    private String firstName;
    private String lastName;
    private String email;
    private Short reservationType;
    private String checkInTime;
    private String checkOutTime;
}
