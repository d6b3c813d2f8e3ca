/*
 * Holds one row of the VIS_ALERT_TEMPLATE table (alias t) as a grid item, ordered by CREATE_TIME
 * descending, with edit and delete row actions. Each field is bound to its column through @Column,
 * but only id, name, templateType, eventType and subject are grid columns. The delete action names
 * showConvertor as its convertor, which returns false only for rows whose initCode is true. Every
 * setter returns this so calls can be chained. The constructors set either the id alone or the
 * template content and send options, never both.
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
 * 向联动提供预约 到访者数据
 * 预警数据
 */
@GridConfig(
  operate = true, idField = "id",
  winHeight = 630, winWidth = 950,
  operates = {
    @GridOperate(type = "edit", permission = "vis:alertTemplate:edit", url = "/visAlertTemplate.do?edit", label = "common_op_edit"),
    @GridOperate(type = "del", permission = "vis:alertTemplate:del", url = "/visAlertTemplate.do?del&names=(name)", label = "common_op_del", showConvertor = "showConvertor"),
  }
)
@From(after = "VIS_ALERT_TEMPLATE t")
@OrderBy(after = "t.CREATE_TIME DESC")
public class VisAlertTemplateToLinkAgeItem extends BaseItem implements Serializable {

  // Fixed serialization version for Serializable; changing it makes previously serialized
  // instances unreadable.
  private static final long serialVersionUID = 1L;

  // Primary key and the checkbox column at sortNo 0; GridConfig's idField="id" names this field,
  // and the edit and delete operations act on it.
  @Column(name = "t.ID")
  @GridColumn(checkbox = true, width = "40", sortNo = 0)
  private String id;
  @Column(name = "t.NAME")
  //当前选定事件触发器名字
  @GridColumn(label = "vis_alertTemplate_name", width = "200", i18n = true)
  private String name;
  // Not a grid column; showConvertor reads it to decide whether the delete action applies to the
  // row.
  @Column(name = "t.INIT_CODE")
  private Boolean initCode;
  // Stored as a numeric code; the format string maps codes 1 to 5 to channel label keys, e.g. 1 to
  // the email label and 2 to the WhatsApp label.
  @Column(name = "t.TEMPLATE_TYPE")
  //当前选定事件触发器名字（email、whatapp）
  @GridColumn(label = "vis_alertTemplate_templateType", width = "100", format = "1=vis_alertTemplate_email,2=vis_linkIO_whatsapp," +
    "3=vis_linkIO_AmazonSNS,4=vis_linkIO_smsmodem,5=vis_linkIO_line_service")
  private Short templateType;
  // Codes 1 to 7 map to event label keys, from registration (1) through check-out, reservation,
  // watch list, late check-out and expired reservation to a refused reservation audit (7).
  @Column(name = "t.EVENT_TYPE")
  @GridColumn(label = "vis_alertTemplate_eventType", width = "170", format = "1=vis_leftMenu_register," +
    "2=vis_eventType_checkOut,3=vis_eventType_reservation,4=vis_eventType_watchList,5=vis_record_lateCheckOut,6=vis_eventType_expiredReservation,7=vis_reservationAudit_refuse")
  private Short eventType;
  @Column(name = "t.SUBJECT")
  @GridColumn(label = "vis_alertTemplate_subject", i18n = true, width = "300")
  private String subject;
  // Body, bottom and field are loaded but not shown in the grid; they are passed through the full
  // constructor.
  @Column(name = "t.BODY")
  private String body;
  @Column(name = "t.BOTTOM")
  private String bottom;
  @Column(name = "t.FIELD")
  private String field;
  // The three id lists and persNames are not set by any constructor; they are filled only by the
  // column mapping or by their setters.
  @Column(name = "t.PERSONS_IDS")
  private String personsIds;
  @Column(name = "t.VISITOR_IDS")
  private String visitorIds;
  @Column(name = "t.MANAGER_IDS")
  private String managerIds;
  @Column(name = "t.PERS_NAMES")
  private String persNames;

  // Paired with advanceSendTime; the flag and the time are separate columns, and both are wrappers
  // that may be null.
  @Column(name = "t.SEND_TO_HOSTADVANCE")
  private Boolean sendToHostAdvance;
  @Column(name = "t.ADVANCE_SEND_TIME")
  private Integer advanceSendTime;


  //被访人
  @Column(name = "t.SEND_TO_HOST")
  private Boolean sendToHost;
  @Column(name = "t.SEND_TO_VISITOR")
  private Boolean sendToVisitor;
  @Column(name = "t.SEND_EXPIRED_ADVANCE")
  private Boolean sendExpiredAdvance;
  //提前通知：开始到离开时间
  @Column(name = "t.NOTIFY_ADVANCE")
  private Integer notifyAdvance;
  //提醒人 加上以上的总和组成提醒条件
  @Column(name = "t.ADDITIONAL_CONTACT")
  private String additionalContact;

