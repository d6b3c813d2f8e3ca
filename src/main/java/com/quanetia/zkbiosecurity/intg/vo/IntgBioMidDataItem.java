/*
 * Carries one row of the INTG_MID_DATA table, along with bounds for filtering rows by creation
 * time, as a BaseItem. Its class annotations name the table alias t and sort by CREATE_TIME
 * ascending. Fields marked @Column map to columns of t. Fields marked @Condition hold filter
 * values that map to no returned column. Setters return this, so a query item can be built in one
 * chained expression, and toString renders only the object type, operation type and content as a
 * JSON-style string.
 */
package com.quanetia.zkbiosecurity.intg.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * Rows are ordered oldest-created first, because the sort key is CREATE_TIME rather than the
 * UPDATE_TIME used by the other items here.
 */
@From(after = "INTG_MID_DATA t ")
@OrderBy(after = "t.CREATE_TIME ASC")
public class IntgBioMidDataItem extends BaseItem {

    @Column(name="t.ID")
    private String id;
    @Column(name="t.OBJ_TYPE")
    private String objType;
    @Column(name="t.OP_TYPE")
    private String opType;
    @Column(name="t.DATA_CONTENT")
    private String dataContent;
    /**
     * taskType is the only column here with an explicit "=" operator, which makes it the column
     * set up for exact matching.
     */
    @Column(name="t.TASK_TYPE",equalTag = "=")
    private String taskType;
    @Column(name="t.UPDATE_TIME")
    private Date updateTime;
    @Column(name="t.CREATE_TIME")
    private Date createTime;
    /**
     * Both creation-time bounds are strings marked toDate, and with >= and <= the range includes
     * both ends, so a start and end at the same instant still match a row created at that instant.
     */
    @Condition(value = "t.CREATE_TIME", equalTag = ">=", toDate = true)
    private String startCreateTime;
    @Condition(value = "t.CREATE_TIME", equalTag = "<=", toDate = true)
    private String endCreateTime;

    /**
     * dataTime filters on DATA_TIME, and unlike the other conditions it names no operator.
     */
    @Condition("t.DATA_TIME")
    private Date dataTime;
    @Column(name="t.SERVER_ID")
    private String serverId;

    public IntgBioMidDataItem() {
    }

    /**
     * Sets only the id and leaves every other field null.
     */
    public IntgBioMidDataItem(String id) {
        this.id = id;
    }

    /**
     * Java string concatenation turns a null field into the text null, so an unset opType renders
     * as "opType":"null" inside quotes; dataContent is inserted as is.
     */
    @Override
    public String toString() {
        return "{" +
                "\"objType\":\"" + objType + '\"' +
                ", \"opType\":\"" + opType + '\"' +
                ", \"dataContent\":\"" + dataContent + '\"' +
                '}';
    }

    /**
     * Each setter returns this so calls can be chained, as in new
     * IntgBioMidDataItem().setTaskType(a).setServerId(b).
     */
    public IntgBioMidDataItem setId(String id) {
        this.id = id;
        return this;
    }

    public IntgBioMidDataItem setObjType(String objType) {
        this.objType = objType;
        return this;
    }

    public IntgBioMidDataItem setOpType(String opType) {
        this.opType = opType;
        return this;
    }

    public IntgBioMidDataItem setDataContent(String dataContent) {
        this.dataContent = dataContent;
        return this;
    }

    public IntgBioMidDataItem setTaskType(String taskType) {
        this.taskType = taskType;
        return this;
    }

    public IntgBioMidDataItem setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    public IntgBioMidDataItem setCreateTime(Date createTime) {
        this.createTime = createTime;
        return this;
    }

    public IntgBioMidDataItem setStartCreateTime(String startCreateTime) {
        this.startCreateTime = startCreateTime;
        return this;
    }

    public IntgBioMidDataItem setEndCreateTime(String endCreateTime) {
        this.endCreateTime = endCreateTime;
        return this;
    }

    public IntgBioMidDataItem setDataTime(Date dataTime) {
        this.dataTime = dataTime;
        return this;
    }

    public IntgBioMidDataItem setServerId(String serverId) {
        this.serverId = serverId;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getObjType() {
        return objType;
    }

    public String getOpType() {
        return opType;
    }

    public String getDataContent() {
        return dataContent;
    }

    public String getTaskType() {
        return taskType;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public String getStartCreateTime() {
        return startCreateTime;
    }

    public String getEndCreateTime() {
        return endCreateTime;
    }

    public Date getDataTime() {
        return dataTime;
    }

    public String getServerId() {
        return serverId;
    }
}
