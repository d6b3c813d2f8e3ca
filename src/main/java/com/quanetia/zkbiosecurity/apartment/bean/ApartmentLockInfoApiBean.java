/*
 * Serializable Lombok @Data holder for one lock's details: MAC, card sector and password,
 * apartment, building, floor and room IDs, an area count, and twelve fixed area ID slots.
 */
package com.quanetia.zkbiosecurity.apartment.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class ApartmentLockInfoApiBean implements Serializable {
    private String lockMac;
    private String cardSector;
    private String cardPwd;
    /**
     * 公寓ID
     */
    private String apartmentID;
    /**
     * 楼栋ID
     */
    private String buildID;
    /**
     * 楼层ID
     */
    private String floorID;
    /**
     * 房号
     */
    private String roomID;
    /**
     * 区域数量
     */
    private int areaCount;
    /**
     * The slots run from areaID1 to areaID12, and nothing in this class ties them to areaCount.
     */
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
}
