/*
 * Handles password login and password change for system users, registered under the login type
 * NORMAL. Both methods load the user by login name and compare the stored value with
 * MD5Util.entype of the supplied password. The class-level transaction covers each call, and
 * changes are made by setting fields on the loaded user rather than through an explicit save call.
 */
package com.quanetia.zkbiosecurity.auth.service.impl;

import com.quanetia.zkbiosecurity.auth.dao.AuthUserDao;
import com.quanetia.zkbiosecurity.auth.exception.ZKAuthException;
import com.quanetia.zkbiosecurity.auth.model.AuthUser;
import com.quanetia.zkbiosecurity.auth.service.AuthSecurityParamsService;
import com.quanetia.zkbiosecurity.auth.service.AuthUserService;
import com.quanetia.zkbiosecurity.auth.service.AuthenticationService;
import com.quanetia.zkbiosecurity.auth.vo.AuthUserItem;
import com.quanetia.zkbiosecurity.core.utils.MD5Util;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 系统用户（AUTH_USER）的登录，登录类型 NORMAL
 */
@Service
@Transactional
public class AuthenticationServiceImpl implements AuthenticationService {

    @Autowired
    private AuthUserDao authUserDao;

    @Autowired
    private AuthUserService authUserService;

    @Override
    public String getLoginType() {
        return "NORMAL";
    }

    @Override
    public AuthUserItem login(String loginName, String loginPwd) throws ZKAuthException {
        AuthUser user = authUserDao.findByUsername(loginName);
        // An unknown name and a wrong password raise the same message key. The active flag is
        // checked only after the password matches, and a null flag counts as inactive.
        if (user == null || !StringUtils.equals(user.getLoginPwd(), MD5Util.entype(loginPwd))) {
            throw new ZKAuthException("auth_login_userOrPwdError");
        }
        if (!Boolean.TRUE.equals(user.getIsActive())) {
            throw new ZKAuthException("disabled");
        }
        user.setLastLoginTime(new Date());
        // The returned item comes from a second lookup through AuthUserService, not from the
        // entity loaded above.
        return authUserService.getItemByUsername(loginName);
    }

    /**
     * pin is the old password, checked when needVerify is set.
     */
    @Override
    public Boolean modifyPwd(String loginName, String newPwd, String pin, boolean needVerify) {
        AuthUser user = authUserDao.findByUsername(loginName);
        // When needVerify is false the old password is not compared, but an unknown user still
        // returns false.
        if (user == null || needVerify && !StringUtils.equals(user.getLoginPwd(), MD5Util.entype(pin))) {
            return false;
        }
        // Also resets the password creation time and sets the init flag to
        // AuthSecurityParamsService.NOT_INIT_PWD.
        user.setLoginPwd(MD5Util.entype(newPwd)).setPwdCreateTime(new Date()).setPwdInitFlag(AuthSecurityParamsService.NOT_INIT_PWD);
        return true;
    }
}
