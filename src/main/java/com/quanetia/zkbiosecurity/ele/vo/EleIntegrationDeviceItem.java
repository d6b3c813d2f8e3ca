/*
 * Describes one row of a query that joins the integration-device table (alias t) to the
 * access-device table (alias d) on the device ID, ordered newest first by t.CREATE_TIME, and also
 * holds the filter values used to build that query. Fields that read t hold the integration record
 * itself: its ID, device ID and module. Fields that read d bring in the linked device's alias,
 * model name, serial number and area. Because the join is a left join, a record whose DEVICE_ID
 * matches no device still appears, with every d-column null. Setters return this, so a filter can
 * be built in one chained expression.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 *  梯控第三方接口集成设备配置表实体vo
 *
 */
@From(after="ELE_INTEGRATION_DEVICE t left join acc_device d on d.ID = t.DEVICE_ID")
@OrderBy(after="t.CREATE_TIME DESC")
@GridConfig(
		operate = true,
		idField   = "id",
		winHeight = 300,
		winWidth = 430,
		operates = {
                @GridOperate(type = "del", permission = "ele:internalReader:delete", url = "/eleIntegrationDevice.do?delete&id=(id)", label="common_op_del")
                }
		)
public class EleIntegrationDeviceItem extends BaseItem {

	private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40")
	private String id; // ID
    
    @GridColumn(show = false)
    @Column(name = "t.DEVICE_ID")
    private String deviceId;
    
    @Column(name = "d.DEV_ALIAS")
    @GridColumn(label ="common_dev_name", width = "150")
    private String deviceAlias;
    
    @Column(name = "d.DEVICE_NAME")
    @GridColumn(label ="common_dev_deviceModel", width = "130")
    private String deviceName;
    
    @Column(name = "d.SN")
    @GridColumn(label ="common_dev_sn", width = "120", sortNo = 2)
    private String sn;
    
    // This field has no GridColumn, so unlike the other d-columns it gets no grid label. Its
    // explicit "=" tag marks it for exact matching on the device's area ID.
    @Column(name = "d.AUTH_AREA_ID",equalTag = "=")
    private String authAreaId;

    // The format string maps only the value 1 to a label key. Any other module value has no entry
    // in it.
    @GridColumn(label = "ele_integration_device_module", width = "250", format = "1=ele_ext_device_resource_1")
    @Column(name = "t.DEVICE_MODULE")
    private Short deviceModule ;
    
    // This is a filter only. It is declared with @Condition instead of @Column, so it names no
    // column to read back. Its "in" tag matches t.ID against several IDs given in this one String.
    @Condition(value="t.ID",equalTag="in")
	private String idIn;
    
    @Condition(value="t.DEVICE_ID",equalTag="in")
    private String deviceIdIn;

	// This reads the same d.SN column as sn but with "like", so a partial serial can be searched
	// while the exact sn field stays unset.
	@Column(name = "d.SN", equalTag = "like")
	@GridColumn(show = false)
	private String likeSn;

	@Column(name = "d.DEV_ALIAS", equalTag = "like")
	@GridColumn(show = false)
	private String likeDeviceAlias;

	public EleIntegrationDeviceItem() {
		super();
	}


	// Passes the caller's Boolean straight to BaseItem. The id constructor below always passes
	// true instead.
	public EleIntegrationDeviceItem(Boolean equals) {
		super(equals);
	}


	// Builds a lookup item for one ID, with the same true flag that the Boolean constructor would
	// receive.
	public EleIntegrationDeviceItem(String id) {
		super(true);
		this.id = id;
	}
	
	// Sets only the three t-columns stored on the integration record. The joined device fields
	// stay null until a query fills them.
	public EleIntegrationDeviceItem(String id, String deviceId, Short deviceModule) {
		super();
		this.id = id;
		this.deviceId = deviceId;
		this.deviceModule = deviceModule;
	}


	public String getId() {
		return id;
	}


	public String getDeviceId() {
		return deviceId;
	}


	public String getDeviceAlias() {
		return deviceAlias;
	}


	public String getDeviceName() {
		return deviceName;
	}


	public String getSn() {
		return sn;
	}


	public String getAuthAreaId() {
		return authAreaId;
	}


	public Short getDeviceModule() {
		return deviceModule;
	}


	public String getIdIn() {
		return idIn;
	}


	public String getDeviceIdIn() {
		return deviceIdIn;
	}


	public String getLikeSn() {
		return likeSn;
	}


	public String getLikeDeviceAlias() {
		return likeDeviceAlias;
	}


	// Returns this so calls can chain, e.g. new
	// EleIntegrationDeviceItem().setDeviceId(x).setDeviceModule((short) 1).
	public EleIntegrationDeviceItem setId(String id) {
		this.id = id;
		return this;
	}


	public EleIntegrationDeviceItem setDeviceId(String deviceId) {
		this.deviceId = deviceId;
		return this;
	}


	public EleIntegrationDeviceItem setDeviceAlias(String deviceAlias) {
		this.deviceAlias = deviceAlias;
		return this;
	}


	public EleIntegrationDeviceItem setDeviceName(String deviceName) {
		this.deviceName = deviceName;
		return this;
	}


	public EleIntegrationDeviceItem setSn(String sn) {
		this.sn = sn;
		return this;
	}


	public EleIntegrationDeviceItem setAuthAreaId(String authAreaId) {
		this.authAreaId = authAreaId;
		return this;
	}


	public EleIntegrationDeviceItem setDeviceModule(Short deviceModule) {
		this.deviceModule = deviceModule;
		return this;
	}


	public EleIntegrationDeviceItem setIdIn(String idIn) {
		this.idIn = idIn;
		return this;
	}


	public EleIntegrationDeviceItem setDeviceIdIn(String deviceIdIn) {
		this.deviceIdIn = deviceIdIn;
		return this;
	}


	public EleIntegrationDeviceItem setLikeSn(String likeSn) {
		this.likeSn = likeSn;
		return this;
	}


	public EleIntegrationDeviceItem setLikeDeviceAlias(String likeDeviceAlias) {
		this.likeDeviceAlias = likeDeviceAlias;
		return this;
	}


	// Reads each field through its getter, so an unset field prints as "null".
	@Override
	public String toString() {
		return "EleIntegrationDeviceItem(id=" + this.getId() + ", deviceId=" + this.getDeviceId() + ", deviceAlias="
				+ this.getDeviceAlias() + ", deviceName=" + this.getDeviceName() + ", sn=" + this.getSn()
				+ ", authAreaId=" + this.getAuthAreaId() + ", deviceModule=" + this.getDeviceModule() + ", idIn="
				+ this.getIdIn() + ", deviceIdIn=" + this.getDeviceIdIn() + ", likeSn=" + this.getLikeSn()
				+ ", likeDeviceAlias=" + this.getLikeDeviceAlias() + ")";
	}

}
