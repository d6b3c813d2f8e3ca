/*
 * Stores a login captcha in Redis under a key built from the HTTP session id, with a five-minute
 * lifetime. One method draws a four-character code, renders it as an image into the caller's
 * stream and then stores it; the other stores a code it is given.
 */
package com.quanetia.zkbiosecurity.auth.service.impl;

import com.quanetia.zkbiosecurity.auth.constants.AuthContants;
import com.quanetia.zkbiosecurity.auth.service.AuthVerifyCodeService;
import com.quanetia.zkbiosecurity.auth.util.AuthVerifyCodeUtil;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;

/**
 * 登录验证码：按会话存放，AuthSecurityParamsService.getVerCodeValue 读取。
 */
@Service
public class AuthVerifyCodeServiceImpl implements AuthVerifyCodeService {

    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    @Override
    @Deprecated
    public ZKResultMsg bindVerifyCodeWhithSessionId(String sessionId, OutputStream outputStream) {
        String verifyCode = AuthVerifyCodeUtil.generateVerifyCode(4);
        try {
            // Renders a 130 by 40 image into the caller's stream. On IOException the new code is
            // never stored, so the session keeps any earlier code.
            AuthVerifyCodeUtil.outputImage(130, 40, outputStream, verifyCode);
        } catch (IOException e) {
            return ZKResultMsg.failMsg();
        }
        return bindVerifyCodeWhithSessionId(sessionId, verifyCode);
    }

    /**
     * Every caller passes the verify code it drew as the second argument.
     */
    @Override
    public ZKResultMsg bindVerifyCodeWhithSessionId(String sessionId, String verifyCode) {
        // The code is stored upper-cased. A later call for the same session overwrites the key and
        // restarts its expiry.
        stringRedisTemplate.opsForValue().set(AuthContants.AUTH_VERCODE_NAME + sessionId, verifyCode.toUpperCase(), 5, TimeUnit.MINUTES);
        return ZKResultMsg.successMsg();
    }
}
