/*
 * Describes a scene row from ENE_SCENE under alias t, listed newest first in a grid of name,
 * description and remark. Edit goes to eneScene.do?edit. Delete is a custom action run through the
 * click handler delSceneSingle, with a (name) token in its url. The name column can also be edited
 * in place under the ene:scene:edit permission, with an (id) token in its editUrl.
 */
package com.quanetia.zkbiosecurity.ene.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after ="ENE_SCENE t ")
@OrderBy(after ="t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 420, winWidth = 800,
		operates = {
			@GridOperate(type = "edit", permission = "ene:scene:edit", url = "eneScene.do?edit", label = "common_op_edit"),
			@GridOperate(type = "custom", permission = "ene:scene:del", url = "eneScene.do?del&names=(name)", label = "common_op_del", click = "delSceneSingle")}
		)
public class EneSceneItem extends BaseItem {

	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sort = "na")
	private String id;

	@Column(name = "t.NAME")
	@GridColumn(label = "common_name", width = "200", i18n = true, columnType = "edit", editPermission = "ene:scene:edit", editUrl = "eneScene.do?edit&id=(id)")
	private String name;
	
	// Has no @Column, so the description shown in the grid is not mapped to a column of ENE_SCENE
	// and holds whatever is passed to setSceneAttrDesc.
	@GridColumn(label = "base_system_description", width = "500")
	private String sceneAttrDesc;

	@Column(name = "t.REMARK")
	@GridColumn(label = "common_remark", width = "200")
	private String remark;
	
	// Has no annotations, so it is neither mapped to a column nor shown in the grid.
	private String attrItemListStr;

	public EneSceneItem() {}
	public EneSceneItem(Boolean equals) {super(equals);}
	public EneSceneItem(String id) {super(true);this.id = id;}

	public EneSceneItem setId(String id) {
		this.id = id;
		return this;
	}
	public EneSceneItem setName(String name) {
		this.name = name;
		return this;
	}
	public EneSceneItem setSceneAttrDesc(String sceneAttrDesc) {
		this.sceneAttrDesc = sceneAttrDesc;
		return this;
	}
	public EneSceneItem setRemark(String remark) {
		this.remark = remark;
		return this;
	}
	public EneSceneItem setAttrItemListStr(String attrItemListStr) {
		this.attrItemListStr = attrItemListStr;
		return this;
	}

	public String getId() {return id;}
	public String getName() {return name;}
	public String getSceneAttrDesc() {return sceneAttrDesc;}
	public String getRemark() {return remark;}
	public String getAttrItemListStr() {return attrItemListStr;}
}
