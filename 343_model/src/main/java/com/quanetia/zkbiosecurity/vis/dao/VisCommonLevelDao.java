package com.quanetia.zkbiosecurity.vis.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vis.model.VisCommonLevel;

public interface VisCommonLevelDao extends BaseDao<VisCommonLevel, String> {
}
