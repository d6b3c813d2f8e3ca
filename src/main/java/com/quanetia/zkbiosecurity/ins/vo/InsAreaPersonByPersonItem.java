/*
 * Describes a grid of persons with pin, name, last name and department. Each row offers an
 * add-area operation under its own permission, in a window 600 wide and 400 high. No field is
 * bound to a table column here, so values come from the chained setters. The pin and name columns
 * take their encrypt mode from the pers.pin and pers.name settings and are tied to permission
 * strings, while likeName has no grid column.
 */
package com.quanetia.zkbiosecurity.ins.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
* 人员的展现列表Item
*/
@GridConfig(operate = true ,idField = "id",winHeight=400,winWidth=600, operates = {
    @GridOperate(
        type = "select",  //类型，可不选
        permission = "ins:areaPersonByPerson:addArea",  //权限，不可省略
        url = "skip.do?page=ins_areaPerson_insAreaSelectArea&linkId=(id)&linkName=(pin)",  //请求的url，不可省略
        label = "common_level_addPersonArea",
        click="afterAddArea"
    )
})
public class InsAreaPersonByPersonItem extends BaseItem{
	private static final long serialVersionUID = 1L;
	// show=false hides this column, but it stays the idField and supplies linkId=(id) in the
	// add-area url; linkName comes from pin.
	@GridColumn(checkbox=true,width = "40",sort="na", show=false)
	private String id;
  	@GridColumn(label="pers_person_pin", width = "120", encryptMode="${pers.pin.encryptMode}", permission = "ins:pin:encryptProp")
  	private String pin;
  	@GridColumn(label="pers_person_name",  width = "120", encryptMode="${pers.name.encryptMode}", permission = "ins:name:encryptProp")
    private String name;
    // showExpression shows the last name only when #language is not zh_CN, and the column shares
    // the ins:name:encryptProp permission with name.
    @GridColumn(label = "pers_person_lastName",
            showExpression = "#language!='zh_CN'",
            width = "120", encryptMode = "${pers.lastName.encryptMode}", permission = "ins:name:encryptProp")
    private String lastName;
  	@GridColumn(label="pers_dept_deptName", width = "130")
  	private String deptName;	
	
	// Has no annotation, so it is never shown in the grid; it holds only what setLikeName stores.
	private String likeName;

	public InsAreaPersonByPersonItem setId(String id){
		this.id=id;
		return this;
	}
    public InsAreaPersonByPersonItem setPin(String pin){
        this.pin=pin;
        return this;
    }
    public InsAreaPersonByPersonItem setName(String name){
        this.name=name;
        return this;
    }
    public InsAreaPersonByPersonItem setLastName(String lastName){
        this.lastName=lastName;
        return this;
    }
    public InsAreaPersonByPersonItem setDeptName(String deptName){
        this.deptName=deptName;
        return this;
    }
    public InsAreaPersonByPersonItem setLikeName(String likeName){
        this.likeName=likeName;
        return this;
    }
	public String getId(){
		return this.id;
	}
    public String getPin(){
        return this.pin;
    }
    public String getName(){
        return this.name;
    }
    public String getLastName(){
        return this.lastName;
    }
    public String getDeptName(){
        return this.deptName;
    }
    public String getLikeName(){
        return this.likeName;
    }

}
