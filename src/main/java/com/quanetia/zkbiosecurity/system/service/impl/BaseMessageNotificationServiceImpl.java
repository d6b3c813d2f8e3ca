/*
 * Sends one notice over up to three channels: mail, SMS and WhatsApp. Each channel is chosen by
 * its flag on the item and needs a non-blank address. Mail always has a sender. The SMS and
 * WhatsApp services are injected as optional and stay null when their modules are absent, and then
 * those sends do nothing. The license checks stand on their own and sendMessage does not consult
 * them.
 */
package com.quanetia.zkbiosecurity.system.service.impl;

import com.quanetia.zkbiosecurity.license.provider.BaseLicenseProvider;
import com.quanetia.zkbiosecurity.sms.modem.service.SmsModem4OtherService;
import com.quanetia.zkbiosecurity.system.service.BaseMessageNotificationService;
import com.quanetia.zkbiosecurity.system.service.BaseSendMailService;
import com.quanetia.zkbiosecurity.system.vo.BaseMessageNotificationItem;
import com.quanetia.zkbiosecurity.whatsapp.service.WhatsappNotificationService;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 消息通知：邮件由邮件服务发送；短信与WhatsApp由各自的模块（sms、whatsapp）发送，模块不在平台中时不发送
 */
@Service
public class BaseMessageNotificationServiceImpl implements BaseMessageNotificationService {

    @Autowired
    private BaseLicenseProvider baseLicenseProvider;

    @Autowired
    private BaseSendMailService baseSendMailService;

    @Autowired(required = false)
    private SmsModem4OtherService smsModem4OtherService;

    @Autowired(required = false)
    private WhatsappNotificationService whatsappNotificationService;

    @Override
    public boolean checkSmsModuleLicense() {
        // A null answer from the provider counts as not licensed.
        return Boolean.TRUE.equals(baseLicenseProvider.isModuleLicensed("sms"));
    }

    @Override
    public boolean checkShowWhatsappLicense() {
        return Boolean.TRUE.equals(baseLicenseProvider.isModuleLicensed("whatsapp"));
    }

    @Override
    public void sendMessage(BaseMessageNotificationItem item) {
        // The channels are independent: with all three flags set and all addresses given, one
        // notice goes out three times.
        if (Boolean.TRUE.equals(item.getIsSendMail()) && StringUtils.isNotBlank(item.getEmail())) {
            baseSendMailService.sendSampleHtmlMail(item.getEmail(), item.getSubject(), item.getContent(), null);
        }
        if (Boolean.TRUE.equals(item.getSendSMS()) && StringUtils.isNotBlank(item.getMobilePhone())) {
            sendSmsMessage(item.getMobilePhone(), item.getSubject(), item.getContent());
        }
        if (Boolean.TRUE.equals(item.getSendWhatsapp()) && StringUtils.isNotBlank(item.getWhatsappMobileNo())) {
            sendWhatsAppMessage(item.getWhatsappMobileNo(), item.getWhatsappMobileNo(), item.getContent());
        }
    }

    @Override
    public void sendSmsMessage(String mobile, String title, String content) {
        // With no SMS module the message is dropped silently, without an error.
        if (smsModem4OtherService != null) {
            smsModem4OtherService.sendSMS(content, mobile, mobile);
        }
    }

    @Override
    public void sendWhatsAppMessage(String mobile, String mobile1, String content) {
        // Same rule as SMS: no WhatsApp module, no send.
        if (whatsappNotificationService != null) {
            whatsappNotificationService.sendMessageByNumber(mobile, content);
        }
    }
}
