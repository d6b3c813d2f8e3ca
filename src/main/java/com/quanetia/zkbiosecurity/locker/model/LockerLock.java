/*
 * Models one numbered compartment lock of a cabinet device in LOCKER_LOCK, with a size code, an
 * enabled flag and the owning DEV_ID reference. Its person assignments are the inverse side of
 * LockerLockPerson.lockerLock with every cascade type. Persisting, merging or removing a lock
 * therefore applies the same operation to the assignment objects in its list. A lock is itself
 * deleted when its device is removed, which then removes its assignments too.
 */
package com.quanetia.zkbiosecurity.locker.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * <p>智能柜设备下面的锁格子</p>
 */
@Entity
@Table(name = "LOCKER_LOCK")
public class LockerLock extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 锁的编号
     */
    @Column(name = "LOCK_NO", nullable = false)
    private Integer lockNo;

    /**
     * 柜子大小
     */
    @Column(name = "LOCK_SIZE")
    private Short lockSize;

    /**
     * 是否可用
     */
    @Column(name = "ENABLED")
    private Boolean enabled;

    /**
     * 锁格子所属的设备
     */
    @ManyToOne
    @JoinColumn(name = "DEV_ID")
    private LockerDevice device;

    /**
     * 锁格子和分配人的关联关系
     */
    @OneToMany(mappedBy = "lockerLock", cascade = CascadeType.ALL)
    private List<LockerLockPerson> lockerLockPersonList = new ArrayList<>();

    public LockerLock() {

    }

    public Integer getLockNo() {
        return lockNo;
    }

    public Short getLockSize() {
        return lockSize;
    }

    /**
     * This is a boxed Boolean, so an unset ENABLED column reads as null, not false; callers must
     * handle null before unboxing.
     */
    public Boolean getEnabled() {
        return enabled;
    }

    public LockerDevice getDevice() {
        return device;
    }

    public List<LockerLockPerson> getLockerLockPersonList() {
        return lockerLockPersonList;
    }

    public LockerLock setLockNo(Integer lockNo) {
        this.lockNo = lockNo;
        return this;
    }

    public LockerLock setLockSize(Short lockSize) {
        this.lockSize = lockSize;
        return this;
    }

    public LockerLock setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public LockerLock setDevice(LockerDevice device) {
        this.device = device;
        return this;
    }

    /**
     * Persist and merge cascade, so assignments in a replacement list are saved with the lock.
     * Each one must already point at this lock, because the LOCK_ID column is taken from its
     * lockerLock field.
     */
    public LockerLock setLockerLockPersonList(List<LockerLockPerson> lockerLockPersonList) {
        this.lockerLockPersonList = lockerLockPersonList;
        return this;
    }
}
