/*
 * Maps rows of INS_AREA_PERSON, each linking a person id to an auth area id, newest CREATE_TIME
 * first, and can narrow them by area with inAuthAreaId. code and name appear as the area number
 * and area name columns but have no @Column, so callers fill them through their setters. Only the
 * implicit default constructor exists.
 */
package com.quanetia.zkbiosecurity.ins.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
* 区域权限下人员表Item
*/
@From(after="INS_AREA_PERSON t")
@GridConfig(operate = true ,idField = "id")
@OrderBy(after="t.CREATE_TIME DESC")
public class InsAreaInPersonItem extends BaseItem{
	private static final long serialVersionUID = 1L;
	@Column(name="t.ID")
	@GridColumn(checkbox=true,width = "40",sort="na")
	private String id;
	@Column(name="t.PERS_PERSON_ID")
	private String personId;
	@Column(name="t.AUTH_AREA_ID")
	private String authAreaId;
  	@GridColumn(label="base_area_number", width = "120")
  	private String code;
  	@GridColumn(label="base_area_name", width = "120")
    private String name;
	/**
	 * Applies the in operator to t.AUTH_AREA_ID, so when this is set, only rows whose area id
	 * appears in its value are selected.
	 */
	@Condition(value="t.AUTH_AREA_ID",equalTag="in")
	private String inAuthAreaId;
	
	public InsAreaInPersonItem setId(String id){
		this.id=id;
		return this;
	}
    public InsAreaInPersonItem setPersonId(String personId){
        this.personId = personId;
        return this;
    }
	public InsAreaInPersonItem setAuthAreaId(String authAreaId){
		this.authAreaId=authAreaId;
		return this;
	}
    public InsAreaInPersonItem setCode(String code){
        this.code=code;
        return this;
    }
    public InsAreaInPersonItem setName(String name){
        this.name=name;
        return this;
    }
	public InsAreaInPersonItem setInAuthAreaId(String inAuthAreaId){
		this.inAuthAreaId=inAuthAreaId;
		return this;
	}
	public String getId(){
		return this.id;
	}
    public String getPersonId(){
        return this.personId;
    }
	public String getAuthAreaId(){
		return this.authAreaId;
	}
    public String getCode(){
        return this.code;
    }
    public String getName(){
        return this.name;
    }
	public String getInAuthAreaId(){
		return this.inAuthAreaId;
	}
}
