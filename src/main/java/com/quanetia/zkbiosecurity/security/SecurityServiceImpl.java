/*
 * Answers permission questions for a session id or token by asking the injected SessionManager for
 * the current SecuritySubject and letting that subject decide. When no subject is found, the
 * answer is no permission.
 */
package com.quanetia.zkbiosecurity.security;

import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class SecurityServiceImpl implements SecurityService {

    @Autowired
    private SessionManager sessionManager;

    @Override
    public boolean checkPermission(String sessionId, String permission) {
        SecuritySubject subject = getSecuritySubject(sessionId);
        if (subject != null) {
            return subject.hasPermission(permission);
        } else {
            return false;
        }
    }

    @Override
    public boolean checkPermissionExceptSupperUser(String sessionId, String permission) {
        SecuritySubject subject = getSecuritySubject(sessionId);
        // Superusers are refused here even where hasPermission would accept them, and a null
        // subject also yields false.
        if (subject != null && !subject.getIsSuperuser()) {
            return subject.hasPermission(permission);
        } else {
            return false;
        }
    }

    @Override
    public SecuritySubject getSecuritySubject(String sessionId) {
        // Both check methods go through this lookup and treat a null result as no logged-in
        // subject.
        return sessionManager.getCurrentSubject(sessionId);
    }

    @Override
    public SecuritySubject getSecuritySubjectByToken(String token) {
        return sessionManager.getCurrentSubjectByToken(token);
    }

}
