/*
 * Maps first-authentication records onto grid rows. The From clause left-joins ACC_FIRSTAUTH to
 * its door, that door's device and its time segment, so a record with a missing link still
 * appears, with empty names. Rows sort newest first by creation time. Column fields are read from
 * that join, Condition fields filter it, and GridColumn fields lay out the grid.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hash code ignore fields inherited from BaseItem. In the add-person URL, (doorName)
 * and (id) name fields of this item.
 */
@EqualsAndHashCode(callSuper = false)
@Data
@From(after = "ACC_FIRSTAUTH t" + " LEFT JOIN ACC_DOOR d ON t.DOOR_ID=d.ID"
		+ " LEFT JOIN ACC_DEVICE e ON d.DEV_ID=e.ID" + " LEFT JOIN ACC_TIMESEG s ON t.TIMESEG_ID=s.ID ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 240, winWidth = 400, operates = {
		@GridOperate(type = "edit", permission = "acc:firstAuth:edit", url = "/accFirstAuth.do?edit", label = "common_op_edit"),
		@GridOperate(type = "select", click = "afterAddFirstAuthPerson", permission = "acc:firstAuth:addPerson", url = "/skip.do?page=acc_person_accSelectPersonContent&linkName=(doorName)&linkId=(id)&modelType=ACC_FIRSTOPEN", label = "pers_common_addPerson", iconShow = true, iconUrl = "#comm_addPerson")})
public class AccFirstAuthItem extends BaseItem {

	// id is both the checkbox column and the idField named in GridConfig.
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;
	
	/** 门名称 */
	@Column(name = "d.NAME")
	@GridColumn(columnType = "edit", label = "acc_door_name", sortNo = 1, width = "150", editPermission = "acc:firstAuth:edit", editUrl = "/accFirstAuth.do?edit")
	private String doorName;
	
	/** 设备别名 */
	@Column(name = "e.DEV_ALIAS")
	@GridColumn(label = "common_dev_name", sortNo = 2, width = "145")
	private String deviceAlias;
	
	/** 时间段 */
	@Column(name = "s.NAME")
	@GridColumn(label = "acc_firstAuth_TimeZone", sortNo = 3, width = "195")
	private String timeSegName;
	
	/** 人数 */
	@GridColumn(label = "pers_common_personCount", sortNo = 4, width = "125", sort = "na", show = false)
	private String personCount;
	
	/** 门id */
	@Column(name = "d.ID")
	private String doorId;
	
	// timeSegId, like doorId, keeps the joined row's raw key next to its display name and has no
	// grid column.
	@Column(name = "s.ID")
	private String timeSegId;
	
	/** 门id in [] */
	@Condition(value = "d.ID", equalTag = "in")
	private String doorIdsIn;
	
	/** 设备区域id in [] */
	@Condition(value = "e.AUTH_AREA_ID IN (%s)", formatType = "quote")
	private String authAreaIdIn;
	
	// 附加字段，不是grid列，用于记录操作门的编号，例如：门1，门2
	@Column(name = "d.DOOR_NO")
	private String doorNo;
	
	/** 设备sn */
	@Column(name = "e.SN")
	private String deviceSn;
	
	public AccFirstAuthItem() {
		super();
	}
	
	// Passes flag unchanged to BaseItem, which decides what it does.
	public AccFirstAuthItem(Boolean flag) {
		super(flag);
	}
	
	// Sets only id and passes true to BaseItem, as the flag constructor would if given true.
	public AccFirstAuthItem(String id) {
		super(true);
		this.id = id;
	}
}
