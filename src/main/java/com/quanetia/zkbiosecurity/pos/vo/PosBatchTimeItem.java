/*
 * Describes one batch time period from the POS_BATCHTIME table (alias t): a name, start and end
 * time strings, a validity flag, a remark and a TS_ID value. It also holds the grid settings for
 * listing and editing these periods. Rows are ordered by CODE and then TS_ID, both ascending. Only
 * an edit operation is configured, gated by pos:batchTime:edit, and the name column links to the
 * same edit page with the row id. Setters return the item for chaining.
 */
package com.quanetia.zkbiosecurity.pos.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "POS_BATCHTIME t ")
@OrderBy(after = "t.CODE ASC, t.TS_ID ASC")
@GridConfig(
        operate       = true,
        idField       = "id",
        winHeight     = 330,
        winWidth      = 400,
        operates = {
                @GridOperate(
                        type       = "edit",
                        permission = "pos:batchTime:edit",
                        url        = "posBatchTime.do?edit",
                        label      = "common_op_edit")
        })
public class PosBatchTimeItem extends BaseItem {

    // Class-level constant fixed at 8, held once for the class rather than per row.
    public static final Integer POS_BATCH_TIME_COUNT = 8;

	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40" , sort = "na", show = false)
    private String id;
    
    @Column(name = "t.CODE")
	@GridColumn(label = "pos_batchTime_code", show = false)
    private String code;

    @Column(name = "t.NAME")
	@GridColumn(columnType = "edit", label = "pos_splitTime_name", width="160", editPermission = "pos:batchTime:edit", editUrl = "posBatchTime.do?edit&id=(id)")
    private String name;

    // Start and end times are kept as plain strings; this class neither parses nor compares them.
    @Column(name = "t.START_TIME")
	@GridColumn(label = "pos_countTable_beginTime", width="140")
    private String startTime;

    @Column(name = "t.END_TIME")
	@GridColumn(label = "pos_countTable_endTime", width="140")
    private String endTime;

    // The format maps true and false to the yes and no label keys.
    @Column(name = "t.IS_VALID")
	@GridColumn(label = "pos_common_isValid", width="140", format="true=common_yes,false=common_no")
    private Boolean isValid;

    @Column(name = "t.REMARK")
	@GridColumn(label = "pos_remark", width="120")
    private String remark;
    
    @Column(name = "t.TS_ID")
	@GridColumn(label = "pos_batchTime_tsId", show = false)
    private String tsId;

    public PosBatchTimeItem(){
        super();
    }

    public PosBatchTimeItem(Boolean isEquals) {
        super(isEquals);
    }

    // Passes true to BaseItem and sets only the id.
    public PosBatchTimeItem(String id) {
        super(true);
        this.id = id;
    }

    // Builds an item from name, times and validity alone. id, code, remark and tsId stay null, and
    // BaseItem's no-argument constructor runs implicitly.
    public PosBatchTimeItem(String name, String startTime, String endTime, Boolean isValid){
        this.name = name;
        this.startTime = startTime;
        this.endTime = endTime;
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

	public Boolean getIsValid() {
		return isValid;
	}

	public String getRemark() {
		return remark;
	}

	public String getTsId() {
		return tsId;
	}

	public PosBatchTimeItem setId(String id) {
		this.id = id;
		return this;
	}

	public PosBatchTimeItem setCode(String code) {
		this.code = code;
		return this;
	}

	public PosBatchTimeItem setName(String name) {
		this.name = name;
		return this;
	}

	public PosBatchTimeItem setStartTime(String startTime) {
		this.startTime = startTime;
		return this;
	}

	public PosBatchTimeItem setEndTime(String endTime) {
		this.endTime = endTime;
		return this;
	}

	public PosBatchTimeItem setIsValid(Boolean isValid) {
		this.isValid = isValid;
		return this;
	}

	public PosBatchTimeItem setRemark(String remark) {
		this.remark = remark;
		return this;
	}

	public PosBatchTimeItem setTsId(String tsId) {
		this.tsId = tsId;
		return this;
	}

	@Override
	public String toString() {
		// Lists all eight instance fields in declaration order and leaves out the static count.
		return "PosBatchTimeItem(id=" + this.getId() + ", code=" + this.getCode() + ", name=" + this.getName() + ", startTime=" + this.getStartTime() + ", endTime=" + this.getEndTime() + ", isValid=" + this.getIsValid() + ", remark=" + this.getRemark() + ", tsId=" + this.getTsId() + ")";
	}
    
    
}
