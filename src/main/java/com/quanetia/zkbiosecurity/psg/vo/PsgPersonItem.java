/*
 * Represents one PSG_PERSON row, alias t, with rows ordered by CREATE_TIME newest first and a grid
 * whose edit and delete operations are guarded by psg:person permissions. personId links the row
 * to another person record. personPin, personCardNo and personPassword carry no @Column, so they
 * are not mapped from t and are filled only through their setters. Unlike the passage class, these
 * setters return void and cannot be chained.
 */
package com.quanetia.zkbiosecurity.psg.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * 人员权限视图类
 */
@From(after = "PSG_PERSON t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(
	operate = true, 
	idField = "id", winHeight = 400, winWidth = 600, 
	operates = {
		@GridOperate(type = "edit", permission = "psg:person:edit", url = "/psgPerson.do?edit", label = "common_op_edit"),
		@GridOperate(type = "del", permission = "psg:person:del", url = "/psgPerson.do?del", label = "common_op_del")})
public class PsgPersonItem extends BaseItem{
	private static final long serialVersionUID = 1L;

	/**
	 * 主键
	 */
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id ;

	/**
	 * 中央人员id
	 */
	@Column(name = "t.PERS_PERSON_ID")
	private String personId ;
	
	/**
	 * 中央人员编号
	 */
	private String personPin ;
	
	/**
	 * 中央人员卡号
	 */
	private String personCardNo ;
	
	/**
	 * 中央人员密码
	 */
	private String personPassword ;
	
	/**
	 * 是否设置有效期
	 */
	@Column(name = "t.IS_SET_VALID_TIME")
	private Boolean isSetValidTime ;
	
	/**
	 * 开始时间
	 */
	@Column(name = "t.START_TIME")
	private Date startTime ;
	
	/**
	 * 结束时间
	 */
	@Column(name = "t.END_TIME")
	private Date endTime ;
	
	/**
	 * 是否禁用
	 */
	@Column(name = "t.DISABLED")
	private Boolean disabled ;
	
	/**
	 * 人员超级权限
	 */
	@Column(name = "t.SUPER_AUTH")
	private Short superAuth ;
	
	/**
	 * 设备超级权限
	 */
	@Column(name = "t.PRIVILEGE")
	private Short privilege ;
	
	/**
	 * 延迟通行
	 */
	@Column(name = "t.DELAY_PASSAGE")
	private Boolean delayPassage ;

	// Maps to the same PERS_PERSON_ID column as personId, but with equalTag "in", so it is used
	// for a membership test rather than an equality match.
	@Column(name = "t.PERS_PERSON_ID", equalTag = "in")
	private String inPersonId;

	// Leaves every field null, including the Boolean and Short values, so an unset flag reads as
	// null rather than false or zero.
	public PsgPersonItem() {}

	public PsgPersonItem(Boolean equals) {
		super(equals);
	}

	// Sets only id and passes true to the base constructor, which matches calling the Boolean
	// constructor with true.
	public PsgPersonItem(String id) {
		super(true);
		this.id = id;
	}

	// Takes the mapped settings but not personId, inPersonId or the three unmapped person fields,
	// which stay null. Nothing here ties startTime and endTime to isSetValidTime or checks that
	// startTime comes before endTime.
	public PsgPersonItem(String id, Boolean isSetValidTime, Date startTime, Date endTime, Boolean disabled,
						 Short superAuth, Short privilege, Boolean delayPassage) {
		super();
		this.id = id;
		this.isSetValidTime = isSetValidTime;
		this.startTime = startTime;
		this.endTime = endTime;
		this.disabled = disabled;
		this.superAuth = superAuth;
		this.privilege = privilege;
		this.delayPassage = delayPassage;
	}

	public String getId() {
		return id;
	}

	// Setters return void, so each value needs its own statement; the eight-argument constructor
	// is the one-call alternative for the mapped settings.
	public void setId(String id) {
		this.id = id;
	}

	public String getPersonId() {
		return personId;
	}

	public void setPersonId(String personId) {
		this.personId = personId;
	}

	public String getPersonPin() {
		return personPin;
	}

	public void setPersonPin(String personPin) {
		this.personPin = personPin;
	}

	public String getPersonCardNo() {
		return personCardNo;
	}

	public void setPersonCardNo(String personCardNo) {
		this.personCardNo = personCardNo;
	}

	public String getPersonPassword() {
		return personPassword;
	}

	public void setPersonPassword(String personPassword) {
		this.personPassword = personPassword;
	}

	public Boolean getIsSetValidTime() {
		return isSetValidTime;
	}

	public void setIsSetValidTime(Boolean isSetValidTime) {
		this.isSetValidTime = isSetValidTime;
	}

	public Date getStartTime() {
		return startTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public Boolean getDisabled() {
		return disabled;
	}

	public void setDisabled(Boolean disabled) {
		this.disabled = disabled;
	}

	public Short getSuperAuth() {
		return superAuth;
	}

	public void setSuperAuth(Short superAuth) {
		this.superAuth = superAuth;
	}

	public Short getPrivilege() {
		return privilege;
	}

	public void setPrivilege(Short privilege) {
		this.privilege = privilege;
	}

	public Boolean getDelayPassage() {
		return delayPassage;
	}

	public void setDelayPassage(Boolean delayPassage) {
		this.delayPassage = delayPassage;
	}

	public String getInPersonId() {
		return inPersonId;
	}

	public void setInPersonId(String inPersonId) {
		this.inPersonId = inPersonId;
	}

}
