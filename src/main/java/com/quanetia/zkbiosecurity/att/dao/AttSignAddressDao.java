/*
 * Persists AttSignAddress rows by String id, using only the operations inherited from BaseDao.
 */
package com.quanetia.zkbiosecurity.att.dao;

import com.quanetia.zkbiosecurity.att.model.AttSignAddress;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

public interface AttSignAddressDao extends BaseDao<AttSignAddress, String> {
}
