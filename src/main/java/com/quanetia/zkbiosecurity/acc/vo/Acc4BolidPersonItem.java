/*
 * Models an access-control person record read from ACC_PERSON aliased t, newest first. Its grid
 * offers edit and delete operations, each tied to a permission key and a request URL. Annotated
 * fields map to table columns, while personPin, personCardNo, personPassword and accCombOpenName
 * have no column mapping. The four constructors differ in what they pass to BaseItem: nothing, a
 * caller-chosen flag, or true for an id-only item.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

@From(after="ACC_PERSON t ")
@OrderBy(after="t.CREATE_TIME DESC")
@GridConfig(operate=true,idField="id",winHeight=400, winWidth=600,
	operates={
		@GridOperate(type="edit",permission="acc:person:edit",url="/accPerson.do?edit",label="common_op_edit"),
		@GridOperate(type="del",permission="acc:person:del",url="/accPerson.do?del",label="common_op_del")
})
public class Acc4BolidPersonItem extends BaseItem {

	// This is the only field with a GridColumn, shown first as a checkbox column. No other
	// property of this class is declared as a grid column.
	@Column(name="t.ID")
	@GridColumn(checkbox=true,width="40",sortNo=0)
	private String id;
	
	@Column(name="t.PERS_PERSON_ID")
	private String personId;
	
	private String personPin;
	
	private String personCardNo;
	
	private String personPassword;

    /**
     * 有效期开关(0,关;1,开)
     */
	@Column(name="t.IS_SET_VALID_TIME")
	private Boolean isSetValidTime;

    /**
     * 生效时间
     */
	@Column(name="t.START_TIME")
	private Date startTime;

    /**
     * 失效时间
     */
	@Column(name="t.END_TIME")
	private Date endTime;

    /**
     * 是否禁用
     */
	@Column(name="t.DISABLED")
	private Boolean disabled;

    /**
     * 是否超级用户
     */
	@Column(name="t.SUPER_AUTH")
	private Short superAuth;

    /**
     * 权限
     */
	@Column(name="t.PRIVILEGE")
	private Short privilege;

    /**
     * 是否延时通行
     */
	@Column(name="t.DELAY_PASSAGE")
	private Boolean delayPassage;


	// Binds the same PERS_PERSON_ID column as personId, but with an "in" comparison, so this
	// string carries a set of person ids to match.
	@Column(name="t.PERS_PERSON_ID",equalTag="in")
	private String inPersonId;

	private String accCombOpenName;

	
	public Acc4BolidPersonItem(){
		super();
	}
	// Forwards the flag to the BaseItem constructor unchanged, leaving every field of this class
	// null.
	public Acc4BolidPersonItem(Boolean equals) {
		super(equals);
	}
	// Always passes true to BaseItem and fills only id. For example, new Acc4BolidPersonItem("p1")
	// has id "p1" and every other field null.
	public Acc4BolidPersonItem(String id){
		super(true);
		this.id = id;
	}
	
	// Uses BaseItem's no-argument constructor, not the true flag. It leaves personId, personPin,
	// personCardNo, personPassword, inPersonId and accCombOpenName null.
	public Acc4BolidPersonItem(String id, Boolean isSetValidTime, Date startTime,
			Date endTime, Boolean disabled, Short superAuth, Short privilege,
			Boolean delayPassage) {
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

	// Nothing here ties this flag to the dates. startTime may be after endTime, or either may be
	// null while the flag is true.
	public Boolean getIsSetValidTime() {
		return isSetValidTime;
	}
	public void setIsSetValidTime(Boolean isSetValidTime) {
		this.isSetValidTime = isSetValidTime;
	}
	// Returns the mutable Date object itself, so a caller that changes it also changes this item.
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
	// A Short rather than a Boolean, so it can hold codes other than 0 and 1. This class does not
	// restrict the value.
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

	public String getPersonPassword() {
		return personPassword;
	}

	public void setPersonPassword(String personPassword) {
		this.personPassword = personPassword;
	}

	public String getAccCombOpenName() {
		return accCombOpenName;
	}

	public void setAccCombOpenName(String accCombOpenName) {
		this.accCombOpenName = accCombOpenName;
	}
}
