/*
 * Data access for DefenceMusterPointDepartment entities with String ids, inherited wholly from
 * BaseDao.
 */
package com.quanetia.zkbiosecurity.defence.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.defence.model.DefenceMusterPointDepartment;

public interface DefenceMusterPointDepartmentDao extends BaseDao<DefenceMusterPointDepartment, String> {
}
