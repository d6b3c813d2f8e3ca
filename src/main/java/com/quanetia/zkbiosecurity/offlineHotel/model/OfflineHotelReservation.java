/*
 * JPA entity for a reservation, covering the guest and optional tour group it belongs to, booking
 * type and status codes, planned check-in and check-out times, and room references held as text.
 * Both links are many-to-one join columns owned by this table.
 */
package com.quanetia.zkbiosecurity.offlineHotel.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;
import java.io.Serializable;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import lombok.Getter;
import lombok.Setter;

/** OFFLINE_HOTEL_RESERVATION: what the offline locks' items read from it, as the hotel's HotelReservation keeps it. */
@Entity
@Table(name = "OFFLINE_HOTEL_RESERVATION")
@Getter
@Setter
public class OfflineHotelReservation extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @ManyToOne
    @JoinColumn(name = "GUEST_ID")
    private OfflineHotelGuest offlineHotelGuest;
    /**
     * The only column here declared not null, so a reservation must carry a uuid before it is
     * saved.
     */
    @Column(name = "UUID",nullable = false)
    private String uuid;
    /**
     * Owning side of the tour-group link through TOURGROUP_ID.
     */
    @ManyToOne
    @JoinColumn(name = "TOURGROUP_ID")
    private OfflineHotelTourGroup offlineHotelTourGroup;
    @Column(name = "COMPANY",length = 100)
    private String company;
    @Column(name = "RESERVATION_TYPE")
    private Short reservationType;
    /**
     * Field wayId maps to column WAY, so native SQL uses WAY.
     */
    @Column(name = "WAY",length = 100)
    private String wayId;
    @Column(name = "RESERVATION_TIME")
    @Temporal(TemporalType.TIMESTAMP)
    private Date reservationTime;
    @Column(name = "STATUS")
    private Short status;
    @Column(name = "REMARK",length = 50)
    private String remark;
    @Column(name = "RESERVATION_DATE_TYPE")
    private Short reservationDateType;
    @Column(name = "TYPE")
    private Short type;
    @Column(name = "BED_COUNT")
    private Short bedCount;
    @Column(name = "CHECKIN_TIME")
    @Temporal(TemporalType.TIMESTAMP)
    private Date checkInTime;
    @Column(name = "CHECKOUT_TIME")
    @Temporal(TemporalType.TIMESTAMP)
    private Date checkOutTime;
    @Column(name = "RESERVATION_DAYS")
    private Integer reservationDays;
    @Column(name = "CUSTOMER_TYPE")
    private String customerType;
    @Column(name = "ROOM_ID")
    @Lob
    private String roomId;
    @Column(name = "ROOM_TYPE")
    @Lob
    private String roomType;
    @Column(name = "ROOM_NUMBER")
    @Lob
    private String roomNumber;
}
