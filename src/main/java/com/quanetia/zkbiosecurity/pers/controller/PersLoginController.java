package com.quanetia.zkbiosecurity.pers.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.license.service.BaseLicenseService;
import com.quanetia.zkbiosecurity.pers.remote.PersLoginRemote;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

/**
 * A person's login by pin and self-service password, and the person of a pin, for the callers of
 * the API.
 */
@Controller
public class PersLoginController extends BaseController implements PersLoginRemote {

    @Autowired
    private PersPersonService persPersonService;

    @Autowired(required = false)
    private BaseLicenseService baseLicenseService;

    /**
     * As a login, behind the same licence check; the person of the pin comes back.
     */
    @Override
    public ZKResultMsg persLogin(String pin, String password) {
        if (!Boolean.TRUE.equals(persPersonService.verifyLoginPwd(pin, password))) {
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg("auth_login_userOrPwdError"));
        }
        if (baseLicenseService != null) {
            baseLicenseService.checkLicensePreLogin("PERS", false);
        }
        return getPersObjectByPin(pin);
    }

    @Override
    public ZKResultMsg getPersObjectByPin(String pin) {
        PersPersonItem person = persPersonService.getItemByPin(pin);
        return I18nUtil.i18nMsg(person == null ? ZKResultMsg.failMsg("pers_api_personNotExist") : new ZKResultMsg(person));
    }
}
