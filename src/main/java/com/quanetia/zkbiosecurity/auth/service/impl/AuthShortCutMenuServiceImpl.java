/*
 * Builds the short-cut menu picker for a user and stores his picks. getByCurrentUser first reads
 * the user's saved rows, then walks the permissions he holds. It keeps only linked menus and
 * groups them under their parent permission, each marked by whether its id was saved. saveItem
 * replaces all saved rows of a user with a new list, and deleteShortCutMenu removes one pair. The
 * class-level transaction makes the delete and the inserts of saveItem commit or roll back
 * together.
 */
package com.quanetia.zkbiosecurity.auth.service.impl;

import com.quanetia.zkbiosecurity.auth.dao.AuthShortCutMenuDao;
import com.quanetia.zkbiosecurity.auth.model.AuthShortCutMenu;
import com.quanetia.zkbiosecurity.auth.service.AuthPermissionService;
import com.quanetia.zkbiosecurity.auth.service.AuthShortCutMenuService;
import com.quanetia.zkbiosecurity.auth.vo.AuthPermissionItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthShortCutMenuItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthShortCutMenuShowItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthUserShortCutMenuItem;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.security.SessionManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The short-cut menus of a user: the menu screens (menus with a link) he picks among the ones he
 * holds, shown by the menu group they stand in.
 */
@Service
@Transactional
public class AuthShortCutMenuServiceImpl implements AuthShortCutMenuService {

    @Autowired
    private AuthShortCutMenuDao authShortCutMenuDao;

    @Autowired
    private AuthPermissionService authPermissionService;

    @Autowired
    private SessionManager sessionManager;

    /**
     * @return the menu screens the user holds, by group, each marked selected when it is one of his
     */
    @Override
    public List<AuthShortCutMenuItem> getByCurrentUser(SecuritySubject securitySubject) {
        // Permission ids the user has already saved, turned into a set for the selected check
        // inside the loop.
        Set<String> selected = getListByUser(securitySubject).stream().map(AuthUserShortCutMenuItem::getAuthPermissionId).collect(Collectors.toSet());
        // Insertion order keeps the groups in the order their first menu appears in
        // getPermissionByCurrentUser.
        Map<String, AuthShortCutMenuItem> groups = new LinkedHashMap<>();
        for (AuthPermissionItem menu : authPermissionService.getPermissionByCurrentUser(securitySubject)) {
            // Drops every resource that is not of type "menu", and menus with a blank action link,
            // so only screens that can be opened become short-cuts.
            if (!"menu".equals(menu.getResourceType()) || StringUtils.isBlank(menu.getActionLink())) {
                continue;
            }
            // The parent is fetched once per distinct parent id. When it is not found, the group
            // is still made, with a null sysCode and module name.
            AuthShortCutMenuItem group = groups.computeIfAbsent(menu.getParentId(), parentId -> {
                AuthPermissionItem parent = authPermissionService.getItemById(parentId);
                return new AuthShortCutMenuItem().setSysCode(parent == null ? null : parent.getCode())
                    .setModuleName(parent == null ? null : I18nUtil.i18nCode(parent.getName())).setMenus(new ArrayList<>());
            });
            // selected is stored as the text "true" or "false", taken from the set built above.
            group.getMenus().add(new AuthShortCutMenuShowItem(menu.getId()).setAuthPermissionId(menu.getId()).setImg(menu.getImg())
                .setMenuName(I18nUtil.i18nCode(menu.getName())).setSelected(String.valueOf(selected.contains(menu.getId())))
                .setParentId(menu.getParentId()));
        }
        // Empty list when the user holds no linked menus.
        return new ArrayList<>(groups.values());
    }

    /**
     * @param username the session of the user
     */
    @Override
    public List<AuthShortCutMenuItem> getByCurrentUser(String username) {
        SecuritySubject subject = sessionManager.getCurrentSubject(username);
        // An unknown session yields an empty list instead of an exception.
        return subject == null ? new ArrayList<>() : getByCurrentUser(subject);
    }

    /**
     * The user's short-cut menus become the permissions of the item (permissionIds, else its one
     * authPermissionId).
     */
    @Override
    public ZKResultMsg saveItem(AuthShortCutMenuItem authShortCutMenuItem, String currentUserId) {
        // Precedence rule: a non-null permissionIds wins even when it is empty, and then clears
        // every short-cut. Only otherwise is the single authPermissionId used, and nothing is used
        // when it is blank. Example: permissionIds null with authPermissionId "p1" gives [p1];
        // permissionIds [] gives nothing to save.
        List<String> permissionIds = authShortCutMenuItem.getPermissionIds() != null ? authShortCutMenuItem.getPermissionIds()
            : StringUtils.isBlank(authShortCutMenuItem.getAuthPermissionId()) ? new ArrayList<>()
            : List.of(authShortCutMenuItem.getAuthPermissionId());
        // All of the user's rows are removed first, so the save is a full replacement rather than
        // a merge.
        authShortCutMenuDao.deleteAll(authShortCutMenuDao.findByAuthUserId(currentUserId));
        for (String permissionId : permissionIds) {
            // Blank entries in the list are skipped; every other id is saved as one row.
            if (StringUtils.isNotBlank(permissionId)) {
                authShortCutMenuDao.save(new AuthShortCutMenu().setAuthUserId(currentUserId).setAuthPermissionId(permissionId));
            }
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    public List<AuthUserShortCutMenuItem> getListByUser(SecuritySubject securitySubject) {
        return getListByUser(securitySubject.getUserId());
    }

    @Override
    public List<AuthUserShortCutMenuItem> getListByUser(String currentUserId) {
        AuthUserShortCutMenuItem condition = new AuthUserShortCutMenuItem();
        condition.setEquals(true);
        condition.setAuthUserId(currentUserId);
        // A blank user id returns an empty list without querying. In that case getByCurrentUser
        // marks no menu as selected.
        return StringUtils.isBlank(currentUserId) ? new ArrayList<>()
            : authShortCutMenuDao.getItemsBySql(AuthUserShortCutMenuItem.class, SQLUtil.getSqlByItem(condition));
    }

    @Override
    public boolean deleteShortCutMenu(SecuritySubject securitySubject, String menuId) {
        // Removes only rows that match both user and permission. When none match, nothing is
        // deleted and true is still returned.
        authShortCutMenuDao.deleteAll(authShortCutMenuDao.findByAuthUserIdAndAuthPermissionId(securitySubject.getUserId(), menuId));
        return true;
    }
}
