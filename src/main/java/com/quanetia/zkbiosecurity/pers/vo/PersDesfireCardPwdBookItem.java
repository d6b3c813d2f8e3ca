/*
 * Describes one numbered key of a DESFire card application, read from PERS_DESFIRECARD_PWD_BOOK.
 * Each entry points to its application through desFireCardApplicationId and is collected in that
 * application's desfireCardPwdBooks list. Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.pers.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * Sorted by KEY_NO ascending, so keys 0, 1 and 2 come back in number order.
 */
@From(after = "PERS_DESFIRECARD_PWD_BOOK t")
@OrderBy(after = "t.KEY_NO ASC")
public class PersDesfireCardPwdBookItem extends BaseItem {

    private static final long serialVersionUID =1L;

    @Column(name = "t.ID",equalTag = "=")
    private String id;
    /**
     * Must equal the owning application's id; the constructor below sets it.
     */
    @Column(name = "t.DESFIRECARD_APPLICATION_ID")
    private String desFireCardApplicationId;
    /**
     * Boxed Short, so a missing key number is null; no range is checked here.
     */
    @Column(name = "t.KEY_NO")
    private Short keyNo;
    @Column(name = "t.KEY_VALUE")
    private String keyValue;
    /**
     * Held as a Short code, not a boolean, and its values are not checked in this class.
     */
    @Column(name = "t.KEY_ENABLE")
    private Short keyEnable;

    public PersDesfireCardPwdBookItem() {
    }

    /**
     * Builds an entry already tied to an application, ready to be added to that application's
     * desfireCardPwdBooks list.
     */
    public PersDesfireCardPwdBookItem(String desFireCardApplicationId) {
        this.desFireCardApplicationId = desFireCardApplicationId;
    }

    public String getId() {
        return id;
    }

    public String getDesFireCardApplicationId() {
        return desFireCardApplicationId;
    }

    public Short getKeyNo() {
        return keyNo;
    }

    public String getKeyValue() {
        return keyValue;
    }

    public Short getKeyEnable() {
        return keyEnable;
    }

    public PersDesfireCardPwdBookItem setId(String id) {
        this.id = id;
        return this;
    }

    public PersDesfireCardPwdBookItem setDesFireCardApplicationId(String desFireCardApplicationId) {
        this.desFireCardApplicationId = desFireCardApplicationId;
        return this;
    }

    public PersDesfireCardPwdBookItem setKeyNo(Short keyNo) {
        this.keyNo = keyNo;
        return this;
    }

    public PersDesfireCardPwdBookItem setKeyValue(String keyValue) {
        this.keyValue = keyValue;
        return this;
    }

    public PersDesfireCardPwdBookItem setKeyEnable(Short keyEnable) {
        this.keyEnable = keyEnable;
        return this;
    }

    @Override
    public String toString() {
        // The output includes keyValue as stored.
        return "PersDesfireCardPwdBookItem(" +
                "id=" + getId() +
                ", desFireCardApplicationId=" + getDesFireCardApplicationId() +
                ", keyNo=" + getKeyNo() +
                ", keyValue=" + getKeyValue() +
                ", keyEnable=" + getKeyEnable() +
                ")";
    }
}
