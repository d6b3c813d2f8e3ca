/*
 * Holds one row of ELE_GLOBALLINKAGE_OUT: an output id and type, plus a Short action time and
 * action type, tied to a parent linkage. The annotations map each field to a column of alias t and
 * to a grid label. Edit and delete operations are guarded by the ele:globalLinkageOut permissions,
 * and the setters return the item for chaining.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * Single table under alias t, so every column name below must start with t.; rows come newest
 * first by CREATE_TIME.
 */
@From(after = "ELE_GLOBALLINKAGE_OUT t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600, 
	operates = {
		@GridOperate(type = "edit", permission = "ele:globalLinkageOut:edit", url = "/eleGlobalLinkageOut.do?edit", label = "common_op_edit"),
		@GridOperate(type = "del", permission = "ele:globalLinkageOut:del", url = "/eleGlobalLinkageOut.do?del", label = "common_op_del"),
	}
)
public class EleGlobalLinkageOutItem extends BaseItem {
	
	public EleGlobalLinkageOutItem(){
		super();
	}
	public EleGlobalLinkageOutItem(Boolean flag){
		super(flag);
	}
	// Passes true to BaseItem, while the five-argument and no-argument constructors call super().
	public EleGlobalLinkageOutItem(String id){
		super(true);
		this.id = id;
	}
	
	// Sets every mapped field except globalLinkage, which stays null until setGlobalLinkage is
	// called. actionTime comes before actionType and both are Short, so swapping the two arguments
	// still compiles.
	public EleGlobalLinkageOutItem(String id,Integer outputId,String outputType,Short actionTime,Short actionType){
		super();
		this.id=id;
		this.outputId=outputId;
		this.outputType=outputType;
		this.actionTime=actionTime;
		this.actionType=actionType;
	}

	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40")
	private String id;
	
	// The column holds the linkage id, while the field is typed as the whole linkage item.
	@Column(name = "t.LINKAGE_ID")
	@GridColumn(label = "ele_globalLinkageOut_globalLinkage")
	private EleGlobalLinkageItem globalLinkage;
	
	@Column(name = "t.OUTPUT_ID")
	@GridColumn(label = "ele_globalLinkageOut_outputId")
	private Integer outputId;
	
	@Column(name = "t.OUTPUT_TYPE")
	@GridColumn(label = "ele_globalLinkageOut_outputType")
	private String outputType;
	
	// As a Short, this can be null and holds only values from -32768 to 32767.
	@Column(name = "t.ACTION_TIME")
	@GridColumn(label = "ele_globalLinkageOut_actionTime")
	private Short actionTime;
	
	@Column(name = "t.ACTION_TYPE")
	@GridColumn(label = "ele_globalLinkageOut_actionType")
	private Short actionType;
	
	public String getId() {
		return this.id;
	}

	public EleGlobalLinkageItem getGlobalLinkage() {
		return this.globalLinkage;
	}


	public Integer getOutputId() {
		return this.outputId;
	}

	public String getOutputType() {
		return this.outputType;
	}
	
	public Short getActionTime() {
		return this.actionTime;
	}
	
	public Short getActionType() {
		return this.actionType;
	}

	// Like the other setters, it assigns and returns this, so calls such as
	// setOutputId(1).setOutputType(t) chain.
	public EleGlobalLinkageOutItem setId(String id) {
		this.id = id;
		return this;
	}
	public EleGlobalLinkageOutItem setGlobalLinkage(EleGlobalLinkageItem globalLinkage) {
		this.globalLinkage = globalLinkage;
		return this;
	}
	public EleGlobalLinkageOutItem setOutputId(Integer outputId) {
		this.outputId = outputId;
		return this;
	}
	public EleGlobalLinkageOutItem setOutputType(String outputType) {
		this.outputType = outputType;
		return this;
	}

	public EleGlobalLinkageOutItem setActionTime(Short actionTime) {
		this.actionTime = actionTime;
		return this;
	}

	public EleGlobalLinkageOutItem setActionType(Short actionType) {
		this.actionType = actionType;
		return this;
	}
	
}
