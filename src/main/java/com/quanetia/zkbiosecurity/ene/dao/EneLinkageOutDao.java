/*
 * Persistence for linkage outputs, using only operations inherited from BaseDao.
 */
package com.quanetia.zkbiosecurity.ene.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ene.model.EneLinkageOut;

public interface EneLinkageOutDao extends BaseDao<EneLinkageOut, String> {
}
