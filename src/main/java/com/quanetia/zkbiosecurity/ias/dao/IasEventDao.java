/*
 * Repository for IasEvent entities with String ids, declaring nothing beyond BaseDao.
 */
package com.quanetia.zkbiosecurity.ias.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ias.model.IasEvent;

public interface IasEventDao extends BaseDao<IasEvent, String> {
}
