/*
 * Repository for VmsUser entities; findByUserName returns the user with that exact name, or null.
 */
package com.quanetia.zkbiosecurity.vms.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vms.model.VmsUser;

public interface VmsUserDao extends BaseDao<VmsUser, String> {

    VmsUser findByUserName(String userName);
}
