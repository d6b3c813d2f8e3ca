/*
 * Maps rows of PERS_PERSON, left-joined to their departments and ordered by pin, into grid items.
 * The @Column fields are read from the query, and the @Condition fields narrow the query when they
 * are set.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

import java.io.Serializable;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;

/** A person of the personnel (the person grids of the ranking widgets), or a stranger added to it. */
@From(after = "PERS_PERSON t LEFT JOIN AUTH_DEPARTMENT d ON d.ID = t.AUTH_DEPT_ID")
@OrderBy(after = "t.PIN")
@GridConfig(operate = true, idField = "id")
@Getter
@Setter
public class EsdcPersPersonItem extends BaseItem implements Serializable {
    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    @Column(name = "t.PIN")
    @GridColumn(label = "pers_person_pin", width = "100")
    private String pin;

    @Column(name = "t.NAME")
    @GridColumn(label = "pers_person_name", width = "120")
    private String name;

    @Column(name = "t.LAST_NAME")
    private String lastName;

    @Column(name = "t.AUTH_DEPT_ID")
    private String deptId;

    /**
     * This comes from the left join, so a person with no matching department still appears, with a
     * null department name.
     */
    @Column(name = "d.NAME")
    @GridColumn(label = "pers_dept_deptName", width = "120", sort = "na")
    private String deptName;

    @Column(name = "t.GENDER")
    private String gender;

    @Column(name = "t.PHOTO_PATH")
    private String photoPath;

    private String photo;

    /**
     * inId and notInId both act on t.ID: inId keeps only the listed ids and notInId drops them.
     */
    @Condition(value = "t.ID", equalTag = "in")
    private String inId;

    @Condition(value = "t.ID", equalTag = "not in")
    private String notInId;

    /** the departments of the user's authority */
    @Condition(value = "t.AUTH_DEPT_ID", equalTag = "in")
    private String deptIdIn;
}
