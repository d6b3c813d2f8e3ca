/*
 * Data access for AccTriggerGroupAddr, with a lookup of every address row of one trigger group by
 * the group's id.
 */
package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccTriggerGroupAddr;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.List;

public interface AccTriggerGroupAddrDao extends BaseDao<AccTriggerGroupAddr, String> {

    List<AccTriggerGroupAddr> findByAccTriggerGroup_Id(String groupId);
}
