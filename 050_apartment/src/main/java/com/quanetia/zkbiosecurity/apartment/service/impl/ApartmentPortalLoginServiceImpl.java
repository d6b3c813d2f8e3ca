package com.quanetia.zkbiosecurity.apartment.service.impl;

import com.quanetia.zkbiosecurity.apartment.service.ApartmentPortalLoginService;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentPortalLoginItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import java.util.Map;
import org.springframework.stereotype.Service;

@Service
public class ApartmentPortalLoginServiceImpl implements ApartmentPortalLoginService {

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
        throw new UnsupportedOperationException("ApartmentPortalLoginService.getApartmentLoginInfo");
    }
}
