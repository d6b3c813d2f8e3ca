/*
 * Gathers one person's elevator-control authorisation. It holds identity and card data, level and
 * linkage ids, an optional validity window, disable and super-authorisation flags, a default floor
 * with its open type, a call type, and the related elevators and floors. Scalars go in through the
 * long constructor or the chained setters. The nested floor, the elevator list and both
 * multi-floor lists can only be set through setters, so an instance built by a constructor has all
 * four null. Every value is stored as passed with no checks, and the lists are kept by reference
 * rather than copied.
 */
package com.quanetia.zkbiosecurity.isp.integration.kone;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;
import java.util.List;

public class EleExtPersonIsp2OtherItem extends BaseItem{
	
	/**
	 * Explicit serial id. Altering it breaks deserialization of instances written with the current
	 * value.
	 */
	private static final long serialVersionUID = -2968183090605032041L;
	
	private String id;
	/**人员表ID*/
	private String personId;
	/**人员编号*/
	private String personPin;
	/**人员姓名*/
	private String personName;
	/**人员姓氏*/
	private String personLastName;
	/**人员卡号*/
	private String cardNo;
	/**人员部门*/
	private String deptName;
	/**电梯授权等级*/
	private String levelId;
	/**全局联动ID*/
	private String globalLinkageId;
	/**是否设置有效期*/
	private Boolean isSetValidTime;
	/**设置有效期开始时间*/
	private Date startTime;
	/**设置有效期结束时间*/
	private Date endTime;
	/**是否禁用*/
	private Boolean disabled;
	/**超级授权*/
	private Short superAuth;
	/**默认授权楼层楼层id*/
	private String defFloorId;
	/**默认授权楼层楼层openType*/
	private Short defFloorOpenType;
	/**电梯呼叫方式*/
	private String callType;
	/**楼层数据对象*/
	private EleFloorExtIsp2OtherItem eleFloorExtItem;
	/**梯控人员对应的电梯集合*/
	private List<EleElevatorIsp2OtherItem> elevators;
	/** 多楼层授权楼层编号列表 */
	private List<Short> multiFloorNoList;
	/** 多楼层授权内容列表 */
	private List<EleFloorExtIsp2OtherItem> eleFloorExtItemList;
		
	public EleExtPersonIsp2OtherItem() {
		super();
	}
	
	/**
	 * Hands the flag to the parent and leaves every field here null.
	 */
	public EleExtPersonIsp2OtherItem(Boolean all) {
		super(all);
	}
	
	/**
	 * Lookup form: passes true to the parent and sets only id.
	 */
	public EleExtPersonIsp2OtherItem(String id) {
		super(true);
		this.id = id;
	}
	
	
	/**
	 * Takes seventeen values in the same order as the fields are declared. Eleven of them are
	 * Strings, several of which sit side by side, so two swapped arguments still compile; check a
	 * call against the field order when editing it.
	 */
	public EleExtPersonIsp2OtherItem(String id, String personId, String personPin, String personName,
			String personLastName, String cardNo, String deptName, String levelId, String globalLinkageId,
			Boolean isSetValidTime, Date startTime, Date endTime, Boolean disabled, Short superAuth, String defFloorId,
			Short defFloorOpenType, String callType) {
		super();
		this.id = id;
		this.personId = personId;
		this.personPin = personPin;
		this.personName = personName;
		this.personLastName = personLastName;
		this.cardNo = cardNo;
		this.deptName = deptName;
		this.levelId = levelId;
		this.globalLinkageId = globalLinkageId;
		// isSetValidTime, startTime and endTime are stored independently. Nothing here requires
		// the dates when the flag is true, or checks that start comes before end.
		this.isSetValidTime = isSetValidTime;
		this.startTime = startTime;
		this.endTime = endTime;
		this.disabled = disabled;
		this.superAuth = superAuth;
		this.defFloorId = defFloorId;
		this.defFloorOpenType = defFloorOpenType;
		this.callType = callType;
	}

	public String getId() {
		return id;
	}

	public String getPersonId() {
		return personId;
	}

	public String getPersonPin() {
		return personPin;
	}

	public String getPersonName() {
		return personName;
	}

	public String getPersonLastName() {
		return personLastName;
	}

	public String getCardNo() {
		return cardNo;
	}

	public String getDeptName() {
		return deptName;
	}

	public String getLevelId() {
		return levelId;
	}
	
	public String getGlobalLinkageId() {
		return globalLinkageId;
	}

	/**
	 * The flag is a boxed Boolean, so it can be null as well as true or false; the same holds for
	 * getDisabled. Unboxing a null into a plain boolean throws NullPointerException.
	 */
	public Boolean getIsSetValidTime() {
		return isSetValidTime;
	}

