/*
 * Holds one message to be written into the message records, covering what it says, where it came
 * from, who receives it and how it is shown. Values go in through setters that return the same
 * object so calls chain, and come out through plain getters with no conversion. It implements
 * Serializable, and every field is a String or a Date, both of which are serializable.
 */
package com.quanetia.zkbiosecurity.message.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * 用于写入消息到消息记录中
 */
public class MessageCenterLog4OtherItem implements Serializable {
    /**
     * Fixed version id that Java serialization checks when reading an object back. Changing it
     * makes instances serialized earlier unreadable, while leaving it at 1L after incompatible
     * field changes can make reads fail or come out wrong.
     */
    private static final long serialVersionUID = 1L;
    //标题
    private String title;
    //消息类型
    private String msgType;
    //消息内容
    private String content;
    //业务类型
    private String businessType;
    //消息来源模块
    private String sourceModule;
    //跳转地址
    private String href;
    //接收者Id
    private String receiverId;
    //接收者对象
    private String receiverObj;
    //显示方式
    private String displayMode;
    //扩展数据
    private String extData;
    //消息创建时间
    private Date createTime;

    public MessageCenterLog4OtherItem setTitle(String title) {
        this.title = title;
        return this;
    }

    public MessageCenterLog4OtherItem setMsgType(String msgType) {
        this.msgType = msgType;
        return this;
    }

    public MessageCenterLog4OtherItem setContent(String content) {
        this.content = content;
        return this;
    }

    public MessageCenterLog4OtherItem setBusinessType(String businessType) {
        this.businessType = businessType;
        return this;
    }

    public MessageCenterLog4OtherItem setSourceModule(String sourceModule) {
        this.sourceModule = sourceModule;
        return this;
    }

    public MessageCenterLog4OtherItem setHref(String href) {
        this.href = href;
        return this;
    }

    public MessageCenterLog4OtherItem setReceiverId(String receiverId) {
        this.receiverId = receiverId;
        return this;
    }

    public MessageCenterLog4OtherItem setReceiverObj(String receiverObj) {
        this.receiverObj = receiverObj;
        return this;
    }

    public MessageCenterLog4OtherItem setDisplayMode(String displayMode) {
        this.displayMode = displayMode;
        return this;
    }

    public MessageCenterLog4OtherItem setExtData(String extData) {
        this.extData = extData;
        return this;
    }

    /**
     * Keeps the caller's Date object itself rather than a copy, so changing that Date afterwards
     * also changes this item's creation time; null is accepted.
     */
    public MessageCenterLog4OtherItem setCreateTime(Date createTime) {
        this.createTime = createTime;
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

    /**
     * Returns the stored Date reference, so mutating the result alters this item too.
     */
    public Date getCreateTime() {
        return createTime;
    }

    @Override
    public String toString() {
        // createTime is rendered by Date.toString, which uses the JVM's default time zone, and
        // fields that are null print as null.
        return "MessageCenterLog4OtherItem(title=" + this.getTitle() + ", msgType=" + this.getMsgType() + ", content=" + this.getContent() + ", businessType=" + this.getBusinessType() + ", sourceModule=" + this.getSourceModule() + ", href=" + this.getHref() + ", receiverId=" + this.getReceiverId() + ", receiverObj=" + this.getReceiverObj() + ", displayMode=" + this.getDisplayMode() + ", extData=" + this.getExtData() + ", createTime=" + this.getCreateTime() + ")";
    }
}
