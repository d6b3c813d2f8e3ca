/*
 * Looks up alarm monitor rows by their own ids or by source transaction id, and lists the rows in
 * any status but the given one.
 */
package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccAlarmMonitor;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.Collection;
import java.util.List;

public interface AccAlarmMonitorDao extends BaseDao<AccAlarmMonitor, String> {

    List<AccAlarmMonitor> findByIdIn(Collection<String> ids);

    List<AccAlarmMonitor> findByAccTransactionIdIn(Collection<String> transactionIds);

    /**
     * The newest event time comes first; a row whose status equals the argument is left out.
     */
    List<AccAlarmMonitor> findByStatusNotOrderByEventTimeDesc(short status);
}
