/*
 * Repository for EsdcAccTransaction rows. Spring Data derives findByDoorIdOrderByEventTimeDesc
 * from its name, and it lists a door's records newest first.
 */
package com.quanetia.zkbiosecurity.esdc.dao;

import java.util.List;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.esdc.model.EsdcAccTransaction;

public interface EsdcAccTransactionDao extends BaseDao<EsdcAccTransaction, String> {
    List<EsdcAccTransaction> findByDoorIdOrderByEventTimeDesc(String doorId);
}
