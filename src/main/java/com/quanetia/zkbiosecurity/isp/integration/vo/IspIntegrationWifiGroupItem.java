/*
 * Maps rows of ISP_INTEGRATION_WIFI_GROUP, newest first, for a grid with no operations. Lombok
 * generates getters, setters and toString, and @Accessors(chain = true) makes each setter return
 * this so calls can be chained. The constructors pass an equals flag to BaseItem; the String one
 * also sets the id.
 */
package com.quanetia.zkbiosecurity.isp.integration.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * wifi公司编号表
 * 
 */
@From(after = "ISP_INTEGRATION_WIFI_GROUP t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id")
@Getter
@Setter
@ToString
@Accessors(chain = true)
public class IspIntegrationWifiGroupItem extends BaseItem {
	private static final long serialVersionUID = 1L;

	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40")
	private String id;

	/**
	 * Unlike t.ID, this and the columns below are unqualified, which works only while the FROM
	 * clause is this one table.
	 */
	@Column(name = "group_ID")
	private String groupId;

	@Column(name = "full_Path_Name")
	private String fullPathName;

	@Column(name = "NAME")
	private String name;

	@Column(name = "DESCRIPTION")
	private String description;

	@Column(name = "PARENTID")
	private String parentId;

	public IspIntegrationWifiGroupItem() {
		super();
	}

	/**
	 * Passes the flag through to BaseItem unchanged.
	 */
	public IspIntegrationWifiGroupItem(Boolean equalsFlag) {
		super(equalsFlag);
	}

	/**
	 * Builds an item keyed by id, with the BaseItem flag fixed at true.
	 */
	public IspIntegrationWifiGroupItem(String id) {
		super(true);
		this.id = id;
	}
}
