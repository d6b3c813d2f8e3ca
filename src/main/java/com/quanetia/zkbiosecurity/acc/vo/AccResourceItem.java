/*
 * Describes one row of ACC_RESOURCE for a grid that offers edit and delete actions, with the
 * newest rows first. Most fields map to t.* columns. resourceTypeName has a grid column but no
 * @Column, so nothing in this class maps it to a column, and it holds only what a caller passes to
 * setResourceTypeName. Setters return this so an item can be built by chaining.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

@From(after="ACC_RESOURCE t ")
@OrderBy(after="t.CREATE_TIME DESC")
@GridConfig(operate=true,idField="id",operates={
		@GridOperate(type="edit",permission="acc:resource:edit",url="/accResource.do?edit",label="common_op_edit"),
		@GridOperate(type="del",permission="acc:resource:del",url="/accResource.do?del",label="common_op_del")
		})
public class AccResourceItem extends BaseItem implements Serializable{

	private static final long serialVersionUID = 1L;
	
	@Column(name="t.ID")
	@GridColumn(checkbox=true,width="40",sort="na")
	private String id;
	@Column(name="t.RESOURCE_NAME")
	@GridColumn(label="acc_resource_name",width="100")
	private String resourceName;
	// The format string maps stored values 1, 2 and 3 to label keys; a row whose type is none of
	// these has no entry in that map.
	@Column(name="t.RESOURCE_TYPE")
	@GridColumn(label="acc_resource_type",width="100",format="1=acc_resource_type1,2=acc_resource_type2,3=acc_resource_type3")
	private String resourceType;
	// resourceSubType and resourcePath are mapped columns with no @GridColumn, so they are read
	// but not shown.
	@Column(name="t.RESOURCE_SUBTYPE")
	private String resourceSubType;
	@GridColumn(label="acc_resource_typeName",width="140")
	private String resourceTypeName;
	@Column(name="t.RESOURCE_SUFFIX")
	@GridColumn(label="acc_resource_suffix",width="100")
	private String resourceSuffix;
	@Column(name="t.RESOURCE_PATH")
	private String resourcePath;
	@Column(name="t.TEXT_CONTENT")
	@GridColumn(label="acc_resource_textContent",width="100")
	private String textContent;
	
	// Leaves every field null; fields are then set through the chained setters.
	public AccResourceItem() {
		
	}

	// Sets only id, which suits building an item that stands for an existing row, for example new
	// AccResourceItem(id).setResourceName(name).
	public AccResourceItem(String id) {
		this.id = id;
	}
	
	// Each setter assigns and returns this; the order of calls does not matter, since no setter
	// reads another field.
	public AccResourceItem setId(String id) {
		this.id = id;
		return this;
	}

	public AccResourceItem setResourceName(String resourceName) {
		this.resourceName = resourceName;
		return this;
	}

	public AccResourceItem setResourceType(String resourceType) {
		this.resourceType = resourceType;
		return this;
	}

	public AccResourceItem setResourceSubType(String resourceSubType) {
		this.resourceSubType = resourceSubType;
		return this;
	}

	public AccResourceItem setResourceTypeName(String resourceTypeName) {
		this.resourceTypeName = resourceTypeName;
		return this;
	}

	public AccResourceItem setResourceSuffix(String resourceSuffix) {
		this.resourceSuffix = resourceSuffix;
		return this;
	}

	public AccResourceItem setResourcePath(String resourcePath) {
		this.resourcePath = resourcePath;
		return this;
	}

	public AccResourceItem setTextContent(String textContent) {
		this.textContent = textContent;
		return this;
	}

	public String getId() {
		return id;
	}

	public String getResourceName() {
		return resourceName;
	}

	public String getResourceType() {
		return resourceType;
	}

	public String getResourceSubType() {
		return resourceSubType;
	}

	public String getResourceTypeName() {
		return resourceTypeName;
	}

	public String getResourceSuffix() {
		return resourceSuffix;
	}

	public String getResourcePath() {
		return resourcePath;
	}

	public String getTextContent() {
		return textContent;
	}
}
