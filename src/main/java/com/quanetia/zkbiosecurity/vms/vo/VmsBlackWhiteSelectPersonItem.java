/*
 * Represents a person offered for selection, read from VMS_PERSON alone in newest-first order. Its
 * grid has no row operations and shows a checkbox column keyed on id, plus PIN, name and phone
 * columns and a last name column. selectId, type and blackWhiteId carry no @Column or @Condition,
 * so the annotations give them no role in the query; callers set and read them as plain values.
 */
package com.quanetia.zkbiosecurity.vms.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "VMS_PERSON t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id")
public class VmsBlackWhiteSelectPersonItem extends BaseItem {

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    @Column(name = "t.PERSON_PIN")
    @GridColumn(label = "vms_person_pin", width = "170", sortNo = 1)
    private String pin;

    @Column(name = "t.PERSON_NAME")
    @GridColumn(label = "pers_person_name", width = "100", sortNo = 2)
    private String name;

    /**
     * The showExpression hides this column when #language equals zh_CN, so it appears only for
     * other languages.
     */
    @Column(name = "t.PERSON_LAST_NAME")
    @GridColumn(label = "vms_person_lastName", width = "100", sortNo = 3, showExpression = "#language!='zh_CN'")
    private String lastName;

    @Column(name = "t.MOBILE_PHONE")
    @GridColumn(label = "vms_person_phone", width = "120", sortNo = 4)
    private String phone;

    /**
     * 已被选中的 人员
     */
    private String selectId;

    /**
     * 黑白名单类型
     */
    private String type;

    /**
    * 黑白名单黑白ID
    */
    private String blackWhiteId;


    public String getId() {
        return id;
    }

    public String getPin() {
        return pin;
    }

    public String getName() {
        return name;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPhone() {
        return phone;
    }

    public String getSelectId() {
        return selectId;
    }

    public String getType() {
        return type;
    }


    public String getBlackWhiteId() {
        return blackWhiteId;
    }

    /**
     * Setters return this, so a search item can be built in one chain.
     */
    public VmsBlackWhiteSelectPersonItem setId(String id) {
        this.id = id;
        return this;
    }

    public VmsBlackWhiteSelectPersonItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public VmsBlackWhiteSelectPersonItem setName(String name) {
        this.name = name;
        return this;
    }

    public VmsBlackWhiteSelectPersonItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public VmsBlackWhiteSelectPersonItem setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public VmsBlackWhiteSelectPersonItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public VmsBlackWhiteSelectPersonItem setType(String type) {
        this.type = type;
        return this;
    }

    public VmsBlackWhiteSelectPersonItem setBlackWhiteId(String blackWhiteId) {
        this.blackWhiteId = blackWhiteId;
        return this;
    }

    /**
     * Lists all eight fields through their getters, including the three that no query column
     * fills; a null field appears as null.
     */
    @Override
    public String toString() {
        return "VmsBlackWhiteSelectPersonItem(" +
                "id=" + getId() +
                ", pin=" + getPin() +
                ", name=" + getName() +
                ", lastName=" + getLastName() +
                ", phone=" + getPhone() +
                ", selectId=" + getSelectId() +
                ", type=" + getType() +
                ", blackWhiteId=" + getBlackWhiteId() +
                ")";
    }
}
