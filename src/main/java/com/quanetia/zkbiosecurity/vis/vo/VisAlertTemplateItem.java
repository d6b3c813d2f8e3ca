/*
 * Carries one alert template row from VIS_ALERT_TEMPLATE. Each @Column name gives the column
 * behind a property, the list is ordered by CREATE_TIME descending, and the grid offers edit and
 * delete operations. templateType and eventType hold the channel and event codes defined in
 * VisTemplateConstants, and field holds comma-separated field ids for that event. Setters return
 * this so a template can be built in one chained expression. showConvertor is the method that the
 * delete operation names as its showConvertor, and it derives its answer from initCode alone.
 */
package com.quanetia.zkbiosecurity.vis.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * 告警模板
 **/
@From(after = "VIS_ALERT_TEMPLATE t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 630, winWidth = 950, operates = {
        @GridOperate(type = "edit", permission = "vis:alertTemplate:edit", url = "visAlertTemplate.do?edit", label = "common_op_edit"),
        @GridOperate(type = "del", permission = "vis:alertTemplate:del", url = "visAlertTemplate.do?del&names=(name)",
                label = "common_op_del", showConvertor = "showConvertor")})
public class VisAlertTemplateItem extends BaseItem implements Serializable {

    private static final long serialVersionUID = 1L;
    // The id column is the row checkbox and is placed first with sortNo 0.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;
    // The name cell uses the same edit URL and permission as the edit operation.
    @Column(name = "t.NAME")
    @GridColumn(label = "vis_alertTemplate_name", width = "200", columnType = "edit", editPermission =
            "vis:alertTemplate:edit", editUrl = "visAlertTemplate.do?edit")
    private String name;
    // initCode has a column but no grid column; showConvertor is its only reader in this class.
    @Column(name = "t.INIT_CODE")
    private Boolean initCode;
    // The format string pairs stored codes 1 to 3 with label keys, and eventType below does the
    // same for 1 to 7. These are the same numbers as the constants in VisTemplateConstants, so a
    // new code needs a pair in both places.
    @Column(name = "t.TEMPLATE_TYPE")
    @GridColumn(label = "vis_alertTemplate_templateType", width = "100",
            format = "1=vis_alertTemplate_email,2=vis_alertTemplate_sms,3=vis_alertTemplate_whatsapp")
    private Short templateType;
    @Column(name = "t.EVENT_TYPE")
    @GridColumn(label = "vis_alertTemplate_eventType", width = "170",
            format = "1=vis_eventType_register,2=vis_eventType_checkOut,3=vis_eventType_reservation,4=vis_eventType_watchList,5=vis_record_lateCheckOut,6=vis_eventType_expiredReservation,7=vis_reservation_auditRefuse")
    private Short eventType;
    @Column(name = "t.SUBJECT")
    @GridColumn(label = "vis_alertTemplate_subject", width = "300")
    private String subject;
    // body and bottom have @Column but no @GridColumn, unlike subject above.
    @Column(name = "t.BODY")
    private String body;
    // None of the properties from here down has a grid column. field holds ids such as "1,11,6",
    // like DEFAULT_FIELD_MAP. additionalContact is the only column in this class flagged
    // encryptConverter, and showSMS has no @Column at all.
    @Column(name = "t.BOTTOM")
    private String bottom;

    /**
     * 字段id，使用逗号分割
     */
    @Column(name = "t.FIELD")
    private String field;
    /**
     * 提前发送给被访人
     */
    @Column(name = "t.SEND_TO_HOSTADVANCE")
    private Boolean sendToHostAdvance;

    /**
     * 提前提醒时间
     */
    @Column(name = "t.ADVANCE_SEND_TIME")
    private Integer advanceSendTime;

    /**
     * 发送给被访人
     */
    @Column(name = "t.SEND_TO_HOST")
    private Boolean sendToHost;

    /**
     * 发送给访客
     */
    @Column(name = "t.SEND_TO_VISITOR")
    private Boolean sendToVisitor;

    /**
     * 发送审核结果给被访人
     */
    @Column(name = "t.SEND_AUDIT_TO_HOST")
    private Boolean sendAuditToHost;

    /**
     * 预约过期提醒
     */
    @Column(name = "t.SEND_EXPIRED_ADVANCE")
    private Boolean sendExpiredAdvance;

    /**
     * 提前通知时间
     */
    @Column(name = "t.NOTIFY_ADVANCE")
    private Integer notifyAdvance;

    /**
     * 其他目标
     */
    @Column(name = "t.ADDITIONAL_CONTACT", encryptConverter = true)
    private String additionalContact;

    /**
     * 展示sms是否启用
     */
    private String showSMS;

    // The four short constructors cover the combinations of BaseItem's selectAll flag and an id.
    // Every other property of this class starts null.
    public VisAlertTemplateItem() {
        super();
    }

