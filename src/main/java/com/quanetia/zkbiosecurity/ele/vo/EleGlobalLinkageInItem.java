/*
 * Holds one row of the ELE_GLOBALLINKAGE_IN table for listing and editing. Each @Column ties a
 * field to a column of alias t, each @GridColumn sets how the field appears in the grid, and the
 * setters return the item so calls can be chained. The row points back to its parent linkage
 * through the globalLinkage field, typed as the EleGlobalLinkageItem declared alongside.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "ELE_GLOBALLINKAGE_IN t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600, 
	operates = {
		@GridOperate(type = "edit", permission = "ele:globalLinkageIn:edit", url = "/eleGlobalLinkageIn.do?edit", label = "common_op_edit"),
		@GridOperate(type = "del", permission = "ele:globalLinkageIn:del", url = "/eleGlobalLinkageIn.do?del", label = "common_op_del"),
	}
)
public class EleGlobalLinkageInItem extends BaseItem {
	
	public EleGlobalLinkageInItem(){
		super();
	}
	public EleGlobalLinkageInItem(Boolean flag){
		super(flag);
	}
	// Passes true to the BaseItem constructor, while the no-argument and three-argument
	// constructors call super().
	public EleGlobalLinkageInItem(String id){
		super(true);
		this.id = id;
	}
	
	public EleGlobalLinkageInItem(String id,Integer inputId,String inputType){
		super();
		this.id=id;
		this.inputId=inputId;
		this.inputType=inputType;
	}

	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40")
	private String id;
	
	// The column holds the linkage id, but the field is typed as the whole linkage item; no
	// constructor sets it, so it stays null until setGlobalLinkage is called.
	@Column(name = "t.LINKAGE_ID")
	@GridColumn(label = "ele_globalLinkageIn_globalLinkage")
	private EleGlobalLinkageItem globalLinkage;
	
	@Column(name = "t.INPUT_ID")
	@GridColumn(label = "ele_globalLinkageIn_inputId")
	private Integer inputId;
	
	@Column(name = "t.INPUT_TYPE")
	@GridColumn(label = "ele_globalLinkageIn_inputType")
	private String inputType;
	
	public String getId() {
		return this.id;
	}

	public EleGlobalLinkageItem getGlobalLinkage() {
		return this.globalLinkage;
	}


	public Integer getInputId() {
		return this.inputId;
	}
	
	public String getInputType() {
		return this.inputType;
	}
	
	public EleGlobalLinkageInItem setId(String id) {
		this.id = id;
		return this;
	}
	
	public EleGlobalLinkageInItem setGlobalLinkage(EleGlobalLinkageItem globalLinkage) {
		this.globalLinkage = globalLinkage;
		return this;
	}
	public EleGlobalLinkageInItem setInputId(Integer inputId) {
		this.inputId = inputId;
		return this;
	}
	public EleGlobalLinkageInItem setInputType(String inputType) {
		this.inputType = inputType;
		return this;
	}
}
