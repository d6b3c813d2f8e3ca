/*
 * Describes the person picker used to choose group leaders and members for emergency mustering. It
 * reads people with their department names through a left join, so people without a department
 * still appear, sorted by PIN. The condition fields narrow the list to chosen departments, to
 * departments linked to a user, or to people not yet in a given group.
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

/**
 * 应急集合--选择组长、组人员
 */
@Getter
@Setter
@From(after = "PERS_PERSON t LEFT JOIN AUTH_DEPARTMENT d ON t.AUTH_DEPT_ID = d.ID")
@OrderBy(after = "t.PIN ASC")
@GridConfig(operate = false, idField = "id")
public class SceneMusteringPersonSelectItem extends BaseItem {

    /**
     * The person id fills the checkbox column, which is the grid's id field.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    @Column(name = "t.PIN")
    @GridColumn(label = "pers_person_pin", sortNo = 1, width = "90")
    private String pin;

    @Column(name = "t.NAME")
    @GridColumn(label = "pers_person_name", sortNo = 2, width = "100")
    private String name;

    /**
     * The last name column appears only when the language is not zh_CN.
     */
    @Column(name = "t.LAST_NAME")
    @GridColumn(label = "pers_person_lastName", showExpression = "#language!='zh_CN'", sortNo = 3, width = "100")
    private String lastName;

    @Column(name = "d.NAME")
    @GridColumn(label = "pers_dept_entity", sortNo = 4, width = "120", sort = "na")
    private String deptName;

    /** noSelected / selected */
    private String type;

    /** 正在编辑的组 */
    private String linkId;

    /**
     * Leaves out every person already in the group whose id fills {0}, so a person cannot be
     * picked twice for one group.
     */
    @Condition("t.ID NOT IN (SELECT gp.PERS_PERSON_ID FROM SC_MUSTERING_GROUP_PERSON gp WHERE gp.GROUP_ID=''{0}'')")
    private String notInGroupId;

    /**
     * Matches persons whose department id is among the given ids.
     */
    @Condition(value = "t.AUTH_DEPT_ID", equalTag = "in")
    private String deptIdIn;

    /**
     * Keeps only persons whose department is linked to the given user in AUTH_USER_DEPT.
     */
    @Condition("t.AUTH_DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;
}
