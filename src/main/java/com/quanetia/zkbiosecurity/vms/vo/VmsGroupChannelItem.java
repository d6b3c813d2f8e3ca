/*
 * Carries one video channel row for a group's channel grid. Of the annotated fields, id is the
 * checkbox column, alias and name are visible, and channelNo, areaName, areaId, groupName and
 * deviceId are hidden. The fields type, filterId and selectId carry no grid annotation. Every
 * setter stores its value and returns this, so calls can be chained, and toString reads each field
 * back through its getter.
 */
package com.quanetia.zkbiosecurity.vms.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * <p>组的通道</p>
 *
 */
@GridConfig(operate = false)
public class VmsGroupChannelItem extends BaseItem {

	private static final long serialVersionUID = 1L;

	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;
	
	@GridColumn(label = "common_dev_name", width = "170")
	private String alias;
	
	@GridColumn(label = "vms_channel_name", width = "150")
	private String name;
	
	@GridColumn(label = "vms_channel_num", width = "100", show = false)
	private Short channelNo;
	
	@GridColumn(label = "base_area_name", width = "120", show = false)
	private String areaName;
	
	@GridColumn(show = false)
	private String areaId;
	
	@GridColumn(label = "vms_group_name", width = "120", show = false)
	private String groupName;
	
	@GridColumn(show = false)
	private String deviceId;
	
	/**
	 * type, filterId and selectId have no GridColumn annotation, unlike every field above them.
	 */
	private String type;
	
	private String filterId;
	
	private String selectId;

	public VmsGroupChannelItem() {
	}
	
	public VmsGroupChannelItem(Boolean staffPin) {
		super(staffPin);
	}
	
	/**
	 * Unlike the no-argument and six-argument constructors, this one calls the superclass
	 * constructor with true before storing the id.
	 */
	public VmsGroupChannelItem(String id) {
        super(true);
        this.id = id;
    }
	
	/**
	 * Parameter order differs from field order: alias comes last. groupName, deviceId, type,
	 * filterId and selectId stay null, and the superclass is built by its implicit no-argument
	 * constructor.
	 */
	public VmsGroupChannelItem(String id, String name, Short channelNo, String areaName, String areaId,
			String alias) {
		this.id = id;
		this.name = name;
		this.channelNo = channelNo;
		this.areaName = areaName;
		this.areaId = areaId;
		this.alias = alias;
	}

	public String getId() {
		return id;
	}
	
	public String getAlias() {
		return alias;
	}

	public String getName() {
		return name;
	}

	public Short getChannelNo() {
		return channelNo;
	}

	public String getAreaName() {
		return areaName;
	}
	
	public String getAreaId() {
		return areaId;
	}

	public String getGroupName() {
		return groupName;
	}

	public String getDeviceId() {
		return deviceId;
	}
	
	public String getType() {
		return type;
	}
	
	public String getFilterId() {
		return filterId;
	}
	
	public String getSelectId() {
		return selectId;
	}

	/**
	 * Each setter returns this, so a chain such as new VmsGroupChannelItem().setId(x).setName(y)
	 * builds an item in one expression.
	 */
	public VmsGroupChannelItem setId(String id) {
		this.id = id;
		return this;
	}

	public VmsGroupChannelItem setAlias(String alias) {
		this.alias = alias;
		return this;
	}

	public VmsGroupChannelItem setName(String name) {
		this.name = name;
		return this;
	}

	public VmsGroupChannelItem setChannelNo(Short channelNo) {
		this.channelNo = channelNo;
		return this;
	}

	public VmsGroupChannelItem setAreaName(String areaName) {
		this.areaName = areaName;
		return this;
	}
	
	public VmsGroupChannelItem setAreaId(String areaId) {
		this.areaId = areaId;
		return this;
	}

	public VmsGroupChannelItem setGroupName(String groupName) {
		this.groupName = groupName;
		return this;
	}

	public VmsGroupChannelItem setDeviceId(String deviceId) {
		this.deviceId = deviceId;
		return this;
	}

	public VmsGroupChannelItem setType(String type) {
		this.type = type;
		return this;
	}
	
	public VmsGroupChannelItem setFilterId(String filterId) {
		this.filterId = filterId;
		return this;
	}
	
	public VmsGroupChannelItem setSelectId(String selectId) {
		this.selectId = selectId;
		return this;
	}

	@Override
	public String toString() {
		// Fields are read through their getters and concatenated, so an unset field appears as the
		// text null, for example (id=7, alias=null, ...).
		return "VmsGroupChannelItem(id=" + this.getId() + ", alias=" + this.getAlias() + ", name=" + this.getName()
				+ ", channelNo=" + this.getChannelNo() + ", areaName=" + this.getAreaName() + ", areaId=" + this.getAreaId()
				+ ", groupName=" + this.getGroupName() + ", deviceId=" + this.getDeviceId() + ", type=" + this.getType()
				+ ", filterId=" + this.getFilterId() + ", selectId=" + this.getSelectId() + ")";
	}
	
}
