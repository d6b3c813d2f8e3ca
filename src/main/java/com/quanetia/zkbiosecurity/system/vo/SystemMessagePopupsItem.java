/*
 * Maps rows of the SYSTEM_MESSAGE table, aliased m, onto one popup-list entry each and describes
 * how a grid shows them. The class-level @From and @OrderBy give the query source and a
 * newest-created-first order. On each field, @Column names the source column, and @GridColumn,
 * where present, gives its label key, width, position and display converter. Lombok supplies the
 * accessors, and its setters return the item so calls can be chained.
 */
package com.quanetia.zkbiosecurity.system.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import java.util.Date;

/**
 * Equality ignores BaseItem state because callSuper is false. The single row action is a custom
 * button that calls eventDetailsPopupWin, and rows are identified by the id field.
 */
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = false)
@From(after = "SYSTEM_MESSAGE m")
@OrderBy(after="m.CREATE_TIME DESC")
@GridConfig(operate = true,idField = "id",winHeight = 500, winWidth = 450
		,operates = {@GridOperate(type = "custom",click ="eventDetailsPopupWin",label = "system_message_button_view")
				}
)
public class SystemMessagePopupsItem extends BaseItem {
	@Column(name = "m.ID")
	@GridColumn(checkbox = false,show = false,width = "40")
	private String id;
	@Column(name = "m.MODULE_NAME")
	@GridColumn(label = "system_message_moduleName",width = "160",sortNo = 2,convert = "textToI18n",columnType = "custom")
	private String moduleName;
	@Column(name = "m.MSG_TYPE")
	@GridColumn(label = "system_message_msgType",show = false,width = "160",sortNo = 2,convert="textToI18n",columnType = "custom")
	private String msgType;
	@Column(name = "m.EVENT_TYPE")
	@GridColumn(label = "system_message_eventType",width = "160",sortNo = 2,convert="textToI18n",columnType = "custom")
	private String eventType;
	// Rendered with an empty label and zero width, so the value travels with each grid row without
	// taking visible space.
	@Column(name = "m.EVENT_ID")
	@GridColumn(label = "",width = "0")
	private String eventId;
	@Column(name = "m.ENTITY_TYPE")
	private String entityType;
	@Column(name = "m.EVENT_START_TIME")
	private Date eventStartTime;
	@Column(name = "m.EVENT_END_TIME")
	private Date eventEndTime;
	@Column(name = "m.SUBJECT")
	@GridColumn(label = "system_message_subject",width = "160",sortNo = 4)
	private String subject;
	@Column(name = "INCIDENT_PERSON_NAME")
	private String incidentPersonName;
	@Column(name = "EVENT_Place")
	private String eventPlace;
	@Column(name = "m.RECEIVER_NAME")
	@GridColumn(label = "ispIntegration_message_receiver",width = "250",show = false)
	private String receiverName;
	@Column(name = "m.RECEIVER_ID")
	private String receiverId;
	@Column(name = "m.CONTENT")
	private String content;
	@Column(name = "m.EVENT_IMAGE")
	private String eventImage;
	// Besides mapping READ_STATUS, this field carries a condition that PENDING_STATUS is null for
	// the query built from these annotations.
	@Column(name = "m.READ_STATUS")
	@Condition("m.PENDING_STATUS is null")
	private Boolean readStatus;
	@Column(name = "m.PENDING_STATUS")
	private Boolean pendingStatus;
	// Has no @Column, so the row mapping does not fill it; the grid displays it through the
	// textToReadStatus converter.
	@GridColumn(label = "system_message_readStatus",width = "160",sortNo = 7,convert="textToReadStatus",columnType = "custom")
	private String status;
	@Column(name = "m.SEND_TIME")
	@GridColumn(label = "system_message_sendTime",width = "160",sortNo = 6)
	private Date sendTime;

}
