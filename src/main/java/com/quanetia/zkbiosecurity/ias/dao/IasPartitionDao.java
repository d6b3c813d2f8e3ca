/*
 * Repository for IasPartition entities with String ids, plus a derived existence check by exact
 * name.
 */
package com.quanetia.zkbiosecurity.ias.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ias.model.IasPartition;

public interface IasPartitionDao extends BaseDao<IasPartition, String> {

    boolean existsByName(String name);
}
