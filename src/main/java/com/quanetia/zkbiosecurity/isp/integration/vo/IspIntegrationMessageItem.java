/*
 * Describes one sent message row joined with its server and platform, together with the grid
 * layout used to list and view messages. Each mapped field reads the column its @Column names from
 * the message table m, the server table s or the platform table p. The grid has operations
 * enabled, with one custom view action whose click handler and URL open a single message. Setters
 * return void, so, unlike the map position item, calls cannot be chained.
 */
package com.quanetia.zkbiosecurity.isp.integration.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * Both joins are LEFT JOINs. A message whose server id matches no server, or whose server names no
 * existing platform, still comes back, with platformName and platformCode null. Rows sort by
 * CREATE_TIME, newest first.
 */
@From(after = "ISP_INTEGRATION_MESSAGE m left join ISP_INTEGRATION_SERVER s on m.ISP_INTEGRATION_SERVERID=s.id left join ISP_INTEGRATION_PLATFORM p on s.isp_integration_platform_id=p.id")
@OrderBy(after = "m.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 600, winWidth = 800, operates = {
		@GridOperate(type = "custom", click = "openEditIspIntegrationMessage", url = "/ispIntegrationMessage.do?edit", label = "system_message_button_view", iconShow = true, iconUrl = "#comm_viewDetails") })
public class IspIntegrationMessageItem extends BaseItem {

	@Column(name = "m.ID")
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;
	
	@Column(name = "m.EVENT_ID")
	@GridColumn(show = false)
	private String eventId;
	
	@Column(name = "p.NAME")
	@GridColumn(label = "ispIntegration_platform_name", width = "250", sortNo = 2)
	private String platformName;
	
	@Column(name = "p.PLATFORM_CODE")
	@GridColumn(label = "ispIntegration_platform_code", width = "100", show = false)
	private String platformCode;
	
	// Server link with no grid column; the first join matches this key against s.id.
	@Column(name = "m.ISP_INTEGRATION_SERVERID")
	private String ispIntegrationServerId;

	@Column(name = "m.RECEIVER")
	@GridColumn(label = "ispIntegration_message_receiver", width = "250", show = false)
	private String receiver;
	
	// Read from the query but given no grid column, so code can use it but the list does not show
	// it.
	@Column(name = "m.RECEIVER_URL")
	private String receiverUrl;

	// Reads the same RECEIVER column as receiver. The grid hides receiver and shows this field at
	// sort position 3.
	@Column(name = "m.RECEIVER")
	@GridColumn(label = "ispIntegration_message_receiver", width = "250", sortNo = 3)
	private String receiverName;
	
	// Stored as an integer and shown through the format map: 1 shows the person label, 2 visitor,
	// 3 server and 4 customize. Other values have no entry in that map.
	@Column(name = "m.RECEIVER_TYPE")
	@GridColumn(label = "ispIntegration_message_personType", width = "250", sortNo = 4, format = "1=ispIntegration_message_person,2=ispIntegration_message_visitor,3=ispIntegration_message_server,4=ispIntegration_message_customize")
	private Integer receiverType;
	
	@Column(name = "m.SEND_TYPE")
	@GridColumn(show = false)
	private Integer sendType;
	
	@Column(name = "m.SUBJECT")
	@GridColumn(label = "ispIntegration_message_subject", width = "250", sortNo = 2)
	private String subject;
	
	// Rendered by the custom converter named in convert instead of as the raw integer.
	@Column(name = "m.SEND_STATUS")
	@GridColumn(label = "ispIntegration_message_sendStatus", width = "100", sortNo = 4, columnType = "custom", convert = "convertToIconByMailResult")
	private Integer sendStatus;
	
	@Column(name = "m.EVENT_HANDL_STATUS")
	private Integer eventHandlStatus;
	
	// sendTime is the visible time column; CREATE_TIME, used for ordering, is not mapped to any
	// field here.
	@Column(name = "m.SEND_TIME")
	@GridColumn(label = "ispIntegration_message_sendTime", width="250", sortNo = 6)
	private Date sendTime;
	
	@Column(name = "m.CONTENT")
	private String content;
	
	// Hidden in the list, so the failure text is read but not displayed as a column.
	@Column(name = "FAIL_MSG")
	@GridColumn(show = false)
	private String failMsg;
	
	// Filter-only field tied to m.ID with the in tag, used to select messages by id. It has no
	// @Column and is not filled from rows.
	@Condition(value = "m.ID", equalTag = "in")
	private String inId;

	public String getId() {
		return id;
	}

	public String getEventId() {
		return eventId;
	}

	public String getPlatformName() {
		return platformName;
	}

	public String getPlatformCode() {
		return platformCode;
	}

	public String getIspIntegrationServerId() {
		return ispIntegrationServerId;
	}

	public String getReceiver() {
		return receiver;
	}

	public String getReceiverUrl() {
		return receiverUrl;
	}

	public String getReceiverName() {
		return receiverName;
	}

	public Integer getReceiverType() {
		return receiverType;
	}

	public Integer getSendType() {
		return sendType;
	}

	public String getSubject() {
		return subject;
	}

	public Integer getSendStatus() {
		return sendStatus;
	}

	public Integer getEventHandlStatus() {
		return eventHandlStatus;
	}

	public Date getSendTime() {
		return sendTime;
	}

	public String getContent() {
		return content;
	}

	public String getFailMsg() {
		return failMsg;
	}

	public String getInId() {
		return inId;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setEventId(String eventId) {
		this.eventId = eventId;
	}

	public void setPlatformName(String platformName) {
		this.platformName = platformName;
	}

	public void setPlatformCode(String platformCode) {
		this.platformCode = platformCode;
	}

	public void setIspIntegrationServerId(String ispIntegrationServerId) {
		this.ispIntegrationServerId = ispIntegrationServerId;
	}

	public void setReceiver(String receiver) {
		this.receiver = receiver;
	}

	public void setReceiverUrl(String receiverUrl) {
		this.receiverUrl = receiverUrl;
	}

	public void setReceiverName(String receiverName) {
		this.receiverName = receiverName;
	}

	public void setReceiverType(Integer receiverType) {
		this.receiverType = receiverType;
	}

	public void setSendType(Integer sendType) {
		this.sendType = sendType;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public void setSendStatus(Integer sendStatus) {
		this.sendStatus = sendStatus;
	}

	public void setEventHandlStatus(Integer eventHandlStatus) {
		this.eventHandlStatus = eventHandlStatus;
	}

	public void setSendTime(Date sendTime) {
		this.sendTime = sendTime;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setFailMsg(String failMsg) {
		this.failMsg = failMsg;
	}

	public void setInId(String inId) {
		this.inId = inId;
	}
}
