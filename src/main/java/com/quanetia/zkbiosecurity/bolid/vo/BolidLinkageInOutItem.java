/*
 * Describes one input-to-output rule of a linkage, stored in BOLID_LINKAGE_INOUT and shown as a
 * grid row with edit and delete operations. An input type and id map to an output type and id,
 * with an action type, time and number for the output. The mapped fields are filled from the
 * columns, while linkage and linkageName have no column and hold only what callers set. The
 * setters return nothing, unlike the chaining setters of the event items.
 */
package com.quanetia.zkbiosecurity.bolid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * Rows are listed newest first by CREATE_TIME, which no field maps. Here operate is true, and the
 * delete URL carries no (id) placeholder.
 */
@From(after = "BOLID_LINKAGE_INOUT t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(
		operate = true,
		idField = "id",
		winHeight = 400,
		winWidth = 600,
		operates = {
				@GridOperate(type = "edit", permission = "bolid:linkageInOut:edit", url = "/bolidLinkageInOut.do?edit", label = "common_op_edit"),
				@GridOperate(type = "del", permission = "bolid:linkageInOut:del", url = "/bolidLinkageInOut.do?del", label = "common_op_del")
		}
)
public class BolidLinkageInOutItem extends BaseItem {

	// The id column has no equalTag, unlike the event items' id columns.
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40")
	private String id;

	// The LINKAGE_ID column is mapped as a plain id string; linkage is not filled by the query.
	@Column(name = "t.LINKAGE_ID")
	@GridColumn(label = "acc_linkageInOut_linkage")
	private String linkageId;

	private BolidLinkageItem linkage;

	@Column(name = "t.INPUT_TYPE")
	@GridColumn(label = "acc_linkageInOut_inputType")
	private String inputType;			//输入类型

	@Column(name = "t.INPUT_ID")
	@GridColumn(label = "acc_linkageInOut_inputId")
	private Integer inputId;			//输入通道或输入防区地址

	@Column(name = "t.OUTPUT_TYPE")
	@GridColumn(label = "acc_linkageInOut_outputType")
	private String outputType;			//输出类型

	@Column(name = "t.OUTPUT_ID")
	@GridColumn(label = "acc_linkageInOut_outputId")
	private Integer outputId;			//输出门或输出辅助输出地址

	// The action type and time are boxed Shorts, so they can be null, unlike the primitive shorts
	// in BolidLinkageBeanItem.
	@Column(name = "t.ACTION_TYPE")
	@GridColumn(label = "acc_linkageInOut_actionType")
	private Short actionType;			//输出动作类型

	@Column(name = "t.ACTION_TIME")
	@GridColumn(label = "acc_linkageInOut_actionTime")
	private Short actionTime;			//输出动作时间

	// Mapped but not shown in the grid, and left unset by the field constructor.
	@Column(name = "t.ACTION_NO")
	private Short actionNo;

	// Has no @Column either, so it holds only what setLinkageName stores.
	private String linkageName;

	public BolidLinkageInOutItem() {
	}

	public BolidLinkageInOutItem(Boolean equals) {
		super(equals);
	}

	// Passes true to BaseItem, then stores the id.
	public BolidLinkageInOutItem(String id) {
		super(true);
		this.id = id;
	}

	// Sets the input, output and action values but leaves linkageId, linkage, actionNo and
	// linkageName null, and uses the implicit no-argument BaseItem constructor.
	public BolidLinkageInOutItem(String id, String inputType, Integer inputId, String outputType, Integer outputId, Short actionType, Short actionTime) {
		this.id = id;
		this.inputType = inputType;
		this.inputId = inputId;
		this.outputType = outputType;
		this.outputId = outputId;
		this.actionType = actionType;
		this.actionTime = actionTime;
	}

	public String getId() {
		return this.id;
	}

	public BolidLinkageItem getLinkage() {
		return this.linkage;
	}

	public String getLinkageId() {
		return this.linkageId;
	}

	public void setLinkageId(String linkageId) {
		this.linkageId = linkageId;
	}

	public String getInputType() {
		return this.inputType;
	}

	public Integer getInputId() {
		return this.inputId;
	}

	public String getOutputType() {
		return this.outputType;
	}

	public Integer getOutputId() {
		return this.outputId;
	}

	public Short getActionType() {
		return this.actionType;
	}

	public Short getActionTime() {
		return this.actionTime;
	}

	public Short getActionNo() {
		return this.actionNo;
	}

	public String getLinkageName() {
		return this.linkageName;
	}

	// These setters return void, so calls cannot be chained as they can on the event items.
	public void setId(String id) {
		this.id = id;
	}

	public void setLinkage(BolidLinkageItem linkage) {
		this.linkage = linkage;
	}

	public void setInputType(String inputType) {
		this.inputType = inputType;
	}

	public void setInputId(Integer inputId) {
		this.inputId = inputId;
	}

	public void setOutputType(String outputType) {
		this.outputType = outputType;
	}

	public void setOutputId(Integer outputId) {
		this.outputId = outputId;
	}

	public void setActionType(Short actionType) {
		this.actionType = actionType;
	}

	public void setActionTime(Short actionTime) {
		this.actionTime = actionTime;
	}

	public void setActionNo(Short actionNo) {
		this.actionNo = actionNo;
	}

	public void setLinkageName(String linkageName) {
		this.linkageName = linkageName;
	}
}
