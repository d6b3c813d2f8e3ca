/*
 * Holds one device option as a name/value pair read from INS_DEVICE_OPTION aliased t, ordered by
 * CREATE_TIME descending. The grid offers edit and delete operations keyed by id. The setters
 * return this so they can be chained.
 */
package com.quanetia.zkbiosecurity.ins.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * 设备参数item
 */
@From(after="INS_DEVICE_OPTION t ")
@OrderBy(after="t.CREATE_TIME DESC")
@GridConfig(
	operate=true,
	idField="id",
	operates={
		@GridOperate(type="edit",permission="ins:deviceoption:edit",url="insDeviceOption.do?edit",label="common_op_edit"),
		@GridOperate(type="del",permission="ins:deviceoption:del",url="insDeviceOption.do?del",label="common_op_del")
	}
)
public class InsDeviceOptionItem extends BaseItem implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	// The grid's idField, so the edit and delete operations act on this value. It is shown as a
	// checkbox that cannot be sorted.
	@Column(name="t.ID")
	@GridColumn(checkbox = true, width = "40",sort="na")
	private String id;
	
	// value comes from OPTION_VALUE and name from OPTION_NAME; the field names leave out the
	// OPTION_ prefix, so queries must use the column names.
	@Column(name="t.OPTION_VALUE")
	@GridColumn(label = "ins_device_option_op_value", width = "120")
	private String value;
	
	@Column(name="t.OPTION_NAME")
	@GridColumn(label = "ins_device_option_op_name", width = "120")
	private String name;
		
	public InsDeviceOptionItem(){
		
	}
	
	public InsDeviceOptionItem(String id){
		this.id = id;
	}

	public InsDeviceOptionItem setId(String id) {
		this.id = id;
		return this;
	}
	
	public InsDeviceOptionItem setValue(String value) {
		this.value = value;
		return this;
	}
	
	public InsDeviceOptionItem setName(String name) {
		this.name = name;
		return this;
	}
	
	public String getId() {
		return id;
	}
	
	public String getValue() {
		return value;
	}
	
	public String getName() {
		return name;
	}

	@Override
	public String toString() {
		// Prints value before name, in field order rather than column order.
		return "InsDeviceOptionItem(id=" + this.getId() + ", value=" + this.getValue() + ", name=" + this.getName() + ")";
	}
		     
}
