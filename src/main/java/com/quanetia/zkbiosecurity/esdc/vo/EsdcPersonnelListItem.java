/*
 * A grid item over the person-list link table, joined to each person and department and ordered by
 * pin. Unlike the selection item, it has no exclusion conditions.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

import java.io.Serializable;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;

/** A personnel list's persons (personnelListId, the list's id). */
@From(after = "PERS_PERSONNALLIST_PERSON t LEFT JOIN PERS_PERSON p ON p.ID = t.PERSON_ID LEFT JOIN AUTH_DEPARTMENT d ON d.ID = p.AUTH_DEPT_ID")
@OrderBy(after = "p.PIN")
@GridConfig(operate = true, idField = "id")
@Getter
@Setter
public class EsdcPersonnelListItem extends BaseItem implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The row id is the person's id, not the link row's, so the checkbox selects persons.
     */
    @Column(name = "t.PERSON_ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    @Column(name = "p.PIN")
    @GridColumn(label = "pers_person_pin", width = "100")
    private String pin;

    @Column(name = "p.NAME")
    @GridColumn(label = "pers_person_name", width = "120")
    private String name;

    /**
     * Mapped as a column of the link row with equalTag "=", the list id that the rows belong to.
     */
    @Column(name = "t.PERSONNALLIST_ID", equalTag = "=")
    private String personnelListId;

    @Column(name = "d.NAME")
    @GridColumn(label = "pers_dept_deptName", width = "120", sort = "na")
    private String deptName;
}
