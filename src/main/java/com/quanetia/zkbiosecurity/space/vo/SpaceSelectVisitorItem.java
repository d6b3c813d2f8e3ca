/*
 * Describes one row of a multi-select visitor picker. Unlike the person pickers, it declares no
 * table, column or condition annotations, only grid columns, so nothing here maps its fields to a
 * table and values arrive through the chaining setters or the id constructor. The grid, keyed by
 * id, shows a checkbox on id, the name, the last name outside zh_CN, and the company. visPin and
 * type are carried without a grid column.
 */
package com.quanetia.zkbiosecurity.space.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@GridConfig(operate = false, idField = "id")
public class SpaceSelectVisitorItem extends BaseItem {
    @GridColumn(checkbox = true, width = "40")
    private String id;
    private String visPin;// 访客pin
    @GridColumn(label = "pers_person_name", width = "90")
    private String name;// 名称
    /**
     * Shown only when the language is not zh_CN, as in the person pickers.
     */
    @GridColumn(label = "pers_person_lastName", width = "90", showExpression = "#language!='zh_CN'")
    private String lastName;
    @GridColumn(label = "vis_common_company", width = "140")
    private String company;// 公司
    private String type;// 类型
    /**
     * These four mirror the person pickers' filter fields. Without Condition templates, they add
     * no WHERE fragment through this class.
     */
    private String selectId;
    private String likeName;
    private String inId;
    private String notInId;

    public SpaceSelectVisitorItem() {
    }

    public SpaceSelectVisitorItem(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getVisPin() {
        return visPin;
    }

    public String getName() {
        return name;
    }

    public String getLastName() {
        return lastName;
    }

    public String getCompany() {
        return company;
    }

    public String getType() {
        return type;
    }

    public String getSelectId() {
        return selectId;
    }

    public String getLikeName() {
        return likeName;
    }

    public String getInId() {
        return inId;
    }

    public String getNotInId() {
        return notInId;
    }

    public SpaceSelectVisitorItem setId(String id) {
        this.id = id;
        return this;
    }

    public SpaceSelectVisitorItem setVisPin(String visPin) {
        this.visPin = visPin;
        return this;
    }

    public SpaceSelectVisitorItem setName(String name) {
        this.name = name;
        return this;
    }

    public SpaceSelectVisitorItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public SpaceSelectVisitorItem setCompany(String company) {
        this.company = company;
        return this;
    }

    public SpaceSelectVisitorItem setType(String type) {
        this.type = type;
        return this;
    }

    public SpaceSelectVisitorItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public SpaceSelectVisitorItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    public SpaceSelectVisitorItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public SpaceSelectVisitorItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }
}
