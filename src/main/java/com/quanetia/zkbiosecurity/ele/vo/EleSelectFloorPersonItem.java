/*
 * Describes one row of a person query that left-joins position, department, the person's level
 * links and the floors of each linked level. A person linked to several levels, or to a level with
 * several floors, appears once per floor. Setting floorId narrows the rows to people whose levels
 * include that floor. Constructors create an empty item, an item with a flag for BaseItem, an
 * id-only item or a prefilled row, and each setter returns this.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * floorId is reached only through elp.LEVEL_ID, so a person with no level link gets null
 * persPersonId and floorId.
 */
@From(after="PERS_PERSON t LEFT JOIN PERS_POSITION p ON t.POSITION_ID=p.ID  left join AUTH_DEPARTMENT ad on ad.id = t.AUTH_DEPT_ID  left join ELE_LEVEL_PERSON elp on elp.PERS_PERSON_ID = t.ID  left join ELE_LEVEL_FLOOR elf ON elf.LEVEL_ID = elp.LEVEL_ID ")
@GridConfig
public class EleSelectFloorPersonItem extends BaseItem {
	@Column(name="t.ID")
	@GridColumn(checkbox=true,width="40",show=false)
	private String id;
	@Column(name="elp.PERS_PERSON_ID")
	@GridColumn(label="",show=false)
	private String persPersonId;

	@Column(name="t.PIN")
	@GridColumn(label="pers_person_pin",width="120",sort="na")
	private String pin;
	@Column(name="t.NAME")
	@GridColumn(label="pers_person_name",width="120",sort="na")
	private String name;
	/**
	 * This column is shown only when showExpression holds, that is, when the language is anything
	 * other than zh_CN.
	 */
	@Column(name="t.LAST_NAME")
	@GridColumn(label="pers_person_lastName",width="120",showExpression="#language!='zh_CN'",sort="na")
	private String lastName;
	@Column(name="ad.NAME")
	@GridColumn(label="pers_dept_deptName",width="120",sort="na")
	private String deptName;
	/**
	 * This field has no GridColumn, so it serves only as a value to match. equalTag "=" makes the
	 * match on elf.FLOOR_ID exact.
	 */
	@Column(name="elf.FLOOR_ID",equalTag="=")
	private String floorId;
	
	public EleSelectFloorPersonItem(){}
	/**
	 * Forwards the flag unchanged to BaseItem.
	 */
	public EleSelectFloorPersonItem(Boolean equals){
		super(equals);
	}
	/**
	 * Turns the BaseItem flag on before storing the key. The prefilled constructor below does not
	 * set it and leaves the default.
	 */
	public EleSelectFloorPersonItem(String id){
		super(true);
		this.id=id;
	}
	/**
	 * This leaves lastName and persPersonId null and uses BaseItem's no-argument constructor.
	 */
	public EleSelectFloorPersonItem(String id,String pin,String name ,String deptName,String floorId){
		this.id=id;
		this.pin = pin;
		this.name = name;
		this.deptName = deptName;
		this.floorId = floorId;
	}
	
	/**
	 * key
	 */
	public String getId() {
		return id;
	}
	
	/**
	 * persPersonId
	 */
	public String getPersPersonId() {
		return persPersonId;
	}
	
	/**
	 * pin
	 */
	public String getPin() {
		return pin;
	}
	/**
	 * name
	 */
	public String getName() {
		return name;
	}
	/**
	 * lastName
	 */
	public String getLastName() {
		return lastName;
	}
	/**
	 * deptName
	 */
	public String getDeptName() {
		return deptName;
	}

	/**
	 * floorId
	 */
	public String getFloorId() {
		return floorId;
	}
	/**
	 * key
	 */
	public EleSelectFloorPersonItem setId(String id) {
		this.id = id;
		return this;
	}
	
	/**
	 * persPersonId
	 */
	public EleSelectFloorPersonItem setPersPersonId(String persPersonId) {
		this.persPersonId = persPersonId;
		return this;
	}
	
	/**
	 * pin
	 */
	public EleSelectFloorPersonItem setPin(String pin) {
		this.pin = pin;
		return this;
	}
	/**
	 * name
	 */
	public EleSelectFloorPersonItem setName(String name) {
		this.name = name;
		return this;
	}
	/**
	 * lastName
	 */
	public EleSelectFloorPersonItem setLastName(String lastName) {
		this.lastName = lastName;
		return this;
	}
	/**
	 * deptName
	 */
	public EleSelectFloorPersonItem setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}
	
	/**
	 * floorId
	 */
	public EleSelectFloorPersonItem setFloorId(String floorId) {
		this.floorId = floorId;
		return this;
	}
	
}
