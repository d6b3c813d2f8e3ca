/*
 * Describes one row of a time-segment picker grid read from ACC_TIMELIST, newest first, showing
 * each segment's ID, name and remark. The type and selectId fields have no column mapping and only
 * carry caller values. Every setter returns this instance for chaining.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * The source is a single table, so every row is a time segment and no join can leave a column
 * null.
 */
@From(after = "ACC_TIMELIST t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id", winHeight = 400, winWidth = 600)
public class AccVerifyRuleSelectTimeItem extends BaseItem implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The segment ID is the grid's configured id field and its first column.
     */
    @Column(name = "t.ID")
    @GridColumn(columnType = "ra", width = "40", sortNo = 0)
    private String id;

    @Column(name = "t.NAME")
    @GridColumn(label = "common_timeSeg_name", width = "150", sortNo = 1)
    private String name;

    @Column(name = "t.REMARK")
    @GridColumn(label = "common_remark", width = "110", sortNo = 2)
    private String remark;

    private String type;

    // 自定义查询,选中的ID字符串
    private String selectId;

    public AccVerifyRuleSelectTimeItem setId(String id) {
        this.id = id;
        return this;
    }

    public AccVerifyRuleSelectTimeItem setName(String name) {
        this.name = name;
        return this;
    }

    public AccVerifyRuleSelectTimeItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public AccVerifyRuleSelectTimeItem setType(String type) {
        this.type = type;
        return this;
    }

    /**
     * The selected IDs are kept as one string, and no code here parses or checks them.
     */
    public AccVerifyRuleSelectTimeItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public String getType() {
        return type;
    }

    public String getSelectId() {
        return selectId;
    }

    /**
     * Lists all five fields through their getters, and a null field prints as the text null.
     */
    @Override
    public String toString() {
        return "AccVerifyRuleSelectTimeItem(id=" + this.getId() + ", name=" + this.getName() + ", remark=" + this.getRemark() + ", type=" + this.getType() + ", selectId=" + this.getSelectId() + ")";
    }
}
