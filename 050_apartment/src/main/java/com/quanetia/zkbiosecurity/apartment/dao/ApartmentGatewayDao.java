package com.quanetia.zkbiosecurity.apartment.dao;

import com.quanetia.zkbiosecurity.apartment.model.ApartmentGateway;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

public interface ApartmentGatewayDao extends BaseDao<ApartmentGateway, String> {
}
