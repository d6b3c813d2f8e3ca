/*
 * Row object linking a person to a lock, with the newest assignments first. @From reads
 * LOCKER_LOCK_PERSON, left-joins the lock for its number and left-joins PERS_PERSON for pin, name
 * and last name. Plain columns come from the assignment table and joined ones from the l and pp
 * aliases. Two in-tagged fields filter by several lock or person ids at once. persType, cardNo and
 * bioPhoto are unmapped and only carried. Setters return this.
 */
package com.quanetia.zkbiosecurity.locker.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * Because of the LEFT JOINs, an assignment whose lock or person row is gone still appears, with
 * lockNo and the person fields null. For example, a row pointing at a deleted person keeps its
 * lockId but has no pin.
 */
@From(after = "LOCKER_LOCK_PERSON t LEFT JOIN LOCKER_LOCK l on t.LOCK_ID = l.id LEFT JOIN PERS_PERSON pp ON pp.ID=t.PERS_PERSON_ID")
@OrderBy(after = "t.CREATE_TIME DESC")
public class LockerLockPersonItem extends BaseItem implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    private String id;

    @Column(name = "t.LOCK_ID")
    private String lockId;

    @Column(name = "t.PERS_PERSON_ID")
    private String persPersonId;

    /**
     * The pp fields come from the person join, so they describe the person referenced by
     * PERS_PERSON_ID on the same row.
     */
    @Column(name = "pp.PIN")
    private String persPersonPin;

    @Column(name = "pp.NAME")
    private String persPersonName;

    @Column(name = "pp.LAST_NAME")
    private String persPersonLastName;

    /**
     * Read from the joined lock, so the lock number is available without a separate LockerLockItem
     * query.
     */
    @Column(name = "l.LOCK_NO")
    private Integer lockNo;

    private String persType;

    private String cardNo;

    private String bioPhoto;

    /**
     * Maps to the same column as lockId but with an in tag, so a list of lock ids selects the
     * assignments for all of them, e.g. the people on locks L1 and L2 in one query.
     */
    @Column(name = "t.LOCK_ID",equalTag = "in")
    private String lockIdIn;

    /**
     * Works the same way for persons: a list of person ids returns every lock assignment those
     * people hold.
     */
    @Column(name = "t.PERS_PERSON_ID",equalTag = "in")
    private String persPersonIdIn;

    public String getId() {
        return id;
    }

    public String getLockId() {
        return lockId;
    }

    public String getPersPersonId() {
        return persPersonId;
    }

    public String getPersPersonPin() {
        return persPersonPin;
    }

    public String getPersPersonName() {
        return persPersonName;
    }

    public String getPersPersonLastName() {
        return persPersonLastName;
    }

    public Integer getLockNo() {
        return lockNo;
    }

    public String getPersType() {
        return persType;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getBioPhoto() {
        return bioPhoto;
    }

    public String getLockIdIn() {
        return lockIdIn;
    }

    public String getPersPersonIdIn() {
        return persPersonIdIn;
    }

    public LockerLockPersonItem setId(String id) {
        this.id = id;
        return this;
    }

    public LockerLockPersonItem setLockId(String lockId) {
        this.lockId = lockId;
        return this;
    }

    public LockerLockPersonItem setPersPersonId(String persPersonId) {
        this.persPersonId = persPersonId;
        return this;
    }

    public LockerLockPersonItem setPersPersonPin(String persPersonPin) {
        this.persPersonPin = persPersonPin;
        return this;
    }

    public LockerLockPersonItem setPersPersonName(String persPersonName) {
        this.persPersonName = persPersonName;
        return this;
    }

    public LockerLockPersonItem setPersPersonLastName(String persPersonLastName) {
        this.persPersonLastName = persPersonLastName;
        return this;
    }

    public LockerLockPersonItem setLockNo(Integer lockNo) {
        this.lockNo = lockNo;
        return this;
    }

    public LockerLockPersonItem setPersType(String persType) {
        this.persType = persType;
        return this;
    }

    public LockerLockPersonItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public LockerLockPersonItem setBioPhoto(String bioPhoto) {
        this.bioPhoto = bioPhoto;
        return this;
    }

    public LockerLockPersonItem setLockIdIn(String lockIdIn) {
        this.lockIdIn = lockIdIn;
        return this;
    }

    public LockerLockPersonItem setPersPersonIdIn(String persPersonIdIn) {
        this.persPersonIdIn = persPersonIdIn;
        return this;
    }
}
