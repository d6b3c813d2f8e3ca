/*
 * A grid item over the person-list link table, joined to each person and to the person's
 * department. The fields marked @Condition narrow the rows when they are set; the others are read
 * from the joined columns or have no mapping.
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

/**
 * The person selection dialogs: the persons of a personnel list (devPersonnelListId, the list's id)
 * that the device does not hold in it yet (deviceId); a row's id is the person's.
 */
@From(after = "PERS_PERSONNALLIST_PERSON t LEFT JOIN PERS_PERSON p ON p.ID = t.PERSON_ID LEFT JOIN AUTH_DEPARTMENT d ON d.ID = p.AUTH_DEPT_ID")
@OrderBy(after = "p.PIN")
@GridConfig(operate = true, idField = "id")
@Getter
@Setter
public class EsdcPersonSelectItem extends BaseItem implements Serializable {
    private static final long serialVersionUID = 1L;

    @Column(name = "t.PERSON_ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    @Column(name = "p.PIN")
    @GridColumn(label = "pers_person_pin", width = "100")
    private String pin;

    @Column(name = "p.NAME")
    @GridColumn(label = "pers_person_name", width = "120")
    private String name;

    @Column(name = "d.NAME")
    @GridColumn(label = "pers_dept_deptName", width = "120", sort = "na")
    private String deptName;

    /**
     * selectId and notInId both map to a not-in on the person id, so either one drops the listed
     * persons.
     */
    @Condition(value = "t.PERSON_ID", equalTag = "not in")
    private String selectId;

    /**
     * Not mapped to a column or a condition.
     */
    private String type;

    @Condition(value = "t.PERSON_ID", equalTag = "in")
    private String inId;

    @Condition(value = "t.PERSON_ID", equalTag = "not in")
    private String notInId;

    @Condition(value = "t.PERSONNALLIST_ID", equalTag = "=")
    private String devPersonnelListId;

    /**
     * The subquery matches the device's persons only within the same list, so a person the device
     * holds under another list still appears; deviceId is substituted inside the quotes.
     */
    @Condition("t.PERSON_ID NOT IN (SELECT e.PERSON_ID FROM ESDC_DEVICE2PERSON e WHERE e.DEVICE_ID = ''{0}'' AND e.PERSONNEL_LIST_ID = t.PERSONNALLIST_ID)")
    private String deviceId;
}
