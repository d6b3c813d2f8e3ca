/*
 * Carries one outgoing text message together with the modem port, SMSC number, source module code
 * and name, retry count and message access keys needed to send it. The class is a plain mutable
 * holder: every field is private, starts as null, and is read or written only through its getters
 * and setters.
 */
package com.quanetia.zkbiosecurity.sms.modem.vo;

/**
 * @Description: 数据传输bean实体
 */
public class SmsModemMessageBeanItem {
    /**
     * 接收短信手机号码
     */
    private String receiver;
    /**
     * 短信发件箱
     */
    private String sender;
    /**
     * 短信内容
     */
    private String content;
    /**
     * 短信的唯一标识
     */
    private String SMSId;
    /**
     * SMSC号码
     */
    private String smsc;
    /**
     * 1-- vis 2-- acc 3-- att
     */
    private Short fromModule;
    /**
     * 重发次数
     */
    private Short repeatTimes;

    /**
     * 短信猫端口号
     */
    private String portName;

    /**
     * 模块名称
     */
    private String fromModuleName;
    /**
     * 短信授权accessKey
     */
    private String smsAccessKey;
    /**
     * 短信授权secretKey
     */
    private String smsSecretKey;

    public String getReceiver() {
        return receiver;
    }

    public String getSender() {
        return sender;
    }

    public String getContent() {
        return content;
    }

    /**
     * Under java.beans naming, this getter and its setter expose a property named SMSId, because a
     * name whose first two letters are capitals is not lower-cased.
     */
    public String getSMSId() {
        return SMSId;
    }

    public String getSmsc() {
        return smsc;
    }

    /**
     * Returns a boxed Short that stays null until set, so unboxing it without a check throws
     * NullPointerException; its values match those in SmsModemConstants.SMS_MODULE_MAP, where
     * "att" gives 3.
     */
    public Short getFromModule() {
        return fromModule;
    }

    /**
     * Also boxed and null until set, so a retry count must be null-checked before arithmetic.
     */
    public Short getRepeatTimes() {
        return repeatTimes;
    }

    public String getPortName() {
        return portName;
    }

    public String getFromModuleName() {
        return fromModuleName;
    }

    public String getSmsAccessKey() {
        return smsAccessKey;
    }

    public String getSmsSecretKey() {
        return smsSecretKey;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSMSId(String SMSId) {
        this.SMSId = SMSId;
    }

    public void setSmsc(String smsc) {
        this.smsc = smsc;
    }

    public void setFromModule(Short fromModule) {
        this.fromModule = fromModule;
    }

    public void setRepeatTimes(Short repeatTimes) {
        this.repeatTimes = repeatTimes;
    }

    public void setPortName(String portName) {
        this.portName = portName;
    }

    public void setFromModuleName(String fromModuleName) {
        this.fromModuleName = fromModuleName;
    }

    public void setSmsAccessKey(String smsAccessKey) {
        this.smsAccessKey = smsAccessKey;
    }

    public void setSmsSecretKey(String smsSecretKey) {
        this.smsSecretKey = smsSecretKey;
    }
}
