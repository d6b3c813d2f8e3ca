/*
 * Describes one member of a mustering group for a person grid, as a row of
 * SC_MUSTERING_GROUP_PERSON joined to its group, its person and the person's department, newest
 * first. The pin, name, last name and mobile phone columns each name an encryption mode from
 * configuration and a permission key alongside their grid labels.
 */
package com.quanetia.zkbiosecurity.scene.center.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@From(after = "SC_MUSTERING_GROUP_PERSON t LEFT JOIN SC_MUSTERING_GROUP g on g.id = t.GROUP_ID LEFT JOIN PERS_PERSON p ON p.ID = t.PERS_PERSON_ID LEFT JOIN AUTH_DEPARTMENT d ON p.AUTH_DEPT_ID = d.ID ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id", winHeight = 400, winWidth = 600)
public class SceneMusteringGroupPersonItem extends BaseItem {

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    /**
     * linkId and groupId both read t.GROUP_ID. Only linkId carries an "=" comparison, so it is the
     * field that filters to one group by exact match.
     */
    @Column(name = "t.GROUP_ID", equalTag = "=")
    private String linkId;

    @Column(name = "p.PIN")
    @GridColumn(label = "pers_person_pin", sortNo = 1, width = "90", encryptMode = "${pers.pin.encryptMode}", permission = "acc:pin:encryptProp")
    private String persPin;

    @Column(name = "p.NAME")
    @GridColumn(label = "pers_person_name", sortNo = 2, width = "100", encryptMode = "${pers.name.encryptMode}", permission = "acc:name:encryptProp")
    private String name;

    /**
     * The last-name column is shown only when the session language is not zh_CN.
     */
    @Column(name = "p.LAST_NAME")
    @GridColumn(label = "pers_person_lastName", showExpression = "#language!='zh_CN'", sortNo = 3, width = "100", encryptMode = "${pers.lastName.encryptMode}", permission = "acc:name:encryptProp")
    private String lastName;

    @Column(name = "d.NAME")
    @GridColumn(label = "pers_dept_entity", sortNo = 4, width = "120", sort = "na")
    private String deptName;

    /**
     * Only the mobile phone column sets encryptConverter, and its permission key starts with pers:
     * where the name and pin keys start with acc:.
     */
    @Column(name = "p.MOBILE_PHONE", encryptConverter = true)
    @GridColumn(label = "pers_person_mobilePhone", width = "80", encryptMode = "${pers.mobilePhone.encryptMode}", permission = "pers:mobilePhone:encryptProp")
    private String mobilePhone;

    @Column(name = "t.GROUP_ID")
    private String groupId;

    /**
     * Limits rows to people whose department is granted to this user in AUTH_USER_DEPT.
     */
    @Condition("p.AUTH_DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;

    @Column(name = "g.NAME")
    private String groupName;
}
