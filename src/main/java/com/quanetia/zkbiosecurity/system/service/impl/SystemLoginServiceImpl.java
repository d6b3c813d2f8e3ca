/*
 * Drives two-step login by mail. send2FACodeUserCheck tells whether a user name maps to a user
 * with a mail address. send2FACodeToMail makes a six-digit code, binds it to the user name through
 * the security parameters service, then mails it.
 */
package com.quanetia.zkbiosecurity.system.service.impl;

import com.quanetia.zkbiosecurity.auth.service.AuthUserService;
import com.quanetia.zkbiosecurity.auth.service.impl.AuthSecurityParamsServiceImpl;
import com.quanetia.zkbiosecurity.auth.vo.AuthUserItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.system.service.BaseSendMailService;
import com.quanetia.zkbiosecurity.system.service.SystemLoginService;

import java.security.SecureRandom;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 登录的两步验证：向用户的邮箱发送验证码，登录时以此验证码校验
 */
@Service
public class SystemLoginServiceImpl implements SystemLoginService {

    private static final SecureRandom SECURE_RANDOM = new SecureRandom();

    @Autowired
    private AuthUserService authUserService;

    @Autowired
    private AuthSecurityParamsServiceImpl authSecurityParamsService;

    @Autowired
    private BaseSendMailService baseSendMailService;

    /**
     * @return whether the user exists and has a mail address
     */
    @Override
    public boolean send2FACodeUserCheck(String username) {
        AuthUserItem user = StringUtils.isBlank(username) ? null : authUserService.getSimpleItemByUserName(username);
        return user != null && StringUtils.isNotBlank(user.getEmail());
    }

    @Override
    public ZKResultMsg send2FACodeToMail(String username) {
        AuthUserItem user = authUserService.getSimpleItemByUserName(username);
        // nextInt(900000) yields 0 to 899999, so the code runs from 100000 to 999999 and always
        // has six digits.
        String code = String.valueOf(100000 + SECURE_RANDOM.nextInt(900000));
        // The code is bound before mailing, so it stays bound even when sending fails.
        authSecurityParamsService.bindEmailCode(username, code);
        boolean sent = baseSendMailService.sendSampleHtmlMail(user.getEmail(), I18nUtil.i18nCode("system_authSecurity_twoStepVerification"), code, null);
        return sent ? ZKResultMsg.successMsg() : ZKResultMsg.failMsg("auth_mail_failInfo2");
    }
}
