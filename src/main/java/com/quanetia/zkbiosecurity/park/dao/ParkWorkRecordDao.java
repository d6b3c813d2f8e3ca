/*
 * Repository of ParkWorkRecord entities, listed for a booth id and handover state with the newest
 * start time first.
 */
package com.quanetia.zkbiosecurity.park.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.park.model.ParkWorkRecord;

import java.util.List;

public interface ParkWorkRecordDao extends BaseDao<ParkWorkRecord, String> {

    List<ParkWorkRecord> findByPavilioIdAndHandoverStateOrderByStartTimeDesc(String pavilioId, Short handoverState);
}
