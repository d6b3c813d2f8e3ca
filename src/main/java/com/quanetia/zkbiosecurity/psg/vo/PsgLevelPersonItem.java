/*
 * Describes one row of the grid of a passage level's persons, and also the condition of that
 * query. The annotations draw rows from PSG_LEVEL_PERSON (alias t), newest CREATE_TIME first, in a
 * grid with no operation column that is keyed by id. Only id and levelId map to table columns. The
 * other fields are display columns, labelled by message keys and ordered by sortNo.
 */
package com.quanetia.zkbiosecurity.psg.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * A person of a passage level (its id is the person's), with the person's data filled from pers.
 */
@From(after = "PSG_LEVEL_PERSON t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id")
public class PsgLevelPersonItem extends BaseItem {

    /**
     * The row key is the person's id rather than a row id, so the grid's checked rows yield person
     * ids.
     */
    @Column(name = "t.PERS_PERSON_ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    /**
     * The level filter is an exact match; the field has no grid column, so it serves only as a
     * condition.
     */
    @Column(name = "t.LEVEL_ID", equalTag = "=")
    private String levelId;

    @GridColumn(label = "pers_person_pin", width = "100", sortNo = 1)
    private String personPin;

    @GridColumn(label = "pers_person_name", width = "100", sortNo = 2)
    private String personName;

    /**
     * The showExpression hides this column when the language is zh_CN.
     */
    @GridColumn(label = "pers_person_lastName", width = "100", sortNo = 3, showExpression = "#language!='zh_CN'")
    private String personLastName;

    @GridColumn(label = "pers_card_cardNo", width = "100", sortNo = 4)
    private String cardNo;

    @GridColumn(label = "pers_dept_entity", width = "150", sortNo = 5)
    private String deptName;

    public String getId() {
        return id;
    }

    /**
     * The setters return this so that a row can be filled in one chained expression.
     */
    public PsgLevelPersonItem setId(String id) {
        this.id = id;
        return this;
    }

    public String getLevelId() {
        return levelId;
    }

    public PsgLevelPersonItem setLevelId(String levelId) {
        this.levelId = levelId;
        return this;
    }

    public String getPersonPin() {
        return personPin;
    }

    public PsgLevelPersonItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public String getPersonName() {
        return personName;
    }

    public PsgLevelPersonItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public String getPersonLastName() {
        return personLastName;
    }

    public PsgLevelPersonItem setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
        return this;
    }

    public String getCardNo() {
        return cardNo;
    }

    public PsgLevelPersonItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public String getDeptName() {
        return deptName;
    }

    public PsgLevelPersonItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }
}
