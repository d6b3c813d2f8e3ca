/*
 * Holds one row of person-to-level data for a grid and an Excel export or import: a level name
 * paired with a person's pin, name, last name, card number and department. Annotations on the
 * fields decide which values appear as grid columns, in what order, and which columns an Excel row
 * must fill. The setters return the same object, so a row can be built in one chained expression.
 */
package com.quanetia.zkbiosecurity.psg.vo;

import com.quanetia.zkbiosecurity.base.annotation.ExcelHeader;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

public class PsgExportPersonLevelItem extends BaseItem {
    /**
     * Checkbox column at position 0, used to select rows; it has no label and no Excel header.
     */
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    /**
     * Level name, pin and department are the three columns marked required for Excel, each
     * reporting the message key psg_common_fieldNotNull when empty.
     */
    @GridColumn(label ="common_level_name", width = "110", sortNo = 1)
    @ExcelHeader(require = true, message = "psg_common_fieldNotNull")
    private String levelName;

    @GridColumn(label = "pers_person_pin", sortNo = 2, width = "100")
    @ExcelHeader(require = true, message = "psg_common_fieldNotNull")
    private String personPin;

    @GridColumn(label = "pers_person_name", sortNo = 3, width = "100")
    private String personName;

    /**
     * The last-name column is shown only when the current language is not zh_CN.
     */
    @GridColumn(
            label = "pers_person_lastName",
            showExpression = "#language!='zh_CN'",
            sortNo = 4,
            width = "100"
    )
    private String personLastName;

    @GridColumn(label = "pers_card_cardNo", sortNo = 5, width = "100")
    private String cardNo;

    @GridColumn(label = "pers_dept_entity", sortNo = 6, width = "150")
    @ExcelHeader(require = true, message = "psg_common_fieldNotNull")
    private String deptName;

    /**
     * inId has no grid or Excel annotation, so it is never shown as a column or read as an Excel
     * field.
     */
    private String inId;

    public String getId() {
        return id;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getPersonPin() {
        return personPin;
    }

    public String getPersonName() {
        return personName;
    }

    public String getPersonLastName() {
        return personLastName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getInId() {
        return inId;
    }

    /**
     * Every setter assigns its field as given, with no checks, and returns this so calls can be
     * chained.
     */
    public PsgExportPersonLevelItem setId(String id) {
        this.id = id;
        return this;
    }

    public PsgExportPersonLevelItem setLevelName(String levelName) {
        this.levelName = levelName;
        return this;
    }

    public PsgExportPersonLevelItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public PsgExportPersonLevelItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public PsgExportPersonLevelItem setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
        return this;
    }

    public PsgExportPersonLevelItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public PsgExportPersonLevelItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public PsgExportPersonLevelItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    /**
     * Builds the text through the getters, so any unset field prints as the word null.
     */
    public String toString() {
        return "PsgExportPersonLevelItem(id=" + this.getId() + ", levelName=" + this.getLevelName() + ", personPin=" + this.getPersonPin() + ", personName=" + this.getPersonName() + ", personLastName=" + this.getPersonLastName() + ", cardNo=" + this.getCardNo() + ", deptName=" + this.getDeptName() + ", inId=" + this.getInId() + ")";
    }
}
