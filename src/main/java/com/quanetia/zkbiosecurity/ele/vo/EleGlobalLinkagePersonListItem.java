/*
 * Describes one person row in the elevator level-person list. ELE_LEVEL_PERSON is left-joined to
 * the person, the person's cards and the person's department, newest links first. Because cards
 * are joined per person, a person with several cards appears once per card. sortNo fixes the
 * column order from the checkbox through the department name. The filters narrow rows by name text
 * and by the departments a given user holds rights to.
 */
package com.quanetia.zkbiosecurity.ele.vo;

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
@From(after = "ELE_LEVEL_PERSON t LEFT JOIN PERS_PERSON p on t.PERS_PERSON_ID = p.ID "
        + "LEFT JOIN PERS_CARD pc on p.ID = pc.PERSON_ID "
        + "LEFT JOIN AUTH_DEPARTMENT d on p.auth_dept_id = d.id")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig
public class EleGlobalLinkagePersonListItem extends BaseItem {

    /**
     * Holds the person ID (p.ID), not the level-person row's own ID, and backs the checkbox
     * column.
     */
    @Column(name = "p.ID")
    @GridColumn(width = "40", checkbox = true, sortNo = 0)
    private String id;

    @Column(name = "p.PIN")
    @GridColumn(label = "pers_person_pin", width = "100",sortNo = 1, encryptMode = "${pers.pin.encryptMode}", permission = "ele:pin:encryptProp")
    private String personPin;

    @Column(name = "p.NAME")
    @GridColumn(label = "pers_person_name", width = "100",sortNo = 2, encryptMode = "${pers.name.encryptMode}",
            permission = "ele:name:encryptProp")
    private String personName;

    @Column(name = "p.LAST_NAME")
    @GridColumn(label = "pers_person_lastName", width = "100",showExpression = "#language!='zh_CN'",sortNo = 3,
            encryptMode = "${pers.lastName.encryptMode}", permission = "ele:name:encryptProp")
    private String personLastName;

    @Column(name = "pc.CARD_NO", encryptConverter = true)
    @GridColumn(label = "pers_card_cardNo", width = "100",sort = "na",sortNo = 4,
            encryptMode = "${pers.cardNo.encryptMode}", permission = "ele:cardNo:encryptProp")
    private String cardNo;

    @Column(name = "d.NAME")
    @GridColumn(label = "pers_dept_entity", width = "100",sort = "na",sortNo = 5)
    private String deptName;

    /**
     * Loaded with each row, but it has no grid column.
     */
    @Column(name = "p.ENABLED_CREDENTIAL")
    private Boolean enabledCredential;

    /**
     * 这两个字段已经过时了
     */
    @Deprecated
    private String linkId;
    @Deprecated
    private String modelType;

    /**
     * Uses the same two-branch, case-insensitive name match, here on the person table's name
     * columns.
     */
    @Condition("(LOWER (p.NAME) LIKE LOWER (''%{0}%'') OR LOWER (p.LAST_NAME) LIKE LOWER (''%{0}%''))")
    private String likeName;

    /**
     * Selected from the level-person row itself, so each row records which level links the person.
     */
    @Column(name = "t.LEVEL_ID")
    private String levelId;

    /**
     * 用于过滤人员，查询该用户所拥有的部门权限下的人员
     */
    @Condition("d.ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;

}
