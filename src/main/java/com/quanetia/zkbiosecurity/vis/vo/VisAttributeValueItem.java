/*
 * Maps rows of VIS_ATTRIBUTE_VALUE, newest CREATE_TIME first, each pairing a visitor id and an
 * attribute id with one stored value. Its fields serve as both result columns and query filters,
 * and setters return the item so a query can be built in one chain.
 */
package com.quanetia.zkbiosecurity.vis.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 *
 * The persistence class for the VIS_ATTRIBUTE_VALUE database table.
 *
 */
@From(after = "VIS_ATTRIBUTE_VALUE t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(idField = "id")
public class VisAttributeValueItem extends BaseItem implements Serializable {
    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40")
    private String id;

    @Column(name = "t.VISITOR_ID")
    @GridColumn(label = "vis_module", width = "150")
    private String visitorId;

    /**
     * Holds an attribute id, yet the grid lists it under the common_name label key.
     */
    @Column(name = "t.ATTR_ID")
    @GridColumn(label = "common_name", width = "150")
    private String attrId;

    @Column(name = "t.ATTR_VALUE")
    @GridColumn(label = "common_value", width = "150")
    private String attrValue;

    /**
     * A filter only, not a result column: it adds an "in" test on t.VISITOR_ID so one query can
     * cover several visitors.
     */
    @Condition(value = "t.VISITOR_ID", equalTag = "in")
    private String visitorIdIn;

    public VisAttributeValueItem() {
        super();
    }

    /**
     * Hands the validity flag to BaseItem; the id-only constructor below always passes true.
     */
    public VisAttributeValueItem(Boolean isValid) {
        super(isValid);
    }

    public VisAttributeValueItem(String id) {
        super(true);
        this.id = id;
    }

    /**
     * Relies on BaseItem's no-argument constructor; visitorId and attrId stay null until set.
     */
    public VisAttributeValueItem(String id, String attrValue) {
        this.id = id;
        this.attrValue = attrValue;
    }

    /**
     * Each setter returns this, so a lookup can be written as new
     * VisAttributeValueItem().setVisitorId(v).setAttrId(a).
     */
    public VisAttributeValueItem setId(String id) {
        this.id = id;
        return this;
    }

    public VisAttributeValueItem setVisitorId(String visitorId) {
        this.visitorId = visitorId;
        return this;
    }

    public VisAttributeValueItem setAttrId(String attrId) {
        this.attrId = attrId;
        return this;
    }

    public VisAttributeValueItem setAttrValue(String attrValue) {
        this.attrValue = attrValue;
        return this;
    }

    public VisAttributeValueItem setVisitorIdIn(String visitorIdIn) {
        this.visitorIdIn = visitorIdIn;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getVisitorId() {
        return visitorId;
    }

    public String getAttrId() {
        return attrId;
    }

    public String getAttrValue() {
        return attrValue;
    }

    public String getVisitorIdIn() {
        return visitorIdIn;
    }
}
