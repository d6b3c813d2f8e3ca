package com.quanetia.zkbiosecurity.auth.service;

import com.quanetia.zkbiosecurity.auth.exception.ZKAuthException;
import com.quanetia.zkbiosecurity.auth.vo.AuthUserItem;

/**
 * 身份验证 service 服务类
 */
public interface AuthenticationService {

    /**
     * 登录类型
     */
    String getLoginType();

    /**
     * 登入
     *
     * @param loginName
     * @param loginPwd
     */
    AuthUserItem login(String loginName, String loginPwd) throws ZKAuthException;

    /**
     * 修改密码
     * @param loginName
     * @param newPwd
     * @param pin
     * @param needVerify
     */
    Boolean modifyPwd(String loginName, String newPwd, String pin, boolean needVerify);
}
