/*
 * Describes the blacklist rows offered when people are picked for an area, read from PID_BLACKLIST
 * under the alias pb. Each row maps ID, PERON_NAME and the encrypted PERSON_IDCARD. likeName
 * filters names case-insensitively as a substring. linkId drops people whose card number
 * PID_AREA_PERSON already lists for that area, ignoring null card numbers there. selectId excludes
 * the IDs it holds. In each condition, {0} stands for the field's value.
 */
package com.quanetia.zkbiosecurity.sis.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * @ClassName SisBlacklistSelectItem
 * @Description 黑名单列表字段设置
 */
@GridConfig
@From(after = "PID_BLACKLIST pb ")
public class SisBlacklistSelectItem extends BaseItem {

	/**
	 * 人员表主键
	 */
	@Column(name = "pb.ID")
	private String id;
	/**
	 * 人员姓名
	 */
	@Column(name = "pb.PERON_NAME")
	private String personName;
	/**
	 * 身份证号
	 */
	@Column(name = "pb.PERSON_IDCARD", encryptConverter = true)
	private String idCardNumber;

	/**
	 * 模糊搜索字段
	 */
	@Condition(value = "(LOWER (pb.PERON_NAME) LIKE LOWER (''%{0}%''))")
	private String likeName;

	/**
	 * 区域ID，排除已关联到该区域的人员
	 */
	@Condition(value="pb.PERSON_IDCARD NOT IN (SELECT pap.ID_CARD_NUMBER FROM PID_AREA_PERSON pap " +
			"WHERE pap.AUTH_AREA_ID = ''{0}'' AND pap.ID_CARD_NUMBER IS NOT NULL)")
	private String linkId;


	/**
	 * 区域管理，面板中内部区域和外部区域参数
	 */
	private String type;
	/**
	 * 区域管理，面板中勾选住人员id
	 */
	@Condition(value="pb.ID",equalTag = "not in")
	private String selectId;




	/**
	 * Setters assign and return this, so a picker query builds in one chain, e.g.
	 * setLikeName(text).setLinkId(areaId).setSelectId(ids).
	 */
	public SisBlacklistSelectItem setId(String id) {
		this.id = id;
		return this;
	}

	public SisBlacklistSelectItem setPersonName(String personName) {
		this.personName = personName;
		return this;
	}

	public SisBlacklistSelectItem setIdCardNumber(String idCardNumber) {
		this.idCardNumber = idCardNumber;
		return this;
	}

	public SisBlacklistSelectItem setLikeName(String likeName) {
		this.likeName = likeName;
		return this;
	}

	public SisBlacklistSelectItem setLinkId(String linkId) {
		this.linkId = linkId;
		return this;
	}

	/**
	 * type carries no column or condition annotation, so it shapes no query text here; it is only
	 * kept for getType.
	 */
	public SisBlacklistSelectItem setType(String type) {
		this.type = type;
		return this;
	}

	public SisBlacklistSelectItem setSelectId(String selectId) {
		this.selectId = selectId;
		return this;
	}

	/**
	 * Getters return stored values unchanged, including the card number from the encrypted column
	 * mapping.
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
