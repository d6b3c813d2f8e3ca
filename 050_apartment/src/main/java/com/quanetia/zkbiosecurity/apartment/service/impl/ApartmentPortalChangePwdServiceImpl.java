package com.quanetia.zkbiosecurity.apartment.service.impl;

import com.quanetia.zkbiosecurity.apartment.service.ApartmentPortalChangePwdService;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentMobileChangeTenantPwdItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import org.springframework.stereotype.Service;

@Service
public class ApartmentPortalChangePwdServiceImpl implements ApartmentPortalChangePwdService {

    @Override
    public Boolean originPwdExist(String personId, String originPwd) {
        throw new UnsupportedOperationException("ApartmentPortalChangePwdService.originPwdExist");
    }

    @Override
    public ZKResultMsg changePwd(ApartmentMobileChangeTenantPwdItem changeTenantPwdItem) {
        throw new UnsupportedOperationException("ApartmentPortalChangePwdService.changePwd");
    }
}
