/*
 * Repository for IasDeviceUser entities with String ids, declaring no methods beyond BaseDao.
 */
package com.quanetia.zkbiosecurity.ias.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ias.model.IasDeviceUser;

public interface IasDeviceUserDao extends BaseDao<IasDeviceUser, String> {
}
