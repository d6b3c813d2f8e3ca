/*
 * Maps rows of APARTMENT_LOCK_OPTION, aliased t and listed newest CREATE_TIME first. Each row
 * holds a lock MAC address, an unlock type code, a card number and a numeric timestamp. Only the
 * id has a @GridColumn, as the selection checkbox; the other fields are read through getters, and
 * setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.apartment.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "APARTMENT_LOCK_OPTION t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 200 ,winWidth = 400 ,operates = {
        @GridOperate(type = "edit", permission = "apartment:lock:edit", url = "/apartmentLock.do?edit",label = "common_op_edit"),
        @GridOperate(type = "del", permission = "apartment:lock:del", url = "/apartmentLock.do?del&names=(name)",label = "common_op_del")
})
public class ApartmentLockOptionItem extends BaseItem {

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40")
    private String id;

    // Columns without the t. prefix resolve against the only table in the FROM clause.
    @Column(name = "LOCK_MAC_ADDRESS")
    private String lockMacAddress;

    @Column(name = "UNLOCK_TYPE")
    private Short unlockType;

    @Column(name = "CARD_NO")
    private String cardNo;

    // Maps a column literally named timestamp into a Long; the code assigns it no unit.
    @Column(name = "timestamp")
    private Long timestamp;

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

    public ApartmentLockOptionItem setId(String id) {
        this.id = id;
        return this;
    }

    public ApartmentLockOptionItem setLockMacAddress(String lockMacAddress) {
        this.lockMacAddress = lockMacAddress;
        return this;
    }

    public ApartmentLockOptionItem setUnlockType(Short unlockType) {
        this.unlockType = unlockType;
        return this;
    }

    public ApartmentLockOptionItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public ApartmentLockOptionItem setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    // The no-argument constructor leaves all fields null.
    public ApartmentLockOptionItem() {
    }

    // Sets only the id and uses BaseItem's no-argument constructor implicitly; unlike the lock
    // item's id constructor, it passes no flag.
    public ApartmentLockOptionItem(String id) {
        this.id = id;
    }
}
