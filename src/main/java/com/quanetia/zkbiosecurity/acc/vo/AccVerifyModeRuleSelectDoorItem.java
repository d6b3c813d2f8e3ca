/*
 * Row and filter shape for picking doors on the verification-mode rule screens. It reads ACC_DOOR
 * left-joined to ACC_DEVICE, newest first, and shows the door name, device alias and device
 * serial. Filter fields narrow the doors by an already-linked rule, by explicit ID lists and by
 * the device's authorized area. The grid has no row operations.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after="ACC_DOOR t LEFT JOIN ACC_DEVICE d ON d.ID=t.DEV_ID")
@OrderBy(after="t.CREATE_TIME DESC")
@GridConfig(operate=false,idField="id")
public class AccVerifyModeRuleSelectDoorItem extends BaseItem{

	@Column(name="t.ID")
    @GridColumn(checkbox=true,width="40",sortNo=0)
	private String id;
	@Column(name="t.NAME")
	@GridColumn(sortNo=1,label="acc_door_name",width="120")
	private String doorName;
	@Column(name="d.DEV_ALIAS")
	@GridColumn(sortNo=2,label="common_ownedDev",width="120")
	private String deviceAlias;
	@Column(name="d.SN")
	@GridColumn(sortNo=3,label="common_dev_sn",width="*")
	private String deviceSn;
	/**
	 * deviceId is selected but not displayed, since it has no GridColumn.
	 */
	@Column(name="d.ID")
	private String deviceId;
	/**
	 * type, selectId and verifyModeRuleId carry no Column or Condition annotation, so nothing in
	 * this class ties them to the query.
	 */
	private String type;
	/**
	 * Excludes doors that ACC_DOOR_VERIFYMODERULE already links to the rule whose ID is filterId.
	 * Unlike the %s templates, this one uses a {0} placeholder wrapped in doubled quotes, so
	 * filterId holds a single rule ID rather than a list.
	 */
	@Condition("t.ID NOT IN (SELECT ad.ACC_DOOR_ID FROM ACC_DOOR_VERIFYMODERULE ad WHERE ad.ACC_VERIFYMODERULE_ID = ''{0}'')")
	private String filterId;//选中数据ID
	private String selectId;//已选择的数据ID
	/**
	 * Both ID-list fields map to t.ID. selectDoorIdsIn uses in, which keeps only the given doors,
	 * and selectDoorIdsNotIn uses not in, which drops them.
	 */
	@Column(name="t.ID", equalTag="in")
	private String selectDoorIdsIn;//已选择的数据ID

    @Column(name="t.ID", equalTag="not in")
    private String selectDoorIdsNotIn;//已选择的数据ID

    private String verifyModeRuleId;
    
    /**
     * Limits doors to devices in the listed authorized areas. The value fills %s under the quote
     * format type, as in the other IN templates.
     */
    @Condition(value="d.AUTH_AREA_ID IN (%s)", formatType="quote")
  	private String authAreaIdIn;

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getDoorName() {
		return doorName;
	}
	public void setDoorName(String doorName) {
		this.doorName = doorName;
	}
	public String getDeviceAlias() {
		return deviceAlias;
	}
	public void setDeviceAlias(String deviceAlias) {
		this.deviceAlias = deviceAlias;
	}
	public String getDeviceSn() {
		return deviceSn;
	}
	public void setDeviceSn(String deviceSn) {
		this.deviceSn = deviceSn;
	}
	public String getDeviceId() {
		return deviceId;
	}
	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getSelectId() {
		return selectId;
	}
	public void setSelectId(String selectId) {
		this.selectId = selectId;
	}
	public String getSelectDoorIdsIn() {
		return selectDoorIdsIn;
	}
	public void setSelectDoorIdsIn(String selectDoorIdsIn) {
		this.selectDoorIdsIn = selectDoorIdsIn;
	}
    public String getSelectDoorIdsNotIn() {
        return selectDoorIdsNotIn;
    }
    public void setSelectDoorIdsNotIn(String selectDoorIdsNotIn) {
        this.selectDoorIdsNotIn = selectDoorIdsNotIn;
    }

	public String getFilterId() {
		return filterId;
	}
	public void setFilterId(String filterId) {
		this.filterId = filterId;
	}
	public String getVerifyModeRuleId() {
		return verifyModeRuleId;
	}
	public void setVerifyModeRuleId(String verifyModeRuleId) {
		this.verifyModeRuleId = verifyModeRuleId;
	}
	public String getAuthAreaIdIn() {
		return authAreaIdIn;
	}
	public void setAuthAreaIdIn(String authAreaIdIn) {
		this.authAreaIdIn = authAreaIdIn;
	}
	
}
