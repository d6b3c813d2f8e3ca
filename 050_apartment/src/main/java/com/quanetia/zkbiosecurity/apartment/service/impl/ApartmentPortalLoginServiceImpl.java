package com.quanetia.zkbiosecurity.apartment.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import java.util.HashMap;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentPortalLoginService;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentPortalLoginItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import java.util.Map;
import org.springframework.stereotype.Service;

@Service
public class ApartmentPortalLoginServiceImpl implements ApartmentPortalLoginService {

    @Autowired
    private PersPersonService persPersonService;

    @Override
    public ZKResultMsg sendVerifyCode(String mobile, String countryCode, String platform, String type) {
        throw new UnsupportedOperationException("ApartmentPortalLoginService.sendVerifyCode");
    }

    @Override
    public ZKResultMsg verifyCodeLogin(ApartmentPortalLoginItem item) {
        throw new UnsupportedOperationException("ApartmentPortalLoginService.verifyCodeLogin");
    }

    @Override
    public Map<String, Object> getApartmentLoginInfo(String personId, String code) {
        Map<String, Object> info = new HashMap<>();
        PersPersonItem person = persPersonService.getItemById(personId);
        if (person == null) {
            info.put("errMsg", "apartment_urlInvalid");
            return info;
        }
        info.put("personName", person.getName());
        info.put("email", person.getEmail());
        info.put("mobile", person.getMobilePhone());
        info.put("tinyUrl", code);
        return info;
    }
}
