/*
 * Sends one templated mail. It looks up the template by the data's code. Only when that template
 * is enabled and both its content and the data's address are non-blank does it pass the content,
 * the template's name and every data entry as a string to the platform mail service. Otherwise
 * nothing is sent and no error is raised.
 */
package com.quanetia.zkbiosecurity.hotel.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.hotel.service.*;
import com.quanetia.zkbiosecurity.hotel.vo.HotelEmailTemplateItem;
import com.quanetia.zkbiosecurity.system.service.BaseSendMailService;
import java.util.*;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class HotelEmailSendServiceImpl implements HotelEmailSendService {

    @Autowired
    private HotelEmailTemplateService hotelEmailTemplateService;
    @Autowired
    private BaseSendMailService baseSendMailService;

    @Override
    public void sendEmail(JSONObject data) {
        // the mail template of the code (enabled, with content), its ${key} marks filled by the data, to the data's "email":
        // the platform's mail queue sends it
        HotelEmailTemplateItem template = hotelEmailTemplateService.getItemByCode(data.getString("code"));
        if (template != null && Objects.equals(template.getEnable(), (short) 1) && StringUtils.isNoneBlank(template.getContent(), data.getString("email"))) {
            Map<String, String> values = new HashMap<>();
            // Each value becomes its string form and null stays null; the "code" and "email"
            // entries are passed on along with the rest.
            data.forEach((key, value) -> values.put(key, value == null ? null : String.valueOf(value)));
            baseSendMailService.sendTemplateMail(data.getString("email"), template.getContent(), template.getName(), values);
        }
    }
}
