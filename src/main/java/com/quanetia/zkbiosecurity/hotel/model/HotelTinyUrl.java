/*
 * JPA entity for one row of HOTEL_TINY_URL. It stores a short link code, at most 12 characters and
 * never null in the column, together with the room, check-in and person ids it is tied to.
 */
package com.quanetia.zkbiosecurity.hotel.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * <p>Description: 酒店短url</p>
 */
@Table(name = "HOTEL_TINY_URL")
@Entity
public class HotelTinyUrl extends BaseModel implements Serializable {
    /**
     * Fixed serialization version; serialized instances stay compatible only while this value is
     * unchanged.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 短链地址
     */
    @Column(name = "TINYURL", length = 12, nullable = false)
    private String tinyUrl;

    /**
     * These setters return void, so calls cannot be chained as they can on the tour group and
     * unlock record entities.
     */
    public void setTinyUrl(String tinyUrl) {
        this.tinyUrl = tinyUrl;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setCheckInId(String checkInId) {
        this.checkInId = checkInId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    /**
     * 房间ID
     */
    @Column(name = "ROOM_ID", length = 32)
    private String roomId;

    /**
     * 入住ID
     */
    @Column(name = "CHECKIN_ID", length = 32)
    private String checkInId;

    /**
     * 人员ID
     */
    @Column(name = "PERSON_ID")
    private String personId;

    public String getTinyUrl() {
        return tinyUrl;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getCheckInId() {
        return checkInId;
    }

    public String getPersonId() {
        return personId;
    }
}
