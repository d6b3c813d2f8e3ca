/*
 * Maps one operation entry of a work order to ESDC_WORK_ORDER_OPERATION, with setters that store
 * values unchanged and return this for chaining. This side owns the link: the esdcWorkOrder field
 * writes the WORK_ORDER_ID column, and the work order's operation list reads that column through
 * mappedBy.
 */
package com.quanetia.zkbiosecurity.esdc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * <p>
 * 工单操作记录
 * </p>
 */
@Entity
@Table(name = "ESDC_WORK_ORDER_OPERATION")
public class EsdcWorkOrderOperation extends BaseModel implements Serializable  {

    private static final long serialVersionUID = 1L;

    /**
     * 操作人
     */
    @Column(name = "OPERATOR", length = 50)
    private String operator;

    /**
     * 操作后状态
     */
    @Column(name = "AFTER_STATUS", length = 50)
    private String afterStatus;

    /**
     * 操作前状态
     */
    @Column(name = "BEFORE_STATUS", length = 50)
    private String beforeStatus;

    /**
     * 描述
     */
    @Column(name = "DESCRIPTION", length = 500)
    private String description;

    /**
     * JPA loads a ManyToOne eagerly by default, so reading an operation also loads its work order.
     * A null esdcWorkOrder leaves WORK_ORDER_ID null.
     */
    @ManyToOne
    @JoinColumn(name ="WORK_ORDER_ID")
    private EsdcWorkOrder esdcWorkOrder;

    public EsdcWorkOrderOperation() {
    }

    public EsdcWorkOrderOperation(String workOrderOperationId) {
        super.id = workOrderOperationId;
    }

    public EsdcWorkOrderOperation setOperator(String operator) {
        this.operator = operator;
        return this;
    }

    public EsdcWorkOrderOperation setAfterStatus(String afterStatus) {
        this.afterStatus = afterStatus;
        return this;
    }

    /**
     * BEFORE_STATUS and AFTER_STATUS use the same length, 50, as the STATUS column of
     * EsdcWorkOrder. Nothing here checks that the two differ or that either matches the order's
     * current status.
     */
    public EsdcWorkOrderOperation setBeforeStatus(String beforeStatus) {
        this.beforeStatus = beforeStatus;
        return this;
    }

    public EsdcWorkOrderOperation setDescription(String description) {
        this.description = description;
        return this;
    }

    /**
     * Sets only the owning side and does not add this operation to the work order's list. An
     * already loaded list will not show it until the order is reloaded or the list is updated by
     * hand.
     */
    public EsdcWorkOrderOperation setEsdcWorkOrder(EsdcWorkOrder esdcWorkOrder) {
        this.esdcWorkOrder = esdcWorkOrder;
        return this;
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

    public String getDescription() {
        return description;
    }

    public EsdcWorkOrder getEsdcWorkOrder() {
        return esdcWorkOrder;
    }
}
