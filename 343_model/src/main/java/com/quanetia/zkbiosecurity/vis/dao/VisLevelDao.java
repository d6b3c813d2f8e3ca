package com.quanetia.zkbiosecurity.vis.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vis.model.VisLevel;

public interface VisLevelDao extends BaseDao<VisLevel, String> {
}
