package com.quanetia.zkbiosecurity.ispMobile.service.impl;

import com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie;
import com.quanetia.zkbiosecurity.auth.service.AuthUserService;
import com.quanetia.zkbiosecurity.auth.vo.AuthUserItem;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.bean.ParentMenu;
import com.quanetia.zkbiosecurity.ispMobile.service.IspMobilePermissionService;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/** The user of a session; the mobile menus are not yet served. */
@Service
public class IspMobilePermissionServiceImpl implements IspMobilePermissionService {

    @Autowired
    private AuthSessionServcie authSessionServcie;
    @Autowired
    private AuthUserService authUserService;

    @Override
    public AuthUserItem getLoginUserInfo(String sessionId) {
        SecuritySubject subject = authSessionServcie.getSecuritySubject(sessionId);
        return subject == null ? null : authUserService.getItemById(subject.getUserId());
    }

    @Override
    public List<ParentMenu> getAllUserMobileMenu(String sessionId) {
        throw new UnsupportedOperationException("IspMobilePermissionService.getAllUserMobileMenu");
    }
}
