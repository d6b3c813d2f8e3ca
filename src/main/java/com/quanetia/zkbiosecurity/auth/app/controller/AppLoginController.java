/*
 * Accepts an app login as JSON at POST /token/login and allows only the PERS and NORMAL login
 * types. Business failures from AuthAppLoginService are turned into a fail message carrying the
 * exception's text.
 */
package com.quanetia.zkbiosecurity.auth.app.controller;

import com.quanetia.zkbiosecurity.auth.app.service.AuthAppLoginService;
import com.quanetia.zkbiosecurity.auth.app.vo.AppUserLoginItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.AppResultMessage;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * <p>
 * APP用户类
 * </p>
 */
@Controller
@RequestMapping(value = "/token")
public class AppLoginController extends BaseController {

    @Autowired
    private AuthAppLoginService authAppLoginService;

    /**
     * 用户登录接口
     *
     * @param item 用户信息
     */
    @RequestMapping(value = "/login", method = RequestMethod.POST, produces = "application/json")
    @ResponseBody
    public AppResultMessage login(@RequestBody AppUserLoginItem item) {
        AppResultMessage zkResultMsg = new AppResultMessage();

        String loginType = item.getLoginType();
        // Calling equals on the constants means a null loginType is rejected too. This exception
        // is thrown before the try below, so it is not turned into a fail message.
        if (!"PERS".equals(loginType) && !"NORMAL".equals(loginType)) {
            throw ZKBusinessException.errorException("auth_appLogin_loginTypeError");
        }
        try {
            zkResultMsg = authAppLoginService.appLogin(loginType, item);
        } catch (ZKBusinessException e) {
            // 提示登录失败
            log.error("login error", e);
            // Only ZKBusinessException is caught and logged here; any other exception from the
            // service leaves the method.
            zkResultMsg = AppResultMessage.failMessage(e.getMessage());
        }

        return zkResultMsg;
    }
}
