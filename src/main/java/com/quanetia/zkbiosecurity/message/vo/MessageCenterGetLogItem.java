/*
 * Carries the filter and paging values for a message-record query. Each setter stores one value
 * and returns the same object, so a query is built by chaining calls, and the getters and toString
 * read the values back. Nothing is validated or defaulted, so any field left unset stays null,
 * including the Integer pageNo and pageSize.
 */
package com.quanetia.zkbiosecurity.message.vo;

/**
 * 消息中心查询消息记录内容
 * 
 */
public class MessageCenterGetLogItem {
    private String id;
    private String title;
    private String msgType;
    private String businessType;
    private String sourceModule;
    private String content;
    private String receiverId;
    private String receiverObj;
    private Integer pageNo;
    private Integer pageSize;

    /**
     * Returning this instead of void allows chains such as new
     * MessageCenterGetLogItem().setMsgType(t).setPageNo(1).setPageSize(20), and every setter here
     * follows the same pattern. java.beans.Introspector only treats void-returning setX methods as
     * write methods, so bean tools built on it may see these properties as read-only.
     */
    public MessageCenterGetLogItem setId(String id) {
        this.id = id;
        return this;
    }

    public MessageCenterGetLogItem setTitle(String title) {
        this.title = title;
        return this;
    }

    public MessageCenterGetLogItem setMsgType(String msgType) {
        this.msgType = msgType;
        return this;
    }

    public MessageCenterGetLogItem setBusinessType(String businessType) {
        this.businessType = businessType;
        return this;
    }

    public MessageCenterGetLogItem setSourceModule(String sourceModule) {
        this.sourceModule = sourceModule;
        return this;
    }

    public MessageCenterGetLogItem setContent(String content) {
        this.content = content;
        return this;
    }

    public MessageCenterGetLogItem setReceiverId(String receiverId) {
        this.receiverId = receiverId;
        return this;
    }

    public MessageCenterGetLogItem setReceiverObj(String receiverObj) {
        this.receiverObj = receiverObj;
        return this;
    }

    /**
     * Stored exactly as given: there is no check that the number is positive or present, and
     * pageSize below is handled the same way.
     */
    public MessageCenterGetLogItem setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
        return this;
    }

    public MessageCenterGetLogItem setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getSourceModule() {
        return sourceModule;
    }

    public String getContent() {
        return content;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public String getReceiverObj() {
        return receiverObj;
    }

    public Integer getPageNo() {
        return pageNo;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    @Override
    public String toString() {
        // Builds the text through the getters. A null field appears as the word null, and content
        // is included in full however long it is.
        return "MessageCenterGetLogItem(id=" + this.getId() + ", title=" + this.getTitle() + ", msgType=" + this.getMsgType() + ", businessType=" + this.getBusinessType() + ", sourceModule=" + this.getSourceModule() + ", content=" + this.getContent() + ", receiverId=" + this.getReceiverId() + ", receiverObj=" + this.getReceiverObj() + ", pageNo=" + this.getPageNo() + ", pageSize=" + this.getPageSize() + ")";
    }
}
