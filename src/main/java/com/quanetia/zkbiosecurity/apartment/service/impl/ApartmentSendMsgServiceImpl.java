/*
 * Sends a tenant's password notice by mail and by SMS, and rejects the other notices. sendUserPwd
 * loads the person, builds one placeholder map, and uses it for both channels. Mail gets the raw
 * template plus the map, so the mail service fills the placeholders. SMS gets text filled here by
 * plain string replacement before the modem service sends it. Each channel is skipped on its own
 * when its template is missing, disabled or empty, or the person lacks that address. The four
 * alarm and verify-code methods throw UnsupportedOperationException.
 */
package com.quanetia.zkbiosecurity.apartment.service.impl;

import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.servlet.support.ServletUriComponentsBuilder;
import com.quanetia.zkbiosecurity.apartment.constants.ApartmentConstants;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentEmailTemplateService;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentSendMsgService;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentSmsTemplateService;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentTinyUrlService;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentEmailTemplateItem;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentPersonDetailItem;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentPersonOwnRoomItem;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentSmsTemplateItem;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentTinyUrlItem;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.sms.modem.service.SmsModem4OtherService;
import com.quanetia.zkbiosecurity.system.service.BaseSendMailService;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ApartmentSendMsgServiceImpl implements ApartmentSendMsgService {

    /** the tenants' portal page of a link */
    public static final String PORTAL_URL = "/portalApartmentPortalLogin.do?tinyUrl=";

    /** a link's portal page at the address that the request checking the tenant in reached (its path alone outside a request) */
    static String portalLink(String tinyUrl) {
        // With no request bound to the thread, such as a background job, only the relative path is
        // returned: tinyUrl "abc" gives "/portalApartmentPortalLogin.do?tinyUrl=abc". Inside a
        // request, the scheme, host, port and context path of that request come first.
        return (RequestContextHolder.getRequestAttributes() == null ? "" : ServletUriComponentsBuilder.fromCurrentContextPath().toUriString()) + PORTAL_URL + tinyUrl;
    }

    @Autowired
    private ApartmentEmailTemplateService apartmentEmailTemplateService;
    @Autowired
    private ApartmentSmsTemplateService apartmentSmsTemplateService;
    @Autowired
    private ApartmentTinyUrlService apartmentTinyUrlService;
    @Autowired
    private PersPersonService persPersonService;
    @Autowired
    private BaseSendMailService baseSendMailService;
    @Autowired
    private SmsModem4OtherService smsModem4OtherService;

    /**
     * The password message (templates EmailSendPwd and SmsSendPwd, enabled and with content) to the tenant's mail and
     * mobile, its ${name}, ${roomName}, ${password} and ${url} (the portal page of each of his rooms' links) filled;
     * the platform's mail queue and SMS modem send it.
     */
    @Override
    public void sendUserPwd(ApartmentPersonDetailItem dto, String pwd) {
        PersPersonItem person = persPersonService.getItemById(dto.getPersonId());
        // An unknown person id ends the call quietly; neither channel is tried and nothing is
        // thrown.
        if (person == null) {
            return;
        }
        Map<String, String> values = new HashMap<>();
        // Trimming drops the joining space when a part is missing: name "Ann" with a null last
        // name gives "Ann", not "Ann ".
        values.put("name", StringUtils.trim(StringUtils.defaultString(person.getName()) + " " + StringUtils.defaultString(person.getLastName())));
        // Room names are joined with commas, so rooms "101" and "102" give "101,102". The room set
        // must not be null, because stream() is called on it directly.
        values.put("roomName", dto.getApartmentPersonOwnRoomItemSet().stream().map(ApartmentPersonOwnRoomItem::getRoomName).collect(Collectors.joining(",")));
        // A null password becomes "", because String.replace in the SMS loop throws on a null
        // replacement.
        values.put("password", StringUtils.defaultString(pwd));
        // Every tiny link stored for this person becomes one portal link, and the links are joined
        // with single spaces. A person with no links gets an empty ${url}.
        values.put("url", apartmentTinyUrlService.getByCondition(new ApartmentTinyUrlItem().setPersonId(person.getId())).stream()
            .map(link -> portalLink(link.getTinyUrl())).collect(Collectors.joining(" ")));
        ApartmentEmailTemplateItem mail = apartmentEmailTemplateService.getItemByCode(ApartmentConstants.EMAIL_SEND_PWD);
        // The mail is sent only when the template's enable flag equals 1 and both the template
        // content and the person's email are non-blank.
        if (mail != null && Objects.equals(mail.getEnable(), (short) 1) && StringUtils.isNoneBlank(mail.getContent(), person.getEmail())) {
            baseSendMailService.sendTemplateMail(person.getEmail(), mail.getContent(), mail.getName(), values);
        }
        ApartmentSmsTemplateItem sms = apartmentSmsTemplateService.getItemByCode(ApartmentConstants.SMS_SEND_PWD);
        if (sms != null && Objects.equals(sms.getEnable(), (short) 1) && StringUtils.isNoneBlank(sms.getContent(), person.getMobilePhone())) {
            String content = sms.getContent();
            // Only the four known ${key} placeholders are replaced, each literally and everywhere
            // it occurs. Any other ${...} text stays in the message as written.
            for (Map.Entry<String, String> value : values.entrySet()) {
                content = content.replace("${" + value.getKey() + "}", value.getValue());
            }
            // The filled name is passed with the number as the recipient's name.
            smsModem4OtherService.sendSMS(content, person.getMobilePhone(), values.get("name"));
        }
    }

    @Override
    public void sendElectricityWarning(String roomId) {
        throw new UnsupportedOperationException("ApartmentSendMsgService.sendElectricityWarning");
    }

    @Override
    public void sendVerifyCode(String mobile, String areaCode, String platfrom) {
        throw new UnsupportedOperationException("ApartmentSendMsgService.sendVerifyCode");
    }

    @Override
    public void sendAntiPryingAlarm(String roomId) {
        throw new UnsupportedOperationException("ApartmentSendMsgService.sendAntiPryingAlarm");
    }

    @Override
    public void sendMultipleValidationAlarms(String roomId) {
        throw new UnsupportedOperationException("ApartmentSendMsgService.sendMultipleValidationAlarms");
    }
}
