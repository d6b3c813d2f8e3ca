/*
 * Holds one app message as plain fields: ids, title, content, receiver, link text and target,
 * remind and expire times as strings, a Short status and a photo path. Each setter assigns its
 * field and returns this, so a message can be built in one chained expression. Nothing is
 * validated, converted or defaulted, so any field left unset stays null. Subclasses add their own
 * fields on top of these, and toString lists every field declared here by reading it through its
 * getter.
 */
package com.quanetia.zkbiosecurity.att.api.msg.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * Extends BaseItem, so whatever that base defines comes along with the fields below. None of these
 * fields is checked against another; remindTime and expireTime, for instance, are stored as given
 * with no ordering enforced between them.
 */
public class AppBaseMessageItem extends BaseItem {


    //消息id
    private String id;
    //业务对象id
    private String businessId;
    //消息编码(业务编码)
    private String businessCode;
    //标题
    private String title;
    //消息类型
    private String type;
    //消息内容
    private String content;
    //接收人
    private String receiverId;
    //超链接文本
    private String hrefTitle;
    //点击超链接内容
    private String href;
    //提醒时间
    private String remindTime;
    //过期时间
    private String expireTime;
    //消息状态
    private Short status;
    /**
     * 图片路径
     */
    private String photoPath;
    

    public String getId() {
        return id;
    }

    public String getBusinessId() {
        return businessId;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public String getHrefTitle() {
        return hrefTitle;
    }

    public String getHref() {
        return href;
    }

    public String getRemindTime() {
        return remindTime;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public Short getStatus() {
        return status;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    /**
     * Fluent setter that returns the same instance, not a copy, so a chain such as new
     * AppBaseMessageItem().setId(a).setTitle(b) changes one object. Every setter below follows
     * this pattern.
     */
    public AppBaseMessageItem setId(String id) {
        this.id = id;
        return this;
    }

    public AppBaseMessageItem setBusinessId(String businessId) {
        this.businessId = businessId;
        return this;
    }

    public AppBaseMessageItem setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
        return this;
    }

    public AppBaseMessageItem setTitle(String title) {
        this.title = title;
        return this;
    }

    public AppBaseMessageItem setType(String type) {
        this.type = type;
        return this;
    }

    public AppBaseMessageItem setContent(String content) {
        this.content = content;
        return this;
    }

    public AppBaseMessageItem setReceiverId(String receiverId) {
        this.receiverId = receiverId;
        return this;
    }

    public AppBaseMessageItem setHrefTitle(String hrefTitle) {
        this.hrefTitle = hrefTitle;
        return this;
    }

    public AppBaseMessageItem setHref(String href) {
        this.href = href;
        return this;
    }

    public AppBaseMessageItem setRemindTime(String remindTime) {
        this.remindTime = remindTime;
        return this;
    }

    public AppBaseMessageItem setExpireTime(String expireTime) {
        this.expireTime = expireTime;
        return this;
    }

    /**
     * Status is a boxed Short, so null is kept apart from every numeric value; callers that unbox
     * it must handle null first.
     */
    public AppBaseMessageItem setStatus(Short status) {
        this.status = status;
        return this;
    }

    public AppBaseMessageItem setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
        return this;
    }

    @Override
    public String toString() {
        // Reads through the getters rather than the fields, so a subclass that overrides a getter
        // changes this output; null fields print as the text null.
        return "AppBaseMessageItem(id=" + this.getId() + ", businessId=" + this.getBusinessId() + ", businessCode=" + this.getBusinessCode() + ", title=" + this.getTitle() + ", type=" + this.getType() + ", content=" + this.getContent() + ", receiverId=" + this.getReceiverId() + ", hrefTitle=" + this.getHrefTitle() + ", href=" + this.getHref() + ", remindTime=" + this.getRemindTime() + ", expireTime=" + this.getExpireTime() + ", status=" + this.getStatus() + ", photoPath=" + this.getPhotoPath() + ")";
    }
}
