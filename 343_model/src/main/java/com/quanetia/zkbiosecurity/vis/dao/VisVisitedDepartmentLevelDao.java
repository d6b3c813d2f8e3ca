package com.quanetia.zkbiosecurity.vis.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vis.model.VisVisitedDepartmentLevel;

public interface VisVisitedDepartmentLevelDao extends BaseDao<VisVisitedDepartmentLevel, String> {
}
