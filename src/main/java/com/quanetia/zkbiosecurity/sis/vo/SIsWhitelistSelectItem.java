/*
 * Describes the whitelist rows offered when people are picked for an area: the query reads
 * PID_WHITELIST under the alias pw and maps its ID, PERON_NAME and encrypted PERSON_IDCARD columns
 * onto fields. Three fields are filters rather than data. likeName matches names
 * case-insensitively anywhere in the text. linkId drops people whose card number is already listed
 * in PID_AREA_PERSON for that area. selectId leaves out rows whose ID is in that value. Each
 * filter's {0} stands for the field's own value.
 */
package com.quanetia.zkbiosecurity.sis.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * @ClassName SIsWhitelistSelectItem
 * @Description 白名单列表字段设置
 */
@GridConfig
@From(after = "PID_WHITELIST pw ")
public class SIsWhitelistSelectItem extends BaseItem {

	/**
	 * 人员表主键
	 */
	@Column(name = "pw.ID")
	private String id;
	/**
	 * 人员姓名
	 */
	@Column(name = "pw.PERON_NAME")
	private String personName;
	/**
	 * 身份证号
	 */
	@Column(name = "pw.PERSON_IDCARD", encryptConverter = true)
	private String idCardNumber;

	/**
	 * 模糊搜索字段
	 */
	@Condition(value = "(LOWER (pw.PERON_NAME) LIKE LOWER (''%{0}%''))")
	private String likeName;

	/**
	 * 区域ID，排除已关联到该区域的人员
	 */
	@Condition(value="pw.PERSON_IDCARD NOT IN (SELECT pap.ID_CARD_NUMBER FROM PID_AREA_PERSON pap " +
			"WHERE pap.AUTH_AREA_ID = ''{0}'' AND pap.ID_CARD_NUMBER IS NOT NULL)")
	private String linkId;


	/**
	 * 区域管理，面板中内部区域和外部区域参数
	 */
	private String type;
	/**
	 * 区域管理，面板中勾选住人员id
	 */
	@Condition(value="pw.ID",equalTag = "not in")
	private String selectId;




	/**
	 * Every setter assigns one field and returns this, so a query object can be built in one
	 * chain, e.g. new SIsWhitelistSelectItem().setLikeName("li").setLinkId(areaId).
	 */
	public SIsWhitelistSelectItem setId(String id) {
		this.id = id;
		return this;
	}

	public SIsWhitelistSelectItem setPersonName(String personName) {
		this.personName = personName;
		return this;
	}

	public SIsWhitelistSelectItem setIdCardNumber(String idCardNumber) {
		this.idCardNumber = idCardNumber;
		return this;
	}

	public SIsWhitelistSelectItem setLikeName(String likeName) {
		this.likeName = likeName;
		return this;
	}

	public SIsWhitelistSelectItem setLinkId(String linkId) {
		this.linkId = linkId;
		return this;
	}

	/**
	 * type has no column or condition annotation, so setting it adds nothing to the query text
	 * here; it is only stored for whoever reads getType.
	 */
	public SIsWhitelistSelectItem setType(String type) {
		this.type = type;
		return this;
	}

	public SIsWhitelistSelectItem setSelectId(String selectId) {
		this.selectId = selectId;
		return this;
	}

	/**
	 * The getters return the fields as stored; the ID card value is whatever the encrypted column
	 * mapping put there.
	 */
	public String getId() {
		return id;
	}

	public String getPersonName() {
		return personName;
	}

	public String getIdCardNumber() {
		return idCardNumber;
	}

	public String getLikeName() {
		return likeName;
	}

	public String getLinkId() {
		return linkId;
	}

	public String getType() {
		return type;
	}

	public String getSelectId() {
		return selectId;
	}
}
