/*
 * Describes a grouped query over ACC_ACCESS_ALARM. The annotations supply the FROM and GROUP BY
 * fragments, the selected alarm level with its count, and the filter fields. Getters and setters
 * come from Lombok.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GroupBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@From(after = "ACC_ACCESS_ALARM t")
@GroupBy(after = "t.ALARM_LEVEL")
public class AccAccessAlarmGroupByLevelItem extends BaseItem{
	private String id;

	@Column(name = "t.ALARM_LEVEL")
	private String alarmLevel;

	@Column(name = "count(t.ALARM_LEVEL)")
	private Integer count;

	@Condition(value = "t.COMPANY_ID", equalTag = "=")
	private String companyId;

	@Condition(value = "t.VERIFY_FLAG", equalTag = "=")
	private Boolean verifyFlag;

	/**
	 * areaNames is compared with "in", so it holds a list of area names rather than a single name.
	 */
	@Condition(value = "t.AREA_NAME", equalTag = "in")
	private String areaNames;
	
	public AccAccessAlarmGroupByLevelItem() {
		super();
	}

	/**
	 * Sets only the two filters it takes; companyId stays null.
	 */
	public AccAccessAlarmGroupByLevelItem(Boolean verifyFlag, String areaNames) {
		super();
		this.verifyFlag = verifyFlag;
		this.areaNames = areaNames;
	}
	
	
}
