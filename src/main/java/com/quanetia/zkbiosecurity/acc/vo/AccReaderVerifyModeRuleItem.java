/*
 * Describes one reader row for a checkbox grid, together with the verification mode rule bound to
 * that reader. Rows come from ACC_READER joined to its door, the door's device and the reader's
 * rule link, newest doors first. Plain void setters fill the item, and two @Condition fields
 * narrow the query by area and by rule.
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
 * All three joins are left joins, so a reader with no rule link still appears, with
 * accVerifyModeRuleId null. A reader with no door also appears, with deviceAlias null.
 */
@From(after="ACC_READER r LEFT JOIN ACC_DOOR d ON r.DOOR_ID=d.ID LEFT JOIN ACC_DEVICE ad ON d.DEV_ID=ad.ID LEFT JOIN ACC_READER_VERIFYMODERULE adv ON adv.ACC_READER_ID=r.ID")
@OrderBy(after="d.CREATE_TIME DESC")
@GridConfig(operate=false,idField="id")
public class AccReaderVerifyModeRuleItem extends BaseItem{
	private static final long serialVersionUID = 1L;

	@Column(name="r.ID")
	@GridColumn(checkbox=true,width="40",sortNo=0)
	private String id;
	
	@Column(name="r.NAME")
	@GridColumn(label="acc_readerDefine_readerName",width="170",sortNo=1)
	private String readerName;
	
	@Column(name="ad.DEV_ALIAS")
	@GridColumn(label="common_ownedDev",width="*",sortNo=2)
	private String deviceAlias;
	
	@Column(name="adv.ACC_VERIFYMODERULE_ID")
	private String accVerifyModeRuleId;

	@Column(name = "ad.id")
	private String deviceId;
	
	/**
	 * Each of these two fields fills an IN (%s) slot using the quote format type. One limits
	 * readers by their device's AUTH_AREA_ID, and the other by the rule id held in
	 * ACC_READER_VERIFYMODERULE.
	 */
	@Condition(value="ad.AUTH_AREA_ID IN (%s)",formatType="quote")
	private String authAreaIdIn; 
	
	@Condition(value="adv.ACC_VERIFYMODERULE_ID IN (%s)",formatType="quote")
	private String accVerifyModeRuleIdIn;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getReaderName() {
		return readerName;
	}

	public void setReaderName(String readerName) {
		this.readerName = readerName;
	}

	/**
	 * getDoorName and setDoorName read and write readerName, so both names share one value, and
	 * setting either one replaces the other.
	 */
	public String getDoorName() {
		return this.readerName;
	}

	public void setDoorName(String doorName) {
		this.readerName = doorName;
	}

	public String getDeviceAlias() {
		return deviceAlias;
	}

	public void setDeviceAlias(String deviceAlias) {
		this.deviceAlias = deviceAlias;
	}

	public String getAccVerifyModeRuleId() {
		return accVerifyModeRuleId;
	}

	public void setAccVerifyModeRuleId(String accVerifyModeRuleId) {
		this.accVerifyModeRuleId = accVerifyModeRuleId;
	}

	public String getAuthAreaIdIn() {
		return authAreaIdIn;
	}

	public void setAuthAreaIdIn(String authAreaIdIn) {
		this.authAreaIdIn = authAreaIdIn;
	}

	public String getAccVerifyModeRuleIdIn() {
		return accVerifyModeRuleIdIn;
	}

	public void setAccVerifyModeRuleIdIn(String accVerifyModeRuleIdIn) {
		this.accVerifyModeRuleIdIn = accVerifyModeRuleIdIn;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}
}
