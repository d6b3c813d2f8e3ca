/*
 * JPA entity mapping one row of ESDC_GLOBAL_LINKAGE. The row holds a name, trigger event names and
 * ids, input channel ids and names, an area id, and several alarm switches, each stored as a
 * Boolean. Most switches sit beside a text column named after the same channel: mail, SMS phone,
 * WhatsApp phone, LINE contact and auxiliary output ids. Every field has a plain getter and
 * setter, and nothing here checks that a switched-on alarm has its text set.
 */
package com.quanetia.zkbiosecurity.esdc.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

/**
 * A global linkage (ESDC_GLOBAL_LINKAGE, read by EsdcGlobalLinkageItem).
 */
@Entity
@Table(name = "ESDC_GLOBAL_LINKAGE")
public class EsdcGlobalLinkage extends BaseModel {
    /**
     * Matched exactly by EsdcGlobalLinkageDao.findByName. No length is given, so JPA's default of
     * 255 characters applies.
     */
    @Column(name = "NAME")
    private String name;
    /**
     * Sized to 4000 characters, as is every text column here except NAME and AUTH_AREA_ID, which
     * keep the 255 default.
     */
    @Column(name = "TRIGGER_EVENT_NAME", length = 4000)
    private String triggerEventName;
    /**
     * Stored apart from triggerEventName, and no code here keeps the two in step, so a caller
     * changing one sets the other itself.
     */
    @Column(name = "TRIGGER_EVENT_ID", length = 4000)
    private String triggerEventId;
    /**
     * A Boolean wrapper, so a row can hold null besides true and false. The same holds for the
     * other *_ALARM_ENABLE columns.
     */
    @Column(name = "EMAIL_ALARM_ENABLE")
    private Boolean emailAlarmEnable;
    /**
     * Has no length attribute, so it takes the 255-character default, unlike the 4000-character
     * columns around it.
     */
    @Column(name = "AUTH_AREA_ID")
    private String authAreaId;
    /**
     * Paired by name with emailAlarmEnable. The two are stored independently, so either can be set
     * without the other.
     */
    @Column(name = "MAIL", length = 4000)
    private String mail;
    /**
     * Kept beside inputChannelName, with no code here linking the two values.
     */
    @Column(name = "INPUT_CHANNEL_ID", length = 4000)
    private String inputChannelId;
    @Column(name = "INPUT_CHANNEL_NAME", length = 4000)
    private String inputChannelName;
    @Column(name = "POP_UP_ALARM_ENABLE")
    private Boolean popUpAlarmEnable;
    @Column(name = "BURGLAR_ALARM_ENABLE")
    private Boolean burglarAlarmEnable;
    /**
     * Stored as one text value of up to 4000 characters, not as a JPA relation to other entities.
     */
    @Column(name = "ACC_AUX_OUT_IDS", length = 4000)
    private String accAuxOutIds;
    @Column(name = "SMS_ALARM_ENABLE")
    private Boolean smsAlarmEnable;
    /**
     * Paired by name with smsAlarmEnable; it is 4000 characters long.
     */
    @Column(name = "SMS_MOBILE_PHONE", length = 4000)
    private String smsMobilePhone;
    @Column(name = "WHATS_APP_ALARM_ENABLE")
    private Boolean whatsAppAlarmEnable;
    /**
     * Paired by name with whatsAppAlarmEnable; it is 4000 characters long.
     */
    @Column(name = "WHATS_APP_MOBILE_PHONE", length = 4000)
    private String whatsAppMobilePhone;
    @Column(name = "LINE_APP_ALARM_ENABLE")
    private Boolean lineAppAlarmEnable;
    /**
     * Paired by name with lineAppAlarmEnable; it is 4000 characters long.
     */
    @Column(name = "LINE_CONTACT_ID", length = 4000)
    private String lineContactId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTriggerEventName() {
        return triggerEventName;
    }

    public void setTriggerEventName(String triggerEventName) {
        this.triggerEventName = triggerEventName;
    }

    public String getTriggerEventId() {
        return triggerEventId;
    }

    public void setTriggerEventId(String triggerEventId) {
        this.triggerEventId = triggerEventId;
    }

    /**
     * Returns the stored wrapper, which may be null. Unboxing it directly in an if throws
     * NullPointerException, so compare with Boolean.TRUE instead. This applies to every Boolean
     * getter here.
     */
    public Boolean getEmailAlarmEnable() {
        return emailAlarmEnable;
    }

    public void setEmailAlarmEnable(Boolean emailAlarmEnable) {
        this.emailAlarmEnable = emailAlarmEnable;
    }

    public String getAuthAreaId() {
        return authAreaId;
    }

    public void setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
    }

    public String getMail() {
        return mail;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public String getInputChannelId() {
        return inputChannelId;
    }

    public void setInputChannelId(String inputChannelId) {
        this.inputChannelId = inputChannelId;
    }

    public String getInputChannelName() {
        return inputChannelName;
    }

    public void setInputChannelName(String inputChannelName) {
        this.inputChannelName = inputChannelName;
    }

    public Boolean getPopUpAlarmEnable() {
        return popUpAlarmEnable;
    }

    public void setPopUpAlarmEnable(Boolean popUpAlarmEnable) {
        this.popUpAlarmEnable = popUpAlarmEnable;
    }

    public Boolean getBurglarAlarmEnable() {
        return burglarAlarmEnable;
    }

    public void setBurglarAlarmEnable(Boolean burglarAlarmEnable) {
        this.burglarAlarmEnable = burglarAlarmEnable;
    }

    public String getAccAuxOutIds() {
        return accAuxOutIds;
    }

    public void setAccAuxOutIds(String accAuxOutIds) {
        this.accAuxOutIds = accAuxOutIds;
    }

    public Boolean getSmsAlarmEnable() {
        return smsAlarmEnable;
    }

    public void setSmsAlarmEnable(Boolean smsAlarmEnable) {
        this.smsAlarmEnable = smsAlarmEnable;
    }

    public String getSmsMobilePhone() {
        return smsMobilePhone;
    }

    public void setSmsMobilePhone(String smsMobilePhone) {
        this.smsMobilePhone = smsMobilePhone;
    }

    public Boolean getWhatsAppAlarmEnable() {
        return whatsAppAlarmEnable;
    }

    public void setWhatsAppAlarmEnable(Boolean whatsAppAlarmEnable) {
        this.whatsAppAlarmEnable = whatsAppAlarmEnable;
    }

    public String getWhatsAppMobilePhone() {
        return whatsAppMobilePhone;
    }

    public void setWhatsAppMobilePhone(String whatsAppMobilePhone) {
        this.whatsAppMobilePhone = whatsAppMobilePhone;
    }

    public Boolean getLineAppAlarmEnable() {
        return lineAppAlarmEnable;
    }

    public void setLineAppAlarmEnable(Boolean lineAppAlarmEnable) {
        this.lineAppAlarmEnable = lineAppAlarmEnable;
    }

    public String getLineContactId() {
        return lineContactId;
    }

    public void setLineContactId(String lineContactId) {
        this.lineContactId = lineContactId;
    }
}
