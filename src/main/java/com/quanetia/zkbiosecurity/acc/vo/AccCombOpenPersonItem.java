/*
 * Represents a person group used by combined door opening, read from ACC_COMBOPEN_PERSON alone and
 * ordered newest first. The grid shows a checkbox id column with name, person count and remark.
 * One operate edits the group; the select operate opens a person picker page whose url carries
 * (name) and (id) as linkName and linkId, with modelType ACC_COMBOPENPERSON, and it calls
 * afterAddCombOpenPerson.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 组合开门人员分组对象。
 */
@From(after = "ACC_COMBOPEN_PERSON t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 240, winWidth = 420,
        operates = {
                @GridOperate(type = "edit", permission = "acc:combOpenPerson:edit",
                        url = "/accCombOpenPerson.do?edit", label = "common_op_edit"),
                @GridOperate(type = "select", click = "afterAddCombOpenPerson", permission = "acc:combOpenPerson:addPerson",
                        url = "/skip.do?page=acc_person_accSelectPersonContent&linkName=(name)&" +
                                "linkId=(id)&modelType=ACC_COMBOPENPERSON", label = "pers_common_addPerson",
                        iconShow = true, iconUrl = "#comm_addPerson")
        })
public class AccCombOpenPersonItem extends BaseItem {

    // region ==属性==

    /**
     * ID
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40")
    private String id;

    /**
     * 人员分组名称
     */
    @Column(name = "t.NAME")
    @GridColumn(columnType = "edit", label = "acc_combOpen_personGroupName", width = "100",
            editPermission = "acc:combOpenPerson:edit", editUrl = "/accCombOpenPerson.do?edit")
    private String name;

    /**
     * 人员数量
     */
    @GridColumn(label = "pers_common_personCount", width = "140")
    private String personCount;

    /**
     * 备注。
     */
    @Column(name = "t.REMARK")
    @GridColumn(label = "common_remark", width = "100")
    private String remark;

    // endregion

    public AccCombOpenPersonItem() {
    }

    // Forwards the flag to BaseItem; the id constructor passes true instead.
    public AccCombOpenPersonItem(Boolean equals) {
        super(equals);
    }

    public AccCombOpenPersonItem(String id) {
        super(true);
        this.id = id;
    }

    // Uses the no-argument BaseItem constructor and leaves personCount null.
    public AccCombOpenPersonItem(String id, String name, String remark) {
        this.id = id;
        this.name = name;
        this.remark = remark;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    // remark maps t.REMARK and has its own 100-wide grid column.
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    // personCount is a String with a grid column but no Column mapping, so the query does not fill
    // it and its value is set here.
    public String getPersonCount() {
        return personCount;
    }

    public void setPersonCount(String personCount) {
        this.personCount = personCount;
    }
}
