/*
 * Repository for online users; deleteByLastLoginTimeBefore removes every user whose last login is
 * older than the given time.
 */
package com.quanetia.zkbiosecurity.system.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.system.model.SystemOnlineUser;

import java.util.Date;
import java.util.List;

public interface SystemOnlineUserDao extends BaseDao<SystemOnlineUser, String> {

    void deleteByLastLoginTimeBefore(Date lastLoginTime);
}
