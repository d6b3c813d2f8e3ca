/*
 * Describes one row of the channel picker grid. The four annotated fields are shown as columns, id
 * serves as both the checkbox and the row key, and there are no row operations because operate is
 * false. The remaining fields carry no grid annotation and hold selection and filter state.
 * Setters return the item, so calls can be chained.
 */
package com.quanetia.zkbiosecurity.locker.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 选门操作的vo类
 * ClassName: LockerChannelSelectItem
 */
@GridConfig(operate = false, idField = "id")
public class LockerChannelSelectItem extends BaseItem {
	/**
	 * Checkbox column; its value is the id that GridConfig names as idField.
	 */
	@GridColumn(width = "40", checkbox = true)
	private String id;
	@GridColumn(width = "120", label = "common_dev_channelName", minWidth = "50")
	private String name;
	/**
	 * Shown under the owning-device label rather than as a second channel name.
	 */
	@GridColumn(width = "120", label = "common_ownedDev", minWidth = "50")
	private String alias;
	@GridColumn(width = "40", label = "common_dev_sn")
	private String sn;

	/**
	 * 扩展东西
	 */
	private String type; //类型(区分特权门和平板门..默认1)
	private String selectId; //是否选中(1.已选中  0.未选中)
	private String inId; //勾选框在selectId的基础上
	private String notInId; //勾选框在selectId的基础上
	/**
	 * A Boolean rather than a boolean, so it is null until set, and a caller that unboxes it must
	 * check for null first.
	 */
	private Boolean enabled; //是否可以编辑
	private String areaIdIn; //需要在该IN里面的

	public LockerChannelSelectItem() {
	}

	/**
	 * Fills only the four displayed columns; the type, selection and filter fields stay null.
	 */
	public LockerChannelSelectItem(String id, String name, String alias, String sn) {
		this.id = id;
		this.name = name;
		this.alias = alias;
		this.sn = sn;
	}


	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getAlias() {
		return alias;
	}

	public String getSn() {
		return sn;
	}

	public String getType() {
		return type;
	}

	public String getSelectId() {
		return selectId;
	}

	public String getInId() {
		return inId;
	}

	public String getNotInId() {
		return notInId;
	}

	public Boolean getEnabled() {
		return enabled;
	}

	public String getAreaIdIn() {
		return areaIdIn;
	}

	public LockerChannelSelectItem setId(String id) {
		this.id = id;
		return this;
	}

	public LockerChannelSelectItem setName(String name) {
		this.name = name;
		return this;
	}

	public LockerChannelSelectItem setAlias(String alias) {
		this.alias = alias;
		return this;
	}

	public LockerChannelSelectItem setSn(String sn) {
		this.sn = sn;
		return this;
	}

	public LockerChannelSelectItem setType(String type) {
		this.type = type;
		return this;
	}

	public LockerChannelSelectItem setSelectId(String selectId) {
		this.selectId = selectId;
		return this;
	}

	public LockerChannelSelectItem setInId(String inId) {
		this.inId = inId;
		return this;
	}

	public LockerChannelSelectItem setNotInId(String notInId) {
		this.notInId = notInId;
		return this;
	}

	public LockerChannelSelectItem setEnabled(Boolean enabled) {
		this.enabled = enabled;
		return this;
	}

	public LockerChannelSelectItem setAreaIdIn(String areaIdIn) {
		this.areaIdIn = areaIdIn;
		return this;
	}
}
