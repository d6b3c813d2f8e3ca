package com.quanetia.zkbiosecurity.apartment.dao;

import com.quanetia.zkbiosecurity.apartment.model.ApartmentOtaUpgradeRecordDetail;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

public interface ApartmentOtaUpgradeRecordDetailDao extends BaseDao<ApartmentOtaUpgradeRecordDetail, String> {
}
