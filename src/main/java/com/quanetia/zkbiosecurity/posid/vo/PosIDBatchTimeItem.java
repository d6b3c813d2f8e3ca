/*
 * Describes one row of POSID_BATCHTIME for a paged grid. Each field's @Column names the SQL column
 * it is read from, and its @GridColumn sets the header key, width and visibility. Rows are sorted
 * by CODE and then by TS_ID. The grid offers one edit operation, guarded by the
 * posid:batchTime:edit permission. Setters return the item itself, so values can be set in one
 * chained expression.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "POSID_BATCHTIME t ")
@OrderBy(after = "t.CODE ASC, t.TS_ID ASC")
@GridConfig(idField = "id", operate = true, winWidth = 400, winHeight = 330, operates = {
        @GridOperate(label = "common_op_edit", type = "edit", permission = "posid:batchTime:edit", url = "posIDBatchTime.do?edit") })
public class PosIDBatchTimeItem extends BaseItem {

    public static final Integer POS_BATCH_TIME_COUNT = 8;

    // This column is the grid's idField and row checkbox, but it is not shown.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, sort = "na", width = "40", show = false)
    private String id;
    @Column(name = "t.CODE")
    @GridColumn(label = "posid_batchTime_code", show = false)
    private String code;
    // The name cell can be edited in place. It uses the same permission as the grid-level edit
    // operation, and its editUrl carries an (id) token.
    @Column(name = "t.NAME")
    @GridColumn(label = "common_name", width = "160", columnType = "edit", editUrl = "posIDBatchTime.do?edit&id=(id)", editPermission = "posid:batchTime:edit")
    private String name;
    @Column(name = "t.START_TIME")
    @GridColumn(label = "posid_countTable_beginTime", width = "140")
    private String startTime;
    @Column(name = "t.END_TIME")
    @GridColumn(label = "posid_countTable_endTime", width = "140")
    private String endTime;
    // The format string maps true and false to the label keys common_yes and common_no.
    @Column(name = "t.available")
    @GridColumn(label = "posid_common_isValid", format = "true=common_yes,false=common_no", width = "140")
    private Boolean available;
    @Column(name = "t.REMARK")
    @GridColumn(label = "common_remark", width = "120")
    private String remark;
    // This column is hidden, but it is still the second sort key after CODE.
    @Column(name = "t.TS_ID")
    @GridColumn(label = "posid_batchTime_tsId", show = false)
    private String tsId;

    public PosIDBatchTimeItem() {
    }

    // Passes the flag straight to BaseItem; this class does nothing else with it.
    public PosIDBatchTimeItem(Boolean none) {
        super(none);
    }

    // Calls the BaseItem constructor with true before storing id, so it acts like the one-flag
    // constructor with true, plus an id.
    public PosIDBatchTimeItem(String id) {
        super(true);
        this.id = id;
    }

    // Sets only the four display values and leaves id, code, remark and tsId null.
    public PosIDBatchTimeItem(String name, String startTime, String endTime, Boolean available) {
        this.name = name;
        this.startTime = startTime;
        this.endTime = endTime;
        this.available = available;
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

    public Boolean getAvailable() {
        return available;
    }

    public String getRemark() {
        return remark;
    }

    public String getTsId() {
        return tsId;
    }

    // Each setter returns this. For example, new
    // PosIDBatchTimeItem().setName(n).setAvailable(true) yields one object with both fields set.
    public PosIDBatchTimeItem setId(String id) {
        this.id = id;
        return this;
    }

    public PosIDBatchTimeItem setCode(String code) {
        this.code = code;
        return this;
    }

    public PosIDBatchTimeItem setName(String name) {
        this.name = name;
        return this;
    }

    public PosIDBatchTimeItem setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public PosIDBatchTimeItem setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    public PosIDBatchTimeItem setAvailable(Boolean available) {
        this.available = available;
        return this;
    }

    public PosIDBatchTimeItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public PosIDBatchTimeItem setTsId(String tsId) {
        this.tsId = tsId;
        return this;
    }

    public String toString() {
        return "PosIDBatchTimeItem(id=" + this.getId() + ", code=" + this.getCode() + ", name=" + this.getName() + ", startTime=" + this.getStartTime() + ", endTime=" + this.getEndTime() + ", available=" + this.getAvailable() + ", remark=" + this.getRemark() + ", tsId=" + this.getTsId() + ")";
    }
}
