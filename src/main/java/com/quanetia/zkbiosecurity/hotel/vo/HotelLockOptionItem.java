/*
 * Describes one lock operation record from HOTEL_LOCK_OPTION, listed newest first by CREATE_TIME.
 * Each record holds the lock MAC address, the unlock type, the card number and a numeric
 * timestamp. Only id is qualified with the t alias. The FROM text names a single table, so the
 * unqualified column names resolve against it. Setters return this, so calls chain.
 */
package com.quanetia.zkbiosecurity.hotel.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * Filename: HotelLockOptionItem
 *
 * @description:功能表定义
 */
@From(after = "HOTEL_LOCK_OPTION t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true,
        idField = "id",
        winHeight = 200,
        winWidth = 400,
        operates = {
                @GridOperate(type = "edit", permission = "hotel:lock:edit", url = "/hotelLock.do?edit", label = "common_op_edit"),
                @GridOperate(type = "del", permission = "hotel:lock:del", url = "/hotelLock.do?del&names=(name)", label = "common_op_del")
        })
public class HotelLockOptionItem extends BaseItem {

    // Primary key, shown as the grid's 40-wide checkbox column and named by GridConfig's idField.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40")
    private String id;

    @Column(name = "LOCK_MAC_ADDRESS")
    private String lockMacAddress;
    @Column(name = "UNLOCK_TYPE")
    private Short unlockType;
    @Column(name = "CARD_NO")
    private String cardNo;
    // Held as a Long rather than a date type; nothing in this class fixes the unit of the stored
    // number.
    @Column(name = "timestamp")
    private Long timestamp;

    public HotelLockOptionItem() {
    }

    // Sets only the id. It has no super(true) call, unlike the id constructors of the other items
    // here, so BaseItem's no-argument constructor runs.
    public HotelLockOptionItem(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getLockMacAddress() {
        return lockMacAddress;
    }

    public Short getUnlockType() {
        return unlockType;
    }

    public String getCardNo() {
        return cardNo;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    // Setters return this and store values without checks, so a null argument clears the field.
    public HotelLockOptionItem setId(String id) {
        this.id = id;
        return this;
    }

    public HotelLockOptionItem setLockMacAddress(String lockMacAddress) {
        this.lockMacAddress = lockMacAddress;
        return this;
    }

    public HotelLockOptionItem setUnlockType(Short unlockType) {
        this.unlockType = unlockType;
        return this;
    }

    public HotelLockOptionItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public HotelLockOptionItem setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
        return this;
    }
}
