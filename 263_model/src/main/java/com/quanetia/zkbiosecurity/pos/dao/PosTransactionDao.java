package com.quanetia.zkbiosecurity.pos.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.pos.model.PosTransaction;

public interface PosTransactionDao extends BaseDao<PosTransaction, String> {
}
