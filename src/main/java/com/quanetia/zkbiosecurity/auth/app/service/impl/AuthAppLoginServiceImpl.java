/*
 * Logs an app user in. The strategy checks the phone number and password for the given login type,
 * then the licence is checked. A token plus the user's ids, name and menu permissions go back as
 * one JSON object inside a success message.
 */
package com.quanetia.zkbiosecurity.auth.app.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.auth.app.service.AuthAppLoginService;
import com.quanetia.zkbiosecurity.auth.app.vo.AppUserLoginItem;
import com.quanetia.zkbiosecurity.auth.service.AuthTokenService;
import com.quanetia.zkbiosecurity.auth.service.AuthenticationServiceStrategy;
import com.quanetia.zkbiosecurity.auth.vo.AuthUserItem;
import com.quanetia.zkbiosecurity.base.vo.AppResultMessage;
import com.quanetia.zkbiosecurity.license.service.BaseLicenseService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * App 登录：按登录类型验证用户，发给令牌
 */
@Service
public class AuthAppLoginServiceImpl implements AuthAppLoginService {

    @Autowired
    private AuthenticationServiceStrategy authenticationServiceStrategy;

    @Autowired
    private AuthTokenService authTokenService;

    /**
     * Optional bean; with no licence service in the context the check is skipped and login goes
     * on.
     */
    @Autowired(required = false)
    private BaseLicenseService baseLicenseService;

    /**
     * The caller passes the login type first. As a login, behind the same licence check.
     */
    @Override
    public AppResultMessage appLogin(String loginType, AppUserLoginItem appUserLoginItem) {
        // authUser is used below without a null test, so this call must return a user or throw.
        AuthUserItem authUser = authenticationServiceStrategy.login(loginType, appUserLoginItem.getPhoneNumber(), appUserLoginItem.getPassword());
        if (baseLicenseService != null) {
            baseLicenseService.checkLicensePreLogin(loginType, authUser.getIsSuperuser());
        }
        JSONObject json = new JSONObject();
        // getToken returns a result wrapper; only its data goes out under "token".
        json.put("token", authTokenService.getToken(authUser).getData());
        json.put("appId", authUser.getAppId());
        json.put("companyId", authUser.getCompanyId());
        json.put("customerId", authUser.getId());
        json.put("personPin", authUser.getUsername());
        json.put("appMenus", authUser.getPermissionSet());
        return AppResultMessage.successMessage().setData(json);
    }
}
