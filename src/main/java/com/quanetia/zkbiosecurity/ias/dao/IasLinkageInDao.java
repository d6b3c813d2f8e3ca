/*
 * Repository for IasLinkageIn entities with String ids, declaring nothing beyond BaseDao.
 */
package com.quanetia.zkbiosecurity.ias.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ias.model.IasLinkageIn;

public interface IasLinkageInDao extends BaseDao<IasLinkageIn, String> {
}
