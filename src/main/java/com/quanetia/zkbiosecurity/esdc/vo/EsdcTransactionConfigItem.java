/*
 * A query item for transaction event configurations, declared through annotations: the From clause
 * joins the config table to itself, with t as the row itself and p as its parent linked by
 * PARENT_ID. Because the join is a LEFT JOIN, rows with no matching parent still come back, with
 * every p column null. Rows are ordered newest first by t.CREATE_TIME, and the grid offers a
 * single edit action keyed on the id field. The setters return this, so a filter can be built in
 * one chained expression.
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

/**
 * 
 * @ClassName EsdcTransactionConfigItem
 *            ESDC事件配置Item

 */
@From(after = "ESDC_TRANSACTION_CONFIG t LEFT JOIN ESDC_TRANSACTION_CONFIG p ON t.PARENT_ID = p.ID ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate=true, idField="id", operates = {
        @GridOperate(
                type = "edit", 
                permission="esdc:transactionconfig:edit", 
                url = "esdcTransactionConfig.do?edit", 
                label = "common_op_edit")
})
public class EsdcTransactionConfigItem extends BaseItem implements Serializable {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;
    
    // Declared as the grid's id field, so the edit action depends on it; the column is hidden and
    // not sortable.
    @Column(name = "t.ID")
    @GridColumn(width="40", sort="na", show=false)
    private String             id;
    
    // Hidden in the grid; its label is the same one the visible parentEventName column uses.
    @Column(name = "t.EVENT_TYPE")
    @GridColumn(label="esdc_transaction_config_event_type", show=false, width="200")
    private String             eventType;
    
    // Read from the parent row and has no GridColumn, so it is loaded but never shown as a column.
    @Column(name = "p.EVENT_TYPE")
    private String             parentEventType;
    
    // Fills the event type column that users see, so a row with no parent shows an empty cell
    // there.
    @Column(name = "p.EVENT_NAME")
    @GridColumn(label="esdc_transaction_config_event_type", width="200")
    private String             parentEventName;
    
    @Column(name = "t.EVENT_NAME")
    @GridColumn(label="esdc_transaction_config_event_name", width="200")
    private String             eventName;
    
    // The format string turns stored codes into labels; for example a stored 4 shows the
    // esdc_transaction_level_0 label, not a level_4 label.
    @Column(name = "t.EVENT_LEVEL")
    @GridColumn(label="esdc_transaction_config_event_level", 
		width="120", 
		format="1=esdc_transaction_level_1,2=esdc_transaction_level_2,3=esdc_transaction_level_3,4=esdc_transaction_level_0")
    private Integer             eventLevel;
    
    // Matches the parent's ID with "=", so it selects the children of a single parent.
    @Column(name = "p.ID", equalTag = "=")
    private String             parentId;
    
    // A condition on t.ID with an "in" test, used to fetch several configs by their ids at once.
    @Condition(value = "t.ID", equalTag = "in")
    private String             ids;
    
    // Like ids, but the "in" test runs against t.EVENT_TYPE.
    @Condition(value = "t.EVENT_TYPE", equalTag = "in")
    private String             eventTypes;
    
    // Also maps to p.ID, but with an "in" test instead of the "=" that parentId uses.
    @Column(name = "p.ID", equalTag = "in")
    private String             configId;
    
    public EsdcTransactionConfigItem() {

    }
    
    public EsdcTransactionConfigItem(String id) {
        this.id = id;
    }
    
    // The int level is boxed into the Integer field; id and all parent fields stay null.
    public EsdcTransactionConfigItem(String eventType, String eventName, int eventLevel) {

        this.eventLevel = eventLevel;
        this.eventType = eventType;
        this.eventName = eventName;
    }
    
    // Each setter returns this, so calls can be chained, as in new
    // EsdcTransactionConfigItem().setParentId(x).setEventLevel(1).
    public EsdcTransactionConfigItem setId(String id) {

        this.id = id;
        return this;
    }
    
    public EsdcTransactionConfigItem setEventType(String eventType) {

        this.eventType = eventType;
        return this;
    }
    
    public EsdcTransactionConfigItem setParentEventType(String parentEventType) {

        this.parentEventType = parentEventType;
        return this;
    }
    
    public EsdcTransactionConfigItem setParentEventName(String parentEventName) {

        this.parentEventName = parentEventName;
        return this;
    }
    
    public EsdcTransactionConfigItem setEventName(String eventName) {

        this.eventName = eventName;
        return this;
    }
    
    public EsdcTransactionConfigItem setEventLevel(Integer eventLevel) {

        this.eventLevel = eventLevel;
        return this;
    }
    
    public EsdcTransactionConfigItem setParentId(String parentId) {

        this.parentId = parentId;
        return this;
    }
    
    public EsdcTransactionConfigItem setIds(String ids) {

        this.ids = ids;
        return this;
    }
    
    public EsdcTransactionConfigItem setEventTypes(String eventTypes) {

        this.eventTypes = eventTypes;
        return this;
    }
    
    public EsdcTransactionConfigItem setConfigId(String configId) {

        this.configId = configId;
        return this;
    }
    
    public String getId() {

        return id;
    }
    
    public String getEventType() {

        return eventType;
    }
    
    public String getParentEventType() {

        return parentEventType;
    }
    
    public String getParentEventName() {

        return parentEventName;
    }
    
    public String getEventName() {

        return eventName;
    }
    
    public Integer getEventLevel() {

        return eventLevel;
    }
    
    public String getParentId() {

        return parentId;
    }
    
    public String getIds() {

        return ids;
    }
    
    public String getEventTypes() {

        return eventTypes;
    }
    
    // Returns the raw "in" value for the parent ID filter, exactly as it was set.
    public String getConfigId() {

        return configId;
    }
    
}
