/*
 * Holds one event row for a grid as display strings: time, person, department, card, event, area,
 * device, event point, reader and verify mode. Lombok @Data generates accessors, equals, hashCode
 * and toString, and callSuper = false keeps BaseItem state out of equality. No field has a @Column
 * or @From mapping, so callers fill values through the setters.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

/**
 * operate = false, so no row action buttons are configured.
 */
@GridConfig(operate = false, idField = "id")
@Data
@EqualsAndHashCode(callSuper = false)
public class AccNewRTMonitorItem extends BaseItem implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Hidden column that serves as the grid's idField.
	 */
	@GridColumn(checkbox = false, width = "40", show = false)
	private String id;

	@GridColumn(label = "common_time", width = "130")
	private String eventTime;

	@GridColumn(label = "pers_person", width = "220")
	private String personnel;

	@GridColumn(label = "acc_rtm_organization", width = "130")
	private String deptName;

	@GridColumn(label = "pers_card_cardNo", width = "100")
	private String cardNo;

	@GridColumn(label = "common_eventDescription", width = "200")
	private String eventName;

	@GridColumn(label = "base_area_entity", width = "100")
	private String areaName;

	@GridColumn(label = "common_dev_entity", width = "100")
	private String deviceName;

	@GridColumn(label = "common_eventPoint", width = "130")
	private String eventPointName;

	@GridColumn(label = "acc_readerDefine_readerName", width = "130")
	private String readerName;

	@GridColumn(label = "common_verifyMode_entiy", width = "260")
	private String verifyModeName;

	@GridColumn(label = "")
	private String filter;

	public AccNewRTMonitorItem() {

	}
	public AccNewRTMonitorItem(Boolean mnt) {
		super(mnt);
	}
	/**
	 * Passes true to BaseItem before storing the ID, unlike the no-argument constructor.
	 */
	public AccNewRTMonitorItem(String id) {
		super(true);
		this.id = id;
	}
}
