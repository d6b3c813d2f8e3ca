/*
 * Sends park messages through the shared message notification service and reports whether mail,
 * SMS or WhatsApp are set up. Each message is built from the template item and goes out on the one
 * channel its send type picks, but only when that channel's address is filled.
 */
package com.quanetia.zkbiosecurity.park.service.impl;

import com.quanetia.zkbiosecurity.park.service.ParkMessageNotifyService;
import com.quanetia.zkbiosecurity.park.vo.ParkMessageTemplateItem;
import com.quanetia.zkbiosecurity.sms.modem.service.SmsModem4OtherService;
import com.quanetia.zkbiosecurity.system.service.BaseMailService;
import com.quanetia.zkbiosecurity.system.service.BaseMessageNotificationService;
import com.quanetia.zkbiosecurity.system.vo.BaseMessageNotificationItem;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ParkMessageNotifyServiceImpl implements ParkMessageNotifyService {

    @Autowired
    private BaseMailService baseMailService;

    @Autowired
    private BaseMessageNotificationService baseMessageNotificationService;

    /**
     * Optional bean: when no SMS modem service is present the field stays null and checkSMSInfo
     * returns false.
     */
    @Autowired(required = false)
    private SmsModem4OtherService smsModem4OtherService;

    @Override
    public boolean checkWhatsappInfo() {
        return baseMessageNotificationService.checkShowWhatsappLicense();
    }

    @Override
    public boolean checkSMSInfo() {
        return smsModem4OtherService != null && smsModem4OtherService.completeSMSModemInfo();
    }

    @Override
    public boolean checkMailInfo() {
        return baseMailService.completeMailInfo();
    }

    /**
     * Sends the message to the person's mail, mobile phone or WhatsApp number, by its send type (1, 2, 3).
     */
    @Override
    public void sendMessage(ParkMessageTemplateItem item) {
        BaseMessageNotificationItem message = new BaseMessageNotificationItem();
        message.setModule("park");
        message.setPin(item.getPin());
        message.setSubject(item.getSubject());
        // When the footer is not blank, it is joined to the content with the template's split line
        // between them.
        message.setContent(StringUtils.isBlank(item.getBottom()) ? item.getContent()
            : item.getContent() + ParkMessageTemplateItem.SPLIT_LINE + item.getBottom());
        // Each flag needs its own send type and a non-blank address. The send type holds one
        // value, so at most one flag is true; for example, type "2" with an empty mobile phone
        // sets none.
        message.setIsSendMail("1".equals(item.getSendType()) && StringUtils.isNotBlank(item.getEmail()));
        message.setEmail(item.getEmail());
        message.setSendSMS("2".equals(item.getSendType()) && StringUtils.isNotBlank(item.getMobilePhone()));
        message.setMobilePhone(item.getMobilePhone());
        message.setSendWhatsapp("3".equals(item.getSendType()) && StringUtils.isNotBlank(item.getWhatsappMobileNo()));
        message.setWhatsappMobileNo(item.getWhatsappMobileNo());
        // When no channel is chosen, nothing is passed to the notification service.
        if (message.getIsSendMail() || message.getSendSMS() || message.getSendWhatsapp()) {
            baseMessageNotificationService.sendMessage(message);
        }
    }
}
