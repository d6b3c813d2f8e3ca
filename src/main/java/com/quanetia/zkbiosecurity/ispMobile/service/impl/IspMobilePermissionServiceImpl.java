/*
 * Resolves a session to its user and builds the mobile menu list for that session. The user comes
 * from the session's security subject. Menus are the child permissions of the permission coded
 * IspMobile, each kept only when the session passes the permission check on it, then turned into a
 * ParentMenu.
 */
package com.quanetia.zkbiosecurity.ispMobile.service.impl;

import com.quanetia.zkbiosecurity.auth.service.AuthPermissionService;
import com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie;
import com.quanetia.zkbiosecurity.auth.service.AuthUserService;
import com.quanetia.zkbiosecurity.auth.vo.AuthPermissionItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthUserItem;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.bean.ParentMenu;
import com.quanetia.zkbiosecurity.ispMobile.service.IspMobilePermissionService;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import java.util.ArrayList;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/** The user of a session and the mobile menus that he may open. */
@Service
public class IspMobilePermissionServiceImpl implements IspMobilePermissionService {

    @Autowired
    private AuthSessionServcie authSessionServcie;
    @Autowired
    private AuthUserService authUserService;
    @Autowired
    private AuthPermissionService authPermissionService;

    @Override
    public AuthUserItem getLoginUserInfo(String sessionId) {
        SecuritySubject subject = authSessionServcie.getSecuritySubject(sessionId);
        // A session with no security subject yields null rather than an exception.
        return subject == null ? null : authUserService.getItemById(subject.getUserId());
    }

    /** the app's menus (those that ISPMobileInit puts under IspMobile) that the session's user may open, in their order */
    @Override
    public List<ParentMenu> getAllUserMobileMenu(String sessionId) {
        List<ParentMenu> menus = new ArrayList<>();
        AuthPermissionItem module = authPermissionService.getItemByCode("IspMobile");
        // Where no IspMobile permission exists, an empty list is returned, never null.
        if (module != null) {
            for (AuthPermissionItem item : authPermissionService.getAuthPermissionByParentId(module.getId())) {
                // Each child is checked on its own, so a user can get any subset of the menus; the
                // kept ones keep the order the permission service gives.
                if (authPermissionService.checkPermission(sessionId, item.getPermission())) {
                    // The stored name is an i18n key, resolved here to the current language's
                    // text; the two images are the menu's normal and hover icons.
                    menus.add(new ParentMenu(item.getId(), I18nUtil.i18nCode(item.getName()), item.getImg(), item.getImgHover()));
                }
            }
        }
        return menus;
    }
}
