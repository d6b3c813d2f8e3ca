/*
 * Holds pass-back detection settings for one device, read from ESDC_PASSBACK_CONFIG with alias t
 * and ordered newest first, with no operate column in the grid. Only id, deviceId, timeSegId,
 * direction and enabled are tied to columns of t. channelAlias, the four category flags and the
 * bound device list have no @Column, so they travel with the object but are not mapped by this
 * class. The ids field filters t.ID with an in comparison. Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.List;

/**
 * 回返检测参数配置 实体类
 */
@From(after = "ESDC_PASSBACK_CONFIG t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false)
public class EsdcScenePassBackConfigItem extends BaseItem implements Serializable {

	private static final long serialVersionUID = 1L;

	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sort = "na")
	private String id;

	@Column(name = "t.DEVICE_ID")
	private String deviceId;

	private String channelAlias;

	@Column(name = "t.TIME_SEG_ID")
	private String timeSegId;

	/**
	 * Kept as text; the allowed direction values are not checked here.
	 */
	@Column(name = "t.DIRECTION")
	private String direction;

	@Column(name = "t.ENABLED")
	private Boolean enabled;

	/**
	 * Unlike in the key person item, these flags are not mapped to columns here, and a fourth flag
	 * for normal entries is added.
	 */
	private Boolean keyPassBackStrangerEnabled;

	private Boolean keyPassBackBlackEnabled;

	private Boolean keyPassBackWhiteEnabled;

	private Boolean keyPassBackNormalEnabled;

	/**
	 * Stored by reference as passed to the setter, without copying; it is null until set.
	 */
	private List<EsdcBindingDeviceItem> bindingDeviceItems;

	/**
	 * Filter on t.ID with the in tag, matching several configs at once; the format of the id list
	 * is not checked here.
	 */
	@Condition(value = "t.ID", equalTag = "in")
	private String ids;

	public EsdcScenePassBackConfigItem() {
	}

	public EsdcScenePassBackConfigItem(String id) {
		this.id = id;
	}

	public EsdcScenePassBackConfigItem setId(String id) {
		this.id = id;
		return this;
	}

	public EsdcScenePassBackConfigItem setDeviceId(String deviceId) {
		this.deviceId = deviceId;
		return this;
	}

	public EsdcScenePassBackConfigItem setChannelAlias(String channelAlias) {
		this.channelAlias = channelAlias;
		return this;
	}

	public EsdcScenePassBackConfigItem setTimeSegId(String timeSegId) {
		this.timeSegId = timeSegId;
		return this;
	}

	public EsdcScenePassBackConfigItem setDirection(String direction) {
		this.direction = direction;
		return this;
	}

	public EsdcScenePassBackConfigItem setEnabled(Boolean enabled) {
		this.enabled = enabled;
		return this;
	}

	public EsdcScenePassBackConfigItem setKeyPassBackStrangerEnabled(Boolean keyPassBackStrangerEnabled) {
		this.keyPassBackStrangerEnabled = keyPassBackStrangerEnabled;
		return this;
	}

	public EsdcScenePassBackConfigItem setKeyPassBackBlackEnabled(Boolean keyPassBackBlackEnabled) {
		this.keyPassBackBlackEnabled = keyPassBackBlackEnabled;
		return this;
	}

	public EsdcScenePassBackConfigItem setKeyPassBackWhiteEnabled(Boolean keyPassBackWhiteEnabled) {
		this.keyPassBackWhiteEnabled = keyPassBackWhiteEnabled;
		return this;
	}

	public EsdcScenePassBackConfigItem setKeyPassBackNormalEnabled(Boolean keyPassBackNormalEnabled) {
		this.keyPassBackNormalEnabled = keyPassBackNormalEnabled;
		return this;
	}

	public EsdcScenePassBackConfigItem setBindingDeviceItems(List<EsdcBindingDeviceItem> bindingDeviceItems) {
		this.bindingDeviceItems = bindingDeviceItems;
		return this;
	}

	public EsdcScenePassBackConfigItem setIds(String ids) {
		this.ids = ids;
		return this;
	}

	public String getId() {
		return id;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getChannelAlias() {
		return channelAlias;
	}

	public String getTimeSegId() {
		return timeSegId;
	}

	public String getDirection() {
		return direction;
	}

	public Boolean getEnabled() {
		return enabled;
	}

	public Boolean getKeyPassBackStrangerEnabled() {
		return keyPassBackStrangerEnabled;
	}

	public Boolean getKeyPassBackBlackEnabled() {
		return keyPassBackBlackEnabled;
	}

	public Boolean getKeyPassBackWhiteEnabled() {
		return keyPassBackWhiteEnabled;
	}

	public Boolean getKeyPassBackNormalEnabled() {
		return keyPassBackNormalEnabled;
	}

	public List<EsdcBindingDeviceItem> getBindingDeviceItems() {
		return bindingDeviceItems;
	}

	public String getIds() {
		return ids;
	}
}
