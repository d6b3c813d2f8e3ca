package com.quanetia.zkbiosecurity.vis.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vis.model.VisLinkage;

public interface VisLinkageDao extends BaseDao<VisLinkage, String> {
}
