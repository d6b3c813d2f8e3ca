/*
 * Describes a category of hotel room as a JPA entity in HOTEL_ROOM_TYPE. It holds pricing, a
 * deposit, overtime fees, size, bed count, occupancy limits, and free-text equipment and remark
 * fields. Rooms of this category are reachable through hotelRoomSet, which mirrors the foreign key
 * owned by HotelRoom rather than owning it. Every setter returns the same instance, so a type can
 * be configured in one chained call.
 */
package com.quanetia.zkbiosecurity.hotel.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity 
@Table(name="HOTEL_ROOM_TYPE")
public class HotelRoomType extends BaseModel  implements Serializable{
    /**
     * A fixed value keeps Java serialization from rejecting earlier streams just because changes
     * to the class would alter the computed default UID.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 房型名称
     */
    @Column(name = "NAME", length = 200)
    private String name;
    /**
     * 押金
     */
    @Column(name = "DEPOSIT")
    private Double deposit;
    /**
     * 全天价格
     */
    @Column(name = "DAY_PRICE")
    private Double dayPrice;
    /**
     * 半天价格
     */
    @Column(name = "PART_TIME_PRICE")
    private Double partTimePrice;
    /**
     * 超时费用(元/小时)
     */
    @Column(name = "OVER_TIME_FEE")
    private Double overTimeFee;
    /**
     * 半天费用
     */
    @Column(name = "OVER_TIME_FEE_HALF")
    private Double overTimeFeeHalf;
    /**
     * 全天费用
     */
    @Column(name = "OVER_TIME_FEE_ALL")
    private Double overTimeFeeAll;

    /**
     * 房间面积(平米)
     */
    @Column(name = "ROOM_SIZE")
    private Float roomSize;
    /**
     * 床数量
     */
    @Column(name = "BED_COUNT")
    private Short bedCount;
    /**
     * 数据状态
     */
    @Column(name = "STATUS")
    private Short status;
    /**
     * 最大限制入住卡数量
     */
    @Column(name = "MAX_CARD_COUNT")
    private Short maxCardCount;
    /**
     * 最大限制入住人数量
     */
    @Column(name = "MAX_GUEST_COUNT")
    private Short maxGuestCount;
    /**
     * mappedBy makes this the inverse side. The link is written only from each HotelRoom's
     * hotelRoomType field, so adding or removing rooms in this set alone changes nothing in the
     * database. The collection loads lazily by JPA default and starts as an empty HashSet, so a
     * new type never returns null here unless the set is replaced.
     */
    @OneToMany(mappedBy = "hotelRoomType")
    private Set<HotelRoom> hotelRoomSet = new HashSet<HotelRoom>();

    /**
     * 房间设施
     */
    @Column(name = "ROOM_EQUIPMENT", length = 200)
    private String roomEquipment;

    /**
     * 备注
     */
    @Column(name = "REMARK", length = 200)
    private String remark;
    /**
     * 类型
     */
    @Column(name = "TYPE")
    private Short type;


    /*getter*/

    public String getName() {
        return name;
    }

    /**
     * Money values are mapped as Double and counts as Short wrappers, so any of them may be null
     * when unset, and unboxing a null one for arithmetic throws a NullPointerException.
     */
    public Double getDeposit() {
        return deposit;
    }

    public Double getDayPrice() {
        return dayPrice;
    }

    public Double getPartTimePrice() {
        return partTimePrice;
    }

    public Double getOverTimeFee() {
        return overTimeFee;
    }

    /**
     * The half-day and full-day overtime amounts are stored next to the hourly rate without any
     * logic choosing between them, so that choice is made outside this entity.
     */
    public Double getOverTimeFeeHalf() {
        return overTimeFeeHalf;
    }

    public Double getOverTimeFeeAll() {
        return overTimeFeeAll;
    }

    public Float getRoomSize() {
        return roomSize;
    }

    public Short getBedCount() {
        return bedCount;
    }

    public Short getStatus() {
        return status;
    }

    public Short getMaxCardCount() {
        return maxCardCount;
    }

    public Short getMaxGuestCount() {
        return maxGuestCount;
    }

    /**
     * Returns the live set, not a copy, so a caller that modifies it changes this entity's
     * in-memory view of its rooms.
     */
    public Set<HotelRoom> getHotelRoomSet() {
        return hotelRoomSet;
    }

    public String getRoomEquipment() {
        return roomEquipment;
    }

    public String getRemark() {
        return remark;
    }

    public Short getType() {
        return type;
    }


    /*setter*/

    public HotelRoomType setName(String name) {
        this.name = name;
        return this;
    }

    public HotelRoomType setDeposit(Double deposit) {
        this.deposit = deposit;
        return this;
    }

    public HotelRoomType setDayPrice(Double dayPrice) {
        this.dayPrice = dayPrice;
        return this;
    }

    public HotelRoomType setPartTimePrice(Double partTimePrice) {
        this.partTimePrice = partTimePrice;
        return this;
    }

    public HotelRoomType setOverTimeFee(Double overTimeFee) {
        this.overTimeFee = overTimeFee;
        return this;
    }

    public HotelRoomType setOverTimeFeeHalf(Double overTimeFeeHalf) {
        this.overTimeFeeHalf = overTimeFeeHalf;
        return this;
    }

    public HotelRoomType setOverTimeFeeAll(Double overTimeFeeAll) {
        this.overTimeFeeAll = overTimeFeeAll;
        return this;
    }

    public HotelRoomType setRoomSize(Float roomSize) {
        this.roomSize = roomSize;
        return this;
    }

    public HotelRoomType setBedCount(Short bedCount) {
        this.bedCount = bedCount;
        return this;
    }

    public HotelRoomType setStatus(Short status) {
        this.status = status;
        return this;
    }

    public HotelRoomType setMaxCardCount(Short maxCardCount) {
        this.maxCardCount = maxCardCount;
        return this;
    }

    public HotelRoomType setMaxGuestCount(Short maxGuestCount) {
        this.maxGuestCount = maxGuestCount;
        return this;
    }

    /**
     * Replaces the whole collection reference. Because this side is inverse, doing so does not
     * re-link any rooms in the database, and passing null makes getHotelRoomSet return null.
     */
    public HotelRoomType setHotelRoomSet(Set<HotelRoom> hotelRoomSet) {
        this.hotelRoomSet = hotelRoomSet;
        return this;
    }

    public HotelRoomType setRoomEquipment(String roomEquipment) {
        this.roomEquipment = roomEquipment;
        return this;
    }

    public HotelRoomType setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public HotelRoomType setType(Short type) {
        this.type = type;
        return this;
    }
}
