package com.quanetia.zkbiosecurity.hotel.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.hotel.service.*;
import com.quanetia.zkbiosecurity.hotel.vo.HotelSmsTemplateItem;
import com.quanetia.zkbiosecurity.sms.modem.service.SmsModem4OtherService;
import java.util.*;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class HotelSmsSendServiceImpl implements HotelSmsSendService {

    @Autowired
    private HotelSmsTemplateService hotelSmsTemplateService;
    @Autowired
    private SmsModem4OtherService smsModem4OtherService;

    @Override
    public void sendSms(JSONObject jsonObject) {
        // the SMS template of the code (enabled, with content), its ${key} marks filled by the data, to the data's "mobile"
        // through the platform's SMS modem, which sends nothing while it is off or not set
        HotelSmsTemplateItem template = hotelSmsTemplateService.getItemByCode(jsonObject.getString("code"));
        if (template != null && Objects.equals(template.getEnable(), (short) 1) && StringUtils.isNoneBlank(template.getContent(), jsonObject.getString("mobile"))) {
            String content = template.getContent();
            for (Map.Entry<String, Object> value : jsonObject.entrySet()) {
                content = content.replace("${" + value.getKey() + "}", value.getValue() == null ? "" : String.valueOf(value.getValue()));
            }
            smsModem4OtherService.sendSMS(content, jsonObject.getString("mobile"), jsonObject.getString("guestName"));
        }
    }
}
