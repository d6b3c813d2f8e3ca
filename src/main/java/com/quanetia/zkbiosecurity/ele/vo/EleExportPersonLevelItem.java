/*
 * Holds one exported row pairing a level with a person: level name, person pin, first and last
 * name, card number and department. No @From or @Column is declared, so no query is bound to this
 * class and its values arrive through the setters. The @GridColumn and @ExcelHeader marks shape
 * only the grid and the Excel sheet, with level name, person pin and department marked required.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.annotation.ExcelHeader;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * operate false leaves the grid without a row operation column, and rows are keyed by the id
 * field.
 */
@GridConfig(operate = false, idField = "id")
public class EleExportPersonLevelItem extends BaseItem {

    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    @GridColumn(label = "common_level_name", width = "110", sortNo = 1)
    @ExcelHeader(require = true, message = "ele_common_fieldNotNull")
    private String levelName;

    @GridColumn(label = "pers_person_pin", sortNo = 2, width = "100")
    @ExcelHeader(require = true, message = "ele_common_fieldNotNull")
    private String personPin;

    @GridColumn(label = "pers_person_name", sortNo = 3, width = "100")
    private String personName;

    /**
     * The showExpression hides the last-name column when #language is zh_CN and shows it for any
     * other language.
     */
    @GridColumn(label = "pers_person_lastName", showExpression = "#language!='zh_CN'", sortNo = 4, width = "100")
    private String personLastName;

    @GridColumn(label = "pers_card_cardNo", sortNo = 4, width = "100")
    private String showCardNo;

    @GridColumn(label = "pers_dept_entity", sortNo = 5, width = "150", sort = "na")
    @ExcelHeader(require = true, message = "ele_common_fieldNotNull")
    private String deptName;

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

    public String getShowCardNo() {
        return showCardNo;
    }

    public String getDeptName() {
        return deptName;
    }

    /**
     * These setters return void, unlike the chained setters of the other items, so each call has
     * to be its own statement.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setPersonPin(String personPin) {
        this.personPin = personPin;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public void setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
    }

    public void setShowCardNo(String showCardNo) {
        this.showCardNo = showCardNo;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }
}
