package com.quanetia.zkbiosecurity.posid.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.posid.model.PosIDOrderProduct;

public interface PosIDOrderProductDao extends BaseDao<PosIDOrderProduct, String> {
}
