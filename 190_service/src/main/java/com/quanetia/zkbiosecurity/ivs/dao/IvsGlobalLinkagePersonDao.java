package com.quanetia.zkbiosecurity.ivs.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsGlobalLinkagePerson;

public interface IvsGlobalLinkagePersonDao extends BaseDao<IvsGlobalLinkagePerson, String> {
}
