package com.quanetia.zkbiosecurity.vms.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vms.model.VmsDistribute;

public interface VmsDistributeDao extends BaseDao<VmsDistribute, String> {
}
