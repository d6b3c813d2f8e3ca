/*
 * Represents one row of the account-kind visibility table, sorted by code ascending, for a grid
 * whose rows offer edit and delete actions. Only id, code, name and remark have @Column mappings.
 * The meal, device and hall fields have none, so a query leaves them null until a caller fills
 * them through the chained setters.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "POSID_ACCOUNTKIND_VIS t")
@OrderBy(after = "t.CODE ASC")
@GridConfig(operate = true,idField= "id", winHeight = 300, winWidth = 400, operates = {
		@GridOperate(type = "edit", permission = "posid:accountKind:edit", url = "posIDAccountKindVis.do?edit",
				label = "common_op_edit"),
        @GridOperate(type = "del", permission = "posid:accountKind:del", url = "posIDAccountKindVis.do?del",
                label = "common_op_del")
})
public class PosIDAccountKindVisItem extends BaseItem{
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sort = "na")
	private String id; // 主键
	// Code and name are rendered as edit links guarded by the edit permission, and the (id) token
	// in editUrl matches the idField set above. Code is a String here, unlike the Integer code of
	// the meal item.
	@Column(name = "t.CODE")
	@GridColumn(columnType = "edit", label = "posid_iccard_code", width = "120", editPermission = "posid:accountKind:edit",
			editUrl = "posIDAccountKindVis.do?edit&id=(id)")
	private String code; // 编号
	@Column(name = "t.NAME")
	@GridColumn(columnType = "edit",label = "posid_iccard_name", width = "105", editPermission = "posid:accountKind:edit",
			editUrl = "posIDAccountKindVis.do?edit&id=(id)")
	private String name; // 名称
	// sort = "na" is set on these two display columns, which have no @Column and so no SQL column
	// behind them.
	@GridColumn(label = "posid_iccard_posMeal", width = "200", sort = "na")
	private String posMealName; // POS机群名称
	@GridColumn(label = "posid_iccard_posDevice", width = "200", sort = "na")
	private String posDeviceName; // POS设备名称
	@Column(name = "t.REMARK")
	@GridColumn(label = "common_remark", width = "270")
	private String remark;
	// These hidden ids have no @Column either, so their values come only from callers using the
	// setters.
	@GridColumn(show = false)
	private String deviceId; // 设备id
	@GridColumn(show = false)
	private String mealId; // pos机群id
	@GridColumn(show = false)
	private String hallId; // 就餐区id

	public PosIDAccountKindVisItem() {
		super();
	}

	// Key-only item: passes true to the BaseItem constructor and leaves every other field null.
	public PosIDAccountKindVisItem(String id) {
		super(true);
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public String getCode() {
		return code;
	}

	public String getName() {
		return name;
	}

	public String getPosMealName() {
		return posMealName;
	}

	public String getPosDeviceName() {
		return posDeviceName;
	}

	public String getRemark() {
		return remark;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getMealId() {
		return mealId;
	}

	public String getHallId() {
		return hallId;
	}

	public PosIDAccountKindVisItem setId(String id) {
		this.id = id;
		return this;
	}

	public PosIDAccountKindVisItem setCode(String code) {
		this.code = code;
		return this;
	}

	public PosIDAccountKindVisItem setName(String name) {
		this.name = name;
		return this;
	}

	public PosIDAccountKindVisItem setPosMealName(String posMealName) {
		this.posMealName = posMealName;
		return this;
	}

	public PosIDAccountKindVisItem setPosDeviceName(String posDeviceName) {
		this.posDeviceName = posDeviceName;
		return this;
	}

	public PosIDAccountKindVisItem setRemark(String remark) {
		this.remark = remark;
		return this;
	}

	public PosIDAccountKindVisItem setDeviceId(String deviceId) {
		this.deviceId = deviceId;
		return this;
	}

	public PosIDAccountKindVisItem setMealId(String mealId) {
		this.mealId = mealId;
		return this;
	}

	public PosIDAccountKindVisItem setHallId(String hallId) {
		this.hallId = hallId;
		return this;
	}

	@Override
	public String toString() {
		return "PosIDAccountKindVisItem(id=" + this.getId() + ", code=" + this.getCode() + ", name=" + this.getName()
				+ ", posMealName=" + this.getPosMealName() + ", posDeviceName=" + this.getPosDeviceName() + ", remark="
				+ this.getRemark() + ", deviceId=" + this.getDeviceId() + ", mealId=" + this.getMealId() + ", hallId="
				+ this.getHallId() + ")";
	}
}
