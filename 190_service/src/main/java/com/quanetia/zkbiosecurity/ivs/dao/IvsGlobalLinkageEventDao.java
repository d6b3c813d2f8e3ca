package com.quanetia.zkbiosecurity.ivs.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsGlobalLinkageEvent;

public interface IvsGlobalLinkageEventDao extends BaseDao<IvsGlobalLinkageEvent, String> {
}
