/*
 * Describes one person row in the manual calculation grid, together with the search values used to
 * find such rows. Unlike the report items, it has no From, Column or Condition annotations, so
 * nothing here ties its fields to a table; values arrive only through the constructors and
 * setters. The grid config turns operations on but lists none. Every setter returns this, so calls
 * can be chained.
 */
package com.quanetia.zkbiosecurity.att.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 手动计算
 *
 */
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600, operates = {})
public class AttManualCalculationItem extends BaseItem {
	private static final long serialVersionUID = 1L;

	// Checkbox column with sorting set to na. It is set only by the id-taking constructors or by
	// setId.
	@GridColumn(checkbox = true, width="40", sort = "na")
	private String id;
	@GridColumn(label = "att_person_pin", width = "150", encryptMode = "${pers.pin.encryptMode}", encryptProp="${pers.pin.encryptProp}")
	private String pin;
	@GridColumn(label = "att_person_name", width = "150", encryptMode = "${pers.name.encryptMode}", encryptProp="${pers.name.encryptProp}")
	private String name;
	@GridColumn(label = "att_person_lastName", width = "150", showExpression = "#language!='zh_CN'", encryptMode = "${pers.lastName.encryptMode}", encryptProp="${pers.lastName.encryptProp}")
	private String lastName;
	// Both department columns have sorting set to na, like the id checkbox.
	@GridColumn(label = "pers_dept_deptNo", width = "150", sort = "na")
	private String deptCode;
	@GridColumn(label = "pers_dept_deptName", width = "150", sort = "na")
	private String deptName;
	// deptId, likeName and isIncludeLower carry no grid annotation, so they act as search inputs
	// and are not shown as grid columns.
	private String deptId;
	private String likeName;
	private String isIncludeLower;//是否搜索包含下级部门 搜索条件使用 true和false
	
	public AttManualCalculationItem(){}
	
	public AttManualCalculationItem(Boolean equals) {
		super(equals);
	}
	
	// Passes true on to BaseItem and sets only id.
	public AttManualCalculationItem(String id) {
		super(true);
		this.id = id;
	}
	
	// Maps the pers-prefixed arguments onto pin, name and lastName. The department fields stay
	// null, and BaseItem's no-argument constructor runs.
	public AttManualCalculationItem(String id, String persPin, String persName, String persLastName){
		this.id = id;
		this.pin = persPin;
		this.name = persName;
		this.lastName = persLastName;
	}
	
	public AttManualCalculationItem setId(String id){
		this.id = id;
		return this;
	}
	
	public AttManualCalculationItem setPin(String pin){
		this.pin = pin;
		return this;
	}
	
	public AttManualCalculationItem setName(String name){
		this.name = name;
		return this;
	}
	
	public AttManualCalculationItem setLastName(String lastName){
		this.lastName = lastName;
		return this;
	}
	
	public AttManualCalculationItem setDeptCode(String deptCode){
		this.deptCode = deptCode;
		return this;
	}
	
	public AttManualCalculationItem setDeptName(String deptName){
		this.deptName = deptName;
		return this;
	}
	
	public AttManualCalculationItem setDeptId(String deptId){
		this.deptId = deptId;
		return this;
	}
	
	public AttManualCalculationItem setLikeName(String likeName){
		this.likeName = likeName;
		return this;
	}
	
	public AttManualCalculationItem setIsIncludeLower(String isIncludeLower){
		this.isIncludeLower = isIncludeLower;
		return this;
	}

	/** 
	 * 获取 id <br>
	 * @return String id
	 */
	public String getId() {
		return id;
	}

	/** 
	 * 获取 pin <br>
	 * @return String pin
	 */
	public String getPin() {
		return pin;
	}

	/** 
	 * 获取 name <br>
	 * @return String name
	 */
	public String getName() {
		return name;
	}

	public String getLastName() {
		return lastName;
	}

	/** 
	 * 获取 deptCode <br>
	 * @return String deptCode
	 */
	public String getDeptCode() {
		return deptCode;
	}

	/** 
	 * 获取 deptName <br>
	 * @return String deptName
	 */
	public String getDeptName() {
		return deptName;
	}
	
	public String getDeptId(){
		return deptId;
	}
	
	public String getLikeName(){
		return likeName;
	}
	
	public String getIsIncludeLower(){
		return isIncludeLower;
	}
}
