package com.quanetia.zkbiosecurity.park.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.park.model.ParkTempBilling;

public interface ParkTempBillingDao extends BaseDao<ParkTempBilling, String> {
}
