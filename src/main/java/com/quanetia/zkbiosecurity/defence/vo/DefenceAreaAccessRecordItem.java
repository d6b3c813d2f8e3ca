/*
 * Row object for the defence-area access record grid. @From names table
 * DEFENCE_AREA_ACCESS_RECORDS under alias t, @OrderBy puts the newest CREATE_TIME first, and each
 * @Column binds a field to a t-qualified column. @GridConfig sets a 700 by 600 window, operate
 * enabled with an empty operates list, and id as the row key. Setters return this through
 * @Accessors(chain = true), so they can be chained.
 */
package com.quanetia.zkbiosecurity.defence.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.util.Date;

/**
 * <p>
 * 防区门禁记录
 * </p>
 *
 */
@Getter
@Setter
@Accessors(chain = true)
@ToString
@From(after = "DEFENCE_AREA_ACCESS_RECORDS t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(winWidth = 700, winHeight = 600,
        operates = {},
        operate = true,
        idField = "id"
)
public class DefenceAreaAccessRecordItem extends BaseItem {

	/**
	 * 主键ID
	 */
    @Column(name = "t.ID")
	private String id;
	/**
	 * 防区控制ID
	 */
    @Column(name = "t.AREA_CONTROL_ID")
	private String areaControlId;
	/**
	 * 人员编号（PIN）
	 */
    @Column(name = "t.PIN")
	private String pin;
	/**
	 * 设备ID
	 */
    @Column(name = "t.DEVICE_ID")
	private String deviceId;

	/**
	 * 读头ID
	 */
    @Column(name = "t.READINGHEAD_ID")
	private String readingHeadId;

	// Passage direction as stored in t.IN_OR_OUT; being boxed, it can hold null.
	@Column(name = "t.IN_OR_OUT")
	private Integer inOrOut;

	// Time the door opened, kept apart from CREATE_TIME, which only drives the row order.
	@Column(name = "t.OPEN_DOOR_TIME")
	private Date openDoorTime;

}
