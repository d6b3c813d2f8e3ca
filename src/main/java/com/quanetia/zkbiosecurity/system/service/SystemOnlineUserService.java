/*
 * Declares online-user records: save, query, forcing a session offline, and a paged view that
 * takes the current session id. It also updates for deleted accounts and deletes by last-login
 * time.
 */
package com.quanetia.zkbiosecurity.system.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.system.vo.SystemOnlineUserItem;

import java.util.List;

public interface SystemOnlineUserService extends BaseService {
    SystemOnlineUserItem saveItem(SystemOnlineUserItem item);

    List<SystemOnlineUserItem> getItemsByCondition(SystemOnlineUserItem item);

    ZKResultMsg forceOffline(String sessionId);

    Pager getPagerBySessionId(SystemOnlineUserItem systemOnlineUserItem, String userSessionId, int page, int rows);

    void updateDelAccount();

    void deleteByLastLoginTime(Long lastLoginTime);
}
