package com.quanetia.zkbiosecurity.posid.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.posid.model.PosIDStoreDetail;

public interface PosIDStoreDetailDao extends BaseDao<PosIDStoreDetail, String> {
}
