/*
 * Repository for the per-device rows of a firmware upgrade: it lists the rows of one upgrade
 * record and finds the latest row for a device.
 */
package com.quanetia.zkbiosecurity.apartment.dao;

import com.quanetia.zkbiosecurity.apartment.model.ApartmentOtaUpgradeRecordDetail;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.List;

public interface ApartmentOtaUpgradeRecordDetailDao extends BaseDao<ApartmentOtaUpgradeRecordDetail, String> {

    List<ApartmentOtaUpgradeRecordDetail> findByRecordId(String recordId);

    /**
     * Ordered by the createTime that BaseModel supplies, newest first, so this yields the most
     * recent upgrade row for the given MAC.
     */
    ApartmentOtaUpgradeRecordDetail findFirstByMacOrderByCreateTimeDesc(String mac);
}
