/*
 * Describes one row of the ESDC_WORK_ORDER table for searching and for showing in a grid with an
 * edit action. Fields with @Column map to t columns, and @GridColumn sets how a field shows in the
 * grid. eventType, facePic, captureImage, sessionId and the operation list have no @Column, so a
 * caller must fill them in. The history of a work order can travel with it as a list of
 * EsdcWorkOrderOperationItem, and ids is a filter field for picking several orders at once.
 * Setters return this so calls chain.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Rows come newest first by CREATE_TIME. The single row action is edit, which needs the
 * esdc:workorder:edit permission and calls esdcWorkOrder.do?edit. winWidth and winHeight are set
 * to 520 and 530.
 */
@From(after = "ESDC_WORK_ORDER t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id",winWidth=520,winHeight=530,
        operates = {@GridOperate(
                type = "edit",
                permission = "esdc:workorder:edit",
                url = "esdcWorkOrder.do?edit",
                label = "common_op_edit"
        )})
public class EsdcWorkOrderItem extends BaseItem implements Serializable {

    private static final long serialVersionUID = 1L;

    // checkbox = true adds a selection box for each row, and the id serves as the row key named in
    // idField.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    @Column(name = "t.code")
    @GridColumn(label = "esdc_work_order_code", width = "*")
    private String code;

    // The format maps only the stored codes 3, 4, 12, 14 and 15 to label keys. A code outside that
    // list has no entry in the mapping.
    @Column(name = "t.WORK_ORDER_TYPE")
    @GridColumn(label = "esdc_work_order_type", width = "*"
            ,format = "3=esdc_work_order_type_3,4=esdc_work_order_type_4,12=esdc_work_order_type_12,14=esdc_work_order_type_14,15=esdc_work_order_type_15"
    )
    private String workOrderType;

    // No @Column is set, so this value never comes from the table and must be filled in by the
    // caller.
    private String eventType;

    @Column(name = "t.CREATE_TIME")
    @GridColumn(label = "esdc_common_createTime", width = "*")
    private Date createTime;

    @Column(name = "t.UPDATE_TIME")
    @GridColumn(label = "esdc_common_updateTime", width = "*")
    private Date updateTime;

    // eventId and eventCode share the same label key and the same esdcConvertLinkDetail converter.
    // Only eventCode is shown, while eventId stays hidden.
    @Column(name = "t.EVENT_ID")
    @GridColumn(label = "esdc_work_order_event", width = "*",columnType = "custom", convert = "esdcConvertLinkDetail",show = false)
    private String eventId;

    @Column(name = "t.EVENT_CODE")
    @GridColumn(label = "esdc_work_order_event", width = "*",columnType = "custom", convert = "esdcConvertLinkDetail")
    private String eventCode;

    // Status codes 0 to 3 each map to a label key. The type is a String, so values are compared as
    // text rather than as numbers.
    @Column(name = "t.STATUS")
    @GridColumn(label = "esdc_work_order_status", width = "100"
            ,format = "0=esdc_work_order_status_0,1=esdc_work_order_status_1,2=esdc_work_order_status_2,3=esdc_work_order_status_3")
    private String status;

    @Column(name = "t.OPERATOR")
    @GridColumn(label = "esdc_work_order_operator", width = "100",show = false)
    private String operator;

    // facePic has no annotations at all, and captureImage is a grid column shown through
    // esdcConvertCaptureImage. Neither has a @Column, so both are empty unless the caller fills
    // them in.
    private String facePic;

    @GridColumn(label = "esdc_common_capture_image",width = "80",align = "center",columnType = "custom", convert = "esdcConvertCaptureImage")
    private String captureImage;

    @Column(name = "t.DESCRIPTION")
    @GridColumn(label = "esdc_work_order_describe", width = "100",show = false)
    private String description;

    // An IN condition on t.ID kept in a single String, so one search can pick out several work
    // orders by id.
    @Condition(value = "t.ID",equalTag = "in")
    private String ids;

    // Operation records for this work order, carried along with it. They are never read from the
    // work order table.
    private List<EsdcWorkOrderOperationItem> workOrderOperationItemList;

    // Has no annotation, so it plays no part in the query or the grid.
    private String sessionId;


    public EsdcWorkOrderItem() {
    }

    // Sets only the id, with every other field left null.
    public EsdcWorkOrderItem(String id) {
        this.id = id;
    }

    // Setters return this, so an order can be filled in one chain, such as new
    // EsdcWorkOrderItem(id).setStatus(s).setOperator(op).
    public EsdcWorkOrderItem setId(String id) {
        this.id = id;
        return this;
    }

    public EsdcWorkOrderItem setCode(String code) {
        this.code = code;
        return this;
    }

    public EsdcWorkOrderItem setWorkOrderType(String workOrderType) {
        this.workOrderType = workOrderType;
        return this;
    }

    public EsdcWorkOrderItem setEventType(String eventType) {
        this.eventType = eventType;
        return this;
    }

    public EsdcWorkOrderItem setCreateTime(Date createTime) {
        this.createTime = createTime;
        return this;
    }

    public EsdcWorkOrderItem setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    public EsdcWorkOrderItem setEventId(String eventId) {
        this.eventId = eventId;
        return this;
    }

    public EsdcWorkOrderItem setEventCode(String eventCode) {
        this.eventCode = eventCode;
        return this;
    }

    public EsdcWorkOrderItem setStatus(String status) {
        this.status = status;
        return this;
    }

    public EsdcWorkOrderItem setOperator(String operator) {
        this.operator = operator;
        return this;
    }

    public EsdcWorkOrderItem setFacePic(String facePic) {
        this.facePic = facePic;
        return this;
    }

    public EsdcWorkOrderItem setCaptureImage(String captureImage) {
        this.captureImage = captureImage;
        return this;
    }

    public EsdcWorkOrderItem setDescription(String description) {
        this.description = description;
        return this;
    }


    public EsdcWorkOrderItem setIds(String ids) {
        this.ids = ids;
        return this;
    }

    public EsdcWorkOrderItem setWorkOrderOperationItemList(List<EsdcWorkOrderOperationItem> workOrderOperationItemList) {
        this.workOrderOperationItemList = workOrderOperationItemList;
        return this;
    }

    public EsdcWorkOrderItem setSessionId(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getWorkOrderType() {
        return workOrderType;
    }

    public String getEventType() {
        return eventType;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public String getEventId() {
        return eventId;
    }

    public String getEventCode() {
        return eventCode;
    }

    public String getStatus() {
        return status;
    }

    public String getOperator() {
        return operator;
    }

    public String getFacePic() {
        return facePic;
    }

    public String getCaptureImage() {
        return captureImage;
    }

    public String getDescription() {
        return description;
    }


    public String getIds() {
        return ids;
    }

    public List<EsdcWorkOrderOperationItem> getWorkOrderOperationItemList() {
        return workOrderOperationItemList;
    }

    public String getSessionId() {
        return sessionId;
    }
}
