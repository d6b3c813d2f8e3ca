/*
 * Describes one person-and-level row, used by the levels-by-person grid and by its spreadsheet
 * export and import. @GridColumn sets each column's message-key label, width and order (sortNo 1
 * to 5). @ExcelHeader(require = true) marks pin and level name as the columns a row must fill,
 * with acc_common_fieldNotNull as the message. Setters return this, so rows can be built in a
 * chain.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.ExcelHeader;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * A person with an access level, as the levels by person are exported and imported (by the column labels).
 */
@GridConfig(operate = false, idField = "id")
public class AccPersonLevelByPersonExportItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    private String id;

    /**
     * One of only two fields marked required; the other is accLevelName.
     */
    @GridColumn(label = "pers_person_pin", width = "100", sortNo = 1)
    @ExcelHeader(require = true, message = "acc_common_fieldNotNull")
    private String pin;

    /**
     * First and last names are separate columns, at sortNo 2 and 3.
     */
    @GridColumn(label = "pers_person_name", width = "100", sortNo = 2)
    private String firstName;

    @GridColumn(label = "pers_person_lastName", width = "100", sortNo = 3)
    private String lastName;

    @GridColumn(label = "pers_dept_entity", width = "120", sortNo = 4)
    private String deptName;

    @GridColumn(label = "common_level_name", width = "120", sortNo = 5)
    @ExcelHeader(require = true, message = "acc_common_fieldNotNull")
    private String accLevelName;

    /**
     * Overrides the BaseItem getter so idField reads this class's own id.
     */
    @Override
    public String getId() {
        return id;
    }

    public AccPersonLevelByPersonExportItem setId(String id) {
        this.id = id;
        return this;
    }

    public String getPin() {
        return pin;
    }

    public AccPersonLevelByPersonExportItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public String getFirstName() {
        return firstName;
    }

    public AccPersonLevelByPersonExportItem setFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public String getLastName() {
        return lastName;
    }

    public AccPersonLevelByPersonExportItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public String getDeptName() {
        return deptName;
    }

    public AccPersonLevelByPersonExportItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public String getAccLevelName() {
        return accLevelName;
    }

    public AccPersonLevelByPersonExportItem setAccLevelName(String accLevelName) {
        this.accLevelName = accLevelName;
        return this;
    }
}
