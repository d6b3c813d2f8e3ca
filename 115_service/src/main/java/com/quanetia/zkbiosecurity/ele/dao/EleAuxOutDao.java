package com.quanetia.zkbiosecurity.ele.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ele.model.EleAuxOut;

public interface EleAuxOutDao extends BaseDao<EleAuxOut, String> {
}
