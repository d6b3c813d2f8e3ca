/*
 * Describes one row of the visitor event-linkage grid, newest first by creation time, with edit
 * and delete actions. The delete URL passes the row's name as the names parameter. The email, SMS
 * and WhatsApp template fields and visPlaceIds have no @Column, so the row query leaves them empty
 * and callers must set them. eventType codes 1 to 7 map to event label keys, and enabled is drawn
 * as an icon by the custom convertToIcon converter. Setters return the item for chaining.
 */
package com.quanetia.zkbiosecurity.vis.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * 访客事件联动
 *
 */
@From(after="VIS_LINKAGE t")
@OrderBy(after="t.CREATE_TIME DESC")
@GridConfig(operate=true, idField="id"
		,winHeight=300, winWidth=650
		,operates={
		@GridOperate(type="edit",permission="vis:linkage:edit",url="visLinkage.do?edit",label="common_op_edit")
		,@GridOperate(type="del",permission="vis:linkage:del",url="visLinkage.do?del&names=(name)",label="common_op_del")
		})
public class VisLinkageItem extends BaseItem implements Serializable {

	private static final long serialVersionUID = 1L;

    @Column(name="t.ID")
    @GridColumn(checkbox=true, width="40",sortNo=0)
	private String id;
	
	// The name cell is itself an edit link, shown only with the vis:linkage:edit permission and
	// opening the same URL as the edit action.
	@Column(name="t.NAME")
    @GridColumn(label = "vis_linkage_name", width = "100", columnType="edit",
			editPermission = "vis:linkage:edit", editUrl="visLinkage.do?edit")
	private String name;
	
	/** 事件类型：1:登记，2:签离，3:邀请，4:名单库提醒，5:超期未签离，6:邀约过期，7:邀约拒绝**/
    @Column(name="t.EVENT_TYPE")
    @GridColumn(label = "vis_alertTemplate_eventType", width="200", 
    		format = "1=vis_eventType_register,2=vis_eventType_checkOut,3=vis_eventType_reservation,4=vis_eventType_watchList"
    				+ ",5=vis_record_lateCheckOut,6=vis_eventType_expiredReservation,7=vis_reservation_auditRefuse")
	private Short eventType;
	
	// Shown as a grid column but not selected by the query, so the value comes only from
	// setEmailTemplate or the full constructor; the SMS and WhatsApp template fields below work
	// the same way.
	@GridColumn(label = "vis_linkage_emailTemplateName", width="200")
	private String emailTemplate;
	
	@GridColumn(label = "vis_linkage_smsTemplateName", width="200")
	private String smsTemplate;
	
	@GridColumn(label = "vis_linkage_whatsAppTemplateName", width="200")
	private String whatsAppTemplate;
	
	/**1:启用，0:禁用**/
    @Column(name="t.ENABLED")
    @GridColumn(label = "common_enable", width="100", columnType = "custom", convert = "convertToIcon")
	private Boolean enabled;
	
	// Has no annotations, so it is neither read from the query nor shown in the grid.
	private String visPlaceIds;
	
	public VisLinkageItem() {
	}
	
	public VisLinkageItem(Boolean clean) {
		super(clean);
	}
	
	// Unlike the VisLevelItem ID constructor, this one does not pass a clean flag to BaseItem.
	public VisLinkageItem(String id) {
		this.id = id;
	}

	// The parameters take smsTemplate before emailTemplate, the reverse of the field order, so
	// callers must keep that order; whatsAppTemplate and visPlaceIds stay null.
	public VisLinkageItem(Boolean clean,String id,String name,Short eventType,String smsTemplate,String emailTemplate, Boolean enabled) {
		super(clean);
		this.id = id;
		this.name = name;
		this.eventType = eventType;
		this.smsTemplate = smsTemplate;
		this.emailTemplate = emailTemplate;
		this.enabled = enabled;
	}

	// Each setter returns this, so a linkage can be built with chained calls.
	public VisLinkageItem setId(String id) {
		this.id = id;
		return this;
	}

	public VisLinkageItem setName(String name) {
		this.name = name;
		return this;
	}

	public VisLinkageItem setEventType(Short eventType) {
		this.eventType = eventType;
		return this;
	}

	public VisLinkageItem setEmailTemplate(String emailTemplate) {
		this.emailTemplate = emailTemplate;
		return this;
	}

	public VisLinkageItem setSmsTemplate(String smsTemplate) {
		this.smsTemplate = smsTemplate;
		return this;
	}

	public VisLinkageItem setWhatsAppTemplate(String whatsAppTemplate) {
		this.whatsAppTemplate = whatsAppTemplate;
		return this;
	}

	public VisLinkageItem setEnabled(Boolean enabled) {
		this.enabled = enabled;
		return this;
	}

	public VisLinkageItem setVisPlaceIds(String visPlaceIds) {
		this.visPlaceIds = visPlaceIds;
		return this;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public Short getEventType() {
		return eventType;
	}

	public String getEmailTemplate() {
		return emailTemplate;
	}

	public String getSmsTemplate() {
		return smsTemplate;
	}

	public String getWhatsAppTemplate() {
		return whatsAppTemplate;
	}

	public Boolean getEnabled() {
		return enabled;
	}

	public String getVisPlaceIds() {
		return visPlaceIds;
	}
	
}
