/*
 * Describes one selectable floor row for choosing floors to add to an elevator level, with
 * getters, chaining setters and toString generated by Lombok. @From chains floor to building, to
 * that building's elevator groups, to their elevators and to each elevator's devices. A floor
 * therefore appears once for each device reachable from its building, and once with null device
 * fields when none is. Rows are sorted by device creation time, then by floor number.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@From(after = "ELE_FLOOR t  LEFT JOIN ele_building eb ON eb.id = t.building_id  "
    + "left join ele_elevator_group eeg on eeg.building_id = eb.id  "
    + "left join ele_elevator ee on ee.group_id = eeg.id  "
    + "LEFT JOIN ELE_DEVICE d ON d.elevator_id=ee.ID")
@OrderBy(after = "d.CREATE_TIME ASC, t.FLOOR_NO ASC")
@GridConfig(operate = false, idField = "id")
@Getter
@Setter
@ToString
@Accessors(chain = true)
public class EleLevelSelectFloorItem extends BaseItem {

	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;
	/** 楼层号 */
	@Column(name = "t.FLOOR_NO")
	@GridColumn(label = "ele_floor_number", sortNo = 1, width = "120")
	private Short floorNo;
	/** 楼层名 */
	@Column(name = "t.NAME")
	@GridColumn(label = "ele_floor_name", sortNo = 2, width = "*")
	private String floorName;

	@Column(name = "d.DEV_ALIAS")
	private String deviceAlias;
	@Column(name = "d.SN")
	private String deviceSn;
	@Column(name = "d.ID")
	private String deviceId;
	/** 设备区域ID*/
  @Column(name = "d.AUTH_AREA_ID")
  private String areaId;
  
  /**
   *  "select" = 所有设备都选中
   *  "select[deviceId]" = deviceId选中；
   *  "select-1" = deviceId为null选中；
   *  null:默认，没选中。
   *  */
  private String type;
	/**
	 * Drops floors already linked to the level whose id is given, so the list offers only floors
	 * not yet assigned to it.
	 */
	@Condition("t.ID NOT IN (SELECT elf.FLOOR_ID FROM ELE_LEVEL_FLOOR elf WHERE elf.LEVEL_ID = ''{0}'')")
	private String filterId;
	/**
	 * selectId and levelId have no mapping and are carried only through the generated accessors.
	 */
	private String selectId;
	@Column(name = "t.ID",equalTag = "in")
	private String selectFloorIdsIn;
	@Column(name = "t.ID",equalTag = "not in")
	private String selectFloorIdsNotIn;
	/**梯控ID*/
	private String levelId;
	/**用户区域权限*/
	@Condition(value = " (d.AUTH_AREA_ID IN ({0}) OR eb.auth_area_id IN ({0}) ) ",formatType = "quote")
	private String areaIds;
	
	@GridColumn(label = "eleExt_building_name", width = "250")
	@Column(name = "eb.NAME", equalTag = "like")
	private String buildingName;

	// the floors of enabled devices only
	@Column(name = "d.ENABLED")
	private Boolean enabled;
}
