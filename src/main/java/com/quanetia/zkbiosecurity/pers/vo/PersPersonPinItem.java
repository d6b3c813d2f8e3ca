/*
 * Describes, for queries or updates, PERS_PERSON rows (t) left-joined to their position (p) and
 * department (d). The filters cover lists of ids and pins, departments, part of a name, gender,
 * exception flag, card number and a user's departments. Email and mobile phone are marked
 * encryptConverter. Because the joins are LEFT JOIN, a person with no position or department still
 * appears, with null names.
 */
package com.quanetia.zkbiosecurity.pers.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * 人员信息表(实体参数类), 用于修改数据或者查询(参数对象)
 */
@From(after = "PERS_PERSON t " +
		"LEFT JOIN PERS_POSITION p ON t.POSITION_ID=p.ID " +
		"LEFT join AUTH_DEPARTMENT d on t.auth_dept_id = d.id")
@OrderBy(after = "t.CREATE_TIME DESC")
@Getter
@Setter
@ToString
@Accessors(chain = true)
public class PersPersonPinItem extends BaseItem  {

	private static final long serialVersionUID = 1L;

	@Column(name = "t.ID" ,equalTag = "=")
	private String id;

	/**编号**/
	@Column(name = "t.PIN")
	private String pin;

	/**人员照片**/
	@Column(name = "t.PHOTO_PATH")
	private String photoPath;

	/**ID**/
	@Condition(value = "t.ID" ,equalTag = "in")
	private String inId;

	/**ID**/
	@Condition(value = "t.ID" ,equalTag = "not in")
	private String notInId;

	/**PIN**/
	@Condition(value = "t.PIN" ,equalTag = "in")
	private String inPin;

	/**部门ID**/
	@Condition(value = "t.AUTH_DEPT_ID" ,equalTag = "in")
	private String inDeptId;

	/**名称模糊查询**/
	@Condition("(LOWER (t.NAME) LIKE LOWER (''%{0}%'') OR LOWER (t.LAST_NAME) LIKE LOWER (''%{0}%''))")
	private String likeName;

	/**性别**/
	@Condition(value = "t.GENDER" ,equalTag = "=")
	private String gender;

	/**邮箱**/
	@Condition(value = "t.EMAIL" ,equalTag = "like", encryptConverter = true)
	private String email;

	/**手机号码**/
	@Column(name = "t.MOBILE_PHONE", encryptConverter = true)
	private String mobilePhone;
	/**
	 * Matches the person's EXCEPTION_FLAG exactly.
	 */
	@Condition(value = "t.EXCEPTION_FLAG", equalTag = "=")
	private Short exceptionFlag;

	/**
	 * Matches any card whose number contains the text. Unlike the card filter in
	 * PersPersonLinkSearchItem, it does not check CARD_STATE.
	 */
	@Condition("t.ID IN (SELECT c.PERSON_ID FROM PERS_CARD c WHERE c.CARD_NO LIKE ''%{0}%'')")
	private String likeCardNo;

	@Column(name = "d.NAME")
	private String deptName;

	@Column(name = "t.AUTH_DEPT_ID" ,equalTag = "=")
	private String deptId;

	/**
	 * Has no annotation, so it is not bound to any column of the query.
	 */
	private String verifyMode;

	@Column(name = "p.NAME")
	private String positionName;

	/**
	 * Keeps only persons whose department is assigned to this user id in AUTH_USER_DEPT.
	 */
	@Condition("t.AUTH_DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
	private String userId;

	public PersPersonPinItem() {
	}

	public PersPersonPinItem(Boolean equals) {
		super(equals);
	}

	/**
	 * Passes true to the superclass flag and sets only the id.
	 */
	public PersPersonPinItem(String id) {
		super(true);
		this.id = id;
	}

	/**
	 * Does not pass a flag to the superclass, so the default one applies, and fills only id and
	 * pin.
	 */
	public PersPersonPinItem(String id, String pin) {
		this.id = id;
		this.pin = pin;
	}

}
