/*
 * Maps SYSTEM_THREATLEVEL rows for the main threat-level grid, lowest MYLEVEL first, and also
 * serves as a query filter. The fields equalName, equalColor and notInId have no grid column and
 * only add conditions on the lowercased name, the lowercased color and the excluded ids. Each row
 * gets edit and delete operations, both guarded by permission strings. The delete operation
 * appears only when isNotInit returns true, which hides it for rows flagged as initial.
 */
package com.quanetia.zkbiosecurity.system.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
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
@GridConfig(operate = true, idField = "id", winHeight = 430, winWidth = 420,
		operates = {
				@GridOperate(type = "edit", permission = "system:threatLevel:add", url = "systemThreatLevel.do?edit&names=(name)", label = "common_op_edit"),
				@GridOperate(type = "del", permission = "system:threatLevel:del", url = "systemThreatLevel.do?del&name=(name)", label = "common_op_del", showConvertor = "isNotInit"),
		})
@Getter
@Setter
@Accessors(chain = true)
@ToString
public class SystemThreatLevelItem extends BaseItem {
	private static final long serialVersionUID = 1L;

	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;

	/**
	 *颜色
	 */
	@Column(name = "t.COLOR")
	@GridColumn(label = "system_threatLevel_color", convert = "convertToColor", columnType = "custom", width = "50", sortNo = 1)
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
	@GridColumn(label = "system_threatLevel_level", width = "50", sortNo = 3)
	private Integer myLevel;

	@Column(name = "t.STATUS")
	@GridColumn(label = "common_inOutStatus", convert = "convertToIcon", columnType = "custom", show = false, sortNo = 4)
	private Boolean status;
	/**
	 * 备注
	 */
	@Column(name = "t.REMARK")
	@GridColumn(label = "common_remark", sortNo = 5, width = "600")
	private String remark;

	// Compared with "=" against lower(t.NAME), so a case-insensitive match needs a lowercase
	// value: "high" matches a stored "High", but "High" would not.
	@Column(name = "lower(t.NAME)", equalTag = "=")
	private String equalName;

	// Works the same way as equalName, applied to the lowercased color column.
	@Column(name = "lower(t.COLOR)", equalTag = "=")
	private String equalColor;

	// Applies "not in" to t.ID, so the given id values are left out of the results.
	@Column(name = "t.ID", equalTag = "not in")
	private String notInId;

	// Read by isNotInit to decide whether the delete operation is shown.
	@Column(name = "t.INIT_FLAG")
	private Boolean initFlag;


	public SystemThreatLevelItem() {

	}

	// The parameter named level fills myLevel; id, status, remark and initFlag stay null.
	public SystemThreatLevelItem(String color, String name, Integer level) {
		this.color = color;
		this.name = name;
		this.myLevel = level;
	}

	/**
	 * 是否非初始化
	 */
	public boolean isNotInit(){
		// A null flag counts as not initial: null gives true, true gives false, and false gives
		// true.
		return null == this.initFlag ? true : !this.initFlag;
	}
}
