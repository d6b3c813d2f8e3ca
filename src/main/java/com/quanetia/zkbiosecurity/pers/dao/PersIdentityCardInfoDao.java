/*
 * Stores and loads identity card info entities by String id through inherited BaseDao.
 */
package com.quanetia.zkbiosecurity.pers.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.pers.model.PersIdentityCardInfo;

public interface PersIdentityCardInfoDao extends BaseDao<PersIdentityCardInfo, String> {
}
