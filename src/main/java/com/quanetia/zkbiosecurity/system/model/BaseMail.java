/*
 * Persists one mail record to BASE_MAIL: sender, receivers, subject, body, attachment file names,
 * submit and send times, and the send result with a failure message. Only receiver, subject and
 * content are required columns. A record can therefore be stored before sendTime, ret and
 * retMessage are known.
 */
package com.quanetia.zkbiosecurity.system.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Lob;
import javax.persistence.Table;

/**
 * Description:邮件
 */
@Entity
@Table(name = "BASE_MAIL")
public class BaseMail extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 发件人
     */
    @Column(name = "SENDER", length = 100)
    private String sender;

    /**
     * 收件人
     */
    @Column(name = "RECEIVER", length = 600, nullable = false)
    private String receiver;

    /**
     * 主题
     */
    @Column(name = "SUBJECT", length = 500, nullable = false)
    private String subject;

    /**
     * 消息内容
     */
    @Lob
    @Column(name = "CONTENT", nullable = false)
    private String content;

    /**
     * 附件,存文件名
     */
    @Column(name = "ATTACHMENTS", length = 1024)
    private String attachments;

    /**
     * 提交时间
     */
    @Column(name = "COMMIT_TIME")
    private Timestamp commitTime;

    /**
     * 发送时间
     */
    @Column(name = "SEND_TIME")
    private Timestamp sendTime;

    /**
     * 发送结果
     */
    @Column(name = "RET")
    private Short ret;

    /**
     * 发送失败原因
     */
    @Column(name = "RET_MESSAGE", length = 1024)
    private String retMessage;

    public String getSender() {
        return sender;
    }

    /**
     * All receivers are held in one string of up to 600 characters; no list or separate table is
     * mapped.
     */
    public String getReceiver() {
        return receiver;
    }

    public String getSubject() {
        return subject;
    }

    public String getContent() {
        return content;
    }

    /**
     * Attachments are stored as file names in one string of up to 1024 characters, not as file
     * contents.
     */
    public String getAttachments() {
        return attachments;
    }

    public Timestamp getCommitTime() {
        return commitTime;
    }

    public Timestamp getSendTime() {
        return sendTime;
    }

    /**
     * The result is a boxed Short whose codes are set by callers; it is null until a result is
     * recorded.
     */
    public Short getRet() {
        return ret;
    }

    public String getRetMessage() {
        return retMessage;
    }

    public BaseMail setSender(String sender) {
        this.sender = sender;
        return this;
    }

    public BaseMail setReceiver(String receiver) {
        this.receiver = receiver;
        return this;
    }

    public BaseMail setSubject(String subject) {
        this.subject = subject;
        return this;
    }

    public BaseMail setContent(String content) {
        this.content = content;
        return this;
    }

    public BaseMail setAttachments(String attachments) {
        this.attachments = attachments;
        return this;
    }

    public BaseMail setCommitTime(Timestamp commitTime) {
        this.commitTime = commitTime;
        return this;
    }

    public BaseMail setSendTime(Timestamp sendTime) {
        this.sendTime = sendTime;
        return this;
    }

    public BaseMail setRet(Short ret) {
        this.ret = ret;
        return this;
    }

    public BaseMail setRetMessage(String retMessage) {
        this.retMessage = retMessage;
        return this;
    }
}
