/*
 * Repository for IasLinkage entities with String ids, plus a derived existence check by exact
 * name.
 */
package com.quanetia.zkbiosecurity.ias.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ias.model.IasLinkage;

public interface IasLinkageDao extends BaseDao<IasLinkage, String> {

    boolean existsByName(String name);
}
