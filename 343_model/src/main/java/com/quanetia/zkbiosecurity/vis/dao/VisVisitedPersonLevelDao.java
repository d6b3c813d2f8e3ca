package com.quanetia.zkbiosecurity.vis.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vis.model.VisVisitedPersonLevel;

public interface VisVisitedPersonLevelDao extends BaseDao<VisVisitedPersonLevel, String> {
}
