/*
 * Row view of a car-number-to-person link for a list grid. Each row comes from
 * PARK_CAR_NUMBER_USER, joined to the linked person and that person's department, so the grid can
 * show PIN, first name, last name and department with the newest links first. The person and
 * department fields carry desensitizing aliases. The only row action is a delete through the
 * car-number controller, keyed by the id column.
 */
package com.quanetia.zkbiosecurity.park.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.annotation.ZKDesensitized;
import com.quanetia.zkbiosecurity.base.constants.ZKDesensitizedType;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * These are left joins, so a link row still appears when its person or department row is missing;
 * the joined fields then come back null.
 */
@From(after = "PARK_CAR_NUMBER_USER t " +
        "LEFT JOIN PERS_PERSON p ON t.PERS_PERSON_ID = p.id " +
        "LEFT JOIN AUTH_DEPARTMENT dept on p.AUTH_DEPT_ID = dept.id")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 200, winWidth = 400, operates = {
        @GridOperate(type = "del", permission = "park:carNumber:delUser", url = "/parkCarNumber.do?delUser", label = "common_op_del")
})
@Data
@Accessors(chain = true)
public class ParkCarNumberUserItem extends BaseItem {

    // This is the checkbox column and the key named by idField, so the delete action uses this
    // link id rather than the person id.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    @ZKDesensitized(alias = ZKDesensitizedType.PIN)
    @Column(name = "p.PIN")
    @GridColumn(label = "pers_person_pin", sortNo = 1, width = "100")
    private String personPin;

    @ZKDesensitized(alias = ZKDesensitizedType.FIRSTNAME)
    @Column(name = "p.NAME")
    @GridColumn(label = "pers_person_name", sortNo = 2, width = "100")
    private String personName;

    @ZKDesensitized(alias = ZKDesensitizedType.LASTNAME)
    @Column(name = "p.LAST_NAME")
    @GridColumn(label = "pers_person_lastName", sortNo = 3, width = "100")
    private String personLastName;

    @ZKDesensitized(alias = ZKDesensitizedType.DEPTNAME)
    @Column(name = "dept.NAME")
    @GridColumn(label = "pers_dept_entity", sortNo = 4, width = "150", sort = "na")
    private String deptName;

    // This is read from the link table but has no grid column, so it travels with each item
    // without being shown.
    @Column(name = "t.CAR_NUMBER_ID")
    private String parkCarNumberId;

}
