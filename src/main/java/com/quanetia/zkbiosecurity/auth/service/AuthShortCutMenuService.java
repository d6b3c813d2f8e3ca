/*
 * Declares operations for reading, saving and deleting a user's shortcut menu items, with each
 * lookup offered for either a SecuritySubject or a plain user string.
 */
package com.quanetia.zkbiosecurity.auth.service;

import com.quanetia.zkbiosecurity.auth.vo.AuthShortCutMenuItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthUserShortCutMenuItem;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.List;

public interface AuthShortCutMenuService {
    List<AuthShortCutMenuItem> getByCurrentUser(SecuritySubject securitySubject);

    List<AuthShortCutMenuItem> getByCurrentUser(String username);

    /**
     * Takes the acting user's id apart from the item, and reports the outcome as a ZKResultMsg
     * rather than returning the saved item.
     */
    ZKResultMsg saveItem(AuthShortCutMenuItem authShortCutMenuItem, String currentUserId);

    List<AuthUserShortCutMenuItem> getListByUser(SecuritySubject securitySubject);

    List<AuthUserShortCutMenuItem> getListByUser(String currentUserId);

    /**
     * Deletes one menu id on behalf of the given subject and reports the outcome as a boolean.
     */
    boolean deleteShortCutMenu(SecuritySubject securitySubject, String menuId);
}
