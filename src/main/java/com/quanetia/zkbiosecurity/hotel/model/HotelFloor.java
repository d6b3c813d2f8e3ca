/*
 * JPA entity for the HOTEL_FLOOR table that ties a floor to one HotelBuilding through BUILDING_ID
 * and exposes the HotelRoom records that point back at it. Name, code and status are non-null
 * columns, so all three must be set before the entity is flushed.
 */
package com.quanetia.zkbiosecurity.hotel.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * 楼层
 */
@Entity
@Table(name = "HOTEL_FLOOR")
public class HotelFloor extends BaseModel implements java.io.Serializable{
    private static final long serialVersionUID = 1L;

    /** 楼栋 **/
    @ManyToOne()
    @JoinColumn(name = "BUILDING_ID")
    private HotelBuilding hotelBuilding;
    /** 楼层名称 **/
    @Column(name = "NAME", length = 200, nullable = false)
    private String name;
    /** 代码 **/
    @Column(name = "CODE", length = 30, nullable = false)
    private Integer code;
    /** 状态 **/
    @Column(name = "STATUS", nullable = false)
    private Short status;
    /** 备注 **/
    @Column(name = "REMARK", length = 200)
    private String remark;

    /** 房间列表 **/
    @OneToMany(mappedBy = "hotelFloor")
    private Set<HotelRoom> hotelRoomSet = new HashSet<>();

    public HotelBuilding getHotelBuilding() {
        return hotelBuilding;
    }

    public String getName() {
        return name;
    }

    public Integer getCode() {
        return code;
    }

    public Short getStatus() {
        return status;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Returns the live set, which starts as an empty HashSet and is only null if setHotelRoomSet
     * was given null. It is the inverse side (mappedBy hotelFloor), so adding a room here alone
     * does not store the link; the room's hotelFloor must be set as well.
     */
    public Set<HotelRoom> getHotelRoomSet() {
        return hotelRoomSet;
    }

    /**
     * This side owns BUILDING_ID, so the floor-to-building link written to the database comes from
     * this field.
     */
    public HotelFloor setHotelBuilding(HotelBuilding hotelBuilding) {
        this.hotelBuilding = hotelBuilding;
        return this;
    }

    public HotelFloor setName(String name) {
        this.name = name;
        return this;
    }

    public HotelFloor setCode(Integer code) {
        this.code = code;
        return this;
    }

    public HotelFloor setStatus(Short status) {
        this.status = status;
        return this;
    }

    public HotelFloor setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public HotelFloor setHotelRoomSet(Set<HotelRoom> hotelRoomSet) {
        this.hotelRoomSet = hotelRoomSet;
        return this;
    }
}
