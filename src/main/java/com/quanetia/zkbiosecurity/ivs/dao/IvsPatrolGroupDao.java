/*
 * Repository for patrol groups, adding a lookup that returns one group by name.
 */
package com.quanetia.zkbiosecurity.ivs.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsPatrolGroup;

public interface IvsPatrolGroupDao extends BaseDao<IvsPatrolGroup, String> {

    IvsPatrolGroup findByName(String name);
}
