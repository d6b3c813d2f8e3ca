/*
 * Holds one time-slot row from the POS_SPLITTIME table, aliased t, with one field per column named
 * in its @Column annotation. The class-level annotations name the source table, order rows by code
 * ascending and set up a grid. That grid's only row operation is edit, guarded by the
 * pos:splitTime:edit permission. Rows can be built empty, from an id alone, or from code, name,
 * times, fixed money and validity. The setters return the same instance, so calls can be chained.
 */
package com.quanetia.zkbiosecurity.pos.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From (after="POS_SPLITTIME t ")
@OrderBy (after="t.CODE ASC")
@GridConfig (operate=true, idField="id", winHeight=380, winWidth=400, operates={
        @GridOperate(type="edit", permission="pos:splitTime:edit", url="posSplitTime.do?edit", label="common_op_edit") })
public class PosSplitTimeItem extends BaseItem {

	// The id backs the grid's checkbox column and matches idField in @GridConfig, but it stays
	// hidden and unsortable.
	@Column (name="t.ID")
	@GridColumn (checkbox=true, width="40", sort="na", show=false)
	private String id;																					//时段标识

	// The code cell is an edit link whose (id) placeholder names the id field, and code is also
	// the sort key from @OrderBy.
	@Column (name="t.CODE")
	@GridColumn (label="pos_splitTime_code", width="80", columnType="edit",
				 editPermission="pos:splitTime:edit", editUrl="posSplitTime.do?edit&id=(id)", sortNo=1)
	private String code;																				//时段代号

	@Column (name="t.NAME")
	@GridColumn (label="pos_splitTime_name", width="120", sortNo=2)
	private String name;																				//时段名称

	// Start and end times are kept as plain strings, so nothing here checks their format or that
	// the start comes before the end.
	@Column (name="t.START_TIME")
	@GridColumn (label="pos_countTable_beginTime", width="120")												//开始时间
	private String startTime;

	@Column (name="t.END_TIME")
	@GridColumn (label="pos_countTable_endTime", width="120")												//结束时间
	private String endTime;

	// The format string follows the same value=display pattern that the isValid column uses below.
	@Column (name="t.FIXED_MONEY")
	@GridColumn (label="pos_common_money", width="120", format="0=0.0", sortNo=5)				//金额
	private Double fixedMoney;

	@Column (name="t.IS_VALID")
	@GridColumn (label="pos_common_isValid", width="120", format="true=common_yes,false=common_no")				//是否有效
	private Boolean isValid;

	@Column (name="t.REMARK")
	@GridColumn (label="pos_remark", width="140")															//时段备注
	private String remark;

	// Status is read from the table, but its grid column is hidden.
	@Column (name="t.STATUS")
	@GridColumn (label="pos_splitTime_status", show=false)												//时段状态
	private Short status;

	public PosSplitTimeItem() {
		super();
	}

	public PosSplitTimeItem(Boolean equals) {
		super(equals);
	}

	// Only id is set here; every other field stays null.
	public PosSplitTimeItem(String id) {
		super(true);
		this.id = id;
	}

	// The id is not among the arguments, so id, remark and status stay null.
	public PosSplitTimeItem(String code, String name, String startTime, String endTime, Double fixedMoney, Boolean isValid) {
		super();
		this.code = code;
		this.name = name;
		this.startTime = startTime;
		this.endTime = endTime;
		this.fixedMoney = fixedMoney;
		this.isValid = isValid;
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

	public String getStartTime() {
		return startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public Double getFixedMoney() {
		return fixedMoney;
	}

	public Boolean getIsValid() {
		return isValid;
	}

	public String getRemark() {
		return remark;
	}

	public Short getStatus() {
		return status;
	}

	// Each setter returns this so that calls can be chained.
	public PosSplitTimeItem setId(String id) {
		this.id = id;
		return this;
	}

	public PosSplitTimeItem setCode(String code) {
		this.code = code;
		return this;
	}

	public PosSplitTimeItem setName(String name) {
		this.name = name;
		return this;
	}

	public PosSplitTimeItem setStartTime(String startTime) {
		this.startTime = startTime;
		return this;
	}

	public PosSplitTimeItem setEndTime(String endTime) {
		this.endTime = endTime;
		return this;
	}

	public PosSplitTimeItem setFixedMoney(Double fixedMoney) {
		this.fixedMoney = fixedMoney;
		return this;
	}

	public PosSplitTimeItem setIsValid(Boolean isValid) {
		this.isValid = isValid;
		return this;
	}

	public PosSplitTimeItem setRemark(String remark) {
		this.remark = remark;
		return this;
	}

	public PosSplitTimeItem setStatus(Short status) {
		this.status = status;
		return this;
	}

	// Reads every field through its getter, so a null field prints as "null".
	@Override
	public String toString() {
		return "PosSplitTimeItem(id=" + this.getId() + ", code=" + this.getCode() + ", name=" + this.getName() + ", startTime=" + this.getStartTime() + ", endTime=" + this.getEndTime() + ", fixedMoney=" + this.getFixedMoney() + ", isValid=" + this.getIsValid() + ", remark=" + this.getRemark() + ", status=" + this.getStatus() + ")";
	}

}
