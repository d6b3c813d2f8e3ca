/*
 * Describes one row of the SMS_MODEM_MESSAGE table for a grid view. The class annotations carry
 * SQL fragments for the table with alias t and newest-first order by send time. Each field pairs a
 * @Column source column with a @GridColumn label key, width and visibility. Items can be built
 * empty, by id only, or with every field, and the setters return the item so calls can be chained.
 */
package com.quanetia.zkbiosecurity.sms.modem.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.Date;

/**
 * @Description: 展示组件
 */
@OrderBy(after = "t.SEND_TIME DESC")
@From(after = "SMS_MODEM_MESSAGE t")
@GridConfig(operate = false, idField = "id")
public class SmsModemMessageItem extends BaseItem implements Serializable {

    /**
     * GridConfig names this field as idField by its name, so renaming the field means changing
     * idField too.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    @Column(name = "t.SENDER")
    @GridColumn(label = "smsModem_message_sender", width = "140", show = false)
    private String sender;

    /**
     * The only column marked encryptConverter = true.
     */
    @Column(name = "t.RECEIVER", encryptConverter = true)
    @GridColumn(label = "smsModem_message_receiver", width = "140")
    private String receiver;

    @Column(name = "t.CONTENT")
    @GridColumn(label = "smsModem_message_content", width = "120", show = false)
    private String content;

    @Column(name = "t.SEND_TIME")
    @GridColumn(label = "smsModem_message_sendTime", width = "120")
    private Date sendTime;

    /**
     * The format maps the text of ret: "0" shows base_media_success, "-1" base_media_failure and
     * "-2" base_media_waitSend, matching SMS_STATE_SUCCESS, FAILED and WAIT. Any other code, such
     * as -3, has no entry.
     */
    @Column(name = "t.RET")
    @GridColumn(label = "smsModem_message_status", columnType = "custom", format = "0=base_media_success,-1=base_media_failure,-2=base_media_waitSend")
    private String ret;

    public SmsModemMessageItem(String id) {
        this.id = id;
    }

    public SmsModemMessageItem() {
    }

    /**
     * Five of the six parameters are Strings, so swapping two of them still compiles; the argument
     * order must follow the signature.
     */
    public SmsModemMessageItem(String id, String sender, String receiver, String content, Date sendTime, String ret) {
        this.id = id;
        this.sender = sender;
        this.receiver = receiver;
        this.content = content;
        this.sendTime = sendTime;
        this.ret = ret;
    }

    public String getId() {
        return id;
    }

    public String getSender() {
        return sender;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getContent() {
        return content;
    }

    public Date getSendTime() {
        return sendTime;
    }

    public String getRet() {
        return ret;
    }

    /**
     * Returns this, so new SmsModemMessageItem().setId("a").setRet("0") sets both fields in one
     * expression.
     */
    public SmsModemMessageItem setId(String id) {
        this.id = id;
        return this;
    }

    public SmsModemMessageItem setSender(String sender) {
        this.sender = sender;
        return this;
    }

    public SmsModemMessageItem setReceiver(String receiver) {
        this.receiver = receiver;
        return this;
    }

    public SmsModemMessageItem setContent(String content) {
        this.content = content;
        return this;
    }

    public SmsModemMessageItem setSendTime(Date sendTime) {
        this.sendTime = sendTime;
        return this;
    }

    public SmsModemMessageItem setRet(String ret) {
        this.ret = ret;
        return this;
    }

    @Override
    public String toString() {
        // Reads every field through its getter, so a subclass overriding a getter changes this
        // text.
        return "SmsModemMessageItem(id=" + this.getId() + ", sender=" + this.getSender() + ", receiver=" + this.getReceiver() + ", content=" + this.getContent() + ", sendTime=" + this.getSendTime() + ", ret=" + this.getRet() + ")";
    }
}
