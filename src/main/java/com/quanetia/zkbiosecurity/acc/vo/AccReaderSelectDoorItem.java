/*
 * Describes one selectable door row for a checkbox grid and also serves as that grid's query
 * filter. Rows come from ACC_DOOR left-joined to its ACC_DEVICE, newest doors first. Each @Column
 * ties a field to a select column, or, with equalTag, to an in / not in test on the door id. Each
 * @Condition holds a SQL fragment that the field's value fills in. Setters return this so a filter
 * can be built in one chained expression, and toString lists every field through its getter.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * Alias t is the door and d the device, and every column and condition below uses these two
 * aliases. Because the join is a left join, a door whose DEV_ID matches no device still appears,
 * and its d.* fields come back null.
 */
@From(after = "ACC_DOOR t LEFT JOIN ACC_DEVICE d ON d.ID=t.DEV_ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id")
public class AccReaderSelectDoorItem extends BaseItem {

    @Column(name = "t.ID")
    @GridColumn(checkbox=true,width="40",sortNo=0)
    private String id;

    @Column(name = "t.NAME")
    @GridColumn(label="acc_door_name",sortNo=1,width="120")
    private String doorName;
    
    @Column(name = "d.DEV_ALIAS")
    @GridColumn(label="common_ownedDev",sortNo=2,width="120")
    private String deviceAlias;
    
    @Column(name = "d.SN")
    @GridColumn(label="common_dev_sn",sortNo=3,width="*")
    private String deviceSn;

	@Column(name = "d.ID")
	private String deviceId;

	@Column(name = "d.AUTH_AREA_ID")
	private String areaId;

	private String type;

	/**
	 * Drops doors already linked to a level in ACC_LEVEL_DOOR. The fragment is written in
	 * MessageFormat style: {0} takes this field's value, and each doubled quote stands for one
	 * quote. For example, filterId "L1" gives WHERE ald.LEVEL_ID = 'L1'.
	 */
	@Condition(value = "t.ID NOT IN (SELECT ald.DOOR_ID FROM ACC_LEVEL_DOOR ald WHERE ald.LEVEL_ID = ''{0}'')")
	private String filterId;
	
	private String selectId;

	/**
	 * selectDoorIdsIn and selectDoorIdsNotIn both test t.ID, one with in and one with not in.
	 * Setting both keeps only ids that are in the first list and outside the second.
	 */
	@Column(name = "t.ID", equalTag = "in")
	private String selectDoorIdsIn;
	
    @Column(name="t.ID",equalTag="not in")
    private String selectDoorIdsNotIn;
    
    private String levelId;
    
    /**
     * Limits doors to devices whose AUTH_AREA_ID is in the list placed in the %s slot, using the
     * quote format type. Unlike areaId, which reads a column, this field only filters.
     */
    @Condition(value = "d.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String areaIds;
    
    /**
     * enabled and commType are mapped columns with no grid label; as Boolean and Short they stay
     * null when unset rather than defaulting to false or 0.
     */
    @Column(name = "t.ENABLED")
    private Boolean enabled;
    
    @Column(name="d.COMM_TYPE")
    private Short commType;
    
	public String getId() {
		return id;
	}

	public String getDoorName() {
		return doorName;
	}

	public String getDeviceAlias() {
		return deviceAlias;
	}

	public String getDeviceSn() {
		return deviceSn;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getAreaId() {
		return areaId;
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

	public String getSelectDoorIdsIn() {
		return selectDoorIdsIn;
	}

	public String getSelectDoorIdsNotIn() {
		return selectDoorIdsNotIn;
	}

	public String getLevelId() {
		return levelId;
	}

	public String getAreaIds() {
		return areaIds;
	}

	public Boolean getEnabled() {
		return enabled;
	}

	public Short getCommType() {
		return commType;
	}

	/**
	 * Each setter assigns and returns this, so a filter reads as new
	 * AccReaderSelectDoorItem().setEnabled(true).setAreaIds(ids).
	 */
	public AccReaderSelectDoorItem setId(String id) {
		this.id = id;
		return this;
	}

	public AccReaderSelectDoorItem setDoorName(String doorName) {
		this.doorName = doorName;
		return this;
	}

	public AccReaderSelectDoorItem setDeviceAlias(String deviceAlias) {
		this.deviceAlias = deviceAlias;
		return this;
	}

	public AccReaderSelectDoorItem setDeviceSn(String deviceSn) {
		this.deviceSn = deviceSn;
		return this;
	}

	public AccReaderSelectDoorItem setDeviceId(String deviceId) {
		this.deviceId = deviceId;
		return this;
	}

	public AccReaderSelectDoorItem setAreaId(String areaId) {
		this.areaId = areaId;
		return this;
	}

	public AccReaderSelectDoorItem setType(String type) {
		this.type = type;
		return this;
	}

	public AccReaderSelectDoorItem setFilterId(String filterId) {
		this.filterId = filterId;
		return this;
	}

	public AccReaderSelectDoorItem setSelectId(String selectId) {
		this.selectId = selectId;
		return this;
	}

	public AccReaderSelectDoorItem setSelectDoorIdsIn(String selectDoorIdsIn) {
		this.selectDoorIdsIn = selectDoorIdsIn;
		return this;
	}

	public AccReaderSelectDoorItem setSelectDoorIdsNotIn(String selectDoorIdsNotIn) {
		this.selectDoorIdsNotIn = selectDoorIdsNotIn;
		return this;
	}

	public AccReaderSelectDoorItem setLevelId(String levelId) {
		this.levelId = levelId;
		return this;
	}

	public AccReaderSelectDoorItem setAreaIds(String areaIds) {
		this.areaIds = areaIds;
		return this;
	}

	public AccReaderSelectDoorItem setEnabled(Boolean enabled) {
		this.enabled = enabled;
		return this;
	}

	public AccReaderSelectDoorItem setCommType(Short commType) {
		this.commType = commType;
		return this;
	}

	@Override
    public String toString() {
		// Reads every value through its getter, so a subclass that overrides a getter changes what
		// this prints.
		return "AccReaderSelectDoorItem(id=" + this.getId() + ", doorName=" + this.getDoorName() + ", deviceAlias="
				+ this.getDeviceAlias() + ", deviceSn=" + this.getDeviceSn() + ", deviceId=" + this.getDeviceId()
				+ ", areaId=" + this.getAreaId() + ", type=" + this.getType() + ", filterId=" + this.getFilterId()
				+ ", selectId=" + this.getSelectId() + ", selectDoorIdsIn=" + this.getSelectDoorIdsIn()
				+ ", selectDoorIdsNotIn=" + this.getSelectDoorIdsNotIn() + ", levelId=" + this.getLevelId()
				+ ", areaIds=" + this.getAreaIds() + ", enabled=" + this.getEnabled() + ", commType="
				+ this.getCommType() + ")";
	}

}
