/*
 * Query and grid item for picking meeting participants. Persons are left-joined to their
 * department, so a person with no department still shows up with an empty department name, and
 * rows come ordered by pin. Fields marked @Column are selected columns, while @Condition fields
 * only narrow the rows.
 */
package com.quanetia.zkbiosecurity.office.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;

/**
 * The persons that a meeting's participants are chosen from; type is noSelected (the persons not yet
 * chosen, selectId holding the chosen ids) or selected.
 */
@From(after = "PERS_PERSON t LEFT JOIN AUTH_DEPARTMENT d ON t.AUTH_DEPT_ID = d.ID")
@OrderBy(after = "t.PIN ASC")
@GridConfig(operate = false, idField = "id")
@Getter
@Setter
public class OfficeConferenEmployeeSelectItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID", equalTag = "=")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    @Column(name = "t.PIN")
    @GridColumn(label = "pers_person_pin", width = "100", sortNo = 1)
    private String personPin;

    @Column(name = "t.NAME")
    @GridColumn(label = "pers_person_name", width = "120", sortNo = 2)
    private String personName;

    @Column(name = "d.NAME")
    @GridColumn(label = "pers_dept_deptName", width = "120", sortNo = 3)
    private String deptName;

    /**
     * Ids listed here are left out through not in, which hides the persons already chosen.
     */
    @Condition(value = "t.ID", equalTag = "not in")
    private String selectId;

    /**
     * Narrows the persons to those in the listed departments.
     */
    @Condition(value = "t.AUTH_DEPT_ID", equalTag = "in")
    private String inDeptId;

    /**
     * This field has no column or condition annotation, so it plays no part in the query that the
     * annotations describe.
     */
    private String type;
}
