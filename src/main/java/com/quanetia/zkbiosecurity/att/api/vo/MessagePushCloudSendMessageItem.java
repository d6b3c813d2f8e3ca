/*
 * Gathers the parts of one outgoing message as nine independent strings, set through setters that
 * each return the same instance so a whole message can be built in one chained expression. Getters
 * hand the values back unchanged. Nothing is defaulted, trimmed or validated, so any part that was
 * never set reads as null.
 */
package com.quanetia.zkbiosecurity.att.api.vo;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class structure; adding,
 * removing or renaming a field or method changes that value, and instances serialized before the
 * change then fail to deserialize.
 */
public class MessagePushCloudSendMessageItem implements Serializable {
	private String touser;
	private String messageType;
	private String sendMessageType;
	private String firstContent;
	private String commonContent1;
	private String commonContent2;
	private String commonContent3;
	private String commonContent4;
	private String remark;

	public MessagePushCloudSendMessageItem setTouser(String touser) {
		this.touser = touser;
		return this;
	}

	public MessagePushCloudSendMessageItem setMessageType(String messageType) {
		this.messageType = messageType;
		return this;
	}

	public MessagePushCloudSendMessageItem setSendMessageType(String sendMessageType) {
		this.sendMessageType = sendMessageType;
		return this;
	}

	public MessagePushCloudSendMessageItem setFirstContent(String firstContent) {
		this.firstContent = firstContent;
		return this;
	}

	/**
	 * The four numbered content slots are filled separately, and leaving one unset does not shift
	 * the others into its place. For example, setting only slots 1 and 3 leaves slot 2 reading as
	 * null.
	 */
	public MessagePushCloudSendMessageItem setCommonContent1(String commonContent1) {
		this.commonContent1 = commonContent1;
		return this;
	}

	public MessagePushCloudSendMessageItem setCommonContent2(String commonContent2) {
		this.commonContent2 = commonContent2;
		return this;
	}

	public MessagePushCloudSendMessageItem setCommonContent3(String commonContent3) {
		this.commonContent3 = commonContent3;
		return this;
	}

	public MessagePushCloudSendMessageItem setCommonContent4(String commonContent4) {
		this.commonContent4 = commonContent4;
		return this;
	}

	public MessagePushCloudSendMessageItem setRemark(String remark) {
		this.remark = remark;
		return this;
	}

	public String getTouser() {
		return touser;
	}

	public String getMessageType() {
		return messageType;
	}

	public String getSendMessageType() {
		return sendMessageType;
	}

	public String getFirstContent() {
		return firstContent;
	}

	public String getCommonContent1() {
		return commonContent1;
	}

	public String getCommonContent2() {
		return commonContent2;
	}

	public String getCommonContent3() {
		return commonContent3;
	}

	public String getCommonContent4() {
		return commonContent4;
	}

	public String getRemark() {
		return remark;
	}
}
