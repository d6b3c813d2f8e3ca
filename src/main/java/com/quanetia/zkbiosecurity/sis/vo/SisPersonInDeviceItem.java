/*
 * Holds one person-to-device link row read from the SIS_PERSON_DEVICE table aliased t, ordered
 * newest CREATE_TIME first, and shown in a grid keyed by id. Fields tagged @Column name a column
 * of t, while personPin, personName, personLastName and deptName carry only grid labels and have
 * no column mapping in this class. Setters return this, so a row can be built in one chained
 * expression.
 */
package com.quanetia.zkbiosecurity.sis.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "SIS_PERSON_DEVICE t")
@GridConfig(operate = true, idField = "id")
@OrderBy(after = "t.CREATE_TIME DESC")
public class SisPersonInDeviceItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    /**
     * id is both the GridConfig idField and the checkbox column, so each row's checkbox carries
     * this id.
     */
    @Column(name = "t.ID")
    @GridColumn(width = "40", checkbox = true, sort = "na")
    private String id;

    @Column(name = "t.PERS_PERSON_ID")
    private String personId;

    @Column(name = "t.SIS_DEVICE_ID")
    private String sisDeviceId;

    @GridColumn(label = "pers_person_pin", width = "100")
    private String personPin;

    @GridColumn(label = "pers_person_name", width = "120")
    private String personName;

    /**
     * Shown only when the expression #language!='zh_CN' holds, so this column is hidden when the
     * language is zh_CN.
     */
    @GridColumn(label = "pers_person_lastName", width = "150", showExpression = "#language!='zh_CN'")
    private String personLastName;

    @GridColumn(label = "pers_dept_deptName", width = "120")
    private String deptName;

    /**
     * linkId, type and likeName carry neither a column nor a grid annotation, so they are neither
     * mapped to t nor displayed.
     */
    private String linkId;

    private String type;

    private String likeName;

    /**
     * Each setter returns this so calls chain, for example new
     * SisPersonInDeviceItem().setId(a).setPersonId(b).
     */
    public SisPersonInDeviceItem setId(String id) {
        this.id = id;
        return this;
    }

    public SisPersonInDeviceItem setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public SisPersonInDeviceItem setSisDeviceId(String sisDeviceId) {
        this.sisDeviceId = sisDeviceId;
        return this;
    }

    public SisPersonInDeviceItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public SisPersonInDeviceItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public SisPersonInDeviceItem setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
        return this;
    }

    public SisPersonInDeviceItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public SisPersonInDeviceItem setLinkId(String linkId) {
        this.linkId = linkId;
        return this;
    }

    public SisPersonInDeviceItem setType(String type) {
        this.type = type;
        return this;
    }

    public SisPersonInDeviceItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getPersonId() {
        return personId;
    }

    public String getSisDeviceId() {
        return sisDeviceId;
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

    public String getLinkId() {
        return linkId;
    }

    public String getType() {
        return type;
    }

    public String getLikeName() {
        return likeName;
    }

}
