/*
 * Grid row for picking partitions together with the intrusion device they belong to: a checkbox
 * bound to id, the partition name at width 150 and the device name. Its @GridConfig sets no
 * attributes, unlike the other pickers here, which name idField and turn operations off. Setters
 * return the item for chaining.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@GridConfig
public class AccLinkageSelectIasPartitionItem extends BaseItem{

	/**
	 * id
	 */
	@GridColumn(checkbox = true, width = "40")
	private String id;
	/**
	 * code is an Integer with no grid column, and it stays null until setCode is called.
	 */
	private Integer code;

	/**
	 * 分区名称
	 */
	@GridColumn(label = "base_linkage_ias_partitionName", width = "150")
	private String name;

	/**
	 * 入侵设备名称
	 */
	@GridColumn(label = "base_linkage_ias_intrusionDeviceName")
	private String deviceName;

	/**
	 * manufacturer, type, selectId and filterId have no annotations, like code, and are plain
	 * stored values.
	 */
	private String manufacturer;


	private String type;

	private String selectId;

	private String filterId;

	public String getId() {
		return id;
	}

	public Integer getCode() {
		return code;
	}

	public String getName() {
		return name;
	}

	public String getDeviceName() {
		return deviceName;
	}

	public String getManufacturer() {
		return manufacturer;
	}

	public String getType() {
		return type;
	}

	public String getSelectId() {
		return selectId;
	}

	public String getFilterId() {
		return filterId;
	}

	public AccLinkageSelectIasPartitionItem setId(String id) {
		this.id = id;
		return this;
	}

	public AccLinkageSelectIasPartitionItem setCode(Integer code) {
		this.code = code;
		return this;
	}

	public AccLinkageSelectIasPartitionItem setName(String name) {
		this.name = name;
		return this;
	}

	public AccLinkageSelectIasPartitionItem setDeviceName(String deviceName) {
		this.deviceName = deviceName;
		return this;
	}

	public AccLinkageSelectIasPartitionItem setManufacturer(String manufacturer) {
		this.manufacturer = manufacturer;
		return this;
	}

	public AccLinkageSelectIasPartitionItem setType(String type) {
		this.type = type;
		return this;
	}

	public AccLinkageSelectIasPartitionItem setSelectId(String selectId) {
		this.selectId = selectId;
		return this;
	}

	public AccLinkageSelectIasPartitionItem setFilterId(String filterId) {
		this.filterId = filterId;
		return this;
	}
}
