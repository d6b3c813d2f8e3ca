/*
 * Issues tokens and resolves them back to users. getToken logs in through the authentication
 * strategy and, when a licence service is present, checks the licence before handing the user to
 * the token service. createToken issues a token for the session's subject, and getSubject resolves
 * a token back to a subject. Successful replies carry their payload as data in a success message.
 */
package com.quanetia.zkbiosecurity.auth.controller;

import com.quanetia.zkbiosecurity.auth.remote.AuthTokenRemote;
import com.quanetia.zkbiosecurity.auth.service.AuthTokenService;
import com.quanetia.zkbiosecurity.auth.service.AuthenticationServiceStrategy;
import com.quanetia.zkbiosecurity.auth.vo.AuthUserItem;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.license.service.BaseLicenseService;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

/**
 * 令牌：用账号密码或当前会话换取令牌，凭令牌取用户主体
 */
@Controller
public class AuthTokenController extends BaseController implements AuthTokenRemote {

    @Autowired
    private AuthTokenService authTokenService;

    @Autowired
    private AuthenticationServiceStrategy authenticationServiceStrategy;

    /**
     * Optional: without a licence service bean, the licence check in getToken is skipped.
     */
    @Autowired(required = false)
    private BaseLicenseService baseLicenseService;

    /**
     * As a login, behind the same licence check.
     */
    @Override
    public ZKResultMsg getToken(String loginType, String username, String password) {
        // Login happens first, because the licence check needs the user's superuser flag from its
        // result.
        AuthUserItem authUser = authenticationServiceStrategy.login(loginType, username, password);
        if (baseLicenseService != null) {
            baseLicenseService.checkLicensePreLogin(loginType, authUser.getIsSuperuser());
        }
        return I18nUtil.i18nMsg(authTokenService.getToken(authUser));
    }

    /**
     * A token for the user logged in with this session.
     */
    @Override
    public ZKResultMsg createToken() {
        SecuritySubject subject = getCurrentSubject();
        // Without a logged-in session no token is issued, and a localised failure comes back.
        if (subject == null) {
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg("auth_login_userNotLogin"));
        }
        return data(authTokenService.createToken(subject));
    }

    /**
     * The user of the token the request carries (header Access-Token or parameter access_token),
     * else of the session.
     */
    @Override
    public ZKResultMsg getSubject() {
        // The inherited getToken() is read first, and the access_token parameter is used only when
        // that is blank. When both are blank, the session's subject is returned instead.
        String token = StringUtils.defaultIfBlank(getToken(), request.getParameter("access_token"));
        return data(StringUtils.isBlank(token) ? getCurrentSubject() : authTokenService.getSubjectByToken(token));
    }

    @Override
    public ZKResultMsg getSessionId() {
        // HttpServletRequest.getSession() creates a session when none exists, so an id always
        // comes back.
        return data(request.getSession().getId());
    }

    private ZKResultMsg data(Object data) {
        ZKResultMsg msg = ZKResultMsg.successMsg();
        msg.setData(data);
        return msg;
    }
}
