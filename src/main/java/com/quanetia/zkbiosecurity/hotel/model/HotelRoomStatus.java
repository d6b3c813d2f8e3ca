/*
 * Stores one dated status entry for a hotel room as a JPA entity in the HOTEL_ROOM_STATUS table.
 * Each entry points at a HotelRoom through the ROOM_ID foreign key. It carries the booking and
 * sub-order identifiers only as plain strings, so no relation or cascade ties it to those records.
 * A start and end timestamp bound the entry, and short-coded fields hold its state. Every setter
 * returns the same instance, so a caller can fill an entry in one chained expression.
 */
package com.quanetia.zkbiosecurity.hotel.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * The three indexes speed lookups by room, booking identifier or sub-order identifier, which are
 * the only columns here that link an entry to other records.
 */
@Entity
@Table(name = "HOTEL_ROOM_STATUS", indexes = {
		@Index(columnList = "ROOM_ID"), @Index(columnList = "BOOK_ID"),
		@Index(columnList = "SUB_ORDER_ID") })
public class HotelRoomStatus extends BaseModel implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * 房间预定单号
	 */
	@Column(name = "BOOK_ID")
	private String bookId;
	/**
	 * 子订单编号
	 */
	@Column(name = "SUB_ORDER_ID")
	private String subOrderId;
	
	/**
	 * 房间编号
	 */
	@ManyToOne
	@JoinColumn(name = "ROOM_ID")
	private HotelRoom hotelRoom;
	
	/**
	 * 开始时间
	 */
	@Column(name = "START_TIME")
	@Temporal(TemporalType.TIMESTAMP)
	private Date startTime;
	
	/**
	 * 结束时间
	 */
	@Column(name = "END_TIME")
	@Temporal(TemporalType.TIMESTAMP)
	private Date endTime;
	
	/**
	 * 房间状态
	 */
	@Column(name = "ROOM_STATUS")
	private Short roomStatus;
	
	/**
	 * 记录状态
	 */
	@Column(name = "STATUS")
	private Short status;
	
	/**
	 * 类型
	 */
	@Column(name = "TYPE")
	private Short type;
	
	/**
	 * 床数量
	 */
	@Column(name = "BED_COUNT")
	private Short bedCount;

    /*getter */

    public String getBookId() {
        return bookId;
    }

    public String getSubOrderId() {
        return subOrderId;
    }

    // The room is a many-to-one association, which JPA loads eagerly by default, so reading an
    // entry also fetches its HotelRoom.
    public HotelRoom getHotelRoom() {
        return hotelRoom;
    }

    // Returns the stored Date itself, not a copy, so changing it in place alters this entity's
    // start time; the same holds for the end time.
    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public Short getRoomStatus() {
        return roomStatus;
    }

    public Short getStatus() {
        return status;
    }

    public Short getType() {
        return type;
    }

    public Short getBedCount() {
        return bedCount;
    }


    /*setter*/
    public HotelRoomStatus setBookId(String bookId) {
        this.bookId = bookId;
        return this;
    }

    public HotelRoomStatus setSubOrderId(String subOrderId) {
        this.subOrderId = subOrderId;
        return this;
    }

    public HotelRoomStatus setHotelRoom(HotelRoom hotelRoom) {
        this.hotelRoom = hotelRoom;
        return this;
    }

    // Nothing here checks that the end time comes after the start time, so callers must keep that
    // order themselves.
    public HotelRoomStatus setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public HotelRoomStatus setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    public HotelRoomStatus setRoomStatus(Short roomStatus) {
        this.roomStatus = roomStatus;
        return this;
    }

    public HotelRoomStatus setStatus(Short status) {
        this.status = status;
        return this;
    }

    public HotelRoomStatus setType(Short type) {
        this.type = type;
        return this;
    }

    public HotelRoomStatus setBedCount(Short bedCount) {
        this.bedCount = bedCount;
        return this;
    }
}
