/*
 * Describes one linkage row for an annotation-driven query over ENE_LINKAGE under alias t, listed
 * newest CREATE_TIME first. The grid shows id, name, type and two description columns, and offers
 * edit and delete actions under the ene:linkage permissions. Fields with @Column map to columns of
 * t. The rest, including the two description strings and the three item strings, hold only what is
 * set through the chained setters.
 */
package com.quanetia.zkbiosecurity.ene.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after ="ENE_LINKAGE t ")
@OrderBy(after ="t.CREATE_TIME DESC")
@GridConfig(operate = true,winHeight = 650,winWidth = 900,
		operates = {
				@GridOperate(type = "edit", permission = "ene:linkage:edit", url = "eneLinkage.do?edit", label = "common_op_edit"),
				@GridOperate(type = "del", permission = "ene:linkage:del", url = "eneLinkage.do?del", label = "common_op_del")}
	)
public class EneLinkageItem extends BaseItem {
	
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sort = "na")
	private String id;

	@Column(name = "t.NAME")
	@GridColumn(label = "common_linkIO_linkageName", width = "150")
	private String name;

	// The format string maps stored values to label keys: all is shown as ene_linkage_all and one
	// as ene_linkage_any. Any other value has no entry in this mapping.
	@Column(name = "t.LINKAGE_TYPE")
	@GridColumn(label = "common_reader_type", width = "150", format = "all=ene_linkage_all,one=ene_linkage_any")
	private String linkageType;

	// Shown in the grid but carries no @Column, so it is not tied to a column of ENE_LINKAGE;
	// linkageOutDesc below is the same.
	@GridColumn(label = "ene_linkage_linkageInDesc", sort = "na", width = "250")
	private String linkageInDesc;

	@GridColumn(label = "ene_linkage_linkageOutDesc", sort = "na", width = "250")
	private String linkageOutDesc;

	@Column(name = "t.REMARK")
	private String remark;
	
	// linkageInItem, linkageAttrOutItem and linkageSceneOutItem have neither @Column nor
	// @GridColumn, so they are neither mapped to columns nor shown in the grid.
	private String linkageInItem;

	private String linkageAttrOutItem;
	
	private String linkageSceneOutItem;

	public EneLinkageItem() {}
	public EneLinkageItem(Boolean equals) {super(equals);}
	// Sets id and passes true to the base constructor, the same as new EneLinkageItem(true)
	// followed by setId(id).
	public EneLinkageItem(String id) {super(true);this.id = id;}

	// Each setter returns this, so calls can be chained, e.g. new
	// EneLinkageItem().setName(n).setLinkageType("all").
	public EneLinkageItem setId(String id) {
		this.id = id;
		return this;
	}
	public EneLinkageItem setName(String name) {
		this.name = name;
		return this;
	}
	public EneLinkageItem setLinkageType(String linkageType) {
		this.linkageType = linkageType;
		return this;
	}
	public EneLinkageItem setLinkageInDesc(String linkageInDesc) {
		this.linkageInDesc = linkageInDesc;
		return this;
	}
	public EneLinkageItem setLinkageOutDesc(String linkageOutDesc) {
		this.linkageOutDesc = linkageOutDesc;
		return this;
	}
	public EneLinkageItem setRemark(String remark) {
		this.remark = remark;
		return this;
	}
	public EneLinkageItem setLinkageInItem(String linkageInItem) {
		this.linkageInItem = linkageInItem;
		return this;
	}
	public EneLinkageItem setLinkageAttrOutItem(String linkageAttrOutItem) {
		this.linkageAttrOutItem = linkageAttrOutItem;
		return this;
	}
	public EneLinkageItem setLinkageSceneOutItem(String linkageSceneOutItem) {
		this.linkageSceneOutItem = linkageSceneOutItem;
		return this;
	}

	public String getId() {return id;}
	public String getName() {return name;}
	public String getLinkageType() {return linkageType;}
	public String getLinkageInDesc() {return linkageInDesc;}
	public String getLinkageOutDesc() {return linkageOutDesc;}
	public String getRemark() {return remark;}
	public String getLinkageInItem() {return linkageInItem;}
	public String getLinkageAttrOutItem() {return linkageAttrOutItem;}
	public String getLinkageSceneOutItem() {return linkageSceneOutItem;}
	
}
