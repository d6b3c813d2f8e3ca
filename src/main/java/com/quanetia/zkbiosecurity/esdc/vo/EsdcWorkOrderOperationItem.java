/*
 * Describes one operation record from the ESDC_WORK_ORDER_OPERATION table. Each record holds the
 * status of a work order before and after a change, who made it and a description, and points to
 * its order through WORK_ORDER_ID. Rows are read from alias t, newest first by CREATE_TIME, and
 * the grid offers edit and delete actions. The setters return this so calls chain, and the getters
 * hand back values as stored.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.Date;

/**
 * The two row actions each need their own permission: esdc:workorderoperation:edit calls
 * esdcWorkOrderOperation.do?edit, and esdc:workorderoperation:del calls
 * esdcWorkOrderOperation.do?del.
 */
@From(after = "ESDC_WORK_ORDER_OPERATION t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id",
        operates = {@GridOperate(
                type = "edit",
                permission = "esdc:workorderoperation:edit",
                url = "esdcWorkOrderOperation.do?edit",
                label = "common_op_edit"
        ),@GridOperate(
                type = "del",
                permission = "esdc:workorderoperation:del",
                url = "esdcWorkOrderOperation.do?del",
                label = "common_op_del"
        )})
public class EsdcWorkOrderOperationItem extends BaseItem implements Serializable {


    private static final long serialVersionUID = 1L;

    // checkbox = true adds a selection box for each row. The id is the key that idField names for
    // both row actions.
    @Column(name="t.ID")
    @GridColumn(checkbox=true,width="40",sort="na")
    private String id;
    // Every labelled column in this class is declared with show = false, so all of them start
    // hidden.
    @Column(name="t.OPERATOR")
    @GridColumn( label = "esdc_work_order_operation_operator",width="100",show = false)
    private String operator;
    // afterStatus and beforeStatus are Strings, like status on EsdcWorkOrderItem, so they can hold
    // the same status codes as text.
    @Column(name="t.AFTER_STATUS")
    @GridColumn( label = "esdc_work_order_operation_after",width="100",show = false)
    private String afterStatus;
    @Column(name="t.BEFORE_STATUS")
    @GridColumn( label = "esdc_work_order_operation_before",width="100",show = false)
    private String beforeStatus;
    // This holds the id of the EsdcWorkOrderItem the operation belongs to. It is what ties the
    // record to an order's list of operations.
    @Column(name="t.WORK_ORDER_ID")
    @GridColumn( label = "esdc_work_order_operation_work_order_id",width="100",show = false)
    private String workOrderId;
    @Column(name="t.DESCRIPTION")
    @GridColumn( label = "esdc_work_order_operation_description",width="100",show = false)
    private String description;
    // Mapped to t.UPDATE_TIME, but it has no grid column, so it is read from the table without
    // being shown.
    @Column(name="t.UPDATE_TIME")
    private Date updateTime;

    public EsdcWorkOrderOperationItem() {
    }


    public EsdcWorkOrderOperationItem(String id) {
        this.id = id;
    }

    // Each setter returns this, so an operation record can be built in one chain.
    public EsdcWorkOrderOperationItem setId(String id) {
        this.id = id;
        return this;
    }

    public EsdcWorkOrderOperationItem setOperator(String operator) {
        this.operator = operator;
        return this;
    }

    public EsdcWorkOrderOperationItem setAfterStatus(String afterStatus) {
        this.afterStatus = afterStatus;
        return this;
    }

    public EsdcWorkOrderOperationItem setBeforeStatus(String beforeStatus) {
        this.beforeStatus = beforeStatus;
        return this;
    }

    public EsdcWorkOrderOperationItem setWorkOrderId(String workOrderId) {
        this.workOrderId = workOrderId;
        return this;
    }

    public EsdcWorkOrderOperationItem setDescription(String description) {
        this.description = description;
        return this;
    }

    public EsdcWorkOrderOperationItem setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getOperator() {
        return operator;
    }

    public String getAfterStatus() {
        return afterStatus;
    }

    public String getBeforeStatus() {
        return beforeStatus;
    }

    public String getWorkOrderId() {
        return workOrderId;
    }

    public String getDescription() {
        return description;
    }

    public Date getUpdateTime() {
        return updateTime;
    }
}
