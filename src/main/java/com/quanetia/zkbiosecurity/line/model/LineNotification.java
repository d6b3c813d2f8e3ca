/*
 * Maps a notification setting to the LINE_NOTIFICATION table through JPA: its name and type, a
 * start and end time kept as plain strings, whether a captured photo is sent, a message type with
 * head and tail text stored as large objects, an effective flag, a remark, a token and a contact
 * id. The event points it covers live in LineNotificationEventPoint rows, which own the link, so
 * the eventPoints list is filled from them on load and does not itself write the foreign key.
 */
package com.quanetia.zkbiosecurity.line.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Lob;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "LINE_NOTIFICATION")
public class LineNotification extends BaseModel implements Serializable {

	//通知名称
	@Column(name = "NOTIFICATION_NAME")
	private String notificationName;

	//通知类型
	@Column(name = "NOTIFICATION_TYPE")
	private Short notificationType;

	/**
	 * Free text; no format, and no order against endTime, is checked here.
	 */
	@Column(name = "START_TIME")
	private String startTime;

	@Column(name = "END_TIME")
	private String endTime;

	//是否发送抓拍照片
	@Column(name = "SEND_CAPTURED_PHOTO")
	private Boolean sendCapturedPhoto;

	//消息类型
	@Column(name = "MESSAGE_TYPE")
	private Short messageType;

	//消息头
	@Column(name = "MESSAGE_HEAD")
	@Lob
	private String messageHead;

	//消息尾
	@Column(name = "MESSAGE_TAIL")
	@Lob
	private String messageTail;

	//是否生效
	@Column(name = "EFFECTIVE")
	private boolean effective;

	@Column(name = "REMARK")
	private String remark;

	@Column(name = "TOKEN")
	private String token;

	// the contact (LINE_CONTACT) that the notification is sent to
	@Column(name = "CONTACT_ID", length = 50)
	private String contactId;

	/**
	 * Inverse side with no cascade: adding to this list saves nothing unless each
	 * LineNotificationEventPoint has its lineNotification set and is persisted itself.
	 */
	@OneToMany(mappedBy = "lineNotification")
	private List<LineNotificationEventPoint> eventPoints = new ArrayList<>();

	/**
	 * No-argument constructor needed by JPA; fields start null except effective, which is false,
	 * and eventPoints, which is an empty list.
	 */
	public LineNotification() {
	}

	public String getNotificationName() {
		return notificationName;
	}

	public Short getNotificationType() {
		return notificationType;
	}

	public String getStartTime() {
		return startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public Boolean getSendCapturedPhoto() {
		return sendCapturedPhoto;
	}

	public Short getMessageType() {
		return messageType;
	}

	public String getMessageHead() {
		return messageHead;
	}

	public String getMessageTail() {
		return messageTail;
	}

	/**
	 * Primitive, so it is never null and reads false until set, unlike the nullable
	 * sendCapturedPhoto.
	 */
	public boolean isEffective() {
		return effective;
	}

	public String getRemark() {
		return remark;
	}

	public String getToken() {
		return token;
	}

	public String getContactId() {
		return contactId;
	}

	public void setContactId(String contactId) {
		this.contactId = contactId;
	}

	/**
	 * Returns the held list itself, so callers that change it change this entity's in-memory
	 * state.
	 */
	public List<LineNotificationEventPoint> getEventPoints() {
		return eventPoints;
	}

	public void setNotificationName(String notificationName) {
		this.notificationName = notificationName;
	}

	public void setNotificationType(Short notificationType) {
		this.notificationType = notificationType;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public void setSendCapturedPhoto(Boolean sendCapturedPhoto) {
		this.sendCapturedPhoto = sendCapturedPhoto;
	}

	public void setMessageType(Short messageType) {
		this.messageType = messageType;
	}

	public void setMessageHead(String messageHead) {
		this.messageHead = messageHead;
	}

	public void setMessageTail(String messageTail) {
		this.messageTail = messageTail;
	}

	public void setEffective(boolean effective) {
		this.effective = effective;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setToken(String token) {
		this.token = token;
	}

	/**
	 * Replaces the list reference; passing null makes getEventPoints return null instead of a
	 * list.
	 */
	public void setEventPoints(List<LineNotificationEventPoint> eventPoints) {
		this.eventPoints = eventPoints;
	}
}
