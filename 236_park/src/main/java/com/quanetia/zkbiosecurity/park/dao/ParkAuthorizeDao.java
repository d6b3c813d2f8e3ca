package com.quanetia.zkbiosecurity.park.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.park.model.ParkAuthorize;

public interface ParkAuthorizeDao extends BaseDao<ParkAuthorize, String> {
}
