/*
 * Persists one workbench message or reminder to BASE_MESSAGE. Each row holds the business record
 * it refers to; its title, type and content; the receiving user; an optional link with its title;
 * when to remind and when it expires; a status; a sort number; and a JSON extension stored as a
 * large object. All fields are plain columns with chainable setters, and no relations are mapped.
 */
package com.quanetia.zkbiosecurity.system.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Lob;
import javax.persistence.Table;

/**
 * 设置挂在工作台 不同类型消息 设置提醒、消息统一管理
 */
@Entity
@Table(name = "BASE_MESSAGE")
public class BaseMessage extends BaseModel implements Serializable {

    /**
     * 业务id
     */
    @Column(name ="BUSINESS_ID")
    private String businessId;
    
    /**
     * 业务code
     */
    @Column(name ="BUSINESS_CODE")
    private String businessCode;
    
    /**
     * 消息标题
     */
    @Column(name ="TITLE",length =50)
    private String title;

    /**
     * 消息类型
     */
    @Column(name ="TYPE",length =50)
    private String type;

    /**
     * 消息内容
     */
    @Column(name ="CONTENT",length =250)
    private String content;

    /**
     * 接受消息用户
     */
    @Column(name ="RECEIVER_ID",length =50)
    private String receiverId;
    
    /**
     * 链接标题
     */
    @Column(name ="HREF_TITLE",length =50)
    private String hrefTitle;
    
    /**
     * 链接地址
     */
    @Column(name ="HREF",length =511)
    private String href;

    /**
     * 提醒类型
     */
    @Column(name ="REMIND_TYPE",length =50)
    private String remindType;

    /**
     * 提醒时间
     */
    @Column(name ="REMIND_TIME")
    private Date remindTime;

    /**
     * 过期时间
     */
    @Column(name ="EXPIRE_TIME")
    private Date expireTime;

    /**
     * 消息状态
     */
    @Column(name ="status",length =2)
    private String status;

    /**
     * 排序数据
     */
    @Column(name ="SORT_NUM")
    private Integer sortNum;

    /**
     * 扩展
     */
    @Lob
    @Column(name ="EXTEND_JSON")
    private String extendJson;

    /**
     * BUSINESS_ID and BUSINESS_CODE name the related business record as plain strings with the JPA
     * default length of 255. No entity relation is mapped, so nothing here checks that the record
     * exists.
     */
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

    /**
     * CONTENT is capped at 250 characters in the schema; the setter does not check length, so
     * longer text only fails or is cut when the database applies the limit.
     */
    public String getContent() {
        return content;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public String getHrefTitle() {
        return hrefTitle;
    }

    /**
     * HREF allows up to 511 characters, the longest fixed-length column in this class.
     */
    public String getHref() {
        return href;
    }

    public String getRemindType() {
        return remindType;
    }

    /**
     * Both remindTime and expireTime are returned by reference as mutable java.util.Date objects,
     * so changing a returned Date changes this entity's field.
     */
    public Date getRemindTime() {
        return remindTime;
    }

    public Date getExpireTime() {
        return expireTime;
    }

    /**
     * The status column is mapped with the lowercase name status and a length of 2, so only very
     * short codes fit.
     */
    public String getStatus() {
        return status;
    }

    public Integer getSortNum() {
        return sortNum;
    }

    public String getExtendJson() {
        return extendJson;
    }

    public BaseMessage setBusinessId(String businessId) {
        this.businessId = businessId;
        return this;
    }

    public BaseMessage setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
        return this;
    }

    public BaseMessage setTitle(String title) {
        this.title = title;
        return this;
    }

    public BaseMessage setType(String type) {
        this.type = type;
        return this;
    }

    public BaseMessage setContent(String content) {
        this.content = content;
        return this;
    }

    public BaseMessage setReceiverId(String receiverId) {
        this.receiverId = receiverId;
        return this;
    }

    public BaseMessage setHrefTitle(String hrefTitle) {
        this.hrefTitle = hrefTitle;
        return this;
    }

    public BaseMessage setHref(String href) {
        this.href = href;
        return this;
    }

    public BaseMessage setRemindType(String remindType) {
        this.remindType = remindType;
        return this;
    }

    public BaseMessage setRemindTime(Date remindTime) {
        this.remindTime = remindTime;
        return this;
    }

    public BaseMessage setExpireTime(Date expireTime) {
        this.expireTime = expireTime;
        return this;
    }

    public BaseMessage setStatus(String status) {
        this.status = status;
        return this;
    }

    public BaseMessage setSortNum(Integer sortNum) {
        this.sortNum = sortNum;
        return this;
    }

    public BaseMessage setExtendJson(String extendJson) {
        this.extendJson = extendJson;
        return this;
    }
}
