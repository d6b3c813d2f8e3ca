package com.quanetia.zkbiosecurity.ele.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ele.model.EleGlobalLinkageIn;

public interface EleGlobalLinkageInDao extends BaseDao<EleGlobalLinkageIn, String> {
}
