/*
 * Data access for VisVisitedDepartment rows, keyed by String id.
 */
package com.quanetia.zkbiosecurity.vis.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vis.model.VisVisitedDepartment;

public interface VisVisitedDepartmentDao extends BaseDao<VisVisitedDepartment, String> {
}
