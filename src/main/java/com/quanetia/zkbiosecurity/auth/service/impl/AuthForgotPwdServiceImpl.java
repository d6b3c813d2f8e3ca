/*
 * Helps with password recovery for users found either by username or, for the "PERS" login type,
 * by pin through the optional personnel service. The check methods return null on a match and a
 * localized error message otherwise. The class also draws a verification-code image into a stream
 * and returns the code, builds an HTML mail body with a reset link, and sends mail through the
 * lazily injected mail service.
 */
package com.quanetia.zkbiosecurity.auth.service.impl;

import com.quanetia.zkbiosecurity.auth.service.Auth4PersService;
import com.quanetia.zkbiosecurity.auth.service.AuthForgotPwdService;
import com.quanetia.zkbiosecurity.auth.service.AuthUserService;
import com.quanetia.zkbiosecurity.auth.util.AuthVerifyCodeUtil;
import com.quanetia.zkbiosecurity.auth.vo.AuthUserItem;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.system.service.BaseSendMailService;

import java.io.IOException;
import java.io.OutputStream;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

/**
 * 找回密码：核对用户的邮箱或手机号，发送重置链接
 */
@Service
@Deprecated
public class AuthForgotPwdServiceImpl implements AuthForgotPwdService {

    @Autowired
    private AuthUserService authUserService;

    @Autowired(required = false)
    private Auth4PersService auth4PersService;

    @Autowired
    @Lazy
    private BaseSendMailService baseSendMailService;

    /**
     * If the personnel service is absent, a "PERS" lookup finds no user, so every check for that
     * type fails.
     */
    private AuthUserItem findUser(String userName, String loginType) {
        if ("PERS".equals(loginType)) {
            return auth4PersService == null ? null : auth4PersService.findByPin(userName);
        }
        return authUserService.getItemByUsername(userName);
    }

    @Override
    public String checkUserEmail(String userName, String verifyEmail, String loginType) {
        AuthUserItem user = findUser(userName, loginType);
        // A user with a blank email never matches, and the email comparison ignores case.
        return user != null && StringUtils.isNotBlank(user.getEmail()) && StringUtils.equalsIgnoreCase(user.getEmail(), verifyEmail) ? null : I18nUtil.i18nCode("auth_mail_returnMsg6");
    }

    @Override
    public String checkUserPhoneNO(String userName, String phone, String loginType) {
        AuthUserItem user = findUser(userName, loginType);
        // The phone must match exactly, character for character.
        return user != null && StringUtils.equals(user.getPhone(), phone) ? null : I18nUtil.i18nCode("auth_forgotPwd_phoneNO_error");
    }

    @Override
    public Boolean sendEmail(String mailTo, String subject, String mailBody, String languageTag) {
        // The mail service's result is returned as is.
        return baseSendMailService.sendSampleHtmlMail(mailTo, subject, mailBody, null);
    }

    @Override
    public String createVerifyCode(OutputStream os) {
        String verifyCode = AuthVerifyCodeUtil.generateVerifyCode(4);
        try {
            // If drawing the image fails with an IOException, null is returned, so no code is
            // handed back.
            AuthVerifyCodeUtil.outputImage(130, 40, os, verifyCode);
        } catch (IOException e) {
            return null;
        }
        return verifyCode;
    }

    @Override
    public String createSendMailBody(String serverIp, String account, String language, String loginType) {
        // The server address, account, language and login type are concatenated into the link
        // exactly as given. The link appears twice below: once as the href and once as the visible
        // text.
        String link = "http://" + serverIp + "/portalForgetPwdResetPwd.do?account=" + account + "&lang=" + language + "&loginType=" + loginType;
        return "<p>" + I18nUtil.i18nCode("auth_mail_findPwd") + "</p><p><a href=\"" + link + "\">" + link + "</a></p>";
    }
}
