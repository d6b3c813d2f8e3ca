/*
 * Holds one room's display data; the four text fields start as empty strings, while the type,
 * size, bed and guest fields start null.
 */
package com.quanetia.zkbiosecurity.apartment.bean;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * Generated setters return this, so calls chain.
 */
@Data
@Accessors(chain = true)
public class RoomInfo {
    // 设备数量
    private String equipment="";
    /**
     * 备注
     */
    private String remark="";
    /**
     * 房间号
     */
    private String roomNumber="";
    /**
     * 房间状态
     */
    private String roomStatus="";
    /**
     * 房型
     */
    private String roomTypeName;
    /**
     * 面积
     */
    private Float roomSize;
    /**
     * 床位数
     */
    private Short bedCount;
    /**
     * 容客量
     */
    private Short maxGuestCount;

    /**
     * Unlike the text fields above, this has no default and stays null until set.
     */
    private String hasLock;
}
