/*
 * Maps one row of VIS_ALERT_TEMPLATE to a JPA entity for a notification template. It holds the
 * subject, body and footer text, the template and event type codes it applies to, and flags that
 * choose who is told and when. It also keeps comma-separated lists of recipient ids and names.
 * Every setter returns the same instance, so a template can be built in one chained expression
 * before it is saved. The column constraints are the only rules it carries; nothing in the class
 * checks or derives a value.
 */
package com.quanetia.zkbiosecurity.vis.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * All flags, codes and counts are boxed Boolean, Short or Integer, so a column left unset reads
 * back as null. Unboxing it, as in if (t.getSendToHost()), throws unless null is checked first.
 * Columns marked nullable = false are enforced only when the row is written.
 */
@Entity
@Table(name = "VIS_ALERT_TEMPLATE")
public class VisAlertTemplate extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    // Fields

    @Column(name = "NAME", length = 300, nullable = false, unique = true)
    private String name;

    /**
     * initCode has no NOT NULL constraint, so unlike the send flags below it may be stored and
     * read back as null.
     */
    @Column(name = "INIT_CODE")
    private Boolean initCode;

    /**
     * templateType and eventType are required short codes that this class does not interpret. A
     * null in either fails the NOT NULL constraint on insert.
     */
    @Column(name = "TEMPLATE_TYPE", nullable = false)
    private Short templateType;

    @Column(name = "EVENT_TYPE", nullable = false)
    private Short eventType;

    /**
     * The subject is limited to 100 characters, while body and footer take up to 3000 each.
     * Nothing here trims text to fit these limits.
     */
    @Column(name = "SUBJECT", length = 100)
    private String subject;

    @Column(name = "BODY", length = 3000)
    private String body;

    @Column(name = "BOTTOM", length = 3000)
    private String bottom;

    /**
     * 不能按英文分开的语种，提供特殊的控制。 eg：日本 如果能够按照英语分开，就不需要这个字段 如果不能按照英语分开，对应某个语种。
     */
    @Column(name = "FIELD", length = 100)
    private String field;

    /**
     * 发送预约信息到被访人
     */
    @Column(name = "SEND_TO_HOSTADVANCE", nullable = false)
    private Boolean sendToHostAdvance;

    /**
     * 提前发送时间 提前时间 eg：提前10分钟
     */
    @Column(name = "ADVANCE_SEND_TIME", length = 10)
    private Integer advanceSendTime;

    /**
     * 通知被访人
     */
    @Column(name = "SEND_TO_HOST", nullable = false)
    private Boolean sendToHost;

    /**
     * 给访客发送
     */
    @Column(name = "SEND_TO_VISITOR", nullable = false)
    private Boolean sendToVisitor;

    /**
     * 过期预约通知
     */
    @Column(name = "SEND_EXPIRED_ADVANCE", nullable = false)
    private Boolean sendExpiredAdvance;

    /**
     * 对默认的预约信息使用的频率
     */
    @Column(name = "NOTIFY_ADVANCE")
    private Integer notifyAdvance;

    /**
     * 额外联系方式（手机、邮箱、电话），英文逗号分隔
     */
    @Column(name = "ADDITIONAL_CONTACT", length = 500)
    private String additionalContact;

    /**
     * id分隔符为","
     */
    @Column(name = "PERSONS_IDS")
    private String personsIds;

    /**
     * These id and name lists are plain strings with no length given, so they get the JPA default
     * column length of 255. That caps how many entries fit. For example, 32-character ids joined
     * by commas fit seven (7*32+6=230), but not eight (8*32+7=263).
     */
    @Column(name = "VISITOR_IDS")
    private String visitorIds;

    @Column(name = "MANAGER_IDS")
    private String managerIds;

    /**
     * name分隔符为","
     */
    @Column(name = "PERS_NAMES")
    private String persNames;

    @Column(name = "VISITOR_NAMES")
    private String visitorNames;

    /**
     * The field systemNames maps to the column SYSTEM_PERS_NAMES. JPQL queries must use the field
     * name and native SQL the column name.
     */
    @Column(name = "SYSTEM_PERS_NAMES")
    private String systemNames;

    @Column(name = "LINE_PLATFORM")
    private String linePlatForm;


    // Getters

    public String getName() {
        return name;
    }

    public Boolean getInitCode() {
        return initCode;
    }

    public Short getTemplateType() {
        return templateType;
    }

    public Short getEventType() {
        return eventType;
    }

    public String getSubject() {
        return subject;
    }

    public String getBody() {
        return body;
    }

    public String getBottom() {
        return bottom;
    }

    public String getField() {
        return field;
    }

    public Boolean getSendToHostAdvance() {
        return sendToHostAdvance;
    }

    /**
     * advanceSendTime is nullable even though sendToHostAdvance is NOT NULL, so the flag can be
     * true while no time is stored.
     */
    public Integer getAdvanceSendTime() {
        return advanceSendTime;
    }

    public Boolean getSendToHost() {
        return sendToHost;
    }

    public Boolean getSendToVisitor() {
        return sendToVisitor;
    }

    public Boolean getSendExpiredAdvance() {
        return sendExpiredAdvance;
    }

    public Integer getNotifyAdvance() {
        return notifyAdvance;
    }

    public String getAdditionalContact() {
        return additionalContact;
    }

    public String getPersonsIds() {
        return personsIds;
    }

    public String getVisitorIds() {
        return visitorIds;
    }

    public String getManagerIds() {
        return managerIds;
    }

    public String getPersNames() {
        return persNames;
    }

    public String getVisitorNames() {
        return visitorNames;
    }

    public String getSystemNames() {
        return systemNames;
    }

    public String getLinePlatForm() {
        return linePlatForm;
    }

    // Setters

    public VisAlertTemplate setName(String name) {
        // The name must be non-null and unique across templates, with at most 300 characters. A
        // duplicate is refused by the unique constraint when the row is flushed, not by this
        // setter. Like every setter here it returns this, e.g. new
        // VisAlertTemplate().setName(n).setEventType(e).
        this.name = name;
        return this;
    }

    public VisAlertTemplate setInitCode(Boolean initCode) {
        this.initCode = initCode;
        return this;
    }

    public VisAlertTemplate setTemplateType(Short templateType) {
        this.templateType = templateType;
        return this;
    }

    public VisAlertTemplate setEventType(Short eventType) {
        this.eventType = eventType;
        return this;
    }

    public VisAlertTemplate setSubject(String subject) {
        this.subject = subject;
        return this;
    }

    public VisAlertTemplate setBody(String body) {
        this.body = body;
        return this;
    }

    public VisAlertTemplate setBottom(String bottom) {
        this.bottom = bottom;
        return this;
    }

    public VisAlertTemplate setField(String field) {
        this.field = field;
        return this;
    }

    public VisAlertTemplate setSendToHostAdvance(Boolean sendToHostAdvance) {
        this.sendToHostAdvance = sendToHostAdvance;
        return this;
    }

    public VisAlertTemplate setAdvanceSendTime(Integer advanceSendTime) {
        this.advanceSendTime = advanceSendTime;
        return this;
    }

    public VisAlertTemplate setSendToHost(Boolean sendToHost) {
        this.sendToHost = sendToHost;
        return this;
    }

    public VisAlertTemplate setSendToVisitor(Boolean sendToVisitor) {
        this.sendToVisitor = sendToVisitor;
        return this;
    }

    public VisAlertTemplate setSendExpiredAdvance(Boolean sendExpiredAdvance) {
        this.sendExpiredAdvance = sendExpiredAdvance;
        return this;
    }

    public VisAlertTemplate setNotifyAdvance(Integer notifyAdvance) {
        this.notifyAdvance = notifyAdvance;
        return this;
    }

    public VisAlertTemplate setAdditionalContact(String additionalContact) {
        this.additionalContact = additionalContact;
        return this;
    }

    public VisAlertTemplate setPersonsIds(String personsIds) {
        this.personsIds = personsIds;
        return this;
    }

    public VisAlertTemplate setVisitorIds(String visitorIds) {
        this.visitorIds = visitorIds;
        return this;
    }

    public VisAlertTemplate setManagerIds(String managerIds) {
        this.managerIds = managerIds;
        return this;
    }

    public VisAlertTemplate setPersNames(String persNames) {
        this.persNames = persNames;
        return this;
    }

    public VisAlertTemplate setVisitorNames(String visitorNames) {
        this.visitorNames = visitorNames;
        return this;
    }

    public VisAlertTemplate setSystemNames(String systemNames) {
        this.systemNames = systemNames;
        return this;
    }

    public VisAlertTemplate setLinePlatForm(String linePlatForm) {
        this.linePlatForm = linePlatForm;
        return this;
    }

    /**
     * sendAuditToHost is declared after the accessors but is an ordinary mapped column. Unlike the
     * other send flags it has no nullable = false, so it may be null.
     */
    @Column(name = "SEND_AUDIT_TO_HOST")
    private Boolean sendAuditToHost;

    public Boolean getSendAuditToHost() {
        return sendAuditToHost;
    }

    public VisAlertTemplate setSendAuditToHost(Boolean sendAuditToHost) {
        this.sendAuditToHost = sendAuditToHost;
        return this;
    }
}
