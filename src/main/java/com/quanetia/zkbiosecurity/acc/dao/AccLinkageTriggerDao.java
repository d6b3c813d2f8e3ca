/*
 * Reads linkage triggers by linkage, by the linkage's device, or by index on one device.
 */
package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccLinkageTrigger;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.List;

public interface AccLinkageTriggerDao extends BaseDao<AccLinkageTrigger, String> {

    List<AccLinkageTrigger> findByAccLinkage_Id(String linkageId);

    List<AccLinkageTrigger> findByAccLinkage_AccDevice_Id(String devId);

    /**
     * The index is matched within one device, so the same index on other devices is not returned.
     * Returns null if absent.
     */
    AccLinkageTrigger findFirstByLinkageIndexAndAccLinkage_AccDevice_Id(Integer linkageIndex, String devId);
}
