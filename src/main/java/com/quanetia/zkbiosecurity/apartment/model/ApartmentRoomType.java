/*
 * JPA entity for a room type, mapped to APARTMENT_ROOM_TYPE: a required name, a floating-point
 * room size, bed, card and guest limits as Short, a type and a status code, an equipment string
 * and a remark. Unlike most entities here it has hand-written accessors rather than Lombok, and
 * each setter returns the entity, so a type can be filled in one chained expression. Rooms refer
 * to a type only through ApartmentRoom.roomTypeId text.
 */
package com.quanetia.zkbiosecurity.apartment.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "APARTMENT_ROOM_TYPE")
public class ApartmentRoomType extends BaseModel implements Serializable {
    /**
     * Fixed serial version; changing it makes room types serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Required, up to 200 characters, the same limit as the remark.
     */
    @Column(name = "NAME", length = 200, nullable = false)
    private String name;
    /**
     * Float, so a size such as 25.5 fits, though larger or finer values carry float rounding.
     */
    @Column(name = "ROOM_SIZE")
    private Float roomSize;
    @Column(name = "BED_COUNT")
    private Short bedCount;
    /**
     * The Short limits reach at most 32767; they are boxed, so null means not set, not zero.
     */
    @Column(name = "MAX_CARD_COUNT")
    private Short maxCardCount;
    @Column(name = "MAX_GUEST_COUNT")
    private Short maxGuestCount;
    @Column(name = "TYPE")
    private Short type;
    @Column(name = "STATUS")
    private Short status;
    /**
     * Equipment is one string with the default column length, not a collection.
     */
    @Column(name = "ROOM_EQUIPMENT")
    private String roomEquipment;
    @Column(name = "REMARK", length = 200)
    private String remark;

    public String getName() {
        return name;
    }

    public Float getRoomSize() {
        return roomSize;
    }

    public Short getBedCount() {
        return bedCount;
    }

    public Short getMaxCardCount() {
        return maxCardCount;
    }

    public Short getMaxGuestCount() {
        return maxGuestCount;
    }

    public Short getType() {
        return type;
    }

    public Short getStatus() {
        return status;
    }

    public String getRoomEquipment() {
        return roomEquipment;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Setters assign without checks, so negative counts or a null name pass here; a null name is
     * refused only by the non-null column when written.
     */
    public ApartmentRoomType setName(String name) {
        this.name = name;
        return this;
    }

    public ApartmentRoomType setRoomSize(Float roomSize) {
        this.roomSize = roomSize;
        return this;
    }

    public ApartmentRoomType setBedCount(Short bedCount) {
        this.bedCount = bedCount;
        return this;
    }

    public ApartmentRoomType setMaxCardCount(Short maxCardCount) {
        this.maxCardCount = maxCardCount;
        return this;
    }

    public ApartmentRoomType setMaxGuestCount(Short maxGuestCount) {
        this.maxGuestCount = maxGuestCount;
        return this;
    }

    public ApartmentRoomType setType(Short type) {
        this.type = type;
        return this;
    }

    public ApartmentRoomType setStatus(Short status) {
        this.status = status;
        return this;
    }

    public ApartmentRoomType setRoomEquipment(String roomEquipment) {
        this.roomEquipment = roomEquipment;
        return this;
    }

    public ApartmentRoomType setRemark(String remark) {
        this.remark = remark;
        return this;
    }
}
