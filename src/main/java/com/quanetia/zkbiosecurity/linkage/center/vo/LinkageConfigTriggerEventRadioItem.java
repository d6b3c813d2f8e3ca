/*
 * Describes one selectable row of a grid that lists event types from the EVENT_TYPE table (alias
 * t), each with a name, code, source module and linkage flag. The @Column annotations map fields
 * to t's columns, the @GridColumn ones lay out the grid, and the class-level annotations supply
 * the FROM and ORDER BY fragments. Setters return this, so a row can be built in one chained
 * expression.
 */
package com.quanetia.zkbiosecurity.linkage.center.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * The sort puts the row whose ID equals the :orderId value first. With orderId "e1", row e1 gets
 * key 1 and every other row gets 999, so the rest follow in CREATE_TIME order.
 */
@From(after = "EVENT_TYPE t ")
@OrderBy(after = "CASE WHEN t.ID=:orderId THEN 1 ELSE 999 END, t.CREATE_TIME")
@GridConfig(winHeight = 400, winWidth = 400)
public class LinkageConfigTriggerEventRadioItem extends BaseItem {
    /**
     * 唯一标识
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40")
    private String id;

    @GridColumn(columnType = "ra", width = "40", align = "center")
    private String ra;
    
    /**
     * 事件名称
     */
    @Column(name = "t.TYPE_NAME")
    @GridColumn(label = "common_event_name", width = "330", i18n = true)
    private String typeName;
    
    /**
     * 事件号
     */
    @Column(name = "t.TYPE_CODE")
    @GridColumn(label = "common_event_number")
    private String typeCode;
    
    /**
     * 模块
     */
    @Column(name = "t.SOURCE_MODULE")
    private String module;
    
    /**
     * 是否支持联动
     */
    @Column(name = "t.LINKAGE")
    private Boolean linkage;
    
    private String orderId;
    
    public LinkageConfigTriggerEventRadioItem() {

    }

    /**
     * Sets only id; every other field stays null.
     */
    public LinkageConfigTriggerEventRadioItem(String id) {
        this.id = id;
    }

	public String getId() {
		return id;
	}

	public String getRa() {
		return ra;
	}

	public String getTypeName() {
		return typeName;
	}

	public String getTypeCode() {
		return typeCode;
	}

	public String getModule() {
		return module;
	}

	public Boolean getLinkage() {
		return linkage;
	}

	public String getOrderId() {
		return orderId;
	}

	public LinkageConfigTriggerEventRadioItem setId(String id) {
		this.id = id;
		return this;
	}

	public LinkageConfigTriggerEventRadioItem setRa(String ra) {
		this.ra = ra;
		return this;
	}

	public LinkageConfigTriggerEventRadioItem setTypeName(String typeName) {
		this.typeName = typeName;
		return this;
	}

	public LinkageConfigTriggerEventRadioItem setTypeCode(String typeCode) {
		this.typeCode = typeCode;
		return this;
	}

	public LinkageConfigTriggerEventRadioItem setModule(String module) {
		this.module = module;
		return this;
	}

	public LinkageConfigTriggerEventRadioItem setLinkage(Boolean linkage) {
		this.linkage = linkage;
		return this;
	}

	public LinkageConfigTriggerEventRadioItem setOrderId(String orderId) {
		this.orderId = orderId;
		return this;
	}

}
