/*
 * Sends the two-step login code from the login page. The user name is first checked by
 * SystemLoginService; a failing name gets a translated failure message, and only a passing name
 * reaches send2FACodeToMail, whose own result is translated and returned.
 */
package com.quanetia.zkbiosecurity.system.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.system.remote.SystemLoginRemote;
import com.quanetia.zkbiosecurity.system.service.SystemLoginService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

/**
 * 登录页：发送两步验证的验证码
 */
@Controller
public class SystemLoginController extends BaseController implements SystemLoginRemote {

    @Autowired
    private SystemLoginService systemLoginService;

    @Override
    public ZKResultMsg send2FACode(String userName) {
        // The check runs before sending, so no mail goes out for a name that fails it.
        if (!systemLoginService.send2FACodeUserCheck(userName)) {
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg("auth_mail_returnMsg6"));
        }
        return I18nUtil.i18nMsg(systemLoginService.send2FACodeToMail(userName));
    }
}
