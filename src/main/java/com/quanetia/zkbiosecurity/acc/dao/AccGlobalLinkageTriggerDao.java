/*
 * Lists the trigger rows of one global linkage, reached through its accGlobalLinkage reference's
 * id.
 */
package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccGlobalLinkageTrigger;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.List;

public interface AccGlobalLinkageTriggerDao extends BaseDao<AccGlobalLinkageTrigger, String> {

    List<AccGlobalLinkageTrigger> findByAccGlobalLinkage_Id(String linkageId);
}
