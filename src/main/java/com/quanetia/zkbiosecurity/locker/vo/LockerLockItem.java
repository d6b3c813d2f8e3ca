/*
 * Row object for LOCKER_LOCK. The column-mapped fields cover id, lock number, lock size, owning
 * device and enabled flag. used, personIds, size and the list of LockerLockPersonItem rows have no
 * mapping and are only carried, which lets one lock object hold its assigned people. The class is
 * Serializable, and that list's element type is Serializable as well.
 */
package com.quanetia.zkbiosecurity.locker.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.List;

@From(after = "LOCKER_LOCK t")
@OrderBy(after = "t.LOCK_NO ASC, t.CREATE_TIME DESC")
public class LockerLockItem extends BaseItem implements Serializable {

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize with
     * an InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    private String id;

    @Column(name = "t.LOCK_NO")
    private Integer lockNo;

    /**
     * lockSize comes from LOCK_SIZE, while size below is an unmapped Short. They are separate
     * fields, and setting one leaves the other unchanged.
     */
    @Column(name = "t.LOCK_SIZE")
    private Short lockSize;

    private Boolean used;

    /**
     * DEV_ID ties each lock to one device row.
     */
    @Column(name = "t.DEV_ID")
    private String deviceId;

    private String personIds;

    private Short size;

    @Column(name = "t.ENABLED")
    private Boolean enabled;

    /**
     * The setter stores the given list reference and the getter returns that same reference, so
     * changes made through either affect this item.
     */
    private List<LockerLockPersonItem> lockerLockPersonItems;

    public String getId() {
        return id;
    }

    public Integer getLockNo() {
        return lockNo;
    }

    public Short getLockSize() {
        return lockSize;
    }

    public Boolean getUsed() {
        return used;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getPersonIds() {
        return personIds;
    }

    public Short getSize() {
        return size;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public List<LockerLockPersonItem> getLockerLockPersonItems() {
        return lockerLockPersonItems;
    }

    public LockerLockItem setId(String id) {
        this.id = id;
        return this;
    }

    public LockerLockItem setLockNo(Integer lockNo) {
        this.lockNo = lockNo;
        return this;
    }

    public LockerLockItem setLockSize(Short lockSize) {
        this.lockSize = lockSize;
        return this;
    }

    public LockerLockItem setUsed(Boolean used) {
        this.used = used;
        return this;
    }

    public LockerLockItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public LockerLockItem setPersonIds(String personIds) {
        this.personIds = personIds;
        return this;
    }

    public LockerLockItem setSize(Short size) {
        this.size = size;
        return this;
    }

    public LockerLockItem setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public LockerLockItem setLockerLockPersonItems(List<LockerLockPersonItem> lockerLockPersonItems) {
        this.lockerLockPersonItems = lockerLockPersonItems;
        return this;
    }
}
