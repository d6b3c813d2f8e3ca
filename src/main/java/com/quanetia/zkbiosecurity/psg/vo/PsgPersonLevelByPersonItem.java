/*
 * Describes one row of a person grid. Unlike the other items here, it has no @From, @Column or
 * @Condition, so it declares no table mapping or filter, and every value arrives through a
 * constructor or setter. Six fields are grid columns, with the checkbox id first. likeCardNo,
 * inDeptId and likeName carry no annotation at all.
 */
package com.quanetia.zkbiosecurity.psg.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * operate = false declares no row actions, and idField names id as the row key.
 */
@GridConfig(operate = false, idField = "id")
public class PsgPersonLevelByPersonItem extends BaseItem {

    /**
     * sortNo runs from 0 to 5 in field order, which fixes the left-to-right order of the six
     * columns.
     */
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    @GridColumn(label = "pers_person_pin", sortNo = 1, width = "90")
    private String pin;

    @GridColumn(label = "pers_person_name", sortNo = 2, width = "80")
    private String name;

    /**
     * The showExpression is false under 'zh_CN', so the last-name column is hidden there, as in
     * PsgPersonLastAddrItem.
     */
    @GridColumn(label = "pers_person_lastName", showExpression = "#language!='zh_CN'", sortNo = 3, width = "80")
    private String lastName;

    /**
     * cardNos is a single String column with sort "na", as is deptName below.
     */
    @GridColumn(label = "pers_card_cardNo", sortNo = 4, width = "95", sort = "na")
    private String cardNos;

    private String likeCardNo;

    @GridColumn(label = "pers_dept_entity", sortNo = 5, width = "120", sort = "na")
    private String deptName;

    private String inDeptId;

    private String likeName;

    public PsgPersonLevelByPersonItem() {

    }

    /**
     * Sets only id and uses BaseItem's no-argument constructor.
     */
    public PsgPersonLevelByPersonItem(String id) {
        this.id = id;
    }

    public String getId() {
        return this.id;
    }

    public String getPin() {
        return this.pin;
    }

    public String getName() {
        return this.name;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getCardNos() {
        return this.cardNos;
    }

    public String getLikeCardNo() {
        return this.likeCardNo;
    }

    public String getDeptName() {
        return this.deptName;
    }

    public String getInDeptId() {
        return this.inDeptId;
    }

    public String getLikeName() {
        return this.likeName;
    }

    /**
     * Each setter stores its argument and returns this, so calls chain.
     */
    public PsgPersonLevelByPersonItem setId(String id) {
        this.id = id;
        return this;
    }

    public PsgPersonLevelByPersonItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public PsgPersonLevelByPersonItem setName(String name) {
        this.name = name;
        return this;
    }

    public PsgPersonLevelByPersonItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public PsgPersonLevelByPersonItem setCardNos(String cardNos) {
        this.cardNos = cardNos;
        return this;
    }

    public PsgPersonLevelByPersonItem setLikeCardNo(String likeCardNo) {
        this.likeCardNo = likeCardNo;
        return this;
    }

    public PsgPersonLevelByPersonItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public PsgPersonLevelByPersonItem setInDeptId(String inDeptId) {
        this.inDeptId = inDeptId;
        return this;
    }

    public PsgPersonLevelByPersonItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }
}
