/*
 * Persistence for linkage triggers, using only operations inherited from BaseDao.
 */
package com.quanetia.zkbiosecurity.ene.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ene.model.EneLinkageIn;

public interface EneLinkageInDao extends BaseDao<EneLinkageIn, String> {
}
