/*
 * Query and grid descriptor for persons read from PERS_PERSON under alias t. Lombok generates the
 * accessors, with setters that return this for chaining. Equality ignores BaseItem's fields. The
 * Column fields name selected columns, the GridColumn fields set list display, and the Condition
 * fields add filters only when given a value.
 */
package com.quanetia.zkbiosecurity.ias.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * Rows are read from PERS_PERSON as t and ordered by CREATE_TIME descending, so the newest records
 * come first.
 */
@From(after = "PERS_PERSON t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false,idField = "id", winHeight = 900, winWidth = 470)
@Data
@ToString
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = false)
public class Ias4PersPersonItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    @Column(name="t.ID")
    @GridColumn(checkbox = true,width = "40", sortNo = 0)
    private String id;

    @Column(name="t.PIN")
    @GridColumn(label = "pers_person_pin",width = "90")
    private String persPin;

    @Column(name="t.NAME")
    @GridColumn(label = "pers_person_name",width = "120")
    private String persName;

    @Column(name="t.LAST_NAME")
    @GridColumn(show = false)
    private String persLastName;

    /**
     * The = tag makes gender an exact-match filter rather than a partial match.
     */
    @Column(name="t.GENDER",equalTag = "=")
    @GridColumn(show = false)
    private String gender;

    /**
     * These in and not in conditions take a list of values to compare against the named column;
     * inId and notInId both act on t.ID.
     */
    @Condition(value = "t.ID", equalTag="in")
    private String inId;

    @Condition(value = "t.PIN", equalTag="in")
    private String inPin;

    @Condition(value="t.AUTH_DEPT_ID", equalTag="in")
    private String inDeptId;

    @Condition(value = "t.ID",equalTag="not in")
    private String notInId;

    /**
     * The same value fills {0} in both places, so a search for an entered text matches a row whose
     * NAME or LAST_NAME contains it.
     */
    @Condition("(t.NAME LIKE ''%{0}%'' OR t.LAST_NAME LIKE ''%{0}%'')")
    private String likeName;

    @GridColumn(label = "auth_mail_email", width = "120")
    private String email;

    @GridColumn(label = "auth_retrieve_phoneNO", width = "120")
    private String mobilePhone;

    /**
     * These three fields carry no mapping annotation, so the annotations give them no column or
     * filter.
     */
    private String type;
    private String selectId;
    private String groupId;
    /**
     * These also filter t.ID with in or not in, but through Column rather than Condition.
     */
    @Column(name="t.ID", equalTag = "in")
    private String selectPersonIn;
    @Column(name="t.ID", equalTag = "not in")
    private String selectPersonNotIn;

    /**
     * The value is placed into IN (%s) with quote formatting, restricting results to the listed
     * AUTH_AREA_ID values.
     */
    @Condition(value="t.AUTH_AREA_ID IN (%s)",formatType = "quote")
    private String areaIdIn;
}
