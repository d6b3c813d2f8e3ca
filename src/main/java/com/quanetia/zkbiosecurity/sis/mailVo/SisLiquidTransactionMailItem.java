/*
 * Describes one row of SIS_LIQUID_TRANSACTION, aliased t and joined to AUTH_AREA for the area
 * name, for mail and grid use. @Column fields name the columns read, @GridColumn fields place and
 * label them in a grid, and the three @Condition fields filter on t.EVENT_TIME instead of being
 * read. Two coded columns, metalType and results, are shown through format maps that turn a stored
 * 0 or 1 into a translated label key. alarmCount and count carry no annotations, so calling code
 * fills them rather than the query, and every setter returns this for chaining.
 */
package com.quanetia.zkbiosecurity.sis.mailVo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.sql.Timestamp;

/**
 * A left join keeps transactions whose AREA_ID matches no AUTH_AREA row; for those rows b.NAME,
 * and so areaName, comes back null.
 */
@From(after = "SIS_LIQUID_TRANSACTION t left join AUTH_AREA b ON t.AREA_ID = b.ID")
@OrderBy(after = "t.UPDATE_TIME DESC")
@GridConfig
public class SisLiquidTransactionMailItem extends BaseItem {

	@Column(name = "t.ID", equalTag = "=")
	@GridColumn(sortNo = 0, width = "0", show = false)
	private String id;
	@Column(name = "DEVICE_SN")
    @GridColumn(label = "common_dev_sn", sortNo = 1, width = "160")
	private String deviceSn;
	@Column(name = "DEVICE_MODEL")
	@GridColumn(label = "sis_dev_model", sortNo = 2, width = "90")
	private String deviceModel;
	/**
	 * deviceIp and devId are read but have no grid column, so they stay in the item without being
	 * displayed.
	 */
	@Column(name = "DEVICE_IP")
	private String deviceIp;
	@Column(name = "DEV_ID")
	private String devId;
	/**
	 * The area name comes from the joined table b, not from the transaction row; areaId below
	 * holds the transaction's own key into that table.
	 */
	@Column(name = "b.NAME")
	@GridColumn(label = "base_area_name", sortNo = 3, width = "90")
	private String areaName;
	@Column(name = "AREA_ID")
	private String areaId;
	@GridColumn(label = "sis_device_name", sortNo = 4, width = "90")
	@Column(name = "DEVICE_NAME")
	private String deviceName;
	/**
	 * With i18n on, a stored 0 shows as the translated text of sis_metal and a 1 as that of
	 * sis_nonmetal; the map lists no other values.
	 */
	@Column(name = "METAL_TYPE")
	@GridColumn(label = "sis_metal_type", sortNo = 5, columnType = "custom", format = "0=sis_metal,1=sis_nonmetal", i18n = true, width = "90")
	private String metalType;
	/**
	 * Same mapping scheme: a stored 0 shows as sis_liquid_securit and a 1 as sis_liquid_alarm.
	 */
	@Column(name = "RESULTS")
	@GridColumn(label = "sis_liquid_results", sortNo = 6, columnType = "custom", format = "0=sis_liquid_securit,1=sis_liquid_alarm", i18n = true, width = "90")
	private String results;
	@Column(name = "EVENT_TIME")
	@GridColumn(label = "sis_eventTime", sortNo=7,width = "120")
	private Timestamp eventTime;

	/**
	 * Inclusive range on event time; afterTime below is strict, so with afterTime at 10:00 a row
	 * at exactly 10:00 is excluded, while a startTime of 10:00 keeps it.
	 */
	@Condition(value = "t.EVENT_TIME", equalTag = ">=")
	private java.util.Date startTime;

	@Condition(value = "t.EVENT_TIME", equalTag = "<=")
	private java.util.Date endTime;

	@Condition(value = "t.EVENT_TIME", equalTag = ">")
	private java.util.Date afterTime;

	/**
	 * Neither counter is bound to a column or a condition, so queries leave them null until
	 * calling code sets them.
	 */
	private Integer alarmCount;
	private Integer count;

	public SisLiquidTransactionMailItem() {
		super();
	}

	public String getId() {
		return id;
	}

	public String getDeviceSn() {
		return deviceSn;
	}

	public String getDeviceModel() {
		return deviceModel;
	}

	public String getDeviceIp() {
		return deviceIp;
	}

	public String getDevId() {
		return devId;
	}

	public String getAreaName() {
		return areaName;
	}

	public String getAreaId() {
		return areaId;
	}

	public String getDeviceName() {
		return deviceName;
	}

	public String getMetalType() {
		return metalType;
	}

	public String getResults() {
		return results;
	}

	public Timestamp getEventTime() {
		return eventTime;
	}

	public java.util.Date getStartTime() {
		return startTime;
	}

	public java.util.Date getEndTime() {
		return endTime;
	}

	public java.util.Date getAfterTime() {
		return afterTime;
	}

	public Integer getAlarmCount() {
		return alarmCount;
	}

	public Integer getCount() {
		return count;
	}

	public SisLiquidTransactionMailItem setId(String id) {
		this.id = id;
		return this;
	}

	public SisLiquidTransactionMailItem setDeviceSn(String deviceSn) {
		this.deviceSn = deviceSn;
		return this;
	}

	public SisLiquidTransactionMailItem setDeviceModel(String deviceModel) {
		this.deviceModel = deviceModel;
		return this;
	}

	public SisLiquidTransactionMailItem setDeviceIp(String deviceIp) {
		this.deviceIp = deviceIp;
		return this;
	}

	public SisLiquidTransactionMailItem setDevId(String devId) {
		this.devId = devId;
		return this;
	}

	public SisLiquidTransactionMailItem setAreaName(String areaName) {
		this.areaName = areaName;
		return this;
	}

	public SisLiquidTransactionMailItem setAreaId(String areaId) {
		this.areaId = areaId;
		return this;
	}

	public SisLiquidTransactionMailItem setDeviceName(String deviceName) {
		this.deviceName = deviceName;
		return this;
	}

	public SisLiquidTransactionMailItem setMetalType(String metalType) {
		this.metalType = metalType;
		return this;
	}

	public SisLiquidTransactionMailItem setResults(String results) {
		this.results = results;
		return this;
	}

	public SisLiquidTransactionMailItem setEventTime(Timestamp eventTime) {
		this.eventTime = eventTime;
		return this;
	}

	public SisLiquidTransactionMailItem setStartTime(java.util.Date startTime) {
		this.startTime = startTime;
		return this;
	}

	public SisLiquidTransactionMailItem setEndTime(java.util.Date endTime) {
		this.endTime = endTime;
		return this;
	}

	public SisLiquidTransactionMailItem setAfterTime(java.util.Date afterTime) {
		this.afterTime = afterTime;
		return this;
	}

	public SisLiquidTransactionMailItem setAlarmCount(Integer alarmCount) {
		this.alarmCount = alarmCount;
		return this;
	}

	public SisLiquidTransactionMailItem setCount(Integer count) {
		this.count = count;
		return this;
	}
}
