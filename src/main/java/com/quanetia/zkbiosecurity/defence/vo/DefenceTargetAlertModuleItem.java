/*
 * Maps DEFENCE_TARGET_ALERT_MODULE rows (alias m), ordered by CREATE_TIME ascending, and pairs
 * stored columns with extra filter fields.
 */
package com.quanetia.zkbiosecurity.defence.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@From(after = "DEFENCE_TARGET_ALERT_MODULE m")
@OrderBy(after = "m.CREATE_TIME ASC")
public class DefenceTargetAlertModuleItem extends BaseItem {

	private static final long serialVersionUID = 1L;

	@Column(name = "m.ID")
	@GridColumn(checkbox = true, width = "40",sortNo=0)
	private String id;
	
	@Column(name = "m.TARGET_ALERT_ID")
	private String defenceTargetAlertId;
	
	/**
	 * Uses the same TARGET_ALERT_ID column as the field above, but with equalTag in, so it filters
	 * by a set of ids rather than one.
	 */
	@Column(name = "m.TARGET_ALERT_ID", equalTag = "in")
	private String defenceTargetAlertIdIn;
	
	@Column(name = "m.MODULE_TYPE")
	private String moduleType;
	
	@Column(name = "m.DEVICE_IDS")
	private String deviceIds;
	
	/**
	 * The filter is a substring LIKE on DEVICE_IDS; in MessageFormat syntax each doubled quote
	 * yields one quote and {0} takes the value.
	 */
	@Condition("m.DEVICE_IDS LIKE ''%{0}%''")
	private String deviceIdsIn;
	
	@Column(name = "m.EXTEND_IDS")
	private String extendIds;
	
	/**
	 * Uses the same substring test as deviceIdsIn, against EXTEND_IDS.
	 */
	@Condition("m.EXTEND_IDS LIKE ''%{0}%''")
	private String extendIdsIn;
}
