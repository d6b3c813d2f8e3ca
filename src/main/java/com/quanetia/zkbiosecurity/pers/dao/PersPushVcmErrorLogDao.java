/*
 * Stores the error rows of pushes and counts or lists them by operation log.
 */
package com.quanetia.zkbiosecurity.pers.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.pers.model.PersPushVcmErrorLog;

import java.util.Collection;
import java.util.List;

public interface PersPushVcmErrorLogDao extends BaseDao<PersPushVcmErrorLog, String> {

    /**
     * Zero when the operation log has no error rows.
     */
    long countByOpLogId(String opLogId);

    /**
     * Gathers the error rows of several operation logs in one query.
     */
    List<PersPushVcmErrorLog> findByOpLogIdIn(Collection<String> opLogIds);
}
