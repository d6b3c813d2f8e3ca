package com.quanetia.zkbiosecurity.apartment.dao;

import com.quanetia.zkbiosecurity.apartment.model.ApartmentLock;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

public interface ApartmentLockDao extends BaseDao<ApartmentLock, String> {

    ApartmentLock findByLockMacAddress(String lockMacAddress);
}
