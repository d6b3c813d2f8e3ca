/*
 * Draws a four-character verification image for the current session. The code is stored in Redis
 * under the session id plus a fixed suffix for five minutes before the image is written, so it can
 * later be compared with what the user types. A new request for the same session replaces the
 * previous code.
 */
package com.quanetia.zkbiosecurity.auth.controller;

import com.quanetia.zkbiosecurity.auth.constants.AuthContants;
import com.quanetia.zkbiosecurity.auth.remote.AuthVerifyCodeRemote;
import com.quanetia.zkbiosecurity.auth.util.AuthVerifyCodeUtil;
import com.quanetia.zkbiosecurity.base.controller.BaseController;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Controller;

/**
 * 找回密码页的图形验证码，按会话存放（AuthForgotPwdController 校验）
 */
@Controller
public class AuthVerifyCodeController extends BaseController implements AuthVerifyCodeRemote {

    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    @Override
    public void getVerifyCode() {
        // These headers stop the browser from caching the image, so each load fetches a fresh
        // code.
        response.setHeader("Pragma", "No-cache");
        response.setHeader("Cache-Control", "no-cache");
        response.setDateHeader("Expires", 0);
        response.setContentType("image/jpeg");
        String verifyCode = AuthVerifyCodeUtil.generateVerifyCode(4);
        stringRedisTemplate.opsForValue().set(request.getSession().getId() + AuthContants.VERCODE_NAME, verifyCode, 5, TimeUnit.MINUTES);
        try {
            AuthVerifyCodeUtil.outputImage(130, 40, response.getOutputStream(), verifyCode);
        } catch (IOException e) {
            // A write failure is only logged; the stored code stays valid for its five minutes.
            log.error("Verify Code Create Error:", e);
        }
    }
}
