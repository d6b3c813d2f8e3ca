/*
 * Describes a grid of auth areas with their code, name and person count. With no @From or @Column
 * present, callers set every field through the chained setters. Each row offers an add-person
 * operation guarded by its permission, with the window size set to 900 wide and 450 high.
 */
package com.quanetia.zkbiosecurity.ins.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
* 权限区域的展现列表Item
*/
@GridConfig(operate = true ,idField = "id", winHeight = 450, winWidth = 900, operates = {
        @GridOperate(
        type = "select",  //类型，可不选
        permission = "ins:areaPersonByArea:addPerson",  //权限，不可省略
        url = "skip.do?page=ins_areaPersonByArea_insSelectPersonContent&linkId=(id)&linkName=(name)",  //请求的url，不可省略
        label = "pers_common_addPerson",  //按钮文字，不可省略
        click = "afterAddAreaPerson"
        )
})
public class InsAreaPersonByAreaItem extends BaseItem{
	private static final long serialVersionUID = 1L;
	// The add-person url takes linkId from this id and linkName from the name field, and the
	// operation names afterAddAreaPerson as its click handler.
	@GridColumn(checkbox=true,width = "40",sortNo=0)
	private String id;
  	@GridColumn(label="base_area_number", width = "120")
  	private String code;
  	@GridColumn(label="base_area_name",  width = "120")
    private String name;
  	// Held as a String and shown as given, so a numeric count has to be turned into text before it
  	// is passed to setPersonCount.
  	@GridColumn(label="pers_common_personCount", width = "140")
  	private String personCount;
	
	public InsAreaPersonByAreaItem setId(String id){
		this.id=id;
		return this;
	}
    public InsAreaPersonByAreaItem setCode(String code){
        this.code=code;
        return this;
    }
    public InsAreaPersonByAreaItem setName(String name){
        this.name=name;
        return this;
    }
    public InsAreaPersonByAreaItem setPersonCount(String personCount){
        this.personCount=personCount;
        return this;
    }
	public String getId(){
		return this.id;
	}
    public String getCode(){
        return this.code;
    }
    public String getName(){
        return this.name;
    }
    public String getPersonCount(){
        return this.personCount;
    }
}
