/*
 * Stores one message as a row of MESSAGE_RECORD, holding its title, content, type codes, target
 * receiver, optional link and extra data. Every setter returns this, so a record can be built in
 * one chained expression such as new MessageRecord().setTitle(t).setMsgType(m).setContent(c).
 * Title, msgType and content are the only columns declared NOT NULL.
 */
package com.quanetia.zkbiosecurity.message.center.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "MESSAGE_RECORD")
public class MessageRecord extends BaseModel implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * None of the setters checks length or null, so the limits declared on these columns are
	 * enforced only by the database when the row is flushed.
	 */
	@Column(name = "TITLE", length = 100, nullable = false)
	private String title;

	/**
	 * Only two characters wide, like displayMode, so it can hold a short code but not a
	 * descriptive word.
	 */
	@Column(name = "MSG_TYPE", length = 2, nullable = false)
	private String msgType;

	@Column(name = "CONTENT", length = 250, nullable = false)
	private String content;

	/**
	 * Three characters wide, so business type codes must stay within that length.
	 */
	@Column(name = "BUSINESS_TYPE", length = 3)
	private String businessType;

	@Column(name = "SOURCE_MODULE", length = 50)
	private String sourceModule;

	/**
	 * No length is given, so the column takes the persistence provider's default string length.
	 */
	@Column(name = "HREF")
	private String href;

	/**
	 * receiverId and receiverObj are stored as independent strings; nothing here requires one to
	 * be set when the other is.
	 */
	@Column(name = "RECEIVER_ID", length = 50)
	private String receiverId;

	@Column(name = "RECEIVER_OBJ", length = 20)
	private String receiverObj;

	@Column(name = "DISPLAY_MODE", length = 2)
	private String displayMode;

	@Column(name = "EXT_DATA", length = 100)
	private String extData;

	@Column(name = "BUSINESS_ID", length = 50)
	private String businessId;

	/**
	 * Returns the same instance it modifies, so the chained result and the original variable refer
	 * to one object.
	 */
	public MessageRecord setBusinessId(String businessId) {
		this.businessId = businessId;
		return this;
	}

	public MessageRecord setTitle(String title) {
		this.title = title;
		return this;
	}

	public MessageRecord setMsgType(String msgType) {
		this.msgType = msgType;
		return this;
	}

	public MessageRecord setContent(String content) {
		this.content = content;
		return this;
	}

	public MessageRecord setBusinessType(String businessType) {
		this.businessType = businessType;
		return this;
	}

	public MessageRecord setSourceModule(String sourceModule) {
		this.sourceModule = sourceModule;
		return this;
	}

	public MessageRecord setHref(String href) {
		this.href = href;
		return this;
	}

	public MessageRecord setReceiverId(String receiverId) {
		this.receiverId = receiverId;
		return this;
	}

	public MessageRecord setReceiverObj(String receiverObj) {
		this.receiverObj = receiverObj;
		return this;
	}

	public MessageRecord setDisplayMode(String displayMode) {
		this.displayMode = displayMode;
		return this;
	}

	public MessageRecord setExtData(String extData) {
		this.extData = extData;
		return this;
	}

	public String getTitle() {
		return title;
	}

	public String getMsgType() {
		return msgType;
	}

	public String getContent() {
		return content;
	}

	public String getBusinessType() {
		return businessType;
	}

	public String getSourceModule() {
		return sourceModule;
	}

	public String getHref() {
		return href;
	}

	public String getReceiverId() {
		return receiverId;
	}

	public String getReceiverObj() {
		return receiverObj;
	}

	public String getDisplayMode() {
		return displayMode;
	}

	public String getExtData() {
		return extData;
	}

	public String getBusinessId() {
		return businessId;
	}
}
