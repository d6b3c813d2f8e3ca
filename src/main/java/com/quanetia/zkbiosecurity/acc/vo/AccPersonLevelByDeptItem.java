/*
 * Describes one department row of the levels-by-department grid. @GridConfig turns off the operate
 * column and names id as the row key, and each field's @GridColumn fixes its label, width and
 * position (sortNo 0 to 3). Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * A department with its access levels, and the condition of that grid (code and name).
 */
@GridConfig(operate = false, idField = "id")
public class AccPersonLevelByDeptItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    @GridColumn(label = "pers_dept_deptNo", width = "100", sortNo = 1)
    private String code;

    @GridColumn(label = "pers_dept_deptName", width = "120", sortNo = 2)
    private String name;

    /**
     * The only column given sort = "na"; the other columns keep the default sort setting.
     */
    @GridColumn(label = "pers_dept_parentDept", width = "120", sortNo = 3, sort = "na")
    private String parentName;

    /**
     * Overrides the BaseItem getter so the id that idField names is read from this class's own
     * field.
     */
    @Override
    public String getId() {
        return id;
    }

    public AccPersonLevelByDeptItem setId(String id) {
        this.id = id;
        return this;
    }

    public String getCode() {
        return code;
    }

    public AccPersonLevelByDeptItem setCode(String code) {
        this.code = code;
        return this;
    }

    public String getName() {
        return name;
    }

    public AccPersonLevelByDeptItem setName(String name) {
        this.name = name;
        return this;
    }

    public String getParentName() {
        return parentName;
    }

    public AccPersonLevelByDeptItem setParentName(String parentName) {
        this.parentName = parentName;
        return this;
    }
}
