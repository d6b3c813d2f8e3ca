/*
 * Repository for VmsGlobalLinkageTrigger rows, listed by their global linkage id or by every row
 * whose triggerCond equals the given value.
 */
package com.quanetia.zkbiosecurity.vms.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vms.model.VmsGlobalLinkageTrigger;

import java.util.List;

public interface VmsGlobalLinkageTriggerDao extends BaseDao<VmsGlobalLinkageTrigger, String> {

    List<VmsGlobalLinkageTrigger> findByVmsGlobalLinkage_Id(String linkageId);

    List<VmsGlobalLinkageTrigger> findByTriggerCond(Short triggerCond);
}
