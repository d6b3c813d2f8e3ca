/*
 * Maps SYSTEM_THREATLEVEL rows, aliased t, for a checkbox selection grid, ordered by MYLEVEL
 * ascending so the lowest level lists first. The columns match SystemThreatLevelItem, but color
 * renders through convertToColorColumnar and the grid has no row operations.
 */
package com.quanetia.zkbiosecurity.system.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * 对应SYSTEM_THREATLEVEL实体查询结果
 */
@From(after = "SYSTEM_THREATLEVEL t ")
@OrderBy(after = "t.MYLEVEL ASC")
@GridConfig
@Getter
@Setter
@Accessors(chain = true)
@ToString
public class SystemThreatLevelCheckBoxSelectItem extends BaseItem {
	private static final long serialVersionUID = 1L;

	/**
	 * The id doubles as the checkbox column at position 0.
	 */
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;

	/**
	 *颜色
	 */
	@Column(name = "t.COLOR")
	@GridColumn(label = "system_threatLevel_color", convert = "convertToColorColumnar", columnType = "custom", width = "50", sortNo = 1)
	private String color;
	/**
	 * 级别名称
	 */
	@Column(name = "t.NAME")
	@GridColumn(label = "common_name", sortNo = 2, width = "120")
	private String name;
	/**
	 *级别
	 */
	@Column(name = "t.MYLEVEL")
	@GridColumn(label = "system_menu_threatLevel", width = "50", sortNo = 3)
	private Integer myLevel;

	/**
	 * Has no sortNo and show is false, so it stays hidden; when shown, convertToIcon renders the
	 * Boolean as an icon.
	 */
	@Column(name = "t.STATUS")
	@GridColumn(label = "common_inOutStatus", show = false, convert = "convertToIcon", columnType = "custom")
	private Boolean status;
	/**
	 * 备注
	 */
	@Column(name = "t.REMARK")
	@GridColumn(label = "common_remark", sortNo = 4)
	private String remark;

	/**
	 * The only constructor, and it leaves every field null.
	 */
	public SystemThreatLevelCheckBoxSelectItem() {

	}
}
