/*
 * Maps one combination of a combined-door-opening rule to a row of ACC_COMBOPEN_COMB, newest first
 * by creation time. The row is left-joined to ACC_COMBOPEN_PERSON, so each row carries its person
 * group's id, name and business id. Because the join is a LEFT JOIN, those p columns come back
 * null when a combination has no matching person group. The constructors choose the flag passed to
 * BaseItem, and plain getters and setters hold the values.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 组合开门组合对象。
 */
@From(after = "ACC_COMBOPEN_COMB t LEFT JOIN ACC_COMBOPEN_PERSON p ON t.COMBOPEN_PERSON_ID=p.ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id")
public class AccCombOpenCombItem extends BaseItem {

    // region ==属性==

    /**
     * 组合ID
     */
    @Column(name = "t.ID")
    private String id;

    /**
     * 人员分组ID。
     */
    @Column(name = "p.ID")
    private String accCombOpenPersonId;

    /**
     * 人员分组名称。
     */
    @Column(name = "p.NAME")
    private String accCombOpenPersonName;

    /**
     * openerNumber and sort are read from the t table, so they are present even when the join
     * finds no person group.
     */
    @Column(name = "t.OPENER_NUMBER")
    private Short openerNumber;

    @Column(name = "t.SORT")
    private Short sort;

    /**
     * 组合开门ID。
     */
    private String accCombOpenDoorId;

    /**
     * 人员分组业务ID
     */
    @Column(name = "p.BUSINESS_ID")
    private Long combOpenPersonBId;

    // endregion

    public AccCombOpenCombItem() {
    }

    /**
     * Forwards the flag to the BaseItem constructor; the id constructor below passes true in the
     * same way.
     */
    public AccCombOpenCombItem(Boolean equals) {
        super(equals);
    }

    public AccCombOpenCombItem(String id) {
        super(true);
        this.id = id;
    }

    /**
     * Uses the no-argument BaseItem constructor rather than the flag one. It leaves the
     * person-group fields and accCombOpenDoorId null.
     */
    public AccCombOpenCombItem(String id, Short openerNumber, Short sort) {
        this.id = id;
        this.openerNumber = openerNumber;
        this.sort = sort;
    }

    // region === Getters and setters. ===

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAccCombOpenPersonId() {
        return accCombOpenPersonId;
    }

    public void setAccCombOpenPersonId(String accCombOpenPersonId) {
        this.accCombOpenPersonId = accCombOpenPersonId;
    }

    public Short getOpenerNumber() {
        return openerNumber;
    }

    public void setOpenerNumber(Short openerNumber) {
        this.openerNumber = openerNumber;
    }

    public Short getSort() {
        return sort;
    }

    public void setSort(Short sort) {
        this.sort = sort;
    }

    public String getAccCombOpenPersonName() {
        return accCombOpenPersonName;
    }

    public void setAccCombOpenPersonName(String accCombOpenPersonName) {
        this.accCombOpenPersonName = accCombOpenPersonName;
    }

    /**
     * accCombOpenDoorId is the only field without a Column mapping, so it is not taken from the
     * joined query columns.
     */
    public String getAccCombOpenDoorId() {
        return accCombOpenDoorId;
    }

    public void setAccCombOpenDoorId(String accCombOpenDoorId) {
        this.accCombOpenDoorId = accCombOpenDoorId;
    }

    public Long getCombOpenPersonBId() {
        return combOpenPersonBId;
    }

    public void setCombOpenPersonBId(Long combOpenPersonBId) {
        this.combOpenPersonBId = combOpenPersonBId;
    }

    // endregion
}
