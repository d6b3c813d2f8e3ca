/*
 * Stores crop error log rows and counts those belonging to one operation log.
 */
package com.quanetia.zkbiosecurity.pers.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.pers.model.PersCropErrorLog;

public interface PersCropErrorLogDao extends BaseDao<PersCropErrorLog, String> {

    /**
     * Counts the error rows linked to one operation log id; zero when there are none.
     */
    long countByOpLogId(String opLogId);
}
