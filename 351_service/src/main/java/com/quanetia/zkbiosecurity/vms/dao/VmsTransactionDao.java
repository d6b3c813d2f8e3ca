package com.quanetia.zkbiosecurity.vms.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vms.model.VmsTransaction;

public interface VmsTransactionDao extends BaseDao<VmsTransaction, String> {
}
