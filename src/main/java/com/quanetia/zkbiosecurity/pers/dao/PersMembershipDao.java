/*
 * Stores and loads membership plan rows by String id through inherited BaseDao.
 */
package com.quanetia.zkbiosecurity.pers.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.pers.model.PersMembership;

public interface PersMembershipDao extends BaseDao<PersMembership, String> {
}
