/*
 * Holds one row of the BASE_OPLOG operation log, read through alias t and listed newest
 * CREATE_TIME first, and also serves as a query item whose fields act as filters. Each stored
 * field pairs a t.* column with a grid column labelled by a message key, and the grid offers no
 * row operations. Lombok generates the accessors, and its chained setters return this.
 */
package com.quanetia.zkbiosecurity.system.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

import java.sql.Timestamp;
import java.util.Date;

/**
 * @Description 系统操作日志
 */

@Data
@Accessors(chain = true)
@From(after = "BASE_OPLOG t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id")
@NoArgsConstructor
public class BaseOpLogItem extends BaseItem {
    @Column(name = "t.ID")
    @GridColumn(checkbox = false, width = "40", show = false, sort = "na")
    private String id;

    @Column(name = "t.OP_USERNAME")
    @GridColumn(label = "common_opUser", width = "90")
    private String opUsername;

    @Column(name = "t.OP_TIME")
    @GridColumn(label = "base_opLog_opTime", width = "150")
    private Date opTime;

    @Column(name = "t.OP_IP")
    @GridColumn(label = "base_opLog_opIp", width = "150")
    private String opIp;

    @Column(name = "t.OP_SYS")
    @GridColumn(label = "base_opLog_opSys")
    private String opSys;

    @Column(name = "t.OP_OBJECT")
    @GridColumn(label = "base_opLog_opObject")
    private String opObject;

    @Column(name = "t.OP_TYPE")
    @GridColumn(label = "base_opLog_opType", width = "90")
    private String opType;

    @Column(name = "t.CONTENT")
    @GridColumn(label = "base_opLog_content", width = "300", sort = "na")
    private String content;

    /**
     * Stored as a Short code; the custom grid column names convertToText to turn that code into
     * display text.
     */
    @Column(name = "t.OP_RESULT")
    @GridColumn(label = "base_opLog_opResult", columnType = "custom", convert = "convertToText")
    private Short opResult;

    @Column(name = "t.OP_USER_ID")
    @GridColumn(label = "base_opLog_opUserId", show = false)
    private String opUserId;

    /**
     * Unlike the other columns, equalTag '>' pairs this one with greater-than, so a costTime set
     * as a filter matches larger values rather than equal ones.
     */
    @Column(name = "t.COST_TIME", equalTag = ">")
    @GridColumn(label = "base_opLog_costTime")
    private Integer costTime;

    @Column(name = "t.REMARK")
    @GridColumn(label = "base_opLog_remark", show = false)
    private String remark;

    /**
     * opTimeBegin and opTimeEnd are not columns but string bounds on t.OP_TIME, >= and <=
     * respectively, with toDate = true marking them for conversion to dates.
     */
    @Condition(value = "t.OP_TIME", equalTag = ">=", toDate = true)
    private String opTimeBegin;

    @Condition(value = "t.OP_TIME", equalTag = "<=", toDate = true)
    private String opTimeEnd;

    public BaseOpLogItem(Boolean isQueryCondition){
        super(isQueryCondition);
    }

    /**
     * Marks the item as a query condition through super(true) and fills only id.
     */
    public BaseOpLogItem(String id){
        super(true);
        this.id = id;
    }

    /**
     * opTime arrives as a java.sql.Timestamp, which is a Date subclass, so it fits the Date field
     * directly; BaseItem's no-argument constructor runs implicitly here.
     */
    public BaseOpLogItem(String id, String opType, String opIp, String opObject, String opSys, String opUserId, String opUsername, Timestamp opTime, String content, Integer costTime, Short opResult, String remark) {
        this.id = id;
        this.opType = opType;
        this.opIp = opIp;
        this.opObject = opObject;
        this.opSys = opSys;
        this.opUserId = opUserId;
        this.opUsername = opUsername;
        this.opTime = opTime;
        this.content = content;
        this.costTime = costTime;
        this.opResult = opResult;
        this.remark = remark;
    }
}
