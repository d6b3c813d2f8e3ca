/*
 * Maps one row of the VMS_LINK table, aliased t, onto a grid whose rows are ordered by
 * t.CREATE_TIME descending, so the newest rows come first. Every Column name is qualified with t
 * to match the alias in the From fragment, so renaming that alias means updating each Column. The
 * grid offers edit and delete operations, each gated by its own permission. Setters return this
 * for chaining.
 */
package com.quanetia.zkbiosecurity.vms.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

@From(after = "VMS_LINK t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", operates = {
		@GridOperate(type = "edit", permission = "vms:link:edit", url = "vmsLink.do?edit", label = "common_op_edit"),
		@GridOperate(type = "del", permission = "vms:link:del", url = "vmsLink.do?del", label = "common_op_del") })
public class VmsLinkItem extends BaseItem implements Serializable{

	private static final long serialVersionUID = 1L;
	
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sort = "na")
	private String id;
	
	@Column(name = "t.LINK_NAME")
	@GridColumn(label = "vms_link_link_name", width = "100")
	private String linkName;
	
	// clientType is a hidden column; as a Short it holds values from -32768 to 32767 and stays
	// null until set.
	@Column(name = "t.CLIENT_TYPE")
	@GridColumn(label = "vms_link_client_type", width = "100", show = false)
	private Short clientType;
	
	@Column(name = "t.IP")
	@GridColumn(label = "vms_link_ip", width = "100")
	private String ip;
	
	@Column(name = "t.PORT")
	@GridColumn(label = "vms_link_port", width = "100")
	private Integer port;
	
	public VmsLinkItem() {
	}
	
	// Stores only the id and uses the implicit no-argument superclass constructor, unlike the id
	// constructors of the other items in this package, which pass true.
	public VmsLinkItem(String id) {
        this.id = id;
    }
	
	public VmsLinkItem setId(String id) {
		this.id = id;
		return this;
	}
	
	public VmsLinkItem setLinkName(String linkName) {
		this.linkName = linkName;
		return this;
	}
	
	public VmsLinkItem setClientType(Short clientType) {
		this.clientType = clientType;
		return this;
	}
	
	public VmsLinkItem setIp(String ip) {
		this.ip = ip;
		return this;
	}
	
	public VmsLinkItem setPort(Integer port) {
		this.port = port;
		return this;
	}
		
	public String getId() {
		return id;
	}
	
	public String getLinkName() {
		return linkName;
	}
	
	public Short getClientType() {
		return clientType;
	}
	
	public String getIp() {
		return ip;
	}
	
	public Integer getPort() {
		return port;
	}
	
}
