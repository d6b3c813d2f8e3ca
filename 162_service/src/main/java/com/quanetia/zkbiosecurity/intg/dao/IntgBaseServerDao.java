package com.quanetia.zkbiosecurity.intg.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.intg.model.IntgBaseServer;

public interface IntgBaseServerDao extends BaseDao<IntgBaseServer, String> {
}
