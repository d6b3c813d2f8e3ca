/*
 * Holds a message to be written into the message center, with the same single-receiver fields as
 * the message-record item plus a business id and a list of Other2MessageReceiverItem entries, each
 * naming one receiver with its type, state and approval status. Setters return the same object for
 * chaining, and getters hand back the stored values unchanged. The single receiverId and
 * receiverObj fields and the receiver list are independent: nothing here keeps them consistent or
 * requires either to be set.
 */
package com.quanetia.zkbiosecurity.message.vo;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 用于写入消息到消息中心中
 */
public class Other2MessageCenterItem implements Serializable {
    /**
     * Version id checked during deserialization. Keep it unchanged unless previously serialized
     * forms are meant to stop being readable.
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
    //业务Id
    private String businessId;

    /**
     * Declared as List, which is not itself Serializable, so serializing this item only works when
     * the assigned list is a serializable implementation such as ArrayList; its elements do
     * implement Serializable. The field stays null until set.
     */
    private List<Other2MessageReceiverItem> other2MessageReceiverItemList;

    public Other2MessageCenterItem setTitle(String title) {
        this.title = title;
        return this;
    }

    public Other2MessageCenterItem setMsgType(String msgType) {
        this.msgType = msgType;
        return this;
    }

    public Other2MessageCenterItem setContent(String content) {
        this.content = content;
        return this;
    }

    public Other2MessageCenterItem setBusinessType(String businessType) {
        this.businessType = businessType;
        return this;
    }

    public Other2MessageCenterItem setSourceModule(String sourceModule) {
        this.sourceModule = sourceModule;
        return this;
    }

    public Other2MessageCenterItem setHref(String href) {
        this.href = href;
        return this;
    }

    public Other2MessageCenterItem setReceiverId(String receiverId) {
        this.receiverId = receiverId;
        return this;
    }

    public Other2MessageCenterItem setReceiverObj(String receiverObj) {
        this.receiverObj = receiverObj;
        return this;
    }

    public Other2MessageCenterItem setDisplayMode(String displayMode) {
        this.displayMode = displayMode;
        return this;
    }

    public Other2MessageCenterItem setExtData(String extData) {
        this.extData = extData;
        return this;
    }

    public Other2MessageCenterItem setCreateTime(Date createTime) {
        this.createTime = createTime;
        return this;
    }

    public Other2MessageCenterItem setBusinessId(String businessId) {
        this.businessId = businessId;
        return this;
    }

    /**
     * Stores the caller's list reference without copying, so entries the caller adds or removes
     * after this call show up here; null is accepted.
     */
    public Other2MessageCenterItem setOther2MessageReceiverItemList(List<Other2MessageReceiverItem> other2MessageReceiverItemList) {
        this.other2MessageReceiverItemList = other2MessageReceiverItemList;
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

    public Date getCreateTime() {
        return createTime;
    }

    public String getBusinessId() {
        return businessId;
    }

    /**
     * Returns the internal list, not a copy, so changes made through it change this item.
     */
    public List<Other2MessageReceiverItem> getOther2MessageReceiverItemList() {
        return other2MessageReceiverItemList;
    }

    @Override
    public String toString() {
        // The receiver list is printed through List.toString, which calls each entry's toString,
        // so every receiver's fields appear nested in the output; an unset list prints as null.
        return "Other2MessageCenterItem(title=" + this.getTitle() + ", msgType=" + this.getMsgType() + ", content=" + this.getContent() + ", businessType=" + this.getBusinessType() + ", sourceModule=" + this.getSourceModule() + ", href=" + this.getHref() + ", receiverId=" + this.getReceiverId() + ", receiverObj=" + this.getReceiverObj() + ", displayMode=" + this.getDisplayMode() + ", extData=" + this.getExtData() + ", createTime=" + this.getCreateTime() + ", businessId=" + this.getBusinessId() + ", other2MessageReceiverItemList=" + this.getOther2MessageReceiverItemList() + ")";
    }
}
