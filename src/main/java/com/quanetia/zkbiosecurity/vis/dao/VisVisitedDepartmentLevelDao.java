/*
 * Data access for VisVisitedDepartmentLevel rows, keyed by String id.
 */
package com.quanetia.zkbiosecurity.vis.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vis.model.VisVisitedDepartmentLevel;

import java.util.List;

public interface VisVisitedDepartmentLevelDao extends BaseDao<VisVisitedDepartmentLevel, String> {

    /**
     * The level rows of one visited department, matched on its departmentId.
     */
    List<VisVisitedDepartmentLevel> findByVisVisitedDepartment_DepartmentId(String departmentId);

    /**
     * The department rows that use one level.
     */
    List<VisVisitedDepartmentLevel> findByVisLevel_Id(String visLevelId);
}
