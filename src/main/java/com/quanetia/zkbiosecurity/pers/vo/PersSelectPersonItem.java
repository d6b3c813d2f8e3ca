/*
 * Describes a person row in a picker grid, 450 wide by 900 tall, with a checkbox bound to id and
 * columns for name, email and phone. There is no @From or @OrderBy here. Only inId and notInId
 * carry @Column, both on t.ID, so including or excluding ids is the only table filtering this
 * class declares. type, selectId and pin have no annotations. Unlike the other items, the setters
 * return void, so calls cannot be chained.
 */
package com.quanetia.zkbiosecurity.pers.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@GridConfig(operate = false, idField = "id", winHeight = 900, winWidth = 450)
public class PersSelectPersonItem extends BaseItem {

    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id; // 主键

    /**
     * inId compares t.ID with "in" and notInId with "not in", so each value stands for a set of
     * ids to keep or to drop.
     */
    @Column(name = "t.ID", equalTag = "in")
    private String inId;

    @Column(name = "t.ID", equalTag = "not in")
    private String notInId;

    @GridColumn(label = "system_vcm_username", width = "140")
    private String name; // 姓名

    @GridColumn(label = "system_systemClient_email", width = "140")
    private String email;

    @GridColumn(label = "system_systemClient_phone", width = "140")
    private String phone;

    private String type;

    private String selectId;

    private String pin;

    // getter
    public String getId() {
        return this.id;
    }

    public String getInId() {
        return this.inId;
    }

    public String getNotInId() {
        return this.notInId;
    }

    public String getName() {
        return this.name;
    }

    public String getEmail() {
        return this.email;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getType() {
        return this.type;
    }

    public String getSelectId() {
        return this.selectId;
    }

    public String getPin() {
        return this.pin;
    }

    // setter
    public void setId(String id) {
        this.id = id;
    }

    public void setInId(String inId) {
        this.inId = inId;
    }

    public void setNotInId(String notInId) {
        this.notInId = notInId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSelectId(String selectId) {
        this.selectId = selectId;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    @Override
    public String toString() {
        // Prints every field, with unset ones as "null"; email and phone appear unmasked.
        return "PersSelectPersonItem(id=" + this.getId() + ", inId=" + this.getInId() + ", notInId=" + this.getNotInId() + ", name=" + this.getName() + ", email=" + this.getEmail() + ", phone=" + this.getPhone() + ", type=" + this.getType() + ", selectId=" + this.getSelectId() + ", pin=" + this.getPin() + ")";
    }


}
