/*
 * Holds one row of the real-time monitoring grid for a measurement event: time, area, device,
 * event point, person, department, temperature, mask flag and status. It also carries summary
 * counts, temperature unit and threshold, a remark and a device serial number, none of which have
 * a @GridColumn, so they travel with the item without being shown as grid columns. There is no
 * @From, and status is the only field with a @Column.
 */
package com.quanetia.zkbiosecurity.hep.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * operate is false, so the grid has no operation column.
 */
@GridConfig(operate = false, idField = "id")
public class HepRtmonitorItem extends BaseItem implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Hidden with no checkbox; unlike the other items here it gets no random UUID, so it is null
	 * until set.
	 */
	@GridColumn(show = false, checkbox = false, width = "40")
	private String id;

	@GridColumn(label = "common_time",width = "130")
	private String eventTime;
	
	@GridColumn(label = "base_area_entity",width = "70")
	private String  areaName;

	@GridColumn(label = "common_dev_entity",width = "190")
	private String devAlias;

	@GridColumn(label = "common_eventPoint",width = "120")
	private String eventPointName;

	@GridColumn(label = "pers_person_pin",width = "100")
	private String pin;
	
	@GridColumn(label = "pers_person_name",width = "100")
	private String name;

	@GridColumn(label = "auth_dept_entity",width = "100")
	private String dept;

	@GridColumn(label = "hep_transaction_temperature",width = "100")
	private String temperature;

	@GridColumn(label = "hep_transaction_record_maskFlag",width = "100")
	private String maskFlag;

	/**
	 * The format string maps a stored status to a label key, so 0 shows common_normal, 1 shows
	 * common_exception and 2 shows hep_transaction_unmeasured.
	 */
	@Column(name = "t.STATUS")
	@GridColumn(label = "common_status",format = "0=common_normal,1=common_exception,2=hep_transaction_unmeasured", sort = "na",width = "100")
	private String status;

	/**
	 * The four Long fields below hold counts that are kept off the grid.
	 */
	private Long temperatureAbnormalCount;
	
	private Long maskAbnormalCount;
	
	private Long total;
	
	private Long normalCount;
	
	/**
	 * Unit and threshold are kept as Strings with no grid column.
	 */
	private String temperatureUnit;
	
	private String temperatureThreshold;

	private String remark;

	private String devSn;

	/**
	 * Leaves id null.
	 */
	public HepRtmonitorItem(){}

	/**
	 * Sets only the id; all other fields stay null.
	 */
	public HepRtmonitorItem (String id) {
		this.id=id;
	}
	public String getId() {
		return id;
	}

	public String getEventTime() {
		return eventTime;
	}

	public String getAreaName() {
		return areaName;
	}

	public String getDevAlias() {
		return devAlias;
	}

	public String getEventPointName() {
		return eventPointName;
	}

	public String getPin() {
		return pin;
	}

	public String getName() {
		return name;
	}

	public String getDept() {
		return dept;
	}

	public String getTemperature() {
		return temperature;
	}

	public String getMaskFlag() {
		return maskFlag;
	}

	public String getStatus() {
		return status;
	}

	public Long getTemperatureAbnormalCount() {
		return temperatureAbnormalCount;
	}

	public Long getMaskAbnormalCount() {
		return maskAbnormalCount;
	}

	public Long getTotal() {
		return total;
	}

	public Long getNormalCount() {
		return normalCount;
	}

	public String getTemperatureUnit() {
		return temperatureUnit;
	}

	public String getTemperatureThreshold() {
		return temperatureThreshold;
	}

	public String getRemark() {
		return remark;
	}

	public String getDevSn() {
		return devSn;
	}

	/**
	 * Setters here return void, so unlike the other items they cannot be chained.
	 */
	public void setId(String id) {
		this.id = id;
	}

	public void setEventTime(String eventTime) {
		this.eventTime = eventTime;
	}

	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}

	public void setDevAlias(String devAlias) {
		this.devAlias = devAlias;
	}

	public void setEventPointName(String eventPointName) {
		this.eventPointName = eventPointName;
	}

	public void setPin(String pin) {
		this.pin = pin;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setDept(String dept) {
		this.dept = dept;
	}

	public void setTemperature(String temperature) {
		this.temperature = temperature;
	}

	public void setMaskFlag(String maskFlag) {
		this.maskFlag = maskFlag;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setTemperatureAbnormalCount(Long temperatureAbnormalCount) {
		this.temperatureAbnormalCount = temperatureAbnormalCount;
	}

	public void setMaskAbnormalCount(Long maskAbnormalCount) {
		this.maskAbnormalCount = maskAbnormalCount;
	}

	public void setTotal(Long total) {
		this.total = total;
	}

	public void setNormalCount(Long normalCount) {
		this.normalCount = normalCount;
	}

	public void setTemperatureUnit(String temperatureUnit) {
		this.temperatureUnit = temperatureUnit;
	}

	public void setTemperatureThreshold(String temperatureThreshold) {
		this.temperatureThreshold = temperatureThreshold;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setDevSn(String devSn) {
		this.devSn = devSn;
	}
}
