/*
 * Repository for IasPoint entities with String ids, plus a derived existence check by exact name.
 */
package com.quanetia.zkbiosecurity.ias.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ias.model.IasPoint;

public interface IasPointDao extends BaseDao<IasPoint, String> {

    boolean existsByName(String name);
}
