/*
 * Carries the values for writing a card remotely to a lock: the lock and card sector details,
 * hotel, building, floor and room IDs, card number and type, and up to twelve area IDs with a
 * validity window. Lombok @Data generates the accessors, equals, hashCode and toString.
 */
package com.quanetia.zkbiosecurity.hotel.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class HotelRemoteWriteCardApiBean implements Serializable{
    private String lockMac;
    private String cardSector;
    private String cardPwd;
    private String hotelID;
    private String buildID;
    private String floorID;
    private String roomID;
    private String cardNo;
    private String cardType;
    /**
     * Nothing here checks areaCount against how many of the twelve area slots are set, so the two
     * must be kept in step by whoever fills them.
     */
    private Integer areaCount;
    private String areaID1;
    private String areaID2;
    private String areaID3;
    private String areaID4;
    private String areaID5;
    private String areaID6;
    private String areaID7;
    private String areaID8;
    private String areaID9;
    private String areaID10;
    private String areaID11;
    private String areaID12;
    private Long validStartTime;
    private Long validEndTime;

}
