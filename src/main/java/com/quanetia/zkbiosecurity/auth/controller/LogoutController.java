/*
 * Logs a user out. It removes the request's session from SessionManager tracking, so it no longer
 * counts toward login limits, then drops the "user" attribute and invalidates the session. It
 * returns an empty ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.auth.controller;

import com.quanetia.zkbiosecurity.auth.remote.LogoutRemote;
import com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.license.service.BaseLicenseService;
import com.quanetia.zkbiosecurity.security.SessionManager;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@Controller
public class LogoutController extends BaseController implements LogoutRemote {

    @Autowired
    private AuthSessionServcie authSessionServcie;

    @Autowired
    private BaseLicenseService baseLicenseService;

    @Autowired
    private SessionManager sessionManager;

    @LogRequest(module = "system_module", object = "auth_leftMenu_userManage", opType = "auth_logout",
            opContent = "auth_logout")
    public ZKResultMsg logout() {
        // request.getSession() creates a session if none exists. Invalidation comes last, so every
        // call before it sees the same live session.
        sessionManager.deleteOldSession(request.getSession().getId());
        request.getSession().removeAttribute("user");
        request.getSession().invalidate();
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        return zkResultMsg;
    }

}
