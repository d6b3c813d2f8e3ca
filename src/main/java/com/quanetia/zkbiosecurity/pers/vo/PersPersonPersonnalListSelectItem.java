/*
 * Lists persons, joined to their department, for a checkbox grid used to pick people for a
 * personnel list. The fields with @GridColumn make up the grid: a checkbox on id, then pin, name,
 * last name (hidden when the language is zh_CN) and department name. The condition fields cut down
 * the candidates, for example by dropping people already on a given list or on any list of a given
 * type, or by keeping only departments linked to a user. notInId, personnelListId and type have no
 * annotation.
 */
package com.quanetia.zkbiosecurity.pers.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * 实体参数类, 用于修改数据或者查询(参数对象)
 */
@From(after = "PERS_PERSON t " +
		"LEFT join AUTH_DEPARTMENT d on t.auth_dept_id = d.id")
@OrderBy(after = "t.CREATE_TIME DESC")
@Getter
@Setter
@Accessors(chain = true)
@GridConfig(operate = true, idField = "id")
public class PersPersonPersonnalListSelectItem extends BaseItem implements Serializable {

	/** 人员id */
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sort = "na")
	private String id;

	/** 人员pin*/
	@Column(name = "t.PIN")
	@GridColumn(label = "pers_person_pin", width = "90")
	private String pin;

	/** 名字*/
	@Column(name = "t.NAME")
	@GridColumn(label = "pers_person_name", width = "120")
	private String name;

	/** 姓*/
	@Column(name = "t.LAST_NAME")
	@GridColumn(label = "pers_person_lastName", width = "100", showExpression = "#language!='zh_CN'")
	private String lastName;

	/** 部门名称 */
	@Column(name = "d.NAME")
	@GridColumn(label = "pers_dept_deptName", width = "120", sort = "na")
	private String deptName;

	/** 部门ids */
	@Condition(value = "t.AUTH_DEPT_ID" ,equalTag = "in")
	private String inDeptId;

	/** 包括ids */
	@Condition(value = "t.ID" ,equalTag = "in")
	private String inId;

	/** 排除ids */
	private String notInId;

	/** 人员名单id */
	private String personnelListId;

	/** 人员名单分类 */
	private String type;

	/**
	 * Removes the given person ids with "not in" on t.ID. The notInId field has no annotation, so
	 * this is the field that carries the exclusion.
	 */
	@Condition(value = "t.ID" ,equalTag = "not in")
	private String selectId;

	/** 排除已存在于所选择的人员名单中的人员 */
	@Condition("t.ID NOT IN (SELECT pl.PERSON_ID FROM PERS_PERSONNALLIST_PERSON pl WHERE pl.PERSONNALLIST_ID=''{0}'')")
	private String existPersonId;

	/** 绑定名单，已绑定过名单的不显示 */
	@Condition("t.ID NOT IN (SELECT pl.PERSON_ID FROM PERS_PERSONNALLIST_PERSON pl LEFT JOIN PERS_PERSONNAL_LIST l on pl.PERSONNALLIST_ID=l.ID WHERE l.TYPE=''{0}'')")
	private String bandPersonId;

	/** 用户id */
	@Condition("d.ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
	private String userId;

	/** 开启存取权限 */
	@Column(name = "t.ENABLED_CREDENTIAL")
	private Boolean enabledCredential;

	/** 人员名字模糊搜索 */
	@Condition("(LOWER (t.NAME) LIKE LOWER (''%{0}%'') OR LOWER (t.LAST_NAME) LIKE LOWER (''%{0}%''))")
	private String likeName;

}
