/*
 * Repository for IasOutput entities with String ids, declaring nothing beyond BaseDao.
 */
package com.quanetia.zkbiosecurity.ias.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ias.model.IasOutput;

public interface IasOutputDao extends BaseDao<IasOutput, String> {
}
