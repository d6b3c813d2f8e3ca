/*
 * Maps a work order to ESDC_WORK_ORDER and holds the operation records that point to it. The
 * order's own columns are plain strings, including eventId and eventCode, which are stored as
 * values and not as a JPA relationship. The operation list is the inverse side of the link: the
 * WORK_ORDER_ID foreign key is written from each EsdcWorkOrderOperation's esdcWorkOrder field.
 * Both sides must therefore be set together for the in-memory objects to match the database.
 */
package com.quanetia.zkbiosecurity.esdc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * <p>
 * 工单
 * </p>
 */
@Entity
@Table(name = "ESDC_WORK_ORDER")
public class EsdcWorkOrder extends BaseModel implements Serializable  {

    private static final long serialVersionUID = 1L;

    /**
     * 工单状态ID
     */
    @Column(name = "STATUS", length = 50)
    private String status;

    /**
     * 工单编号
     */
    @Column(name = "CODE", length = 50)
    private String code;

    /**
     * 工单类型
     */
    @Column(name = "WORK_ORDER_TYPE", length = 50)
    private String workOrderType;

    /**
     * 工单操作人
     */
    @Column(name = "OPERATOR", length = 50)
    private String operator;

    /**
     * 描述
     */
    @Column(name = "DESCRIPTION", length = 500)
    private String description;

    /**
     * 事件Id
     */
    @Column(name = "EVENT_ID", length = 50)
    private String eventId;

    /**
     * 事件编号
     */
    @Column(name = "EVENT_CODE", length = 50)
    private String eventCode;

    /**
     * Only removal cascades: deleting a work order through the EntityManager also deletes its
     * operations. Persisting or merging the order does not save new operations in this list, and
     * JPA loads the list lazily by default.
     */
    @OneToMany(mappedBy ="esdcWorkOrder",cascade = CascadeType.REMOVE)
    private List<EsdcWorkOrderOperation> esdcWorkOrderOperationList = new ArrayList<>();

    public EsdcWorkOrder() {
    }

    public EsdcWorkOrder(String workOrderId) {
        super.id = workOrderId;
    }

    public EsdcWorkOrder setStatus(String status) {
        this.status = status;
        return this;
    }

    public EsdcWorkOrder setCode(String code) {
        this.code = code;
        return this;
    }

    public EsdcWorkOrder setWorkOrderType(String workOrderType) {
        this.workOrderType = workOrderType;
        return this;
    }

    public EsdcWorkOrder setOperator(String operator) {
        this.operator = operator;
        return this;
    }

    public EsdcWorkOrder setDescription(String description) {
        this.description = description;
        return this;
    }

    public EsdcWorkOrder setEventId(String eventId) {
        this.eventId = eventId;
        return this;
    }

    public EsdcWorkOrder setEventCode(String eventCode) {
        this.eventCode = eventCode;
        return this;
    }

    /**
     * Replaces the list reference. Because the mapping uses mappedBy, this alone changes no
     * WORK_ORDER_ID values, and passing null makes getEsdcWorkOrderOperationList return null.
     */
    public EsdcWorkOrder setEsdcWorkOrderOperationList(List<EsdcWorkOrderOperation> esdcWorkOrderOperationList) {
        this.esdcWorkOrderOperationList = esdcWorkOrderOperationList;
        return this;
    }

    public String getStatus() {
        return status;
    }

    public String getCode() {
        return code;
    }

    public String getWorkOrderType() {
        return workOrderType;
    }

    public String getOperator() {
        return operator;
    }

    public String getDescription() {
        return description;
    }

    public String getEventId() {
        return eventId;
    }

    public String getEventCode() {
        return eventCode;
    }

    /**
     * Returns the held list itself, not a copy. On a new instance this is the empty ArrayList from
     * the field initializer, so it is not null unless null was set.
     */
    public List<EsdcWorkOrderOperation> getEsdcWorkOrderOperationList() {
        return esdcWorkOrderOperationList;
    }
}
