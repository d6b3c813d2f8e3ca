/*
 * JPA entity for a room type, holding prices and fees, size, bed and capacity limits, equipment
 * text, status and type codes, plus the rooms of this type.
 */
package com.quanetia.zkbiosecurity.offlineHotel.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;
import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

/** OFFLINE_HOTEL_ROOM_TYPE: what the offline locks' items read from it, as the hotel's HotelRoomType keeps it. */
@Entity
@Table(name = "OFFLINE_HOTEL_ROOM_TYPE")
@Getter
@Setter
public class OfflineHotelRoomType extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "NAME", length = 200)
    private String name;
    /**
     * All money fields are Double, so amounts carry binary floating-point rounding.
     */
    @Column(name = "DEPOSIT")
    private Double deposit;
    @Column(name = "DAY_PRICE")
    private Double dayPrice;
    @Column(name = "PART_TIME_PRICE")
    private Double partTimePrice;
    @Column(name = "OVER_TIME_FEE")
    private Double overTimeFee;
    @Column(name = "OVER_TIME_FEE_HALF")
    private Double overTimeFeeHalf;
    @Column(name = "OVER_TIME_FEE_ALL")
    private Double overTimeFeeAll;
    @Column(name = "ROOM_SIZE")
    private Float roomSize;
    @Column(name = "BED_COUNT")
    private Short bedCount;
    @Column(name = "STATUS")
    private Short status;
    /**
     * maxCardCount and maxGuestCount are nullable Shorts, and nothing in this class enforces them.
     */
    @Column(name = "MAX_CARD_COUNT")
    private Short maxCardCount;
    @Column(name = "MAX_GUEST_COUNT")
    private Short maxGuestCount;
    /**
     * Inverse of OfflineHotelRoom.offlineHotelRoomType through ROOM_TYPE_ID, so a room changes
     * type by setting its own field, not by editing this set.
     */
    @OneToMany(mappedBy = "offlineHotelRoomType")
    private Set<OfflineHotelRoom> offlineHotelRoomSet = new HashSet<OfflineHotelRoom>();
    @Column(name = "ROOM_EQUIPMENT", length = 200)
    private String roomEquipment;
    @Column(name = "REMARK", length = 200)
    private String remark;
    @Column(name = "TYPE")
    private Short type;
}
