package com.quanetia.zkbiosecurity.ele.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ele.model.EleLevel;

public interface EleLevelDao extends BaseDao<EleLevel, String> {
}