    public VisAlertTemplateItem(Boolean selectAll) {
        super(selectAll);
    }

    public VisAlertTemplateItem(String id) {
        super();
        this.id = id;
    }

    public VisAlertTemplateItem(Boolean selectAll, String id) {
        super(selectAll);
        this.id = id;
    }

    // Sets each column-backed property except id and sendAuditToHost. showSMS also stays null.
    public VisAlertTemplateItem(String name, Boolean initCode, Short templateType, Short eventType, String subject,
                                String body, String bottom, String field, Boolean sendToHostAdvance, Integer advanceSendTime,
                                Boolean sendToHost, Boolean sendToVisitor, Boolean sendExpiredAdvance,
                                Integer notifyAdvance, String additionalContact) {
        super();
        this.name = name;
        this.initCode = initCode;
        this.templateType = templateType;
        this.eventType = eventType;
        this.subject = subject;
        this.body = body;
        this.bottom = bottom;
        this.field = field;
        this.sendToHostAdvance = sendToHostAdvance;
        this.advanceSendTime = advanceSendTime;
        this.sendToHost = sendToHost;
        this.sendToVisitor = sendToVisitor;
        this.sendExpiredAdvance = sendExpiredAdvance;
        this.notifyAdvance = notifyAdvance;
        this.additionalContact = additionalContact;
    }

    // Returns the negation of initCode and treats null as false. initCode TRUE gives false; FALSE
    // or null gives true.
    public boolean showConvertor() {
        if (initCode != null) {
            return !initCode;
        }
        // A row with no initCode value is handled like one whose initCode is false.
        return true;
    }

    // Setters return this for chaining, e.g. new
    // VisAlertTemplateItem().setName(n).setEventType(VisTemplateConstants.CHECK_IN). They do no
    // checks, so codes outside the constants are stored as given.
    public VisAlertTemplateItem setId(String id) {
        this.id = id;
        return this;
    }

    public VisAlertTemplateItem setName(String name) {
        this.name = name;
        return this;
    }

    public VisAlertTemplateItem setInitCode(Boolean initCode) {
        this.initCode = initCode;
        return this;
    }

    public VisAlertTemplateItem setTemplateType(Short templateType) {
        this.templateType = templateType;
        return this;
    }

    public VisAlertTemplateItem setEventType(Short eventType) {
        this.eventType = eventType;
        return this;
    }

    public VisAlertTemplateItem setSubject(String subject) {
        this.subject = subject;
        return this;
    }

    public VisAlertTemplateItem setBody(String body) {
        this.body = body;
        return this;
    }

    public VisAlertTemplateItem setBottom(String bottom) {
        this.bottom = bottom;
        return this;
    }

    public VisAlertTemplateItem setField(String field) {
        this.field = field;
        return this;
    }

    public VisAlertTemplateItem setSendToHostAdvance(Boolean sendToHostAdvance) {
        this.sendToHostAdvance = sendToHostAdvance;
        return this;
    }

    public VisAlertTemplateItem setAdvanceSendTime(Integer advanceSendTime) {
        this.advanceSendTime = advanceSendTime;
        return this;
    }

    public VisAlertTemplateItem setSendToHost(Boolean sendToHost) {
        this.sendToHost = sendToHost;
        return this;
    }

    public VisAlertTemplateItem setSendToVisitor(Boolean sendToVisitor) {
        this.sendToVisitor = sendToVisitor;
        return this;
    }

    // This setter is the only way to set sendAuditToHost, since no constructor takes it.
    public VisAlertTemplateItem setSendAuditToHost(Boolean sendAuditToHost) {
        this.sendAuditToHost = sendAuditToHost;
        return this;
    }

    public VisAlertTemplateItem setSendExpiredAdvance(Boolean sendExpiredAdvance) {
        this.sendExpiredAdvance = sendExpiredAdvance;
        return this;
    }

    public VisAlertTemplateItem setNotifyAdvance(Integer notifyAdvance) {
        this.notifyAdvance = notifyAdvance;
        return this;
    }

    public VisAlertTemplateItem setAdditionalContact(String additionalContact) {
        this.additionalContact = additionalContact;
        return this;
    }

    public VisAlertTemplateItem setShowSMS(String showSMS) {
        this.showSMS = showSMS;
        return this;
    }

    // Getters return the stored values unchanged, including null for any property never set.
    public String getId() {
        return id;
    }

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

    public Integer getAdvanceSendTime() {
        return advanceSendTime;
    }

    public Boolean getSendToHost() {
        return sendToHost;
    }

    public Boolean getSendToVisitor() {
        return sendToVisitor;
    }

    public Boolean getSendAuditToHost() {
        return sendAuditToHost;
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

    public String getShowSMS() {
        return showSMS;
    }
}
