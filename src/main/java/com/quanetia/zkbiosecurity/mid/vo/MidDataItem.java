/*
 * Query and row item for the middle-table grid. From and OrderBy give the base query over
 * MID_DATA, aliased t, newest first. Each Column annotation ties a field to its column, both for
 * reading rows and, when the field is set, for filtering. GridColumn gives the grid's label key,
 * width and value format. GridConfig turns off the operations column and names id as the row key.
 * Setters return the item so a filter can be built in one chain.
 */
package com.quanetia.zkbiosecurity.mid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * A data item of the middle table: an object of another system (its type and content) with the processing that it
 * asks for (add, update or delete) and the processor's result.
 */
@From(after = "MID_DATA t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id")
public class MidDataItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    /**
     * Row key, shown as the selection checkbox column without sorting.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    /**
     * Type name of the object from the other system.
     */
    @Column(name = "t.DATA_TYPE")
    @GridColumn(label = "mid_data_dataType", width = "120")
    private String dataType;

    /**
     * Filtered by exact match; the format shows add, update and delete with the common new, edit
     * and delete labels.
     */
    @Column(name = "t.PROCESS_TYPE", equalTag = "=")
    @GridColumn(label = "mid_data_processType", width = "100", format = "add=common_op_new,update=common_op_edit,delete=common_op_del")
    private String processType;

    /**
     * Widest column, for the content text.
     */
    @Column(name = "t.DATA_CONTENT")
    @GridColumn(label = "mid_data_dataContent", width = "300")
    private String dataContent;

    @Column(name = "t.PROCESS_RESULT")
    @GridColumn(label = "mid_data_processResult", width = "100")
    private String processResult;

    /**
     * Creation time, also the column the grid orders by.
     */
    @Column(name = "t.CREATE_TIME")
    @GridColumn(label = "common_time", width = "140")
    private Date createTime;

    public String getId() {
        return id;
    }

    public MidDataItem setId(String id) {
        this.id = id;
        return this;
    }

    public String getDataType() {
        return dataType;
    }

    public MidDataItem setDataType(String dataType) {
        this.dataType = dataType;
        return this;
    }

    public String getProcessType() {
        return processType;
    }

    public MidDataItem setProcessType(String processType) {
        this.processType = processType;
        return this;
    }

    public String getDataContent() {
        return dataContent;
    }

    public MidDataItem setDataContent(String dataContent) {
        this.dataContent = dataContent;
        return this;
    }

    public String getProcessResult() {
        return processResult;
    }

    public MidDataItem setProcessResult(String processResult) {
        this.processResult = processResult;
        return this;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public MidDataItem setCreateTime(Date createTime) {
        this.createTime = createTime;
        return this;
    }
}