  // Leaves every field null and BaseItem in its no-argument state.
  public VisAlertTemplateToLinkAgeItem() {
    super();
  }

  // Passes equalsFlag to BaseItem; how it affects equality is decided there.
  public VisAlertTemplateToLinkAgeItem(Boolean equalsFlag) {
    super(equalsFlag);
  }

  // Sets only the id and calls BaseItem's no-argument constructor implicitly, unlike the
  // two-argument form, which also passes equalsFlag.
  public VisAlertTemplateToLinkAgeItem(String id) {
    this.id = id;
  }

  public VisAlertTemplateToLinkAgeItem(Boolean equalsFlag, String id) {
    super(equalsFlag);
    this.id = id;
  }

  // Fills the template content and the send options but leaves id, personsIds, visitorIds,
  // managerIds and persNames null.
  public VisAlertTemplateToLinkAgeItem(String name, Boolean initCode, Short templateType, Short eventType, String subject, String body, String bottom, String field,
                                       Boolean sendToHostAdvance, Integer advanceSendTime, Boolean sendToHost, Boolean sendToVisitor, Boolean sendExpiredAdvance, Integer notifyAdvance, String additionalContact) {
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

  // Null-safe inversion of initCode: true gives false, false gives true, and null gives true, so
  // only rows explicitly marked true lose the delete action.
  public boolean showConvertor() {
    if (initCode != null) {
      return !initCode;
    }
    return true;
  }

  // Returns this, so a caller can write new
  // VisAlertTemplateToLinkAgeItem().setName(n).setSubject(s) in one expression.
  public VisAlertTemplateToLinkAgeItem setId(String id) {
    this.id = id;
    return this;
  }

  public VisAlertTemplateToLinkAgeItem setName(String name) {
    this.name = name;
    return this;
  }

  public VisAlertTemplateToLinkAgeItem setInitCode(Boolean initCode) {
    this.initCode = initCode;
    return this;
  }

  public VisAlertTemplateToLinkAgeItem setTemplateType(Short templateType) {
    this.templateType = templateType;
    return this;
  }

  public VisAlertTemplateToLinkAgeItem setEventType(Short eventType) {
    this.eventType = eventType;
    return this;
  }

  public VisAlertTemplateToLinkAgeItem setSubject(String subject) {
    this.subject = subject;
    return this;
  }

  public VisAlertTemplateToLinkAgeItem setBody(String body) {
    this.body = body;
    return this;
  }

  public VisAlertTemplateToLinkAgeItem setBottom(String bottom) {
    this.bottom = bottom;
    return this;
  }

  public VisAlertTemplateToLinkAgeItem setField(String field) {
    this.field = field;
    return this;
  }

  public VisAlertTemplateToLinkAgeItem setPersonsIds(String personsIds) {
    this.personsIds = personsIds;
    return this;
  }

  public VisAlertTemplateToLinkAgeItem setVisitorIds(String visitorIds) {
    this.visitorIds = visitorIds;
    return this;
  }

  public VisAlertTemplateToLinkAgeItem setManagerIds(String managerIds) {
    this.managerIds = managerIds;
    return this;
  }

  public VisAlertTemplateToLinkAgeItem setPersNames(String persNames) {
    this.persNames = persNames;
    return this;
  }

  public VisAlertTemplateToLinkAgeItem setSendToHostAdvance(Boolean sendToHostAdvance) {
    this.sendToHostAdvance = sendToHostAdvance;
    return this;
  }

  public VisAlertTemplateToLinkAgeItem setAdvanceSendTime(Integer advanceSendTime) {
    this.advanceSendTime = advanceSendTime;
    return this;
  }

  public VisAlertTemplateToLinkAgeItem setSendToHost(Boolean sendToHost) {
    this.sendToHost = sendToHost;
    return this;
  }

  public VisAlertTemplateToLinkAgeItem setSendToVisitor(Boolean sendToVisitor) {
    this.sendToVisitor = sendToVisitor;
    return this;
  }

  public VisAlertTemplateToLinkAgeItem setSendExpiredAdvance(Boolean sendExpiredAdvance) {
    this.sendExpiredAdvance = sendExpiredAdvance;
    return this;
  }

  public VisAlertTemplateToLinkAgeItem setNotifyAdvance(Integer notifyAdvance) {
    this.notifyAdvance = notifyAdvance;
    return this;
  }

  public VisAlertTemplateToLinkAgeItem setAdditionalContact(String additionalContact) {
    this.additionalContact = additionalContact;
    return this;
  }

  // Getters return the stored wrappers unchanged, so Boolean and Integer values may be null;
  // unboxing one, as in if (item.getSendToHost()), throws NullPointerException when the column was
  // null.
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

  public Boolean getSendExpiredAdvance() {
    return sendExpiredAdvance;
  }

  public Integer getNotifyAdvance() {
    return notifyAdvance;
  }

  public String getAdditionalContact() {
    return additionalContact;
  }

}
