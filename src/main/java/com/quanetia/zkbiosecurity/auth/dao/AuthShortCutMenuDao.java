/*
 * Data access for shortcut menu entries, listed per user or per user and permission. The second
 * lookup returns a list, so every entry for one pair can be read.
 */
package com.quanetia.zkbiosecurity.auth.dao;

import com.quanetia.zkbiosecurity.auth.model.AuthShortCutMenu;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.List;

public interface AuthShortCutMenuDao extends BaseDao<AuthShortCutMenu, String> {

    List<AuthShortCutMenu> findByAuthUserId(String authUserId);

    List<AuthShortCutMenu> findByAuthUserIdAndAuthPermissionId(String authUserId, String authPermissionId);
}
