/*
 * Maps one SMS modem message to a row of SMS_MODEM_MESSAGE, with sender, receiver, text, commit
 * and send timestamps and a result code. The setters return the same instance, so a message can be
 * filled in one chained expression.
 */
package com.quanetia.zkbiosecurity.sms.modem.model;

import com.quanetia.zkbiosecurity.core.convert.EncryptConverter;
import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.Lob;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "SMS_MODEM_MESSAGE")
public class SmsModemMessage extends BaseModel implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * JPA passes this value through EncryptConverter when writing and reading, so the column holds
	 * the converter's output.
	 */
	@Column(name = "SENDER")
	@Convert(converter = EncryptConverter.class)
	private String sender;// 发送人
	
	/**
	 * Stored as a LOB and converted like the sender; nullable = false makes a generated column NOT
	 * NULL.
	 */
	@Lob
	@Column(name = "RECEIVER", nullable = false)
	@Convert(converter = EncryptConverter.class)
	private String receiver;// 接收人

	@Lob
	@Column(name = "CONTENT", nullable = false)
	private String content;// 发送内容
	
	/**
	 * TIMESTAMP keeps both date and time of day.
	 */
	@Column(name = "COMMIT_TIME", length = 6)
	@Temporal(TemporalType.TIMESTAMP)
	private Date commitTime;// 提交时间

	@Column(name = "SEND_TIME", length = 6)
	@Temporal(TemporalType.TIMESTAMP)
	private Date sendTime;// 发送时间
	
	/**
	 * A wrapper type, so this may stay null while no result is recorded.
	 */
	@Column(name = "RET")
	private Short ret;// 发送结果

	public String getSender() {
		return sender;
	}

	public String getReceiver() {
		return receiver;
	}

	public String getContent() {
		return content;
	}

	public Date getCommitTime() {
		return commitTime;
	}

	public Date getSendTime() {
		return sendTime;
	}

	public Short getRet() {
		return ret;
	}

	/**
	 * Example: new SmsModemMessage().setSender(a).setReceiver(b) sets both fields on one object.
	 */
	public SmsModemMessage setSender(String sender) {
		this.sender = sender;
		return this;
	}

	public SmsModemMessage setReceiver(String receiver) {
		this.receiver = receiver;
		return this;
	}

	public SmsModemMessage setContent(String content) {
		this.content = content;
		return this;
	}

	public SmsModemMessage setCommitTime(Date commitTime) {
		this.commitTime = commitTime;
		return this;
	}

	public SmsModemMessage setSendTime(Date sendTime) {
		this.sendTime = sendTime;
		return this;
	}

	public SmsModemMessage setRet(Short ret) {
		this.ret = ret;
		return this;
	}
}
