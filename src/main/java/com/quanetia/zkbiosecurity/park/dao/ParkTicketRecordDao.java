/*
 * Repository of ParkTicketRecord entities keyed by String ids; it adds no queries.
 */
package com.quanetia.zkbiosecurity.park.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.park.model.ParkTicketRecord;

public interface ParkTicketRecordDao extends BaseDao<ParkTicketRecord, String> {
}
