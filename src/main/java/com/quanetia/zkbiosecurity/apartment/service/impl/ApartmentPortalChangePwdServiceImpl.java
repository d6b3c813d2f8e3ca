/*
 * Thin portal layer over the person detail service: the old-password check is passed straight
 * through, and the outcome of a password change is turned into a result message.
 */
package com.quanetia.zkbiosecurity.apartment.service.impl;

import com.quanetia.zkbiosecurity.apartment.service.ApartmentPersonDetailService;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentPortalChangePwdService;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentMobileChangeTenantPwdItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ApartmentPortalChangePwdServiceImpl implements ApartmentPortalChangePwdService {

    @Autowired
    private ApartmentPersonDetailService apartmentPersonDetailService;

    @Override
    public Boolean originPwdExist(String oldPwd, String personPin) {
        return apartmentPersonDetailService.originPwdExist(oldPwd, personPin);
    }

    @Override
    public ZKResultMsg changePwd(ApartmentMobileChangeTenantPwdItem changeTenantPwdItem) {
        // A true from changeTenantPwd gives an empty success message and a false gives a failure
        // keyed auth_user_pwdIncorrect; both go through I18nUtil.i18nMsg.
        return I18nUtil.i18nMsg(apartmentPersonDetailService.changeTenantPwd(changeTenantPwdItem) ? new ZKResultMsg() : ZKResultMsg.failMsg("auth_user_pwdIncorrect"));
    }
}