	public Date getStartTime() {
		return startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public Boolean getDisabled() {
		return disabled;
	}

	/**
	 * Boxed Short that may be null; any meaning of its values is decided by the code that reads
	 * it.
	 */
	public Short getSuperAuth() {
		return superAuth;
	}

	public String getDefFloorId() {
		return defFloorId;
	}

	public Short getDefFloorOpenType() {
		return defFloorOpenType;
	}

	public String getCallType() {
		return callType;
	}

	/**
	 * A single nested floor object, held apart from defFloorId and defFloorOpenType. No code here
	 * ties them together.
	 */
	public EleFloorExtIsp2OtherItem getEleFloorExtItem() {
		return eleFloorExtItem;
	}

	public List<EleElevatorIsp2OtherItem> getElevators() {
		return elevators;
	}
	
	/**
	 * multiFloorNoList and eleFloorExtItemList are two separate lists. Nothing here keeps their
	 * lengths or order aligned, so a reader that pairs them by index must check both sizes.
	 */
	public List<Short> getMultiFloorNoList() {
		return multiFloorNoList;
	}

	public List<EleFloorExtIsp2OtherItem> getEleFloorExtItemList() {
		return eleFloorExtItemList;
	}

	public EleExtPersonIsp2OtherItem setId(String id) {
		this.id = id;
		return this;
	}

	public EleExtPersonIsp2OtherItem setPersonId(String personId) {
		this.personId = personId;
		return this;
	}

	public EleExtPersonIsp2OtherItem setPersonPin(String personPin) {
		this.personPin = personPin;
		return this;
	}

	public EleExtPersonIsp2OtherItem setPersonName(String personName) {
		this.personName = personName;
		return this;
	}

	public EleExtPersonIsp2OtherItem setPersonLastName(String personLastName) {
		this.personLastName = personLastName;
		return this;
	}

	public EleExtPersonIsp2OtherItem setCardNo(String cardNo) {
		this.cardNo = cardNo;
		return this;
	}

	public EleExtPersonIsp2OtherItem setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}

	public EleExtPersonIsp2OtherItem setLevelId(String levelId) {
		this.levelId = levelId;
		return this;
	}

	public EleExtPersonIsp2OtherItem setGlobalLinkageId(String globalLinkageId) {
		this.globalLinkageId = globalLinkageId;
		return this;
	}
	
	public EleExtPersonIsp2OtherItem setIsSetValidTime(Boolean isSetValidTime) {
		this.isSetValidTime = isSetValidTime;
		return this;
	}

	public EleExtPersonIsp2OtherItem setStartTime(Date startTime) {
		this.startTime = startTime;
		return this;
	}

	public EleExtPersonIsp2OtherItem setEndTime(Date endTime) {
		this.endTime = endTime;
		return this;
	}

	public EleExtPersonIsp2OtherItem setDisabled(Boolean disabled) {
		this.disabled = disabled;
		return this;
	}

	public EleExtPersonIsp2OtherItem setSuperAuth(Short superAuth) {
		this.superAuth = superAuth;
		return this;
	}

	public EleExtPersonIsp2OtherItem setDefFloorId(String defFloorId) {
		this.defFloorId = defFloorId;
		return this;
	}

	public EleExtPersonIsp2OtherItem setDefFloorOpenType(Short defFloorOpenType) {
		this.defFloorOpenType = defFloorOpenType;
		return this;
	}

	public EleExtPersonIsp2OtherItem setCallType(String callType) {
		this.callType = callType;
		return this;
	}

	public EleExtPersonIsp2OtherItem setEleFloorExtItem(EleFloorExtIsp2OtherItem eleFloorExtItem) {
		this.eleFloorExtItem = eleFloorExtItem;
		return this;
	}

	/**
	 * Stores the caller's list itself. Adding to or removing from it afterwards changes what
	 * getElevators returns.
	 */
	public EleExtPersonIsp2OtherItem setElevators(List<EleElevatorIsp2OtherItem> elevators) {
		this.elevators = elevators;
		return this;
	}
	
	/**
	 * Same reference rule as setElevators: the list is kept, not copied.
	 */
	public EleExtPersonIsp2OtherItem setMultiFloorNoList(List<Short> multiFloorNoList) {
		this.multiFloorNoList = multiFloorNoList;
		return this;
	}

	public EleExtPersonIsp2OtherItem setEleFloorExtItemList(List<EleFloorExtIsp2OtherItem> eleFloorExtItemList) {
		this.eleFloorExtItemList = eleFloorExtItemList;
		return this;
	}
	
	
	
}
