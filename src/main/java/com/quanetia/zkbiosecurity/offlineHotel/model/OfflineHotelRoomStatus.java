/*
 * JPA entity for one status entry of a room over a time span, with type, bed count and status
 * codes. The room is a real join, while the booking and sub-order are kept as bare id strings.
 */
package com.quanetia.zkbiosecurity.offlineHotel.model;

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
import lombok.Getter;
import lombok.Setter;

/** OFFLINE_HOTEL_ROOM_STATUS: what the offline locks' items read from it, as the hotel's HotelRoomStatus keeps it. */
@Entity
@Table(name = "OFFLINE_HOTEL_ROOM_STATUS")
@Getter
@Setter
public class OfflineHotelRoomStatus extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Stored as plain strings rather than mapped relations, so JPA loads no booking or sub-order
     * along with this row.
     */
    @Column(name = "BOOK_ID")
    private String bookId;
    @Column(name = "SUB_ORDER_ID")
    private String subOrderId;
    @ManyToOne
    @JoinColumn(name = "ROOM_ID")
    private OfflineHotelRoom offlineHotelRoom;
    /**
     * startTime and endTime keep both date and time of day as TIMESTAMP.
     */
    @Column(name = "START_TIME")
    @Temporal(TemporalType.TIMESTAMP)
    private Date startTime;
    @Column(name = "END_TIME")
    @Temporal(TemporalType.TIMESTAMP)
    private Date endTime;
    @Column(name = "ROOM_STATUS")
    private Short roomStatus;
    @Column(name = "STATUS")
    private Short status;
    @Column(name = "TYPE")
    private Short type;
    @Column(name = "BED_COUNT")
    private Short bedCount;
}
