/*
 * Logs in platform users of type AD. The directory must first accept the name and password; then
 * the platform user with the same username is loaded and must be active. Each failure becomes a
 * ZKAuthException carrying a message. Password changes are refused.
 */
package com.quanetia.zkbiosecurity.ad.service.impl;

import com.quanetia.zkbiosecurity.ad.constants.AdLoginResult;
import com.quanetia.zkbiosecurity.ad.service.Ad2AuthLoginService;
import com.quanetia.zkbiosecurity.auth.exception.ZKAuthException;
import com.quanetia.zkbiosecurity.auth.service.AuthUserService;
import com.quanetia.zkbiosecurity.auth.service.AuthenticationService;
import com.quanetia.zkbiosecurity.auth.vo.AuthUserItem;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The login of type AD: the directory checks the password (Ad2AuthLoginService), the platform's
 * user of the same name logs in.
 */
@Service
public class AdAuthenticationServiceImpl implements AuthenticationService {

    @Autowired
    private Ad2AuthLoginService ad2AuthLoginService;
    @Autowired
    private AuthUserService authUserService;

    @Override
    public String getLoginType() {
        return AdLoginServiceImpl.LOGIN_TYPE;
    }

    @Override
    public AuthUserItem login(String loginName, String loginPwd) throws ZKAuthException {
        // Any result other than SUCCESS, including settings and connection errors, stops the login
        // with that result's message.
        AdLoginResult result = ad2AuthLoginService.executeAdLogin(loginName, loginPwd);
        if (result != AdLoginResult.SUCCESS) {
            throw new ZKAuthException(result.getMessage());
        }
        AuthUserItem user = authUserService.getItemByUsername(loginName);
        if (user == null) {
            throw new ZKAuthException(AdLoginResult.USER_NOT_FOUND.getMessage());
        }
        // Null counts as inactive: only an explicit TRUE lets the user in.
        if (!Boolean.TRUE.equals(user.getIsActive())) {
            throw new ZKAuthException("disabled");
        }
        return user;
    }

    /**
     * The password is the directory's: it is changed there.
     */
    @Override
    public Boolean modifyPwd(String loginName, String newPwd, String pin, boolean needVerify) {
        // Always false; no password is stored or changed here.
        return false;
    }
}
