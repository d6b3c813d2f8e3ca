/*
 * Describes one row of a person list drawn from PERS_PERSON, with the department name from
 * AUTH_DEPARTMENT, ordered by PIN, plus the grid columns used to show it. likeName adds one
 * free-text filter over both name and PIN. operations is a grid column with no query column; a
 * custom converter produces its cell. Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.sis.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * LEFT JOIN keeps people with no matching department; for them deptName is null.
 */
@From(after = "PERS_PERSON t LEFT JOIN AUTH_DEPARTMENT d ON t.AUTH_DEPT_ID = d.ID")
@OrderBy(after = "t.PIN")
@GridConfig
public class SisPersonAddDeviceItem extends BaseItem implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * show = false hides the checkbox column in the grid, while t.ID is still selected into id.
     */
    @GridColumn(checkbox = true, width = "40", sort = "na", show = false)
    @Column(name = "t.ID")
    private String id;

    @GridColumn(label = "pers_person_pin", width = "100")
    @Column(name = "t.PIN")
    private String personPin;

    @GridColumn(label = "pers_person_name", width = "120")
    @Column(name = "t.NAME")
    private String personName;

    /**
     * showExpression hides this column when the language is zh_CN.
     */
    @GridColumn(label = "pers_person_lastName",showExpression = "#language!='zh_CN'", width = "150")
    @Column(name = "t.LAST_NAME")
    private String personLastName;

    @GridColumn(label = "pers_dept_deptName", width = "120")
    @Column(name = "d.NAME")
    private String deptName;

    /**
     * In a MessageFormat-style pattern, '' stands for one literal quote. So likeName "ab" yields
     * (LOWER(t.NAME) LIKE LOWER('%ab%') OR t.PIN LIKE '%ab%'), which matches the name
     * case-insensitively and the PIN as stored.
     */
    @Condition("(LOWER(t.NAME) LIKE LOWER(''%{0}%'') OR t.PIN LIKE ''%{0}%'')")
    private String likeName;

    private String authAreaId;

    @GridColumn(label = "sis_warn_message_operations", width = "150",columnType = "custom",convert = "initMessageOperations")
    private String operations;

    public SisPersonAddDeviceItem setId(String id) {
        this.id = id;
        return this;
    }

    public SisPersonAddDeviceItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public SisPersonAddDeviceItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public SisPersonAddDeviceItem setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
        return this;
    }

    public SisPersonAddDeviceItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public SisPersonAddDeviceItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    public SisPersonAddDeviceItem setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
    }

    public SisPersonAddDeviceItem setOperations(String operations) {
        this.operations = operations;
        return this;
    }

    public String getId() {
        return id;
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

    public String getDeptName() {
        return deptName;
    }

    public String getLikeName() {
        return likeName;
    }

    public String getAuthAreaId() {
        return authAreaId;
    }

    public String getOperations() {
        return operations;
    }
}
