/*
 * Row item for a department grid that has one row action: choosing a default level for the
 * selected department. The grid annotation ties that action to a permission string and a click
 * handler name. Its url carries (id) and (code) placeholders, which match the id and code fields.
 * Setters return this, so calls can be chained, and no field is validated or derived.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * idField names id as the row key, and id is also the checkbox column below; the popup size values
 * are 400 high by 600 wide.
 */
@GridConfig(
        operate = true,
        idField = "id",
        winHeight = 400,
        winWidth = 600,
        operates = {
                @GridOperate(type = "select", permission = "ele:personLevelByDept:addLevel", iconShow = true,
                        click = "eleAfterDeptAddLevel", label = "common_level_addDefaultLevel", iconUrl = "#comm_addPersonLevel",
                        url = "/skip.do?page=ele_personLevelByDept_deptSelectLevelContent&deptId=(id)&deptCode=(code)")
        }
)
public class ElePersonLevelByDeptItem extends BaseItem {
    @GridColumn(checkbox = true, sortNo = 0, width = "40")
    private String id;

    @GridColumn(sortNo = 1, label = "pers_dept_deptNo", width = "120")
    private String code;

    @GridColumn(sortNo = 2, label = "pers_dept_deptName", width = "130")
    private String name;

    // parentCode has no GridColumn, so it travels with the row without a column; only parentName
    // is given one for the parent department.
    private String parentCode;

    @GridColumn(sortNo = 3, label = "pers_dept_parentDept", width = "130")
    private String parentName;

    public ElePersonLevelByDeptItem() {

    }

    // Sets only id; code, name and both parent fields stay null until their setters are called.
    public ElePersonLevelByDeptItem(String id) {
        this.id = id;
    }

    public String getId() {
        return this.id;
    }

    public String getCode() {
        return this.code;
    }

    public String getName() {
        return this.name;
    }

    public String getParentCode() {
        return this.parentCode;
    }

    public String getParentName() {
        return this.parentName;
    }

    public ElePersonLevelByDeptItem setId(String id) {
        this.id = id;
        return this;
    }

    public ElePersonLevelByDeptItem setCode(String code) {
        this.code = code;
        return this;
    }

    public ElePersonLevelByDeptItem setName(String name) {
        this.name = name;
        return this;
    }

    public ElePersonLevelByDeptItem setParentCode(String parentCode) {
        this.parentCode = parentCode;
        return this;
    }

    public ElePersonLevelByDeptItem setParentName(String parentName) {
        this.parentName = parentName;
        return this;
    }
}
