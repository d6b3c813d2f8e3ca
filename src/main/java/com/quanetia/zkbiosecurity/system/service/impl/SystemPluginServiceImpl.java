/*
 * Issues an access token for the client plugin to the user behind a logged-in session; a session
 * that resolves to no user gets a failed result.
 */
package com.quanetia.zkbiosecurity.system.service.impl;

import com.quanetia.zkbiosecurity.auth.service.AuthTokenService;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.security.SessionManager;
import com.quanetia.zkbiosecurity.system.service.SystemPluginService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 客户端插件的访问令牌：发给已登录会话的用户
 */
@Service
public class SystemPluginServiceImpl implements SystemPluginService {

    @Autowired
    private SessionManager sessionManager;

    @Autowired
    private AuthTokenService authTokenService;

    /**
     * @param userId the session of the logged-in user
     */
    @Override
    public ZKResultMsg getTokenInfo(String userId) {
        // The token is created from the whole subject by AuthTokenService and returned as the
        // result's data.
        SecuritySubject subject = sessionManager.getCurrentSubject(userId);
        if (subject == null) {
            return ZKResultMsg.failMsg();
        }
        return new ZKResultMsg(authTokenService.createToken(subject));
    }
}
