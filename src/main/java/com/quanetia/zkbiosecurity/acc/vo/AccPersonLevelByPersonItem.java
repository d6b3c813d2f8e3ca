/*
 * Holds one person row for a grid in which each person's access levels can be extended. There is
 * no From or Column annotation, so nothing here names a table or column, and each value is filled
 * through the void setters. ZKDesensitized gives the pin, first name, last name and department
 * name each a masking type. The grid's select action opens a level picker for the row's person.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.ZKDesensitized;
import com.quanetia.zkbiosecurity.base.constants.ZKDesensitizedType;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@GridConfig(
	operate=true,idField="id",winHeight=400,winWidth=600,
	operates={@GridOperate(type="select",permission="acc:personLevelByPerson:addLevel",
	url="/skip.do?page=acc_personLevelByPerson_personSelectLevelContent&personId=(id)&personPin=(pin)",
	label="common_level_addPersonLevel",
	click="afterAddPersonLevel",iconShow=true,
	iconUrl="#comm_addPersonLevel")
})
public class AccPersonLevelByPersonItem  extends BaseItem{
	// GridConfig names this field as idField, and the add-level action's url passes it as
	// personId.
	@GridColumn(checkbox=true,width="40",sortNo=0)
	private String id;
	@ZKDesensitized(alias=ZKDesensitizedType.PIN)
	@GridColumn(label="pers_person_pin",sortNo=1,width="90")
	private String persPin;
	@ZKDesensitized(alias=ZKDesensitizedType.FIRSTNAME)
	@GridColumn(label="pers_person_name",sortNo=2,width="100")
	private String name;
	@ZKDesensitized(alias=ZKDesensitizedType.LASTNAME)
	@GridColumn(label="pers_person_lastName",sortNo=3,width="100",showExpression="#language!='zh_CN'")
	private String lastName;
	// Declared as a grid column but hidden and not sortable.
	@GridColumn(label="pers_card_cardNo",sortNo=4,width="95",sort="na",show=false)
	private String cardNos;
	
	// Carries no grid or masking annotation, so it is never displayed; it is a property reached
	// only through its accessors.
	private String likeCardNo;
	@ZKDesensitized(alias=ZKDesensitizedType.DEPTNAME)
	@GridColumn(label="pers_dept_entity",sortNo=5,width="120",sort="na")
	private String deptName;
	
	
	
	// inDeptId, likeName and likeLastName carry no annotation either, so nothing in this class
	// links them to the grid or to a query.
	private String inDeptId;
	private String likeName;
	private String likeLastName;


	public AccPersonLevelByPersonItem(){}

	public AccPersonLevelByPersonItem(String id){
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public String getPersPin() {
		return persPin;
	}

	public String getName() {
		return name;
	}

	public String getLastName() {
		return lastName;
	}

	public String getCardNos() {
		return cardNos;
	}
	
	public String getLikeCardNo() {
		return likeCardNo;
	}

	public String getDeptName() {
		return deptName;
	}

	public String getInDeptId() {
		return inDeptId;
	}
	public String getLikeName() {
		return likeName;
	}

	public String getLikeLastName() {
		return likeLastName;
	}

	// Unlike the other items in this package, these setters return nothing, so calls cannot be
	// chained.
	public void setId(String id) {
		this.id = id;
	}

	public void setPersPin(String persPin) {
		this.persPin = persPin;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public void setCardNos(String cardNos) {
		this.cardNos = cardNos;
	}

	public void setLikeCardNo(String likeCardNo) {
		this.likeCardNo = likeCardNo;
	}

	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}


	public void setInDeptId(String inDeptId) {
		this.inDeptId = inDeptId;
	}
	

	public void setLikeName(String likeName) {
		this.likeName = likeName;
	}

	public void setLikeLastName(String likeLastName) {
		this.likeLastName = likeLastName;
	}
	
	
}
