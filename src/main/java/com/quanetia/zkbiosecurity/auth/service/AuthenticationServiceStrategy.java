package com.quanetia.zkbiosecurity.auth.service;

import com.quanetia.zkbiosecurity.auth.exception.ZKAuthException;
import com.quanetia.zkbiosecurity.auth.vo.AuthUserItem;

/**
 * Each method takes a leading type string ahead of the login arguments that AuthenticationService
 * uses.
 */
public interface AuthenticationServiceStrategy {

    /**
     *登入
     *
     * @param type
     * @param loginName
     * @param loginPwd
     */
    AuthUserItem login(String type, String loginName, String loginPwd) throws ZKAuthException;

    /**
     * 修改用户密码
     * @param type
     * @param loginName
     * @param oldPwd
     * @param newPwd
     * @param needVerify
     */
    Boolean modifyPwd(String type, String loginName,
                      String oldPwd, String newPwd, boolean needVerify);

}
