/*
 * Describes one record of the latest business push or pull: the annotations select from the
 * business-data table, left-join the base-server table for the server name, and order by creation
 * time, newest first. The grid annotations set how a list shows the record, with checkbox, server
 * name and task type columns. createTimeBegin and createTimeEnd act as filters on creation time.
 * Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.intg.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * The LEFT JOIN keeps a record whose server row is missing, with serverName null.
 */
@From(after = "INTG_BUSINESS_DATA t left join INTG_BASE_SERVER ibs on ibs.Id = t.SERVER_ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id", winHeight = 580, winWidth = 900)
public class IntgBusinessDataItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    @Column(name = "t.SERVER_ID")
    private String serverId;

    @GridColumn(label = "intg_leftMenu_serverName", width = "100", sort = "na")
    @Column(name = "ibs.NAME")
    private String serverName;

    @Column(name = "t.TASK_BUSINESS_TYPE")
    private String taskBusinessType;

    /**
     * The format string pairs stored value 0 with the push label key and value 1 with the pull
     * label key.
     */
    @GridColumn(label = "intg_baseServer_baseTaskType", width = "80", format = "0=intg_baseServer_BaseTaskType_push,1=intg_baseServer_BaseTaskType_pull")
    @Column(name = "t.TASK_TYPE")
    private String taskType;

    /**
     * Both bounds are inclusive (>= and <=), so a record created exactly at either end is kept.
     * The values are held as strings with toDate set, not as Date fields.
     */
    @Condition(value = "t.CREATE_TIME", equalTag = ">=", toDate = true)
    private String createTimeBegin;

    @Condition(value = "t.CREATE_TIME", equalTag = "<=", toDate = true)
    private String createTimeEnd;

    // 业务推送/拉取的最新时间
    @Column(name = "t.BUSINESS_TIME")
    private Date businessTime;

    // 业务推送/拉取的最新的id
    @Column(name = "t.BUSINESS_MAXID")
    private String businessMaxId;


    public IntgBusinessDataItem() {
        super();
    }

    /**
     * The flag is passed straight to the BaseItem constructor.
     */
    public IntgBusinessDataItem(Boolean equals) {
        super(equals);
    }

    /**
     * This behaves the same as passing true to the Boolean constructor, then fills id.
     */
    public IntgBusinessDataItem(String id) {
        super(true);
        this.id = id;
    }

    /**
     * Each setter stores its argument and returns this, so calls can be chained.
     */
    public IntgBusinessDataItem setId(String id) {
        this.id = id;
        return this;
    }

    public IntgBusinessDataItem setServerId(String serverId) {
        this.serverId = serverId;
        return this;
    }

    public IntgBusinessDataItem setServerName(String serverName) {
        this.serverName = serverName;
        return this;
    }

    public IntgBusinessDataItem setTaskBusinessType(String taskBusinessType) {
        this.taskBusinessType = taskBusinessType;
        return this;
    }

    public IntgBusinessDataItem setTaskType(String taskType) {
        this.taskType = taskType;
        return this;
    }

    public IntgBusinessDataItem setCreateTimeBegin(String createTimeBegin) {
        this.createTimeBegin = createTimeBegin;
        return this;
    }

    public IntgBusinessDataItem setCreateTimeEnd(String createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
        return this;
    }

    public IntgBusinessDataItem setBusinessTime(Date businessTime) {
        this.businessTime = businessTime;
        return this;
    }

    public IntgBusinessDataItem setBusinessMaxId(String businessMaxId) {
        this.businessMaxId = businessMaxId;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getServerId() {
        return serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public String getTaskBusinessType() {
        return taskBusinessType;
    }

    public String getTaskType() {
        return taskType;
    }

    public String getCreateTimeBegin() {
        return createTimeBegin;
    }

    public String getCreateTimeEnd() {
        return createTimeEnd;
    }

    public Date getBusinessTime() {
        return businessTime;
    }

    public String getBusinessMaxId() {
        return businessMaxId;
    }

}
