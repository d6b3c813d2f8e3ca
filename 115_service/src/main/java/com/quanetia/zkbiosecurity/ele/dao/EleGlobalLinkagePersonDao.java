package com.quanetia.zkbiosecurity.ele.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ele.model.EleGlobalLinkagePerson;

public interface EleGlobalLinkagePersonDao extends BaseDao<EleGlobalLinkagePerson, String> {
}
