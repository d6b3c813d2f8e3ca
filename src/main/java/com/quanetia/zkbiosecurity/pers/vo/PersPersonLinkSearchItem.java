/*
 * Filters link rows by details of their person. PERS_PERSON_LINK (t) is left-joined to PERS_PERSON
 * (p), so a search can use pin, name, last name, department or card number as well as the link
 * type and link id. deptCode and deptName have no column annotation.
 */
package com.quanetia.zkbiosecurity.pers.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * 人员附加信息表(实体参数类), 用于修改数据或者查询(参数对象)
 */
@Getter
@Setter
@ToString
@Accessors(chain = true)
@From(after = "PERS_PERSON_LINK t LEFT JOIN PERS_PERSON p ON t.PERSON_ID=p.ID")
@OrderBy(after = "t.CREATE_TIME DESC")
public class PersPersonLinkSearchItem extends BaseItem implements Serializable {

	/**信息类型**/
	@Column(name = "t.TYPE" ,equalTag = "=")
	private String type;
	/**类型ID**/
	@Column(name = "t.LINK_ID" ,equalTag = "=")
	private String linkId;
	/**人员ID**/
	@Column(name = "p.ID" ,equalTag = "=")
	private String personId;
	/**人员编号**/
	@Column(name = "p.PIN")
	private String personPin;
	/**人员姓名**/
	@Column(name = "p.NAME")
	private String personName;
	/**人员姓氏**/
	@Column(name = "p.LAST_NAME")
	private String personLastName;
	/**人员卡号查询**/
	@Condition("p.ID IN (SELECT pc.PERSON_ID FROM PERS_CARD pc WHERE pc.CARD_STATE=1 AND pc.CARD_NO LIKE ''%{0}%'')")
	private String cardNo;
	/**人员所属部门**/
	@Column(name = "p.AUTH_DEPT_ID" ,equalTag = "=")
	private String deptId;
	/**部门编号**/
	private String deptCode;
	/**部门名称**/
	private String deptName;
	/**页面权限部门**/
	@Condition(value = "p.AUTH_DEPT_ID" ,equalTag = "in")
	private String inDeptId;

	/**
	 * The class has no id field, so the id it reports is the person's p.ID, not the id of the link
	 * row.
	 */
	public String getId(){
		return personId;
	}

}
