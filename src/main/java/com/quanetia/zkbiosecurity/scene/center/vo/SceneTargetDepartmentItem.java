/*
 * Holds one department row for a grid with three displayed columns: code, name and person count.
 * The id column is hidden, and deptId has no grid column.
 */
package com.quanetia.zkbiosecurity.scene.center.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@GridConfig(operate = true, winHeight = 200, winWidth = 400, operates = {})
@ToString
@Setter
@Getter
@Accessors(chain = true)
public class SceneTargetDepartmentItem {
    private static final long serialVersionUID = 1L;

    @GridColumn(show = false)
    private String id;

    @GridColumn(label = "auth_dept_deptNo", sort = "na", width = "200")
    private String deptCode;

    @GridColumn(label = "pers_dept_entity", sort = "na", width = "200")
    private String deptName;

    // A primitive int, so it reads 0 rather than null when unset.
    @GridColumn(label = "auth_license_persons",sort = "na",width = "200")
    private int personNumber;

    private String deptId;

}
