/*
 * Resets a password with a code sent by mail. userAndEmailCheck confirms that the user owns the
 * address. sendVerityCodeToMail draws a six-digit code, records in Redis which user it belongs to,
 * hands it to AuthSecurityParamsServiceImpl (which userEmailCodeCheck asks) and mails it.
 * changePassword later redeems that code for the new password.
 */
package com.quanetia.zkbiosecurity.auth.service.impl;

import com.quanetia.zkbiosecurity.auth.constants.AuthContants;
import com.quanetia.zkbiosecurity.auth.service.AuthSecurityParamsService;
import com.quanetia.zkbiosecurity.auth.service.AuthUserService;
import com.quanetia.zkbiosecurity.auth.service.SystemForgetPasswordService;
import com.quanetia.zkbiosecurity.auth.vo.AuthUserItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.system.service.BaseSendMailService;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;

/**
 * 找回密码（邮箱验证码）：验证码发到用户的邮箱，凭验证码改密码
 */
@Service
public class SystemForgetPasswordServiceImpl implements SystemForgetPasswordService {

    /**
     * Prefix of the Redis key that maps a pending code to its user name. The code itself is the
     * key, not the user.
     */
    private static final String CODE_USER_KEY = "auth:forgetPwdCode:";

    private static final SecureRandom SECURE_RANDOM = new SecureRandom();

    @Autowired
    private AuthUserService authUserService;

    @Autowired
    private AuthSecurityParamsServiceImpl authSecurityParamsService;

    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    @Autowired
    @Lazy
    private BaseSendMailService baseSendMailService;

    @Override
    public String selectViewByType(String type) {
        if ("oldView".equals(type)) {
            return "auth/password/oldForgotTemplate";
        }
        // Only the listed view types get the default template; any other type, null included,
        // yields the view name 404.
        return Arrays.asList("accessView", "defaultView", "overseaView", "wioView", "overseaViewLightMode", "armaturaView").contains(type)
            ? "auth/password/defaultForgotTemplate" : "404";
    }

    @Override
    public boolean userAndEmailCheck(String userName, String email, String type) {
        AuthUserItem user = authUserService.getSimpleItemByUserName(userName);
        // Addresses are compared ignoring case. A user without an email matches only a null email
        // argument.
        return user != null && StringUtils.equalsIgnoreCase(user.getEmail(), email);
    }

    /**
     * The caller passes the mail address first, then the user name.
     */
    @Override
    public ZKResultMsg sendVerityCodeToMail(String email, String userName, String type) {
        String code;
        do {
            // nextInt(900000) gives 0 to 899999, so the code is always 100000 to 999999.
            // setIfAbsent fails when another pending code already holds that key, and the loop
            // then draws again, so no two live codes collide.
            code = String.valueOf(100000 + SECURE_RANDOM.nextInt(900000));
        } while (!Boolean.TRUE.equals(
            stringRedisTemplate.opsForValue().setIfAbsent(CODE_USER_KEY + code, userName, 10, TimeUnit.MINUTES)));
        authSecurityParamsService.bindEmailCode(userName, code);
        // The code is stored before the mail goes out, so after a failed send it still works until
        // it expires.
        boolean sent = baseSendMailService.sendSampleHtmlMail(email, I18nUtil.i18nCode("auth_mail_findPwd"), code, null);
        return sent ? ZKResultMsg.successMsg() : ZKResultMsg.failMsg("auth_mail_failInfo2");
    }

    @Override
    public boolean userEmailCodeCheck(String userName, String verityCode) {
        return authSecurityParamsService.userEmailCodeCheck(userName, verityCode);
    }

    @Override
    public String getSystemPwdStrengthLevel() {
        // Null when the returned parameter map has no strength entry.
        return authSecurityParamsService.getParams(AuthContants.PASSWORD_STRENGTH_LEVEL).get(AuthContants.PASSWORD_STRENGTH_LEVEL);
    }

    /**
     * The callers pass the mailed code first (it names the user), then the new password.
     */
    @Override
    public ZKResultMsg changePassword(String verityCode, String newPwd, String loginType) {
        String userName = stringRedisTemplate.opsForValue().get(CODE_USER_KEY + verityCode);
        // An unknown or expired code, or a name that no longer finds a user, both end in
        // auth_mail_linkNoUse.
        AuthUserItem user = userName == null ? null : authUserService.getSimpleItemByUserName(userName);
        if (user == null) {
            return ZKResultMsg.failMsg("auth_mail_linkNoUse");
        }
        // Deleting the key before the change makes each code usable only once.
        stringRedisTemplate.delete(CODE_USER_KEY + verityCode);
        return authUserService.changeUserPassword(user.getId(), newPwd);
    }
}
