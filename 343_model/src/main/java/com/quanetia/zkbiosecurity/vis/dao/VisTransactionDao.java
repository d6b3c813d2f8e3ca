package com.quanetia.zkbiosecurity.vis.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vis.model.VisTransaction;

public interface VisTransactionDao extends BaseDao<VisTransaction, String> {
}
