/*
 * Persistence for linkages, using only operations inherited from BaseDao.
 */
package com.quanetia.zkbiosecurity.ene.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ene.model.EneLinkage;

public interface EneLinkageDao extends BaseDao<EneLinkage, String> {
}
