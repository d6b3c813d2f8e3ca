/*
 * Stores crop log rows and finds them by their status text.
 */
package com.quanetia.zkbiosecurity.pers.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.pers.model.PersCropLog;

import java.util.List;

public interface PersCropLogDao extends BaseDao<PersCropLog, String> {

    /**
     * Exact match on the status string.
     */
    List<PersCropLog> findByStatus(String status);
}
