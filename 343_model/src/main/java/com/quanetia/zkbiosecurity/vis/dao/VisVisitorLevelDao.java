package com.quanetia.zkbiosecurity.vis.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vis.model.VisVisitorLevel;

public interface VisVisitorLevelDao extends BaseDao<VisVisitorLevel, String> {
}
