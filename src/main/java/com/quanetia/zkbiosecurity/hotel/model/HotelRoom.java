package com.quanetia.zkbiosecurity.hotel.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Index;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * Lombok generates getters, setters that return this, and equals/hashCode over this class's own
 * fields only, excluding BaseModel's and the inverse-side area sets and lock. Changing any other
 * field changes the hash, so don't modify a room while it is held in a HashSet.
 */
@Entity
@Table(name = "HOTEL_ROOM", indexes = {
        @Index(columnList = "FLOOR_ID"),
        @Index(columnList = "ROOM_TYPE_ID")
})
@Getter
@Setter
@Accessors(chain = true)
@EqualsAndHashCode(exclude = {"hotelAreaSet", "hotelLock", "hotelCustomizeAreaSet"})
public class HotelRoom extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "START_INDEX_ADD_ZEROS",length = 80)
    private String startIndexAddZero;

    /**
     * 楼层
     */
    @ManyToOne
    @JoinColumn(name = "FLOOR_ID",nullable = false)
    private HotelFloor hotelFloor;
    /**
     * 名称
     */
    @Column(name = "NAME",length = 200)
    private String name;
    /**
     * 编号
     */
    @Column(name = "CODE")
    private Integer code;

    @Column(name = "ROOM_NUMBER")
    private Integer roomNumber;

    /**
     * 房型id
     */
    @ManyToOne
    @JoinColumn(name = "ROOM_TYPE_ID")
    private HotelRoomType hotelRoomType;
    /**
     * 房间状态
     */
    @Column(name = "STATUS",nullable = true)
    private Short status;
    /**
     * 房间状态.备份
     */
    @Column(name = "STATUS_BACKUP",nullable = true)
    private Short statusBackUp;

    /**
     * 备注
     */
    @Column(name = "REMARK",length = 200)
    private String remark;


    // Inverse side owned by HotelArea.hotelRoomSet and loaded with every room. Add the room to the
    // area's set to persist the link.
    @ManyToMany(mappedBy = "hotelRoomSet",fetch = FetchType.EAGER)
    private Set<HotelArea> hotelAreaSet = new HashSet<>();

    @Column(name = "SERVICE_STATUS")
    private Short serviceStatus;

    @Column(name = "DISTURB_STATUS")
    private Short disturbStatus;

    @Column(name = "EDITING_STATUS")
    private Short editingStatus;

    // HotelLock.hotelRoom owns this link; set the room on the lock to store it.
    @OneToOne(mappedBy = "hotelRoom",fetch = FetchType.LAZY)
    private HotelLock hotelLock;

    // Like hotelAreaSet: owned by HotelCustomizeArea.hotelCustomizeRoomSet and loaded eagerly.
    @ManyToMany(mappedBy = "hotelCustomizeRoomSet",fetch = FetchType.EAGER)
    private Set<HotelCustomizeArea> hotelCustomizeAreaSet = new HashSet<>();

}
