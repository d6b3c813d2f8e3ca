/*
 * Routes login and password change to the AuthenticationService bean whose getLoginType() equals
 * the requested type. The candidates are every such bean that Spring injects as a list.
 */
package com.quanetia.zkbiosecurity.auth.service.impl;

import com.quanetia.zkbiosecurity.auth.exception.ZKAuthException;
import com.quanetia.zkbiosecurity.auth.service.AuthenticationService;
import com.quanetia.zkbiosecurity.auth.service.AuthenticationServiceStrategy;
import com.quanetia.zkbiosecurity.auth.vo.AuthUserItem;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 按登录类型选择身份验证服务：每个模块的 AuthenticationService 声明自己的登录类型
 */
@Service
public class AuthenticationServiceStrategyImpl implements AuthenticationServiceStrategy {

    @Autowired
    private List<AuthenticationService> authenticationServices;

    private AuthenticationService service(String type) {
        // The first match in list order wins. An unknown type raises ZKAuthException with the key
        // auth_appLogin_loginTypeError.
        return authenticationServices.stream().filter(s -> s.getLoginType().equals(type)).findFirst()
            .orElseThrow(() -> new ZKAuthException("auth_appLogin_loginTypeError"));
    }

    @Override
    public AuthUserItem login(String type, String loginName, String loginPwd) throws ZKAuthException {
        return service(type).login(loginName, loginPwd);
    }

    @Override
    public Boolean modifyPwd(String type, String loginName, String oldPwd, String newPwd, boolean needVerify) {
        // Reorders the arguments, because the service takes the new password before the old one.
        return service(type).modifyPwd(loginName, newPwd, oldPwd, needVerify);
    }
}
